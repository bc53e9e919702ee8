/*
 * Builds the concrete binding for activity_jobindustry. A static table maps each view id to a slot
 * number, and mapBindings walks the inflated tree and fills a slot array from it. The private
 * constructor then casts those slots into the parent's typed fields. The layout has no variables
 * or expressions, so the dirty-flag methods only set and clear a pending-rebind marker under a
 * lock, and executeBindings touches no view.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityJobindustryBindingImpl extends ActivityJobindustryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is held by the root view, so the four id-bearing views take slots 1 to 4, and the
        // array size given to mapBindings is 5, one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sollevex.exam.R.id.stb_bar_job, 1);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_left_title_jobindustry, 2);
        sViewsWithIds.put(com.sollevex.exam.R.id.rv_job_industry, 3);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_sign_up_now_job, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityJobindustryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument to the private constructor, so the slot array is
        // complete before the superclass constructor stores the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityJobindustryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes here must match the table above. For example, rv_job_industry was put at 3,
        // so bindings[3] is cast to the RecyclerView parameter; a mismatch would throw
        // ClassCastException or store the wrong view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag tags the root with this binding, so a
        // later lookup of the binding from that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last in construction so the first rebind is scheduled only after every field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the field's initial all-ones value; any nonzero value makes
                // hasPendingBindings return true.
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
            // Cleared under the same lock that invalidateAll uses, so after this pass
            // hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
