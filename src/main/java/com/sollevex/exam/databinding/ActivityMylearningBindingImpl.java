/*
 * Builds the concrete binding for activity_mylearning. It walks the inflated tree once and
 * collects each view whose id is registered in sViewsWithIds into a fifteen-slot array. It then
 * hands the slots to the parent constructor in field order, with slot 0 being the root
 * LinearLayout. The layout has no variables or observed fields, so the dirty flag only records
 * that a rebind was requested and is cleared when executeBindings runs.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

public class ActivityMylearningBindingImpl extends ActivityMylearningBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot number here must match the index the private constructor reads. For example,
   * tv_go_study is registered at 11, and bindings[11] becomes tvGoStudy.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll runs;
   * after that only the value 1L is stored.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.stb_mylearning, 1);
    sViewsWithIds.put(R.id.tv_myexam_left_title, 2);
    sViewsWithIds.put(R.id.tv_view_details, 3);
    sViewsWithIds.put(R.id.ll_mylearning_view, 4);
    sViewsWithIds.put(R.id.tv_Course_Name, 5);
    sViewsWithIds.put(R.id.tv_Contact_phone_number, 6);
    sViewsWithIds.put(R.id.iv_contact_phone_number, 7);
    sViewsWithIds.put(R.id.tv_Institution_address, 8);
    sViewsWithIds.put(R.id.tv_teaching_methods, 9);
    sViewsWithIds.put(R.id.tv_Learning_duration, 10);
    sViewsWithIds.put(R.id.tv_go_study, 11);
    sViewsWithIds.put(R.id.rl_learning_controller, 12);
    sViewsWithIds.put(R.id.tv_change_training_institution, 13);
    sViewsWithIds.put(R.id.tv_change_exam_items, 14);
  }

  public ActivityMylearningBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the array size: the root at index 0 plus the fourteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityMylearningBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // Clears any tag the layout set on the root, so that setRootTag can then attach this binding
    // to it.
    this.llMylearn.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once after
    // construction.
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
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so every change
    // notification is declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag with nothing to apply, because no view here takes a bound value.
      // hasPendingBindings then returns false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
