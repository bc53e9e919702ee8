/*
 * Binds the exam-screen layout. mapBindings collects the root CoordinatorLayout into slot 0 and
 * the seventeen id views into slots 1 to 17 of an 18-slot array, and the constructor casts each
 * slot into the parent. The layout declares no variables or observed fields, so the dirty flag
 * only goes from invalidateAll through requestRebind to an executeBindings that clears it.
 */
package com.sollevex.exam.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityExaminterfaceBindingImpl extends ActivityExaminterfaceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stb_examinterface, 1);
        sViewsWithIds.put(R.id.ll_exam_controller, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.tv_is_check, 4);
        sViewsWithIds.put(R.id.tv_is_zt, 5);
        sViewsWithIds.put(R.id.tv_is_kjsc, 6);
        sViewsWithIds.put(R.id.tv_is_hqkj, 7);
        sViewsWithIds.put(R.id.ll_exam_previous_next, 8);
        sViewsWithIds.put(R.id.tv_previous_question, 9);
        sViewsWithIds.put(R.id.ll_answer_sheet, 10);
        sViewsWithIds.put(R.id.tv_exam_countdown, 11);
        sViewsWithIds.put(R.id.tv_next_question, 12);
        sViewsWithIds.put(R.id.rl_exam_interface_title, 13);
        sViewsWithIds.put(R.id.tv_content_type, 14);
        sViewsWithIds.put(R.id.tv_position_number_pages, 15);
        sViewsWithIds.put(R.id.tv_submit_test_paper, 16);
        // Slot 17 is the highest, which is why mapBindings is sized 18 below; adding an id means
        // raising that count.
        sViewsWithIds.put(R.id.previewView, 17);
    }

    public ActivityExaminterfaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityExaminterfaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is not kept in a private mboundView0 field here but is passed as clExamInter
        // from slot 0. The casts follow parameter order: tv_is_check, from slot 4, is the tenth
        // argument, while ll_answer_sheet, from slot 10, is the second.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Must come after super, which assigns clExamInter. It clears the tag that mapBindings
        // read on the root before setRootTag records this binding there.
        this.clExamInter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables, and any nonzero value
                // makes hasPendingBindings return true.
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
            // No variables exist, so each id reports true and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
