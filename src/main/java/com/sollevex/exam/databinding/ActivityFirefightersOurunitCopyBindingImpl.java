package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

public class ActivityFirefightersOurunitCopyBindingImpl extends ActivityFirefightersOurunitCopyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_firefighters, 1);
    sViewsWithIds.put(R.id.nsview_layout, 2);
    sViewsWithIds.put(R.id.ll_community_fire_safety_work_leader, 3);
    sViewsWithIds.put(R.id.tv_community_fire_safety_work_leader, 4);
    sViewsWithIds.put(R.id.tv_community_fire_safety_work_leader_add, 5);
    sViewsWithIds.put(R.id.ll_corporate_volunteers, 6);
    sViewsWithIds.put(R.id.tv_corporate_volunteers, 7);
    sViewsWithIds.put(R.id.tv_corporate_volunteers_add, 8);
    sViewsWithIds.put(R.id.ll_fire_safety_management_personnel, 9);
    sViewsWithIds.put(R.id.tv_fire_safety_management_personnel, 10);
    sViewsWithIds.put(R.id.tv_fire_safety_management_personnel_add, 11);
    sViewsWithIds.put(R.id.ll_security_personnel, 12);
    sViewsWithIds.put(R.id.tv_security_personnel, 13);
    sViewsWithIds.put(R.id.tv_security_personnel_add, 14);
    sViewsWithIds.put(R.id.ll_special_job_operators, 15);
    sViewsWithIds.put(R.id.tv_special_job_operators, 16);
    sViewsWithIds.put(R.id.tv_special_job_operators_add, 17);
    sViewsWithIds.put(R.id.ll_unit_employees, 18);
    sViewsWithIds.put(R.id.tv_unit_employees, 19);
    sViewsWithIds.put(R.id.tv_unit_employees_add, 20);
    sViewsWithIds.put(R.id.tv_preserve_fire_protection, 21);
  }

  public ActivityFirefightersOurunitCopyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityFirefightersOurunitCopyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        );
    this.llGlobalController.setTag(null);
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
