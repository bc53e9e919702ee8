package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_generateqrcode.
 */
public abstract class ActivityGenerateqrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final ImageView qrCodeImageView2;

  @NonNull
  public final SimpleTitleBar stbGenerateQr;

  public ActivityGenerateqrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView qrCodeImageView, ImageView qrCodeImageView2, SimpleTitleBar stbGenerateQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeImageView2 = qrCodeImageView2;
    this.stbGenerateQr = stbGenerateQr;
  }

  @NonNull
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_generateqrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateqrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_generateqrcode, null, false, component);
  }

  public static ActivityGenerateqrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerateqrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGenerateqrcodeBinding)bind(component, view, R.layout.activity_generateqrcode);
  }
}
