/*
 * Declares final, typed references to each view with an id in the certification-information
 * layout, plus static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_certificationinformation. Every bind
 * overload wraps a view tree that already exists. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields through the
 * constructor, so callers read views straight from the fields instead of looking them up.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * Abstract because the rebind methods that ViewDataBinding requires (executeBindings, setVariable
 * and the dirty-flag checks) are left to the subclass; this type only holds the views.
 */
public abstract class ActivityCertificationinformationBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbBoxCertification;
    @NonNull
    public final EditText etCertificationIdcard;
    @NonNull
    public final EditText etCertificationName;
    @NonNull
    public final EditText etCertificationPhone;
    @NonNull
    public final ImageView ivCertificationAddress;
    @NonNull
    public final ImageView ivCertificationIdcard;
    @NonNull
    public final ImageView ivCertificationPhoto;
    @NonNull
    public final ImageView ivCertificationSelectGender;
    @NonNull
    public final ImageView ivTitleIcon;
    /**
     * This is the layout's root view; the subclass passes slot 0 of its bindings array here.
     */
    @NonNull
    public final LinearLayout llCertificateInfor;
    @NonNull
    public final LinearLayout llCertificateSmsfz;
    @NonNull
    public final LinearLayout llCertificationIdCard;
    @NonNull
    public final RelativeLayout rlCertificationGender;
    /**
     * Typed as the project's SimpleTitleBar widget, so the view at stb_certification_title must be
     * that class or the subclass cast fails.
     */
    @NonNull
    public final SimpleTitleBar stbCertificationTitle;
    @NonNull
    public final TextView tvApplyForDeductible;
    @NonNull
    public final TextView tvCertificationAddress;
    @NonNull
    public final TextView tvCertificationChange;
    @NonNull
    public final TextView tvCertificationDetailedAddress;
    @NonNull
    public final TextView tvCertificationHmt;
    @NonNull
    public final TextView tvCertificationIndustry;
    @NonNull
    public final TextView tvCertificationPost;
    @NonNull
    public final TextView tvCertificationSelectGender;
    @NonNull
    public final TextView tvDwmcName;
    @NonNull
    public final TextView tvSubmitSaveInformation;

    /**
     * Parameters follow the fields' alphabetical order, not their order in the layout, so each
     * view has to be lined up by name. _localFieldCount is the number of observable fields the
     * binding tracks; the subclass passes 0.
     */
    public ActivityCertificationinformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CheckBox cbBoxCertification, EditText etCertificationIdcard,
        EditText etCertificationName, EditText etCertificationPhone, ImageView ivCertificationAddress,
        ImageView ivCertificationIdcard, ImageView ivCertificationPhoto,
        ImageView ivCertificationSelectGender, ImageView ivTitleIcon, LinearLayout llCertificateInfor,
        LinearLayout llCertificateSmsfz, LinearLayout llCertificationIdCard,
        RelativeLayout rlCertificationGender, SimpleTitleBar stbCertificationTitle,
        TextView tvApplyForDeductible, TextView tvCertificationAddress,
        TextView tvCertificationChange, TextView tvCertificationDetailedAddress,
        TextView tvCertificationHmt, TextView tvCertificationIndustry, TextView tvCertificationPost,
        TextView tvCertificationSelectGender, TextView tvDwmcName, TextView tvSubmitSaveInformation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbBoxCertification = cbBoxCertification;
        this.etCertificationIdcard = etCertificationIdcard;
        this.etCertificationName = etCertificationName;
        this.etCertificationPhone = etCertificationPhone;
        this.ivCertificationAddress = ivCertificationAddress;
        this.ivCertificationIdcard = ivCertificationIdcard;
        this.ivCertificationPhoto = ivCertificationPhoto;
        this.ivCertificationSelectGender = ivCertificationSelectGender;
        this.ivTitleIcon = ivTitleIcon;
        this.llCertificateInfor = llCertificateInfor;
        this.llCertificateSmsfz = llCertificateSmsfz;
        this.llCertificationIdCard = llCertificationIdCard;
        this.rlCertificationGender = rlCertificationGender;
        this.stbCertificationTitle = stbCertificationTitle;
        this.tvApplyForDeductible = tvApplyForDeductible;
        this.tvCertificationAddress = tvCertificationAddress;
        this.tvCertificationChange = tvCertificationChange;
        this.tvCertificationDetailedAddress = tvCertificationDetailedAddress;
        this.tvCertificationHmt = tvCertificationHmt;
        this.tvCertificationIndustry = tvCertificationIndustry;
        this.tvCertificationPost = tvCertificationPost;
        this.tvCertificationSelectGender = tvCertificationSelectGender;
        this.tvDwmcName = tvDwmcName;
        this.tvSubmitSaveInformation = tvSubmitSaveInformation;
    }

    @NonNull
    public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with whatever component DataBindingUtil holds as the process-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
        // true; otherwise root only supplies layout parameters. It returns the binding created for
        // the new view tree.
        return ViewDataBinding.<ActivityCertificationinformationBinding>inflateInternal(inflater, R.layout.activity_certificationinformation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached: the overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCertificationinformationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityCertificationinformationBinding>inflateInternal(inflater, R.layout.activity_certificationinformation, null, false, component);
    }

    /**
     * Use this for a view tree that was already inflated from this layout, for example one set
     * through setContentView, to get its binding.
     */
    public static ActivityCertificationinformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCertificationinformationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view belongs to activity_certificationinformation; the layout id
        // given here must match this binding type.
        return (ActivityCertificationinformationBinding)bind(component, view, R.layout.activity_certificationinformation);
    }
}
