/*
 * Supplies the concrete binding for activity_feedback: mapBindings collects the root and the five
 * id'd views into an array, the constructor hands them to the base class by index, then marks
 * everything dirty. No variables or observable fields exist, so a rebind only clears one dirty
 * bit.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, which needs
        // no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_feedback, 1);
        sViewsWithIds.put(R.id.ll_xzfk_lx, 2);
        sViewsWithIds.put(R.id.rv_feedback, 3);
        sViewsWithIds.put(R.id.et_describe_problem, 4);
        sViewsWithIds.put(R.id.tv_feedback_commit, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must match sViewsWithIds: R.id.et_describe_problem was put at 4, so bindings[4]
        // becomes etDescribeProblem; a mismatch passes the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (SimpleTitleBar) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on that view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, the only flag in use;
                // requestRebind then schedules executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state that hasPendingBindings reports; there is
            // nothing else to bind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
