package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

public class ActivityMygradesDetailsBindingImpl extends ActivityMygradesDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_grades_details, 1);
    sViewsWithIds.put(R.id.tv_score_title, 2);
    sViewsWithIds.put(R.id.tv_score, 3);
    sViewsWithIds.put(R.id.tv_Time_consumption, 4);
    sViewsWithIds.put(R.id.tv_adopt_not, 5);
    sViewsWithIds.put(R.id.tv_ResultReference, 6);
    sViewsWithIds.put(R.id.tv_Total_Single, 7);
    sViewsWithIds.put(R.id.tv_true_fasle, 8);
    sViewsWithIds.put(R.id.tv_score_singe, 9);
    sViewsWithIds.put(R.id.tv_Accuracy_singe, 10);
    sViewsWithIds.put(R.id.tv_Total_Multiple, 11);
    sViewsWithIds.put(R.id.tv_true_fasle_Multiple, 12);
    sViewsWithIds.put(R.id.tv_score_Multiple, 13);
    sViewsWithIds.put(R.id.tv_Accuracy_Multiple, 14);
    sViewsWithIds.put(R.id.tv_Total_Judge, 15);
    sViewsWithIds.put(R.id.tv_true_fasle_Judge, 16);
    sViewsWithIds.put(R.id.tv_score_Judge, 17);
    sViewsWithIds.put(R.id.tv_Accuracy_Judge, 18);
    sViewsWithIds.put(R.id.tv_callback_home, 19);
  }

  public ActivityMygradesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityMygradesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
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
