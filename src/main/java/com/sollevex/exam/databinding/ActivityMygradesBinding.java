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
import com.sollevex.exam.common.widget.MySwipeRefreshLayout;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_mygrades.
 */
public abstract class ActivityMygradesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyGrades;

  @NonNull
  public final MySwipeRefreshLayout srlMygrades;

  @NonNull
  public final SimpleTitleBar stbGradesTitle;

  public ActivityMygradesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMyGrades, MySwipeRefreshLayout srlMygrades, SimpleTitleBar stbGradesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyGrades = rvMyGrades;
    this.srlMygrades = srlMygrades;
    this.stbGradesTitle = stbGradesTitle;
  }

  @NonNull
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_mygrades, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMygradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_mygrades, null, false, component);
  }

  public static ActivityMygradesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMygradesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMygradesBinding)bind(component, view, R.layout.activity_mygrades);
  }
}
