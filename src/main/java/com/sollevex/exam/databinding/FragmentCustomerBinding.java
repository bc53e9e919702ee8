package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevex.exam.R;

/**
 * View handles for fragment_customer.
 */
public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCustomerFragment;

  public FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCustomerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomerFragment = rvCustomerFragment;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }

  public static FragmentCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }
}
