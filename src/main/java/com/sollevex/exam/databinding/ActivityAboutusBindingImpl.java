/*
 * Concrete binding for activity_aboutus. It finds all twelve tagged views plus the root in one
 * pass and hands them to the abstract constructor by slot. It binds no variables or expressions,
 * so its dirty-flag bookkeeping only records whether a rebind is pending.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public class ActivityAboutusBindingImpl extends ActivityAboutusBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 are fixed here. Slot 0 is the root LinearLayout, which is why 13 slots are
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_title_about, 1);
        sViewsWithIds.put(R.id.iv_login_icon, 2);
        sViewsWithIds.put(R.id.tv_about_version, 3);
        sViewsWithIds.put(R.id.tv_check, 4);
        sViewsWithIds.put(R.id.tv_check_version, 5);
        sViewsWithIds.put(R.id.iv_check, 6);
        sViewsWithIds.put(R.id.ll_contact_us, 7);
        sViewsWithIds.put(R.id.tv_contact_us, 8);
        sViewsWithIds.put(R.id.tv_contact_us_phone, 9);
        sViewsWithIds.put(R.id.iv_contact_us, 10);
        sViewsWithIds.put(R.id.rl_feedback, 11);
        sViewsWithIds.put(R.id.iv_case_number, 12);
    }

    private long mDirtyFlags = -1L;

    public ActivityAboutusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAboutusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's parameter order, not slot order; for example, ivCaseNumber
        // is slot 12 and ivContactUs is slot 10.
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (ImageView) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[11]
                , (SimpleTitleBar) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Clears the tag that mapBindings used to recognise the root view.
        this.llAboutUs.setTag((Object) null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers the whole layout; requestRebind then schedules executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any dirty bit is set, including the initial -1.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
