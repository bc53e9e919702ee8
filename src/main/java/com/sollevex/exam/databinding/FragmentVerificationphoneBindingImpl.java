/*
 * Concrete binding for fragment_verificationphone that finds its views once at construction and
 * has nothing to update afterwards. mapBindings fills a fifteen-slot array using the id table. The
 * private constructor casts the slots into the base fields in the base constructor's order. It
 * also keeps the root LinearLayout in a private field, since the base class has none for it. The
 * dirty-flag methods only set and clear one bit, because no variables or observed fields are
 * handled.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class FragmentVerificationphoneBindingImpl extends FragmentVerificationphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 14; slot 0 is the root LinearLayout, placed there by
        // mapBindings.
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.iv_clean_phone, 2);
        sViewsWithIds.put(R.id.ll_code, 3);
        sViewsWithIds.put(R.id.ll_graphic_code, 4);
        sViewsWithIds.put(R.id.et_graphic_code, 5);
        sViewsWithIds.put(R.id.iv_pwd_image, 6);
        sViewsWithIds.put(R.id.ll_pwd, 7);
        sViewsWithIds.put(R.id.et_sms_code, 8);
        sViewsWithIds.put(R.id.tv_sms_code, 9);
        sViewsWithIds.put(R.id.ll_code_pwd, 10);
        sViewsWithIds.put(R.id.et_code_psd, 11);
        sViewsWithIds.put(R.id.iv_code_eye, 12);
        sViewsWithIds.put(R.id.iv_code_psd_clear, 13);
        sViewsWithIds.put(R.id.tv_psd_code, 14);
    }
    /**
     * Root view from slot 0. It is private because the base class declares no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set until the constructor calls invalidateAll. The value then stays 1 until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerificationphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: the root plus the 14 ids above. An index change in the table
        // must be mirrored in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order. For example, etCodePsd is first there and
        // reads slot 11, because et_code_psd was stored under 11.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        // Read after super because the base class has no root field to fill. Its plain tag is
        // cleared next, setRootTag records this binding on root, and invalidateAll queues the
        // first pass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; the argument is not stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields nothing can report a change, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
