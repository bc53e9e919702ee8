/*
 * Fills ActivityOnlinemessageBinding from an inflated activity_onlinemessage tree. mapBindings
 * collects the root and four id-marked views into a five-slot array, and the private constructor
 * casts each slot for the parent. The root LinearLayout has no public field, so it is kept
 * privately here as mboundView0. Because setVariable stores nothing and executeBindings evaluates
 * nothing, the dirty-flag methods only record whether a pass is scheduled.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityOnlinemessageBindingImpl extends ActivityOnlinemessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 4 and mapBindings puts the root at slot 0, which is why mapBindings
        // receives 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_online_message, 1);
        sViewsWithIds.put(R.id.tv_online_message_content_size, 2);
        sViewsWithIds.put(R.id.et_online_message_content, 3);
        sViewsWithIds.put(R.id.tv_online_message_commit, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOnlinemessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOnlinemessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: the EditText in slot 3 goes first,
        // then the title bar in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the root found by mapBindings; it is kept so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass.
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
            // True from invalidateAll until executeBindings clears the flag.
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
            // Clearing the flag is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
