/*
 * Binds activity_institutionaldetails. mapBindings fills an array of 26 slots from the inflated
 * tree, and each slot is cast to its field type and handed to the superclass constructor. The
 * binding then registers itself on the root view. With no variables or observed fields, a rebind
 * only sets and clears one dirty flag: invalidateAll sets it and schedules executeBindings, which
 * resets it.
 */
package com.sollevex.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityInstitutionaldetailsBindingImpl extends ActivityInstitutionaldetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives each id a slot from 1 to 25; slot 0 stays reserved for the root. Ids differ in case,
   * such as tv_Online and tv_OffLine, so the keys here must match the layout exactly.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stb_institutional_title, 1);
    sViewsWithIds.put(R.id.tv_institutional_left_title, 2);
    sViewsWithIds.put(R.id.tv_Institutional_contacts, 3);
    sViewsWithIds.put(R.id.tv_Institutional_Phone, 4);
    sViewsWithIds.put(R.id.iv_Institutional_phone_number, 5);
    sViewsWithIds.put(R.id.tv_Institutional_School_scale, 6);
    sViewsWithIds.put(R.id.tv_registered_capital, 7);
    sViewsWithIds.put(R.id.tv_Online, 8);
    sViewsWithIds.put(R.id.tv_OffLine, 9);
    sViewsWithIds.put(R.id.tv_HandsOn, 10);
    sViewsWithIds.put(R.id.ll_business_school, 11);
    sViewsWithIds.put(R.id.ll_business_license, 12);
    sViewsWithIds.put(R.id.iv_Business_license, 13);
    sViewsWithIds.put(R.id.ll_school_license, 14);
    sViewsWithIds.put(R.id.iv_School_License, 15);
    sViewsWithIds.put(R.id.ll_receptionone_ReceptionTwo, 16);
    sViewsWithIds.put(R.id.ll_receptionone_two, 17);
    sViewsWithIds.put(R.id.iv_ReceptionOne, 18);
    sViewsWithIds.put(R.id.iv_ReceptionTwo, 19);
    sViewsWithIds.put(R.id.ll_classroomone_classroomtwo, 20);
    sViewsWithIds.put(R.id.iv_ClassRoomOne, 21);
    sViewsWithIds.put(R.id.iv_ClassRoomTwo, 22);
    sViewsWithIds.put(R.id.ll_operationone_operationtwo, 23);
    sViewsWithIds.put(R.id.iv_OperationOne, 24);
    sViewsWithIds.put(R.id.iv_OperationTwo, 25);
  }

  public ActivityInstitutionaldetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 26 is the 25 id slots plus the root slot. Adding a view to the map without
    // raising this number leaves no room for the new slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast index repeats a slot from sViewsWithIds. For example, tv_registered_capital is at 7,
   * so bindings[7] becomes the last argument, tvRegisteredCapital. bindings[0] is the root that
   * becomes llInstitutionalDetails.
   */
  private ActivityInstitutionaldetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[22]
        , (android.widget.ImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[25]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[14]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    // Removes the root's marker tag so that setRootTag can attach this binding to the root. Later
    // lookups from the root view then find this object.
    this.llInstitutionalDetails.setTag(null);
    setRootTag(root);
    // Called last, once every field holds its view, to schedule the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; a nonzero value means a pass is still owed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that guards the writes in invalidateAll and executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and true is returned for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to apply, so resetting the flag completes the pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Set after the superclass constructor returns. The constructor's invalidateAll then overwrites
   * this all-ones value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
