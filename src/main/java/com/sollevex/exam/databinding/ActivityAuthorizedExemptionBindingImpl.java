/*
 * Concrete binding for activity_authorized_exemption. It walks the inflated tree once, collects
 * the root and fourteen views with ids into a fifteen-slot array, and hands them to the abstract
 * class's constructor. No variables or expressions are handled here, so the dirty-flag cycle only
 * records that a rebind was requested and then clears it. No view property is ever set by this
 * class.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityAuthorizedExemptionBindingImpl extends ActivityAuthorizedExemptionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
   * found without an id, so the slots listed here run from 1 to 14.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_authorized_exemption, 1);
    sViewsWithIds.put(R.id.iv_title_icon, 2);
    sViewsWithIds.put(R.id.ll_controller_content, 3);
    sViewsWithIds.put(R.id.tv_certification_name, 4);
    sViewsWithIds.put(R.id.tv_PhoneNumber, 5);
    sViewsWithIds.put(R.id.tv_certification_idcard, 6);
    sViewsWithIds.put(R.id.tv_dwmc_name, 7);
    sViewsWithIds.put(R.id.tv_certification_address, 8);
    sViewsWithIds.put(R.id.tv_stationname, 9);
    sViewsWithIds.put(R.id.tv_tradename, 10);
    sViewsWithIds.put(R.id.tv_number_exempted_training_exams, 11);
    sViewsWithIds.put(R.id.tv_message_authorized, 12);
    sViewsWithIds.put(R.id.tv_authorized_exemption_cancel, 13);
    sViewsWithIds.put(R.id.tv_confirm_authorization, 14);
  }

  /**
   * The root LinearLayout is kept here because no public field of the parent exposes it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set before the constructor runs; invalidateAll then narrows the value to bit 0,
   * the only flag this binding uses.
   */
  private long mDirtyFlags = -1L;

  public ActivityAuthorizedExemptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count: the root at index 0 plus the 14 ids above. For example, tv_PhoneNumber
    // is put in slot 5, which the private constructor casts to TextView and passes as
    // tvPhoneNumber.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityAuthorizedExemptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Each slot is cast to the type of its field, so a view whose class differs from the declared
    // type fails here with ClassCastException.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[3], (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the plain tag that mapBindings used to find the root. setRootTag then attaches this
    // binding to the view so DataBindingUtil can retrieve it from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 exists, because no variable has a flag of its own. requestRebind is called
        // after the lock is released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // No variable is stored, and every call returns true whatever the id.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is no observed field and a change never triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; hasPendingBindings then reports false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
