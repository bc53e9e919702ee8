package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_gostudy.
 */
public abstract class ActivityGostudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoStudy;

  @NonNull
  public final RecyclerView rvGoStudy;

  @NonNull
  public final SimpleTitleBar stbGoStudy;

  @NonNull
  public final TextView tvStudyClassification;

  @NonNull
  public final TextView tvStudyIndustry;

  public ActivityGostudyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGoStudy, RecyclerView rvGoStudy, SimpleTitleBar stbGoStudy, TextView tvStudyClassification, TextView tvStudyIndustry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoStudy = llGoStudy;
    this.rvGoStudy = rvGoStudy;
    this.stbGoStudy = stbGoStudy;
    this.tvStudyClassification = tvStudyClassification;
    this.tvStudyIndustry = tvStudyIndustry;
  }

  @NonNull
  public static ActivityGostudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGostudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_gostudy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGostudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGostudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_gostudy, null, false, component);
  }

  public static ActivityGostudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGostudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGostudyBinding)bind(component, view, R.layout.activity_gostudy);
  }
}
