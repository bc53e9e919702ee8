/*
 * Builds the concrete binding for activity_mymessagedetails. It maps the inflated tree into a
 * five-slot array, passes slots 1 to 4 to the parent's fields, and keeps slot 0, the root
 * LinearLayout. There are no variables to apply, so the dirty flag only records whether a rebind
 * was requested.
 */
package com.sollevex.exam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;

public class ActivityMymessagedetailsBindingImpl extends ActivityMymessagedetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts as all bits set, so the binding reports pending bindings until the first
   * executeBindings pass.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.stb_title_message_details, 1);
    sViewsWithIds.put(R.id.tv_message_details_title, 2);
    sViewsWithIds.put(R.id.tv_message_details_content, 3);
    sViewsWithIds.put(R.id.tv_message_details_time, 4);
  }

  public ActivityMymessagedetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at index 0 plus the four ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMymessagedetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes content, time, then title, but the id table numbers them title 2, content
    // 3, time 4. The slots are therefore read as 3, 4, 2.
    super(bindingComponent, root, 0
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the root's layout tag so that setRootTag can attach this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules a rebind, so a first pass follows construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to any view, so the pass only clears the flag;
      // hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
