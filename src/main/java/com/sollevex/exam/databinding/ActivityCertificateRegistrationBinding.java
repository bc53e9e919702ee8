/*
 * Exposes the views of activity_certificate_registration as final fields, including the root
 * LinearLayout itself, a NestedScrollView, a RecyclerView and the app's SimpleTitleBar. It also
 * offers inflate and bind entry points keyed by R.layout.activity_certificate_registration.
 * Inflation runs through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind.
 * The concrete subclass fills these fields through the constructor, and the root is reachable as
 * the public field llCertificateRegistration.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityCertificateRegistrationBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so code using it gets only TextView methods without a cast.
   */
  @NonNull
  public final TextView etPleaseTheCompanyName;

  @NonNull
  public final ImageView ivRightMyinfor;

  @NonNull
  public final LinearLayout llAreaSelect;

  /**
   * Root view of the layout; it is taken from slot 0 of the mapped views rather than from an id
   * slot.
   */
  @NonNull
  public final LinearLayout llCertificateRegistration;

  @NonNull
  public final LinearLayout llCitySelect;

  @NonNull
  public final NestedScrollView nsViewSelect;

  /**
   * This binding sets no adapter or layout manager, so the caller must supply both before any item
   * appears.
   */
  @NonNull
  public final RecyclerView rvCertificateRegistration;

  @NonNull
  public final SimpleTitleBar stbCertificateRegistration;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvConfirmAccuracyAddImmediately;

  @NonNull
  public final TextView tvPleaseSelectCertificate;

  /**
   * The parameters follow field-name order, not layout order; the subclass maps each slot to its
   * matching parameter.
   */
  public ActivityCertificateRegistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etPleaseTheCompanyName, ImageView ivRightMyinfor,
      LinearLayout llAreaSelect, LinearLayout llCertificateRegistration, LinearLayout llCitySelect,
      NestedScrollView nsViewSelect, RecyclerView rvCertificateRegistration,
      SimpleTitleBar stbCertificateRegistration, TextView tvAreaSelect, TextView tvCitySelect,
      TextView tvConfirmAccuracyAddImmediately, TextView tvPleaseSelectCertificate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPleaseTheCompanyName = etPleaseTheCompanyName;
    this.ivRightMyinfor = ivRightMyinfor;
    this.llAreaSelect = llAreaSelect;
    this.llCertificateRegistration = llCertificateRegistration;
    this.llCitySelect = llCitySelect;
    this.nsViewSelect = nsViewSelect;
    this.rvCertificateRegistration = rvCertificateRegistration;
    this.stbCertificateRegistration = stbCertificateRegistration;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCitySelect = tvCitySelect;
    this.tvConfirmAccuracyAddImmediately = tvConfirmAccuracyAddImmediately;
    this.tvPleaseSelectCertificate = tvPleaseSelectCertificate;
  }

  /**
   * Inflates with no parent and the default component through the two-argument overload, so the
   * root is left unattached.
   */
  @NonNull
  public static ActivityCertificateRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; attachToRoot decides whether the result is added to root.
   */
  @NonNull
  public static ActivityCertificateRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the actual inflation of R.layout.activity_certificate_registration and returns the
   * binding built for it.
   */
  @Deprecated
  @NonNull
  public static ActivityCertificateRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificate_registration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCertificateRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificate_registration, null, false, component);
  }

  /**
   * The view must be the root of activity_certificate_registration, because the lookup is keyed by
   * that layout id.
   */
  public static ActivityCertificateRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificateRegistrationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static bind with the layout id and casts the ViewDataBinding it returns.
    return (ActivityCertificateRegistrationBinding)bind(component, view, R.layout.activity_certificate_registration);
  }
}
