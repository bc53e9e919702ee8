/*
 * Gives typed, non-null access to the four id-bearing views of the activity_jobindustry layout,
 * plus static factories that either inflate that layout or wrap a view already inflated from it.
 * Each factory ends in the library's inflateInternal or bind with R.layout.activity_jobindustry,
 * using the default binding component when the caller passes none. The library then builds the
 * concrete subclass, which fills these final fields through the constructor below, so the fields
 * are set once and never reassigned.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityJobindustryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvJobIndustry;

  @NonNull
  public final SimpleTitleBar stbBarJob;

  @NonNull
  public final TextView tvLeftTitleJobindustry;

  @NonNull
  public final TextView tvSignUpNowJob;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The subclass passes 0
   * because this layout binds no expressions, and the view arguments arrive already cast from the
   * slot array the subclass builds.
   */
  public ActivityJobindustryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvJobIndustry, SimpleTitleBar stbBarJob, TextView tvLeftTitleJobindustry,
      TextView tvSignUpNowJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvJobIndustry = rvJobIndustry;
    this.stbBarJob = stbBarJob;
    this.tvLeftTitleJobindustry = tvLeftTitleJobindustry;
    this.tvSignUpNowJob = tvSignUpNowJob;
  }

  /**
   * The view must be the root of an activity_jobindustry inflation, because the layout id passed
   * further down is how the library picks this binding class for it.
   */
  public static ActivityJobindustryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobindustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobindustryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJobindustryBinding)bind(component, view, R.layout.activity_jobindustry);
  }

  @Deprecated
  @NonNull
  public static ActivityJobindustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params for the inflated root and the
    // view is not added to it, so the caller must add getRoot() itself.
    return (ActivityJobindustryBinding)inflateInternal(inflater, R.layout.activity_jobindustry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobindustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobindustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any container; the caller attaches the view itself.
    return (ActivityJobindustryBinding)inflateInternal(inflater, R.layout.activity_jobindustry, null, false, component);
  }
}
