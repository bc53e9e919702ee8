/*
 * Exposes the five id-bearing views of activity_mycertificate as typed, non-null fields, including
 * a RecyclerView and a MySwipeRefreshLayout. It also provides static factories that inflate the
 * layout or wrap an existing root of it. Each factory ends in the library's inflateInternal or
 * bind with R.layout.activity_mycertificate, using the default binding component when none is
 * given, and a concrete subclass sets the fields once through the constructor.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.MySwipeRefreshLayout;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityMycertificateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMycertificateZs;

  @NonNull
  public final RecyclerView rvMyCertificate;

  /**
   * Declared as the app's own MySwipeRefreshLayout type, so its extra methods are reachable
   * without a cast.
   */
  @NonNull
  public final MySwipeRefreshLayout srlMyCertificate;

  @NonNull
  public final SimpleTitleBar stbCertificateTitle;

  @NonNull
  public final TextView tvWebLeftTitle;

  /**
   * Fields are assigned in the alphabetical order of their names, and the caller must pass views
   * that are already cast to these types.
   */
  public ActivityMycertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMycertificateZs, RecyclerView rvMyCertificate,
      MySwipeRefreshLayout srlMyCertificate, SimpleTitleBar stbCertificateTitle,
      TextView tvWebLeftTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMycertificateZs = llMycertificateZs;
    this.rvMyCertificate = rvMyCertificate;
    this.srlMyCertificate = srlMyCertificate;
    this.stbCertificateTitle = stbCertificateTitle;
    this.tvWebLeftTitle = tvWebLeftTitle;
  }

  /**
   * The view must be the root of an activity_mycertificate inflation for the library to pick this
   * class.
   */
  public static ActivityMycertificateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMycertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMycertificateBinding)bind(component, view, R.layout.activity_mycertificate);
  }

  @Deprecated
  @NonNull
  public static ActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params and the caller must add
    // getRoot() to a parent itself.
    return (ActivityMycertificateBinding)inflateInternal(inflater, R.layout.activity_mycertificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMycertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root's layout params are not resolved against any
    // container.
    return (ActivityMycertificateBinding)inflateInternal(inflater, R.layout.activity_mycertificate, null, false, component);
  }
}
