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
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_mycertificate_details.
 */
public abstract class ActivityMycertificateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyCertificateDetails;

  @NonNull
  public final SimpleTitleBar stbCertificateDetailsTitle;

  public ActivityMycertificateDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMyCertificateDetails, SimpleTitleBar stbCertificateDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyCertificateDetails = rvMyCertificateDetails;
    this.stbCertificateDetailsTitle = stbCertificateDetailsTitle;
  }

  @NonNull
  public static ActivityMycertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_mycertificate_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMycertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMycertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_mycertificate_details, null, false, component);
  }

  public static ActivityMycertificateDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMycertificateDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMycertificateDetailsBinding)bind(component, view, R.layout.activity_mycertificate_details);
  }
}
