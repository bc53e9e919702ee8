/*
 * Declares the typed view fields of the activity_aboutus layout, among them a title bar, version
 * and check texts, contact entries and a feedback row. It also provides static helpers that build
 * the binding by inflating the layout or by wrapping an existing view. The fields are final and
 * are set once through the constructor by the generated subclass, which locates every view. Every
 * helper overload ends in ViewDataBinding.bind or inflateInternal with this layout id.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityAboutusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCaseNumber;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivContactUs;

    @NonNull
    public final ImageView ivLoginIcon;

    @NonNull
    public final LinearLayout llAboutUs;

    /**
     * 联系我们
     */
    @NonNull
    public final RelativeLayout llContactUs;

    @NonNull
    public final RelativeLayout rlFeedback;

    /**
     * 标题栏
     */
    @NonNull
    public final SimpleTitleBar stbTitleAbout;

    @NonNull
    public final TextView tvAboutVersion;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvCheckVersion;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvContactUsPhone;

    /**
     * Views are assigned by position. Swapping two arguments of the same type, such as the
     * ImageViews, would still compile but would bind the wrong view to a field.
     */
    public ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivCaseNumber, ImageView ivCheck, ImageView ivContactUs, ImageView ivLoginIcon,
                                  LinearLayout llAboutUs, RelativeLayout llContactUs, RelativeLayout rlFeedback,
                                  SimpleTitleBar stbTitleAbout, TextView tvAboutVersion, TextView tvCheck,
                                  TextView tvCheckVersion, TextView tvContactUs, TextView tvContactUsPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCaseNumber = ivCaseNumber;
        this.ivCheck = ivCheck;
        this.ivContactUs = ivContactUs;
        this.ivLoginIcon = ivLoginIcon;
        this.llAboutUs = llAboutUs;
        this.llContactUs = llContactUs;
        this.rlFeedback = rlFeedback;
        this.stbTitleAbout = stbTitleAbout;
        this.tvAboutVersion = tvAboutVersion;
        this.tvCheck = tvCheck;
        this.tvCheckVersion = tvCheckVersion;
        this.tvContactUs = tvContactUs;
        this.tvContactUsPhone = tvContactUsPhone;
    }

    /**
     * Delegates using the default binding component from DataBindingUtil.
     */
    public static ActivityAboutusBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding generated for activity_aboutus; the cast assumes the view was
        // inflated from that layout.
        return (ActivityAboutusBinding) ViewDataBinding.bind(component, view, R.layout.activity_aboutus);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root only
        // supplies layout parameters.
        return (ActivityAboutusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToRoot false, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout parameters from a container; the caller
        // sets them when adding it.
        return (ActivityAboutusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
    }
}
