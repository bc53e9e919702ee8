package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import com.sollevex.exam.R;

/**
 * View handles for activity_show_image.
 */
public abstract class ActivityShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivShowImageBack;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvPositionSize;

  public ActivityShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivShowImageBack, PhotoView photoView, TextView tvPositionSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowImageBack = ivShowImageBack;
    this.photoView = photoView;
    this.tvPositionSize = tvPositionSize;
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_show_image, null, false, component);
  }

  public static ActivityShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowImageBinding)bind(component, view, R.layout.activity_show_image);
  }
}
