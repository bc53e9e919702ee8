package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_web_overall.
 */
public abstract class ActivityWebOverallBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbOverall;

  @NonNull
  public final TextView tvSignUpNow;

  @NonNull
  public final TextView tvWebLeftTitle;

  @NonNull
  public final WebView webSelf;

  @NonNull
  public final SimpleTitleBar webStbtitleOverall;

  public ActivityWebOverallBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar pbOverall, TextView tvSignUpNow, TextView tvWebLeftTitle, WebView webSelf, SimpleTitleBar webStbtitleOverall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbOverall = pbOverall;
    this.tvSignUpNow = tvSignUpNow;
    this.tvWebLeftTitle = tvWebLeftTitle;
    this.webSelf = webSelf;
    this.webStbtitleOverall = webStbtitleOverall;
  }

  @NonNull
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_web_overall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebOverallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_web_overall, null, false, component);
  }

  public static ActivityWebOverallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebOverallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebOverallBinding)bind(component, view, R.layout.activity_web_overall);
  }
}
