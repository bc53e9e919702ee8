/*
 * Concrete binding for fragment_screen_slide_page that finds its three views once and never
 * updates them. mapBindings fills a three-slot array using the id table, and the constructor casts
 * the slots into the base fields. The dirty-flag methods just set and clear one bit, because no
 * variables or observed fields are handled.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class FragmentScreenSlidePageBindingImpl extends FragmentScreenSlidePageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 and 2; mapBindings puts the root NestedScrollView in slot 0.
        sViewsWithIds.put(R.id.tv_subject_title, 1);
        sViewsWithIds.put(R.id.rv_screen_slide, 2);
    }

    /**
     * All bits are set until construction calls invalidateAll, which leaves the value at 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentScreenSlidePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentScreenSlidePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: rvScreenSlide comes from slot 2 and
        // tvSubjectTitle from slot 1, matching the table above.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's plain tag, stores this binding on the root, and queues the first,
        // empty pass.
        this.nsFragment.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
