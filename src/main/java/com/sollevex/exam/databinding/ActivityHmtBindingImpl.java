/*
 * Binds activity_hmt by mapping its inflated view tree into an array of 28 slots, handing each
 * slot to the superclass constructor, and then registering itself on the root view. The layout
 * declares no variables and no observed fields, so the rebind cycle reduces to one dirty flag.
 * invalidateAll sets the flag and requestRebind schedules executeBindings, which clears the flag
 * without touching any view.
 */
package com.sollevex.exam.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityHmtBindingImpl extends ActivityHmtBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots run from 1 to 27; slot 0 is the
   * root and is deliberately absent.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.stb_certificate_title_hmt, 1);
    sViewsWithIds.put(R.id.tv_tv_infor_left_title, 2);
    sViewsWithIds.put(R.id.rl_identity_documents, 3);
    sViewsWithIds.put(R.id.iv_id_photo, 4);
    sViewsWithIds.put(R.id.tv_identity_documents, 5);
    sViewsWithIds.put(R.id.tv_id_photo, 6);
    sViewsWithIds.put(R.id.iv_handheld_id_photo, 7);
    sViewsWithIds.put(R.id.tv_holding_identification_documents, 8);
    sViewsWithIds.put(R.id.tv_handheld_id_photo, 9);
    sViewsWithIds.put(R.id.et_certification_name_hmt, 10);
    sViewsWithIds.put(R.id.rl_certification_gender_hmt, 11);
    sViewsWithIds.put(R.id.tv_certification_select_gender_hmt, 12);
    sViewsWithIds.put(R.id.iv_certification_select_gender_hmt, 13);
    sViewsWithIds.put(R.id.rl_certification_document_type, 14);
    sViewsWithIds.put(R.id.tv_certification_document_type, 15);
    sViewsWithIds.put(R.id.iv_certification_document_type, 16);
    sViewsWithIds.put(R.id.et_certification_idcard_hmt, 17);
    sViewsWithIds.put(R.id.tv_certification_address_hmt, 18);
    sViewsWithIds.put(R.id.iv_certification_address_hmt, 19);
    sViewsWithIds.put(R.id.tv_certification_detailed_address_hmt, 20);
    sViewsWithIds.put(R.id.tv_certification_post_hmt, 21);
    sViewsWithIds.put(R.id.tv_certification_industry_hmt, 22);
    sViewsWithIds.put(R.id.cb_box_hmt, 23);
    sViewsWithIds.put(R.id.tv_apply_for_deductible_hmt, 24);
    sViewsWithIds.put(R.id.iv_certification_photo_hmt, 25);
    sViewsWithIds.put(R.id.tv_certification_change_hmt, 26);
    sViewsWithIds.put(R.id.tv_submit_save_information, 27);
  }

  /**
   * mapBindings walks the tree under root and stores each view listed in sViewsWithIds at its
   * slot. The size 28 must exceed the largest slot, 27, or there is no room for
   * tv_submit_save_information.
   */
  public ActivityHmtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast index must equal the slot put in sViewsWithIds. For example, cb_box_hmt was put at
   * 23, so bindings[23] becomes the first view argument, cbBoxHmt. bindings[0] is the root
   * LinearLayout. The 0 means no observable fields are tracked.
   */
  private ActivityHmtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[23]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the root's marker tag before setRootTag stores this binding on the root view. After
    // that, lookups starting from the root view return this object.
    this.llCertificateInforHmt.setTag(null);
    setRootTag(root);
    // Runs after all fields are assigned, so the first scheduled pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this class ever sets. Any nonzero value means a pass is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings use when they write the
    // flag.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables. The value is ignored, and true is returned for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields this always reports no change, so nothing here triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag is the whole pass, because there are no expressions to push into the
    // views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * This initialiser runs after the superclass constructor returns and before the constructor
   * body's invalidateAll. invalidateAll then replaces the all-ones value with 1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
