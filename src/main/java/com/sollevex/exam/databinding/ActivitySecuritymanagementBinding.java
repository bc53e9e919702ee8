package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_securitymanagement.
 */
public abstract class ActivitySecuritymanagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final RelativeLayout rlChangePwd;

  @NonNull
  public final RelativeLayout rlMyInformation;

  @NonNull
  public final RelativeLayout rlRebindPhoneNumber;

  @NonNull
  public final SimpleTitleBar stbSecurityTitle;

  @NonNull
  public final TextView tvLoginOut;

  public ActivitySecuritymanagementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llSecurity, RelativeLayout rlChangePwd, RelativeLayout rlMyInformation, RelativeLayout rlRebindPhoneNumber, SimpleTitleBar stbSecurityTitle, TextView tvLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSecurity = llSecurity;
    this.rlChangePwd = rlChangePwd;
    this.rlMyInformation = rlMyInformation;
    this.rlRebindPhoneNumber = rlRebindPhoneNumber;
    this.stbSecurityTitle = stbSecurityTitle;
    this.tvLoginOut = tvLoginOut;
  }

  @NonNull
  public static ActivitySecuritymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_securitymanagement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecuritymanagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecuritymanagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_securitymanagement, null, false, component);
  }

  public static ActivitySecuritymanagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecuritymanagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecuritymanagementBinding)bind(component, view, R.layout.activity_securitymanagement);
  }
}
