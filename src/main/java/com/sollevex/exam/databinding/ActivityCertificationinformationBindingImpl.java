/*
 * Builds the certification-information binding by mapping 23 view ids to slots and handing the
 * cast views to the abstract parent's constructor. mapBindings fills an array of 24 entries from
 * the view tree, and the private constructor reads that array by index. The dirty-flag methods
 * then schedule a pass and clear the flag. Because no variables or observable fields are declared,
 * a pass changes no view.
 */
package com.sollevex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCertificationinformationBindingImpl extends ActivityCertificationinformationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indices the private constructor reads. Changing one here means
        // changing the matching bindings[...] index below, or a view lands in the wrong field or
        // fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevex.exam.R.id.stb_certification_title, 1);
        sViewsWithIds.put(com.sollevex.exam.R.id.iv_title_icon, 2);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_certification_hmt, 3);
        sViewsWithIds.put(com.sollevex.exam.R.id.et_certification_phone, 4);
        sViewsWithIds.put(com.sollevex.exam.R.id.ll_certificate_smsfz, 5);
        sViewsWithIds.put(com.sollevex.exam.R.id.ll_certification_idCard, 6);
        sViewsWithIds.put(com.sollevex.exam.R.id.iv_certification_idcard, 7);
        sViewsWithIds.put(com.sollevex.exam.R.id.et_certification_name, 8);
        sViewsWithIds.put(com.sollevex.exam.R.id.rl_certification_gender, 9);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_certification_select_gender, 10);
        sViewsWithIds.put(com.sollevex.exam.R.id.iv_certification_select_gender, 11);
        sViewsWithIds.put(com.sollevex.exam.R.id.et_certification_idcard, 12);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_dwmc_name, 13);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_certification_address, 14);
        sViewsWithIds.put(com.sollevex.exam.R.id.iv_certification_address, 15);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_certification_detailed_address, 16);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_certification_post, 17);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_certification_industry, 18);
        sViewsWithIds.put(com.sollevex.exam.R.id.cb_box_certification, 19);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_apply_for_deductible, 20);
        sViewsWithIds.put(com.sollevex.exam.R.id.iv_certification_photo, 21);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_certification_change, 22);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_submit_save_information, 23);
    }

    public ActivityCertificationinformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus slot 0 for the root; sIncludes is null because the layout
        // includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCertificationinformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's alphabetical field order, so the indices jump around. For
        // example, cbBoxCertification comes first and reads bindings[19], the slot given to
        // cb_box_certification, while llCertificateInfor reads bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the root's tag now that the view has been mapped into its field.
        this.llCertificateInfor.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Starts the binding stale, so the first scheduled pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any non-zero value means
                // a pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it, so the answer is consistent across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the object, so callers get true even though no
        // view changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // change notification is acted on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated, so the pass only resets the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
