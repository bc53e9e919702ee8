/*
 * Typed access to the fourteen named views of fragment_verificationphone: four EditText inputs,
 * four ImageViews, four LinearLayout groups and two TextViews. The root view has no field of its
 * own; callers reach it through getRoot(). A generated subclass supplies the views through the
 * constructor. The static inflate and bind factories create or attach the binding, and the short
 * forms forward with DataBindingUtil's default component.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public abstract class FragmentVerificationphoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCodePsd;

  @NonNull
  public final EditText etGraphicCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivCleanPhone;

  @NonNull
  public final ImageView ivCodeEye;

  @NonNull
  public final ImageView ivCodePsdClear;

  @NonNull
  public final ImageView ivPwdImage;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCodePwd;

  @NonNull
  public final LinearLayout llGraphicCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvPsdCode;

  @NonNull
  public final TextView tvSmsCode;

  /**
   * The arguments come in groups: the EditTexts first, then the ImageViews, LinearLayouts and
   * TextViews, each group alphabetical. A subclass must pass views in exactly this order, since
   * same-typed arguments can be swapped without a compile error.
   */
  public FragmentVerificationphoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCodePsd, EditText etGraphicCode, EditText etPhone,
      EditText etSmsCode, ImageView ivCleanPhone, ImageView ivCodeEye, ImageView ivCodePsdClear,
      ImageView ivPwdImage, LinearLayout llCode, LinearLayout llCodePwd,
      LinearLayout llGraphicCode, LinearLayout llPwd, TextView tvPsdCode, TextView tvSmsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodePsd = etCodePsd;
    this.etGraphicCode = etGraphicCode;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivCleanPhone = ivCleanPhone;
    this.ivCodeEye = ivCodeEye;
    this.ivCodePsdClear = ivCodePsdClear;
    this.ivPwdImage = ivPwdImage;
    this.llCode = llCode;
    this.llCodePwd = llCodePwd;
    this.llGraphicCode = llGraphicCode;
    this.llPwd = llPwd;
    this.tvPsdCode = tvPsdCode;
    this.tvSmsCode = tvSmsCode;
  }

  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Both no-parent inflate paths end here. inflateInternal inflates
    // R.layout.fragment_verificationphone through data binding and returns the binding for it.
    return ViewDataBinding.<FragmentVerificationphoneBinding>inflateInternal(inflater, R.layout.fragment_verificationphone, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVerificationphoneBinding>inflateInternal(inflater, R.layout.fragment_verificationphone, root, attachToRoot, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentVerificationphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationphoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding found for this layout id is this class or a subclass.
    return (FragmentVerificationphoneBinding)bind(bindingComponent, view, R.layout.fragment_verificationphone);
  }
}
