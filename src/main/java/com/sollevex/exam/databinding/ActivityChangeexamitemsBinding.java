/*
 * Declares final, typed references to the views with ids in the change-exam-items layout and the
 * static ways to obtain them. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_changeexamitems, and the bind overloads wrap a view tree already inflated from
 * that layout. The concrete subclass supplies the views through the constructor and handles
 * rebinding.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * Holds views only; the rebind methods ViewDataBinding requires are left to the subclass.
 */
public abstract class ActivityChangeexamitemsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChangeExamClassification;
    @NonNull
    public final ImageView ivChangeExamIndustry;
    /**
     * The layout's root; the subclass passes slot 0 of its bindings array here.
     */
    @NonNull
    public final LinearLayout llChangeExam;
    /**
     * Must be the project's SimpleTitleBar class in the layout, or the subclass cast fails.
     */
    @NonNull
    public final SimpleTitleBar stbChangeExam;
    @NonNull
    public final TextView tvChangeExam;
    @NonNull
    public final TextView tvChangeExamClassification;
    @NonNull
    public final TextView tvChangeExamGender;
    @NonNull
    public final TextView tvChangeExamIdcard;
    @NonNull
    public final TextView tvChangeExamIndustry;
    @NonNull
    public final TextView tvChangeExamName;
    @NonNull
    public final TextView tvChangeIndustry;
    @NonNull
    public final TextView tvConfirmChangeExam;

    /**
     * Views arrive in alphabetical field order, not layout order. _localFieldCount counts
     * observable fields and is passed as 0 by the subclass.
     */
    public ActivityChangeexamitemsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivChangeExamClassification, ImageView ivChangeExamIndustry,
        LinearLayout llChangeExam, SimpleTitleBar stbChangeExam, TextView tvChangeExam,
        TextView tvChangeExamClassification, TextView tvChangeExamGender,
        TextView tvChangeExamIdcard, TextView tvChangeExamIndustry, TextView tvChangeExamName,
        TextView tvChangeIndustry, TextView tvConfirmChangeExam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChangeExamClassification = ivChangeExamClassification;
        this.ivChangeExamIndustry = ivChangeExamIndustry;
        this.llChangeExam = llChangeExam;
        this.stbChangeExam = stbChangeExam;
        this.tvChangeExam = tvChangeExam;
        this.tvChangeExamClassification = tvChangeExamClassification;
        this.tvChangeExamGender = tvChangeExamGender;
        this.tvChangeExamIdcard = tvChangeExamIdcard;
        this.tvChangeExamIndustry = tvChangeExamIndustry;
        this.tvChangeExamName = tvChangeExamName;
        this.tvChangeIndustry = tvChangeIndustry;
        this.tvConfirmChangeExam = tvConfirmChangeExam;
    }

    @NonNull
    public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root receives the inflated tree only when attachToRoot is true; otherwise it just
        // supplies layout parameters.
        return ViewDataBinding.<ActivityChangeexamitemsBinding>inflateInternal(inflater, R.layout.activity_changeexamitems, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the overload below passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangeexamitemsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityChangeexamitemsBinding>inflateInternal(inflater, R.layout.activity_changeexamitems, null, false, component);
    }

    /**
     * For a view tree that already exists, for example the content view of an activity.
     */
    public static ActivityChangeexamitemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangeexamitemsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view belonging to activity_changeexamitems.
        return (ActivityChangeexamitemsBinding)bind(component, view, R.layout.activity_changeexamitems);
    }
}
