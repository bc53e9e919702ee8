package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_helpcenter.
 */
public abstract class ActivityHelpcenterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHelpText;

  @NonNull
  public final RecyclerView rvCustomerHelp;

  @NonNull
  public final SimpleTitleBar stbHelpTitle;

  @NonNull
  public final TextView tvCancelHelp;

  public ActivityHelpcenterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHelpText, RecyclerView rvCustomerHelp, SimpleTitleBar stbHelpTitle, TextView tvCancelHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHelpText = etHelpText;
    this.rvCustomerHelp = rvCustomerHelp;
    this.stbHelpTitle = stbHelpTitle;
    this.tvCancelHelp = tvCancelHelp;
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_helpcenter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_helpcenter, null, false, component);
  }

  public static ActivityHelpcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpcenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpcenterBinding)bind(component, view, R.layout.activity_helpcenter);
  }
}
