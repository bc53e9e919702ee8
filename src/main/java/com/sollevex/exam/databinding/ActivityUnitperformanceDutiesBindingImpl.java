package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

public class ActivityUnitperformanceDutiesBindingImpl extends ActivityUnitperformanceDutiesBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_unitperformance_duties, 1);
    sViewsWithIds.put(R.id.et_unit_perform_text, 2);
    sViewsWithIds.put(R.id.tv_cancel_unit, 3);
    sViewsWithIds.put(R.id.ll_unit_city_layout, 4);
    sViewsWithIds.put(R.id.ll_unitperfor_city_select, 5);
    sViewsWithIds.put(R.id.tv_city_select, 6);
    sViewsWithIds.put(R.id.ll_unitperfor_area_select, 7);
    sViewsWithIds.put(R.id.tv_area_select, 8);
    sViewsWithIds.put(R.id.rv_company_unitperfor, 9);
    sViewsWithIds.put(R.id.ll_evaluate_examiners, 10);
    sViewsWithIds.put(R.id.tv_qualification_rate, 11);
    sViewsWithIds.put(R.id.tv_number_trainees, 12);
    sViewsWithIds.put(R.id.tv_qualified_personnel, 13);
    sViewsWithIds.put(R.id.tl_mine_master, 14);
    sViewsWithIds.put(R.id.vp_mine_master, 15);
  }

  public ActivityUnitperformanceDutiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityUnitperformanceDutiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (com.sollevex.exam.view.AnchorViewPager) bindings[15]
        );
    this.llUnitPerform.setTag(null);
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
