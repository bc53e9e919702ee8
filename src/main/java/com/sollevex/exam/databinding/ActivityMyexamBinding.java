package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_myexam.
 */
public abstract class ActivityMyexamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMyexamLayout;

  @NonNull
  public final RecyclerView rvMyexam;

  @NonNull
  public final SimpleTitleBar stbTitleExam;

  public ActivityMyexamBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llMyexamLayout, RecyclerView rvMyexam, SimpleTitleBar stbTitleExam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMyexamLayout = llMyexamLayout;
    this.rvMyexam = rvMyexam;
    this.stbTitleExam = stbTitleExam;
  }

  @NonNull
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_myexam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyexamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_myexam, null, false, component);
  }

  public static ActivityMyexamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyexamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyexamBinding)bind(component, view, R.layout.activity_myexam);
  }
}
