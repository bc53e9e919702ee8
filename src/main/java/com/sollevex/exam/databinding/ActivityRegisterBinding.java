/*
 * Holds typed references to the twenty views of the activity_register layout, plus static
 * factories that produce a binding for it. The constructor sets up the base class with the
 * component, root and observable-field count, then only stores the views it is handed, in
 * field-name order. The inflate overloads create the tree from activity_register through
 * inflateInternal, while the bind overloads wrap a tree that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and those that take one are
 * marked deprecated.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Each field is set once by the constructor and never reassigned, so it keeps pointing at the
   * view it was given even if the tree changes later.
   */
  @NonNull
  public final CheckBox cbBoxRegister;

  @NonNull
  public final EditText etPhoneRegister;

  @NonNull
  public final EditText etPwdRegister;

  @NonNull
  public final EditText etPwdRegisterConfirm;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterGraphCode;

  @NonNull
  public final ImageView ivCleanPhoneRegister;

  @NonNull
  public final ImageView ivCleanPwdRegister;

  @NonNull
  public final ImageView ivCleanPwdRegisterConfirm;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final ImageView ivPwdImage;

  @NonNull
  public final ImageView ivRegisterEye;

  @NonNull
  public final ImageView ivRegisterEyeConfirm;

  @NonNull
  public final LinearLayout llGraphicCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final SimpleTitleBar stbTitleRegister;

  @NonNull
  public final TextView tvPrivacyPolicyRegister;

  @NonNull
  public final TextView tvRegisterRight;

  @NonNull
  public final TextView tvRegistrationAgreementRegister;

  @NonNull
  public final TextView tvSmsCodeRegister;

  /**
   * Twenty view parameters follow the base arguments, and a subclass must pass them in this order.
   * Several share a type: five EditText, seven ImageView and four TextView. A misordered pair of
   * the same type would therefore pass every cast and land in the wrong fields.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoxRegister, EditText etPhoneRegister, EditText etPwdRegister,
      EditText etPwdRegisterConfirm, EditText etRegisterCode, EditText etRegisterGraphCode,
      ImageView ivCleanPhoneRegister, ImageView ivCleanPwdRegister,
      ImageView ivCleanPwdRegisterConfirm, ImageView ivLoginIcon, ImageView ivPwdImage,
      ImageView ivRegisterEye, ImageView ivRegisterEyeConfirm, LinearLayout llGraphicCode,
      LinearLayout llPwd, SimpleTitleBar stbTitleRegister, TextView tvPrivacyPolicyRegister,
      TextView tvRegisterRight, TextView tvRegistrationAgreementRegister,
      TextView tvSmsCodeRegister) {
    // _localFieldCount sizes the base class's tracking of observable fields; the views themselves
    // are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxRegister = cbBoxRegister;
    this.etPhoneRegister = etPhoneRegister;
    this.etPwdRegister = etPwdRegister;
    this.etPwdRegisterConfirm = etPwdRegisterConfirm;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterGraphCode = etRegisterGraphCode;
    this.ivCleanPhoneRegister = ivCleanPhoneRegister;
    this.ivCleanPwdRegister = ivCleanPwdRegister;
    this.ivCleanPwdRegisterConfirm = ivCleanPwdRegisterConfirm;
    this.ivLoginIcon = ivLoginIcon;
    this.ivPwdImage = ivPwdImage;
    this.ivRegisterEye = ivRegisterEye;
    this.ivRegisterEyeConfirm = ivRegisterEyeConfirm;
    this.llGraphicCode = llGraphicCode;
    this.llPwd = llPwd;
    this.stbTitleRegister = stbTitleRegister;
    this.tvPrivacyPolicyRegister = tvPrivacyPolicyRegister;
    this.tvRegisterRight = tvRegisterRight;
    this.tvRegistrationAgreementRegister = tvRegistrationAgreementRegister;
    this.tvSmsCodeRegister = tvSmsCodeRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding for the activity_register layout
    // id; bindingComponent may be null.
    return (ActivityRegisterBinding)inflateInternal(inflater, com.sollevex.exam.R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes null and false explicitly, so this overload never attaches the new tree anywhere.
    return (ActivityRegisterBinding)inflateInternal(inflater, com.sollevex.exam.R.layout.activity_register, null, false, bindingComponent);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Wraps a view tree already built from activity_register rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the base class can pick the binding for that layout before the cast.
    return (ActivityRegisterBinding)bind(bindingComponent, view, com.sollevex.exam.R.layout.activity_register);
  }
}
