package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_myinformation_perfect.
 */
public abstract class ActivityMyinformationPerfectBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInforMationCardNubmerPerfect;

  @NonNull
  public final EditText etInforMationName;

  @NonNull
  public final ImageView ivGifImage;

  @NonNull
  public final ImageView ivInforMationAvatarPerfect;

  @NonNull
  public final ImageView ivInforMationUnitNamePerfect;

  @NonNull
  public final ImageView ivRightMyinfor;

  @NonNull
  public final LinearLayout llIdCard;

  @NonNull
  public final LinearLayout llIdCardController;

  @NonNull
  public final LinearLayout llInfomationGender;

  @NonNull
  public final LinearLayout llInformationPerfect;

  @NonNull
  public final LinearLayout llInformationUnitNamePerfect;

  @NonNull
  public final SimpleTitleBar stbMyInformationPerfect;

  @NonNull
  public final TextView tvImageChange;

  @NonNull
  public final TextView tvInforAddressPerfect;

  @NonNull
  public final TextView tvInforMationAddressPerfect;

  @NonNull
  public final TextView tvInforMationGenderPerfect;

  @NonNull
  public final TextView tvInforMationPhonePerfect;

  @NonNull
  public final TextView tvInforMationUnitNamePerfect;

  @NonNull
  public final TextView tvInforMationUnitPerfect;

  @NonNull
  public final TextView tvInformationCommit;

  @NonNull
  public final TextView tvUnitNameChange;

  public ActivityMyinformationPerfectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInforMationCardNubmerPerfect, EditText etInforMationName, ImageView ivGifImage, ImageView ivInforMationAvatarPerfect, ImageView ivInforMationUnitNamePerfect, ImageView ivRightMyinfor, LinearLayout llIdCard, LinearLayout llIdCardController, LinearLayout llInfomationGender, LinearLayout llInformationPerfect, LinearLayout llInformationUnitNamePerfect, SimpleTitleBar stbMyInformationPerfect, TextView tvImageChange, TextView tvInforAddressPerfect, TextView tvInforMationAddressPerfect, TextView tvInforMationGenderPerfect, TextView tvInforMationPhonePerfect, TextView tvInforMationUnitNamePerfect, TextView tvInforMationUnitPerfect, TextView tvInformationCommit, TextView tvUnitNameChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInforMationCardNubmerPerfect = etInforMationCardNubmerPerfect;
    this.etInforMationName = etInforMationName;
    this.ivGifImage = ivGifImage;
    this.ivInforMationAvatarPerfect = ivInforMationAvatarPerfect;
    this.ivInforMationUnitNamePerfect = ivInforMationUnitNamePerfect;
    this.ivRightMyinfor = ivRightMyinfor;
    this.llIdCard = llIdCard;
    this.llIdCardController = llIdCardController;
    this.llInfomationGender = llInfomationGender;
    this.llInformationPerfect = llInformationPerfect;
    this.llInformationUnitNamePerfect = llInformationUnitNamePerfect;
    this.stbMyInformationPerfect = stbMyInformationPerfect;
    this.tvImageChange = tvImageChange;
    this.tvInforAddressPerfect = tvInforAddressPerfect;
    this.tvInforMationAddressPerfect = tvInforMationAddressPerfect;
    this.tvInforMationGenderPerfect = tvInforMationGenderPerfect;
    this.tvInforMationPhonePerfect = tvInforMationPhonePerfect;
    this.tvInforMationUnitNamePerfect = tvInforMationUnitNamePerfect;
    this.tvInforMationUnitPerfect = tvInforMationUnitPerfect;
    this.tvInformationCommit = tvInformationCommit;
    this.tvUnitNameChange = tvUnitNameChange;
  }

  @NonNull
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_myinformation_perfect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyinformationPerfectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_myinformation_perfect, null, false, component);
  }

  public static ActivityMyinformationPerfectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyinformationPerfectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyinformationPerfectBinding)bind(component, view, R.layout.activity_myinformation_perfect);
  }
}
