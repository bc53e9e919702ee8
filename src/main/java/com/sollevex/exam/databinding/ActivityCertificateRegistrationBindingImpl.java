/*
 * Concrete binding for activity_certificate_registration. It maps eleven views with ids plus the
 * root into a twelve-slot array and passes them to the parent constructor. The root doubles as the
 * public field llCertificateRegistration, so no private root field is needed. The dirty-flag cycle
 * carries no data and only clears the flag that invalidateAll sets.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityCertificateRegistrationBindingImpl extends ActivityCertificateRegistrationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids fill slots 1 to 11. ll_certificate_registration does not appear because the root
    // always takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stb_certificate_registration, 1);
    sViewsWithIds.put(R.id.tv_please_select_certificate, 2);
    sViewsWithIds.put(R.id.et_please_the_company_name, 3);
    sViewsWithIds.put(R.id.ns_view_select, 4);
    sViewsWithIds.put(R.id.ll_city_select, 5);
    sViewsWithIds.put(R.id.tv_city_select, 6);
    sViewsWithIds.put(R.id.iv_right_myinfor, 7);
    sViewsWithIds.put(R.id.ll_area_select, 8);
    sViewsWithIds.put(R.id.tv_area_select, 9);
    sViewsWithIds.put(R.id.rv_certificate_registration, 10);
    sViewsWithIds.put(R.id.tv_confirm_accuracy_add_immediately, 11);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityCertificateRegistrationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root at 0 and the 11 ids above. For example, et_please_the_company_name sits
    // in slot 3, which becomes etPleaseTheCompanyName, the first view argument.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityCertificateRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0, the root, is passed as llCertificateRegistration, so the root stays reachable
    // through the parent's field.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[0], (android.widget.LinearLayout) bindings[5], (androidx.core.widget.NestedScrollView) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[10], (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[2]);
    // Clears the root's tag through the public field, which by this point already holds
    // bindings[0].
    this.llCertificateRegistration.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No fields are observed, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; hasPendingBindings stays false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
