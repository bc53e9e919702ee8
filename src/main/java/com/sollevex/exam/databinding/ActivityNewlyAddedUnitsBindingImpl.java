/*
 * Connects the views of one inflated layout to the typed fields of ActivityNewlyAddedUnitsBinding.
 * The static table gives each view id a slot in the array that mapBindings fills from the view
 * tree. The private constructor then hands those slots to the parent in the parent's parameter
 * order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, but setVariable
 * stores nothing and no field is observed, so a pass only clears that flag.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class ActivityNewlyAddedUnitsBindingImpl extends ActivityNewlyAddedUnitsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array, and mapBindings puts the root at
        // slot 0. The ids therefore take slots 1 to 9, which is why mapBindings is asked for 10
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_title_bar, 1);
        sViewsWithIds.put(R.id.et_fire_unit_newly_name, 2);
        sViewsWithIds.put(R.id.et_social_credit_newly_organizational, 3);
        sViewsWithIds.put(R.id.tv_unit_province, 4);
        sViewsWithIds.put(R.id.tv_our_prefecture_newly_city, 5);
        sViewsWithIds.put(R.id.tv_our_newly_county, 6);
        sViewsWithIds.put(R.id.tv_township_newly_street, 7);
        sViewsWithIds.put(R.id.et_our_unit_newly_address, 8);
        sViewsWithIds.put(R.id.tv_preserve_newly_units, 9);
    }

    public ActivityNewlyAddedUnitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewlyAddedUnitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not the slot numbers, so
        // bindings[2] comes first. A wrong slot given for a TextView parameter still passes the
        // cast if that slot holds an EditText, because EditText extends TextView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears this view's tag, then stores this binding on the root, so a later bind on the
        // same root view can find it.
        this.llNewlyUnits.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags by this point; this
        // narrows it to the single bit 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write visible to hasPendingBindings and executeBindings, which read
        // and clear the flag under the same monitor; requestRebind runs outside it.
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
        // Stores nothing and returns true for any id, since no field here holds a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is built with a local field count of 0, so no observed field exists whose
        // change could mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flag, and hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
