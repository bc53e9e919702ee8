package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_title_register, 1);
    sViewsWithIds.put(R.id.iv_login_icon, 2);
    sViewsWithIds.put(R.id.et_phone_register, 3);
    sViewsWithIds.put(R.id.iv_clean_phone_register, 4);
    sViewsWithIds.put(R.id.ll_graphic_code, 5);
    sViewsWithIds.put(R.id.et_register_graph_code, 6);
    sViewsWithIds.put(R.id.iv_pwd_image, 7);
    sViewsWithIds.put(R.id.et_pwd_register, 8);
    sViewsWithIds.put(R.id.iv_clean_pwd_register, 9);
    sViewsWithIds.put(R.id.iv_register_eye, 10);
    sViewsWithIds.put(R.id.et_pwd_register_confirm, 11);
    sViewsWithIds.put(R.id.iv_clean_pwd_register_confirm, 12);
    sViewsWithIds.put(R.id.iv_register_eye_confirm, 13);
    sViewsWithIds.put(R.id.ll_pwd, 14);
    sViewsWithIds.put(R.id.et_register_code, 15);
    sViewsWithIds.put(R.id.tv_sms_code_register, 16);
    sViewsWithIds.put(R.id.cb_box_register, 17);
    sViewsWithIds.put(R.id.tv_registration_agreement_register, 18);
    sViewsWithIds.put(R.id.tv_privacy_policy_register, 19);
    sViewsWithIds.put(R.id.tv_register_right, 20);
  }

  public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[17]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[14]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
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
