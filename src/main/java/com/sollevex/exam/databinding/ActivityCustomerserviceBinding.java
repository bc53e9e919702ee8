/*
 * Exposes the customer-service layout's views as typed final fields: a title bar, two TabLayouts,
 * a search row with its text, and a ViewPager2. The inflation overloads without a component use
 * DataBindingUtil's default component. They forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.activity_customerservice. bind works the same way
 * through ViewDataBinding.bind for a view that is already inflated.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.sollevex.exam.R;

public abstract class ActivityCustomerserviceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout llSearch;
  @NonNull
  public final com.sollevex.exam.common.widget.SimpleTitleBar stCustomer;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TabLayout tabLayoutClassification;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final ViewPager2 viewPager;
  /**
   * Parameters follow field-name order, not layout order, so the concrete class passes llSearch
   * from slot 3 first. Reordering them here requires matching the casts there.
   */
  public ActivityCustomerserviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout llSearch,
      com.sollevex.exam.common.widget.SimpleTitleBar stCustomer, TabLayout tabLayout,
      TabLayout tabLayoutClassification, TextView tvSearch, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.stCustomer = stCustomer;
    this.tabLayout = tabLayout;
    this.tabLayoutClassification = tabLayoutClassification;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, null, false, component);
  }
  @NonNull
  @Deprecated
  public static ActivityCustomerserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerserviceBinding>inflateInternal(inflater, R.layout.activity_customerservice, root, attachToRoot, component);
  }
  public static ActivityCustomerserviceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCustomerserviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for the view under this layout id and casts it to this type.
    return (ActivityCustomerserviceBinding) ViewDataBinding.bind(component, view, R.layout.activity_customerservice);
  }
}
