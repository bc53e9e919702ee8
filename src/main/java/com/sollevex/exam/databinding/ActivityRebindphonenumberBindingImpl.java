/*
 * Builds ActivityRebindphonenumberBinding from an inflated activity_rebindphonenumber tree.
 * mapBindings uses the id table to walk the tree into an eleven-slot array, and the private
 * constructor casts the slots into the parent's fields. The root LinearLayout is kept here as
 * mboundView0. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock; with no variables or observed fields, a pass only clears it.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityRebindphonenumberBindingImpl extends ActivityRebindphonenumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 goes to the root and the ten ids take slots 1 to 10, so mapBindings gets 11.
        // Adding an id means adding a slot and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_rebind_phone, 1);
        sViewsWithIds.put(R.id.et_phone_change, 2);
        sViewsWithIds.put(R.id.iv_clean_phone_change, 3);
        sViewsWithIds.put(R.id.ll_graphic_code, 4);
        sViewsWithIds.put(R.id.et_graphic_code_change, 5);
        sViewsWithIds.put(R.id.iv_pwd_image_change, 6);
        sViewsWithIds.put(R.id.ll_pwd, 7);
        sViewsWithIds.put(R.id.et_sms_code_change, 8);
        sViewsWithIds.put(R.id.tv_sms_code_change, 9);
        sViewsWithIds.put(R.id.tv_binding_change, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRebindphonenumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRebindphonenumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, so etGraphicCodeChange takes slot 5 and
        // etPhoneChange takes slot 2. Both are EditText, so swapping them would compile and run
        // but fill the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view so bind can
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit of mDirtyFlags; this cuts it to 0x1 and
        // schedules a pass through requestRebind.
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
            // Reports pending work from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field is registered, so this never marks
        // anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
