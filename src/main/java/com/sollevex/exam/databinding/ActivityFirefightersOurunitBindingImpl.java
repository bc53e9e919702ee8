/*
 * Supplies the concrete binding for activity_firefighters_ourunit. The static table gives each of
 * the 28 id'd views a slot from 1 to 28, mapBindings fills a 29-slot array from the inflated tree
 * with the root at slot 0, and the constructor casts each slot to the type the base class expects.
 * Because the root LinearLayout is itself exposed as llGlobalController, no separate root field is
 * kept. No variables or observable fields exist, so rebinding only clears a single dirty bit.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;
import com.sollevex.exam.view.AnchorViewPager;

public class ActivityFirefightersOurunitBindingImpl extends ActivityFirefightersOurunitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the array indices the constructor casts; reusing or skipping one would
        // put the wrong view, or null, into a field.
        sViewsWithIds.put(R.id.stb_firefighters, 1);
        sViewsWithIds.put(R.id.nsview_layout, 2);
        sViewsWithIds.put(R.id.et_fire_unit_name, 3);
        sViewsWithIds.put(R.id.et_social_credit_organizational, 4);
        sViewsWithIds.put(R.id.tv_unit_province, 5);
        sViewsWithIds.put(R.id.tv_our_prefecture_level_city, 6);
        sViewsWithIds.put(R.id.tv_our_county, 7);
        sViewsWithIds.put(R.id.tv_township_street, 8);
        sViewsWithIds.put(R.id.et_our_unit_address, 9);
        sViewsWithIds.put(R.id.ll_firefighters, 10);
        sViewsWithIds.put(R.id.tv_position_assigned, 11);
        sViewsWithIds.put(R.id.rv_position_assigned, 12);
        sViewsWithIds.put(R.id.tv_position_assigned_details, 13);
        sViewsWithIds.put(R.id.rv_firefighters, 14);
        sViewsWithIds.put(R.id.rl_view_more, 15);
        sViewsWithIds.put(R.id.tv_view_more, 16);
        sViewsWithIds.put(R.id.rb_social_units, 17);
        sViewsWithIds.put(R.id.rb_government_functional_departments, 18);
        sViewsWithIds.put(R.id.tl_firefighters_master, 19);
        sViewsWithIds.put(R.id.vp_firefighters_master, 20);
        sViewsWithIds.put(R.id.rv_select_view, 21);
        sViewsWithIds.put(R.id.ll_social_management_controller, 22);
        sViewsWithIds.put(R.id.ll_fire_safety_responsible_person, 23);
        sViewsWithIds.put(R.id.ll_fire_safety_manager, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.ll_government_controller, 26);
        sViewsWithIds.put(R.id.recycler_view_government, 27);
        sViewsWithIds.put(R.id.tv_preserve_fire_protection, 28);
    }

    public ActivityFirefightersOurunitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slot 0 for the root plus slots 1 to 28 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityFirefightersOurunitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order:
        // R.id.et_our_unit_address got slot 9, so bindings[9] is cast to EditText and passed
        // second as etOurUnitAddress, right after etFireUnitName from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[9]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[22]
            , (NestedScrollView) bindings[2]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[17]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[27]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[21]
            , (SimpleTitleBar) bindings[1]
            , (TabLayout) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[16]
            , (AnchorViewPager) bindings[20]
            );
        // The root arrives at slot 0 as llGlobalController, and its tag is cleared here once
        // mapBindings has run.
        llGlobalController.setTag(null);
        // Records this binding on the root view so a later bind on that view can return it rather
        // than building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; requestRebind schedules executeBindings, which
                // just clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because invalidateAll leaves bit
            // 0 set.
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
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting under the lock pairs with invalidateAll and hasPendingBindings, which also
            // touch the flags only while holding it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
