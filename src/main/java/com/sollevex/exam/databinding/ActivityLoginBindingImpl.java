/*
 * Concrete binding for activity_login. A static table assigns each of the fifteen view ids a slot,
 * mapBindings fills a sixteen-entry array by walking the inflated tree, and the private
 * constructor casts each slot into the matching parent field. The layout declares no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty marker
 * under the instance lock, and no view is ever changed by a rebind.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 15 because slot 0 is the root, which gives an array size of 16 in
        // the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sollevex.exam.R.id.stb_title_login, 1);
        sViewsWithIds.put(com.sollevex.exam.R.id.iv_login_icon, 2);
        sViewsWithIds.put(com.sollevex.exam.R.id.ll_phone_login, 3);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_phone_login, 4);
        sViewsWithIds.put(com.sollevex.exam.R.id.view_phone_login, 5);
        sViewsWithIds.put(com.sollevex.exam.R.id.ll_idnumber_login, 6);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_idnumber_login, 7);
        sViewsWithIds.put(com.sollevex.exam.R.id.view_idnumber_login, 8);
        sViewsWithIds.put(com.sollevex.exam.R.id.frame_fragment, 9);
        sViewsWithIds.put(com.sollevex.exam.R.id.cb_box, 10);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_registration_agreement, 11);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_privacy_policy, 12);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_login, 13);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_regist, 14);
        sViewsWithIds.put(com.sollevex.exam.R.id.tv_forgot, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array is computed inside the this(...) call, so it exists before the superclass
        // constructor receives the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the number put in the table for that id. For example, cb_box is 10
        // and goes to the first, CheckBox parameter, and view_phone_login is 5 and goes to the
        // last; swapping two indexes gives a ClassCastException or a wrong view in a field.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag tags it with this binding, so the
        // view can later be resolved back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole layout, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that invalidateAll and executeBindings also take, so
            // it never sees a half-done update.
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
        // With a local field count of 0 no observable field is registered, so there is nothing to
        // react to and no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; nothing in the layout depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
