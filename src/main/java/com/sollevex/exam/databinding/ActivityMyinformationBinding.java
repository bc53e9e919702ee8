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

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_myinformation.
 */
public abstract class ActivityMyinformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInforMationAvatar;

  @NonNull
  public final SimpleTitleBar stbMyInformation;

  @NonNull
  public final TextView tvInforAddress;

  @NonNull
  public final TextView tvInforMationAddress;

  @NonNull
  public final TextView tvInforMationCardNubmer;

  @NonNull
  public final TextView tvInforMationGender;

  @NonNull
  public final TextView tvInforMationName;

  @NonNull
  public final TextView tvInforMationPhone;

  @NonNull
  public final TextView tvInforMationUnit;

  @NonNull
  public final TextView tvInforMationUnitName;

  @NonNull
  public final TextView tvSupplementImprove;

  @NonNull
  public final TextView tvSupplementImproveBack;

  public ActivityMyinformationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInforMationAvatar, SimpleTitleBar stbMyInformation, TextView tvInforAddress, TextView tvInforMationAddress, TextView tvInforMationCardNubmer, TextView tvInforMationGender, TextView tvInforMationName, TextView tvInforMationPhone, TextView tvInforMationUnit, TextView tvInforMationUnitName, TextView tvSupplementImprove, TextView tvSupplementImproveBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInforMationAvatar = ivInforMationAvatar;
    this.stbMyInformation = stbMyInformation;
    this.tvInforAddress = tvInforAddress;
    this.tvInforMationAddress = tvInforMationAddress;
    this.tvInforMationCardNubmer = tvInforMationCardNubmer;
    this.tvInforMationGender = tvInforMationGender;
    this.tvInforMationName = tvInforMationName;
    this.tvInforMationPhone = tvInforMationPhone;
    this.tvInforMationUnit = tvInforMationUnit;
    this.tvInforMationUnitName = tvInforMationUnitName;
    this.tvSupplementImprove = tvSupplementImprove;
    this.tvSupplementImproveBack = tvSupplementImproveBack;
  }

  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_myinformation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_myinformation, null, false, component);
  }

  public static ActivityMyinformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyinformationBinding)bind(component, view, R.layout.activity_myinformation);
  }
}
