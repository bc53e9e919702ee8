/*
 * Holds the two views with ids in the activity_camerarecognition layout, a TextureView and a
 * Button, and offers inflate and bind entry points keyed by R.layout.activity_camerarecognition.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is
 * cast to this type. The two final fields set by the constructor are the only state.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public abstract class ActivityCamerarecognitionBinding extends ViewDataBinding {
  @NonNull
  public final Button captureButton;

  @NonNull
  public final TextureView textureView;

  /**
   * The button comes first and the texture view second, which is not their slot order in the
   * layout; the subclass reorders them.
   */
  public ActivityCamerarecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button captureButton, TextureView textureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureButton = captureButton;
    this.textureView = textureView;
  }

  /**
   * Inflates detached from any parent, using the default component through the two-argument
   * overload.
   */
  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component; root supplies layout params and becomes the parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is where the other inflate overloads end; they only fill in defaults before calling it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camerarecognition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCamerarecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_camerarecognition, null, false, component);
  }

  /**
   * The view must be the root of activity_camerarecognition, because the lookup is keyed by that
   * layout id.
   */
  public static ActivityCamerarecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCamerarecognitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCamerarecognitionBinding)bind(component, view, R.layout.activity_camerarecognition);
  }
}
