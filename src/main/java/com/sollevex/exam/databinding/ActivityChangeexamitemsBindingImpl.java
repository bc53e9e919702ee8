/*
 * Builds the change-exam-items binding by mapping 11 view ids to array slots and passing the cast
 * views to the abstract parent. mapBindings fills 12 entries, with the root in slot 0. The private
 * constructor reads the array by index, and the dirty-flag methods schedule and finish a rebind
 * pass that changes no view.
 */
package com.sollevex.exam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityChangeexamitemsBindingImpl extends ActivityChangeexamitemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings[...] indices read in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sollevex.exam.R.id.stb_change_exam, 1);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_change_exam, 2);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_change_exam_classification, 3);
        sViewsWithIds.put(com.sollevex.exam.R.id.iv_change_exam_classification, 4);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_change_industry, 5);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_change_exam_industry, 6);
        sViewsWithIds.put(com.sollevex.exam.R.id.iv_change_exam_industry, 7);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_change_exam_name, 8);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_change_exam_gender, 9);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_change_exam_idcard, 10);
        // The capital C in tv_Confirm_change_exam must match the id in the layout exactly; it
        // feeds tvConfirmChangeExam through slot 11.
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_Confirm_change_exam, 11);
    }

    public ActivityChangeexamitemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the 11 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangeexamitemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical field order decides the argument order. For example,
        // ivChangeExamClassification comes first and reads bindings[4], the slot of
        // iv_change_exam_classification.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.llChangeExam.setTag(null);
        // Attaches this binding to the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is due; one bit suffices because nothing else is
                // tracked.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate, so it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
