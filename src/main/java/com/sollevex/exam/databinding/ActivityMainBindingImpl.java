/*
 * Concrete binding for activity_main. It maps six view ids to slots 1 to 6, fills the slot array
 * with mapBindings, and casts each slot into the parent's fields, with a ConstraintLayout as the
 * root in slot 0. It also routes the single variable id it knows to setHomeBanner, which stores
 * the HomeViewModel reference. executeBindings reads no variable and touches no view; the dirty
 * flag only records whether a pass is pending.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids take slots 1 to 6, so the array passed to mapBindings holds 7 entries, with slot
        // 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sollevex.exam.R.id.f_content, 1);
        sViewsWithIds.put(com.sollevex.exam.R.id.home_btn, 2);
        sViewsWithIds.put(com.sollevex.exam.R.id.btn_home, 3);
        sViewsWithIds.put(com.sollevex.exam.R.id.btn_about, 4);
        sViewsWithIds.put(com.sollevex.exam.R.id.btn_examination, 5);
        sViewsWithIds.put(com.sollevex.exam.R.id.btn_mine, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes follow the table: btn_about is 4 and fills the first RadioButton parameter, and
        // f_content is 1 and fills the FrameLayout parameter.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (RadioGroup) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is cleared before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full pass as pending with the value 0x2; hasPendingBindings only tests
                // for nonzero, so any set bit counts.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted and cast to HomeViewModel, so a value of another type
        // throws ClassCastException. Any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (1 == variableId) {
            setHomeBanner((com.sollevex.exam.ui.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeBanner(@Nullable com.sollevex.exam.ui.home.viewmodel.HomeViewModel HomeBanner) {
        // Stores the reference that getHomeBanner returns; it sets no dirty bit and requests no
        // rebind.
        this.mHomeBanner = HomeBanner;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count is 0, so nothing ever
        // triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; the stored HomeViewModel is not read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
