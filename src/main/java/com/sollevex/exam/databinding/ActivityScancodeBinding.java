package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.sollevex.exam.R;

/**
 * View handles for activity_scancode.
 */
public abstract class ActivityScancodeBinding extends ViewDataBinding {
  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeView;

  public ActivityScancodeBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView decoratedBarcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoratedBarcodeView = decoratedBarcodeView;
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_scancode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScancodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_scancode, null, false, component);
  }

  public static ActivityScancodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScancodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScancodeBinding)bind(component, view, R.layout.activity_scancode);
  }
}
