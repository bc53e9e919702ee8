/*
 * Binds the change-password layout. mapBindings walks the inflated tree into a 12-slot array: slot
 * 0 holds the root LinearLayout and slots 1 to 11 hold the views listed in sViewsWithIds. The
 * constructor passes those slots to the parent as typed views. The layout has no variables or
 * observed fields, so the dirty flag only goes from invalidateAll through requestRebind to
 * executeBindings, which clears it.
 */
package com.sollevex.exam.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityChangepasswordBindingImpl extends ActivityChangepasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings returns. The 12 passed in the constructor
        // must stay one above the largest slot, which is 11.
        sViewsWithIds.put(R.id.stb_change_pwd, 1);
        sViewsWithIds.put(R.id.et_pwd_change_old, 2);
        sViewsWithIds.put(R.id.iv__change_eye_old, 3);
        sViewsWithIds.put(R.id.iv_clean_pwd_change_old, 4);
        sViewsWithIds.put(R.id.et_pwd_change, 5);
        sViewsWithIds.put(R.id.iv_change_eye, 6);
        sViewsWithIds.put(R.id.iv_clean_pwd_change, 7);
        sViewsWithIds.put(R.id.et_pwd_change_confirm, 8);
        sViewsWithIds.put(R.id.iv_change_eye_confirm, 9);
        sViewsWithIds.put(R.id.iv_clean_change_confirm, 10);
        sViewsWithIds.put(R.id.tv_change_commit, 11);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangepasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChangepasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, so onFieldChange never has a change to handle. The casts
        // follow the parent's parameter order, not slot order: et_pwd_change_old sits in slot 2
        // yet is the third view argument.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used on the root, before setRootTag links this binding
        // to that view.
        this.mboundView0.setTag(null);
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
        // No variables exist, so every id is reported as set and nothing is stored.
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

    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
