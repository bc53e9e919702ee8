/*
 * Declares final, typed references to the views with ids in the change-password layout and the
 * static ways to obtain them. Three EditText fields hold the entries, six ImageView fields sit
 * beside them, and the title bar and a TextView complete the set. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_changepassword. The bind overloads wrap a
 * view tree already inflated from that layout, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * Only holds views; the rebind methods that ViewDataBinding requires belong in a concrete
 * subclass.
 */
public abstract class ActivityChangepasswordBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and is non-null only while the layout keeps a
     * view of this type under the matching id.
     */
    @NonNull
    public final EditText etPwdChange;
    @NonNull
    public final EditText etPwdChangeConfirm;
    @NonNull
    public final EditText etPwdChangeOld;
    @NonNull
    public final ImageView ivChangeEye;
    @NonNull
    public final ImageView ivChangeEyeConfirm;
    @NonNull
    public final ImageView ivChangeEyeOld;
    @NonNull
    public final ImageView ivCleanChangeConfirm;
    @NonNull
    public final ImageView ivCleanPwdChange;
    @NonNull
    public final ImageView ivCleanPwdChangeOld;
    /**
     * The view at this id must be the project's SimpleTitleBar class to be stored here.
     */
    @NonNull
    public final SimpleTitleBar stbChangePwd;
    @NonNull
    public final TextView tvChangeCommit;

    /**
     * Views are passed in alphabetical field order, not layout order, so a subclass must pair each
     * one by name. _localFieldCount is the number of observable fields the binding tracks.
     */
    public ActivityChangepasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etPwdChange, EditText etPwdChangeConfirm,
        EditText etPwdChangeOld, ImageView ivChangeEye, ImageView ivChangeEyeConfirm,
        ImageView ivChangeEyeOld, ImageView ivCleanChangeConfirm, ImageView ivCleanPwdChange,
        ImageView ivCleanPwdChangeOld, SimpleTitleBar stbChangePwd, TextView tvChangeCommit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwdChange = etPwdChange;
        this.etPwdChangeConfirm = etPwdChangeConfirm;
        this.etPwdChangeOld = etPwdChangeOld;
        this.ivChangeEye = ivChangeEye;
        this.ivChangeEyeConfirm = ivChangeEyeConfirm;
        this.ivChangeEyeOld = ivChangeEyeOld;
        this.ivCleanChangeConfirm = ivCleanChangeConfirm;
        this.ivCleanPwdChange = ivCleanPwdChange;
        this.ivCleanPwdChangeOld = ivCleanPwdChangeOld;
        this.stbChangePwd = stbChangePwd;
        this.tvChangeCommit = tvChangeCommit;
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal attaches the new tree to root only when attachToRoot is true; otherwise
        // root just supplies layout parameters.
        return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the overload below inflates the layout detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityChangepasswordBinding>inflateInternal(inflater, R.layout.activity_changepassword, null, false, component);
    }

    /**
     * For a view tree that was already inflated, such as the content view of an activity.
     */
    public static ActivityChangepasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChangepasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to activity_changepassword; the layout id given here
        // must match this type.
        return (ActivityChangepasswordBinding)bind(component, view, R.layout.activity_changepassword);
    }
}
