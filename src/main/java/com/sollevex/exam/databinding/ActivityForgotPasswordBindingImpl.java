package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_forgot, 1);
    sViewsWithIds.put(R.id.et_phone_forgot, 2);
    sViewsWithIds.put(R.id.iv_clean_phone_forgot, 3);
    sViewsWithIds.put(R.id.et_graphic_code_forgot, 4);
    sViewsWithIds.put(R.id.iv_pwd_image_forgot, 5);
    sViewsWithIds.put(R.id.et_sms_code_forgot, 6);
    sViewsWithIds.put(R.id.tv_sms_code_forgot, 7);
    sViewsWithIds.put(R.id.et_pwd_forgot, 8);
    sViewsWithIds.put(R.id.iv_clean_pwd_forgot, 9);
    sViewsWithIds.put(R.id.iv_pwd_forgot, 10);
    sViewsWithIds.put(R.id.et_pwd_forgot_confirm, 11);
    sViewsWithIds.put(R.id.iv_clean_forgot_confirm, 12);
    sViewsWithIds.put(R.id.iv_pwd_forgot_confirm, 13);
    sViewsWithIds.put(R.id.cb_box_forgot, 14);
    sViewsWithIds.put(R.id.tv_registration_agreement_forgot, 15);
    sViewsWithIds.put(R.id.tv_privacy_policy_forgot, 16);
    sViewsWithIds.put(R.id.tv_preserve_forgot, 17);
  }

  public ActivityForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[14]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
