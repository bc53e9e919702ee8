/*
 * Declares the typed view handles for the activity_authorized_exemption layout and the static
 * entry points that create them. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload ends in ViewDataBinding.bind, both keyed by
 * R.layout.activity_authorized_exemption. The data binding library then builds the concrete
 * subclass, which passes each view that has an id into the matching final field through this
 * class's constructor. Callers read the fields directly after inflating or binding, and the class
 * declares no data variables.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityAuthorizedExemptionBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once in the constructor, so it points to the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llControllerContent;

  /**
   * Typed as the app's own SimpleTitleBar rather than a platform widget, so its API comes from
   * that class.
   */
  @NonNull
  public final SimpleTitleBar stbAuthorizedExemption;

  @NonNull
  public final AppCompatTextView tvAuthorizedExemptionCancel;

  @NonNull
  public final TextView tvCertificationAddress;

  @NonNull
  public final TextView tvCertificationIdcard;

  @NonNull
  public final TextView tvCertificationName;

  @NonNull
  public final AppCompatTextView tvConfirmAuthorization;

  @NonNull
  public final TextView tvDwmcName;

  @NonNull
  public final TextView tvMessageAuthorized;

  @NonNull
  public final TextView tvNumberExemptedTrainingExams;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvStationname;

  @NonNull
  public final TextView tvTradename;

  /**
   * The parameters follow field-name order, not the order of views in the layout, so a subclass
   * must pass each view to its matching parameter. _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it.
   */
  public ActivityAuthorizedExemptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTitleIcon, LinearLayout llControllerContent,
      SimpleTitleBar stbAuthorizedExemption, AppCompatTextView tvAuthorizedExemptionCancel,
      TextView tvCertificationAddress, TextView tvCertificationIdcard,
      TextView tvCertificationName, AppCompatTextView tvConfirmAuthorization, TextView tvDwmcName,
      TextView tvMessageAuthorized, TextView tvNumberExemptedTrainingExams, TextView tvPhoneNumber,
      TextView tvStationname, TextView tvTradename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleIcon = ivTitleIcon;
    this.llControllerContent = llControllerContent;
    this.stbAuthorizedExemption = stbAuthorizedExemption;
    this.tvAuthorizedExemptionCancel = tvAuthorizedExemptionCancel;
    this.tvCertificationAddress = tvCertificationAddress;
    this.tvCertificationIdcard = tvCertificationIdcard;
    this.tvCertificationName = tvCertificationName;
    this.tvConfirmAuthorization = tvConfirmAuthorization;
    this.tvDwmcName = tvDwmcName;
    this.tvMessageAuthorized = tvMessageAuthorized;
    this.tvNumberExemptedTrainingExams = tvNumberExemptedTrainingExams;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvStationname = tvStationname;
    this.tvTradename = tvTradename;
  }

  /**
   * Inflates with no parent and the default component by way of the two-argument overload, so the
   * root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAuthorizedExemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated layout is added to root; a
   * non-null root also supplies layout params.
   */
  @NonNull
  public static ActivityAuthorizedExemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is where the other inflate overloads end: inflateInternal inflates
   * R.layout.activity_authorized_exemption and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static ActivityAuthorizedExemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_authorized_exemption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthorizedExemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_authorized_exemption, null, false, component);
  }

  /**
   * The view must be the root of activity_authorized_exemption, because the lookup is keyed by
   * that layout id.
   */
  public static ActivityAuthorizedExemptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorizedExemptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind(Object, View, int), and its ViewDataBinding
    // result is cast back to this type.
    return (ActivityAuthorizedExemptionBinding)bind(component, view, R.layout.activity_authorized_exemption);
  }
}
