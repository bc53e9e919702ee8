package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_forgot_password.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBoxForgot;

  @NonNull
  public final EditText etGraphicCodeForgot;

  @NonNull
  public final EditText etPhoneForgot;

  @NonNull
  public final EditText etPwdForgot;

  @NonNull
  public final EditText etPwdForgotConfirm;

  @NonNull
  public final EditText etSmsCodeForgot;

  @NonNull
  public final ImageView ivCleanForgotConfirm;

  @NonNull
  public final ImageView ivCleanPhoneForgot;

  @NonNull
  public final ImageView ivCleanPwdForgot;

  @NonNull
  public final ImageView ivPwdForgot;

  @NonNull
  public final ImageView ivPwdForgotConfirm;

  @NonNull
  public final ImageView ivPwdImageForgot;

  @NonNull
  public final SimpleTitleBar stbForgot;

  @NonNull
  public final TextView tvPreserveForgot;

  @NonNull
  public final TextView tvPrivacyPolicyForgot;

  @NonNull
  public final TextView tvRegistrationAgreementForgot;

  @NonNull
  public final TextView tvSmsCodeForgot;

  public ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbBoxForgot, EditText etGraphicCodeForgot, EditText etPhoneForgot, EditText etPwdForgot, EditText etPwdForgotConfirm, EditText etSmsCodeForgot, ImageView ivCleanForgotConfirm, ImageView ivCleanPhoneForgot, ImageView ivCleanPwdForgot, ImageView ivPwdForgot, ImageView ivPwdForgotConfirm, ImageView ivPwdImageForgot, SimpleTitleBar stbForgot, TextView tvPreserveForgot, TextView tvPrivacyPolicyForgot, TextView tvRegistrationAgreementForgot, TextView tvSmsCodeForgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxForgot = cbBoxForgot;
    this.etGraphicCodeForgot = etGraphicCodeForgot;
    this.etPhoneForgot = etPhoneForgot;
    this.etPwdForgot = etPwdForgot;
    this.etPwdForgotConfirm = etPwdForgotConfirm;
    this.etSmsCodeForgot = etSmsCodeForgot;
    this.ivCleanForgotConfirm = ivCleanForgotConfirm;
    this.ivCleanPhoneForgot = ivCleanPhoneForgot;
    this.ivCleanPwdForgot = ivCleanPwdForgot;
    this.ivPwdForgot = ivPwdForgot;
    this.ivPwdForgotConfirm = ivPwdForgotConfirm;
    this.ivPwdImageForgot = ivPwdImageForgot;
    this.stbForgot = stbForgot;
    this.tvPreserveForgot = tvPreserveForgot;
    this.tvPrivacyPolicyForgot = tvPrivacyPolicyForgot;
    this.tvRegistrationAgreementForgot = tvRegistrationAgreementForgot;
    this.tvSmsCodeForgot = tvSmsCodeForgot;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
