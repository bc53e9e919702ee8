package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

public class ActivityMyinformationPerfectBindingImpl extends ActivityMyinformationPerfectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_myInformation_perfect, 1);
    sViewsWithIds.put(R.id.ll_idCard_controller, 2);
    sViewsWithIds.put(R.id.ll_idCard, 3);
    sViewsWithIds.put(R.id.iv_gif_image, 4);
    sViewsWithIds.put(R.id.tv_image_change, 5);
    sViewsWithIds.put(R.id.iv_infor_mation_Avatar_perfect, 6);
    sViewsWithIds.put(R.id.tv_infor_mation_phone_perfect, 7);
    sViewsWithIds.put(R.id.et_infor_mation_name, 8);
    sViewsWithIds.put(R.id.ll_infomation_gender, 9);
    sViewsWithIds.put(R.id.tv_infor_mation_gender_perfect, 10);
    sViewsWithIds.put(R.id.iv_right_myinfor, 11);
    sViewsWithIds.put(R.id.et_infor_mation_card_nubmer_perfect, 12);
    sViewsWithIds.put(R.id.ll_information_Unit_Name_perfect, 13);
    sViewsWithIds.put(R.id.tv_infor_mation_Unit_perfect, 14);
    sViewsWithIds.put(R.id.tv_infor_mation_Unit_Name_perfect, 15);
    sViewsWithIds.put(R.id.tv_unit_name_change, 16);
    sViewsWithIds.put(R.id.iv_infor_mation_Unit_Name_perfect, 17);
    sViewsWithIds.put(R.id.tv_infor_address_perfect, 18);
    sViewsWithIds.put(R.id.tv_infor_mation_address_perfect, 19);
    sViewsWithIds.put(R.id.tv_information_commit, 20);
  }

  public ActivityMyinformationPerfectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityMyinformationPerfectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[13]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        );
    this.llInformationPerfect.setTag(null);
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
