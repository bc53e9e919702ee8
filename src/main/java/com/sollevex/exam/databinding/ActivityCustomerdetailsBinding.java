/*
 * Holds typed references to the title bar and the two text views of the customer-details layout.
 * Instances come either from inflating that layout or from binding a view already inflated from
 * it. The overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated component-taking overloads, which alone call into ViewDataBinding.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public abstract class ActivityCustomerdetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.sollevex.exam.common.widget.SimpleTitleBar stTitleDetail;
  @NonNull
  public final TextView tvCustomerTitle;
  @NonNull
  public final TextView tvDetailsContent;
  /**
   * The views arrive in field order from the concrete binding. _localFieldCount is passed on as
   * the count of observed fields, and the concrete class supplies zero.
   */
  public ActivityCustomerdetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.sollevex.exam.common.widget.SimpleTitleBar stTitleDetail,
      TextView tvCustomerTitle, TextView tvDetailsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stTitleDetail = stTitleDetail;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvDetailsContent = tvDetailsContent;
  }
  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument form, which inflates with no parent and attachToRoot false, so the
    // caller must add the returned root to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerdetailsBinding>inflateInternal(inflater, R.layout.activity_customerdetails, null, false, component);
  }
  @NonNull
  @Deprecated
  public static ActivityCustomerdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerdetailsBinding>inflateInternal(inflater, R.layout.activity_customerdetails, root, attachToRoot, component);
  }
  public static ActivityCustomerdetailsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCustomerdetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout's id and casts it to this type, so the
    // view must come from activity_customerdetails.
    return (ActivityCustomerdetailsBinding) ViewDataBinding.bind(component, view, R.layout.activity_customerdetails);
  }
}
