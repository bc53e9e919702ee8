/*
 * Concrete binding for fragment_mine: it locates every view once at construction and then has
 * nothing to bind. A static table maps each layout id to a slot in the array built by mapBindings.
 * The private constructor reads those slots and hands the views to the base class in its parameter
 * order. No variables or observed fields are handled. The dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings therefore only sets and clears one bit, without touching any
 * view.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because no other layouts are brought in through includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids take slots 1 to 30. Slot 0 is left for the root, which mapBindings places
        // there itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mine_title, 1);
        sViewsWithIds.put(R.id.ll_mine_image, 2);
        sViewsWithIds.put(R.id.iv_mine_image, 3);
        sViewsWithIds.put(R.id.tv_mine_phone, 4);
        sViewsWithIds.put(R.id.rl_my_grades, 5);
        sViewsWithIds.put(R.id.iv_grades, 6);
        sViewsWithIds.put(R.id.rl_my_certificate, 7);
        sViewsWithIds.put(R.id.iv_certificate, 8);
        sViewsWithIds.put(R.id.rl_my_exam, 9);
        sViewsWithIds.put(R.id.iv_exam, 10);
        sViewsWithIds.put(R.id.rl_change_training_institution, 11);
        sViewsWithIds.put(R.id.iv_training_institution, 12);
        sViewsWithIds.put(R.id.rl_security_management, 13);
        sViewsWithIds.put(R.id.iv_management, 14);
        sViewsWithIds.put(R.id.rl_user_agreement, 15);
        sViewsWithIds.put(R.id.iv_user_agreement, 16);
        sViewsWithIds.put(R.id.rl_privacy_policy, 17);
        sViewsWithIds.put(R.id.iv_privacy_policy, 18);
        sViewsWithIds.put(R.id.rl_exam_notice, 19);
        sViewsWithIds.put(R.id.iv_exam_notice, 20);
        sViewsWithIds.put(R.id.rl_about, 21);
        sViewsWithIds.put(R.id.iv_about, 22);
        sViewsWithIds.put(R.id.view_exam_information, 23);
        sViewsWithIds.put(R.id.rl_exam_information, 24);
        sViewsWithIds.put(R.id.iv_exam_information, 25);
        sViewsWithIds.put(R.id.view_firefighters, 26);
        sViewsWithIds.put(R.id.rl_firefighters, 27);
        sViewsWithIds.put(R.id.iv_firefighters, 28);
        sViewsWithIds.put(R.id.rl_generate_qr_code, 29);
        sViewsWithIds.put(R.id.iv_generate_qr_code, 30);
    }

    /**
     * Starts with all bits set, so a binding counts as pending even before invalidateAll runs.
     * After construction it is 1 until executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 31 slots: the root at 0 plus the 30 ids above. Changing an index in the
        // table means changing the matching bindings[...] cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, ivAbout is
        // second in that order and reads bindings[22], because iv_about was stored under 22. The 0
        // tells the base class there are no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            );
        // Clears the root's plain tag once mapping has used it. setRootTag then records this
        // binding on the root so a later bind on the same view returns it, and invalidateAll
        // queues the first pass.
        this.fragmentLl.setTag(null);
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
