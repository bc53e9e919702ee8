package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

/**
 * View handles for activity_texture_camera.
 */
public abstract class ActivityTextureCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pictureIv;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView takePictureIv;

  public ActivityTextureCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView pictureIv, PreviewView previewView, ImageView takePictureIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pictureIv = pictureIv;
    this.previewView = previewView;
    this.takePictureIv = takePictureIv;
  }

  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_texture_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextureCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_texture_camera, null, false, component);
  }

  public static ActivityTextureCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextureCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextureCameraBinding)bind(component, view, R.layout.activity_texture_camera);
  }
}
