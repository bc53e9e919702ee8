package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

/**
 * View handles for fragment_loginidnumber.
 */
public abstract class FragmentLoginidnumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etNumberPsd;

  @NonNull
  public final ImageView ivCleanPhoneNumber;

  @NonNull
  public final ImageView ivNumberPsdClear;

  @NonNull
  public final ImageView ivPwdEye;

  @NonNull
  public final LinearLayout llIdPwd;

  public FragmentLoginidnumberBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etIdNumber, EditText etNumberPsd, ImageView ivCleanPhoneNumber, ImageView ivNumberPsdClear, ImageView ivPwdEye, LinearLayout llIdPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdNumber = etIdNumber;
    this.etNumberPsd = etNumberPsd;
    this.ivCleanPhoneNumber = ivCleanPhoneNumber;
    this.ivNumberPsdClear = ivNumberPsdClear;
    this.ivPwdEye = ivPwdEye;
    this.llIdPwd = llIdPwd;
  }

  @NonNull
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_loginidnumber, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginidnumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_loginidnumber, null, false, component);
  }

  public static FragmentLoginidnumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginidnumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginidnumberBinding)bind(component, view, R.layout.fragment_loginidnumber);
  }
}
