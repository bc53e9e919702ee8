/*
 * Builds the concrete binding for activity_mymessage. It maps the inflated tree into a five-slot
 * array, gives slots 1 to 4 to the parent's fields, and keeps slot 0, the root LinearLayout, for
 * itself. No variables or observed fields exist, so the dirty flag only tracks whether a rebind
 * was requested and is reset by executeBindings.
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

public class ActivityMymessageBindingImpl extends ActivityMymessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The parent class has no field for the root, so it is kept here to clear its tag during
   * construction.
   */
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.stb_message_title, 1);
    sViewsWithIds.put(R.id.tv_message_list, 2);
    sViewsWithIds.put(R.id.srl_message, 3);
    sViewsWithIds.put(R.id.rv_message, 4);
  }

  public ActivityMymessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root at index 0 plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityMymessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes follow the id table. For example, srl_message is registered as 3, so bindings[3]
    // becomes srlMessage.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.sollevex.exam.common.widget.MySwipeRefreshLayout) bindings[3]
        , (com.sollevex.exam.common.widget.SimpleTitleBar) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so a first bindings pass is scheduled.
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
    // With zero local fields, every notification falls to the default branch and is reported as
    // unhandled.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view takes a bound value, so the pass only resets the flag, and hasPendingBindings
      // turns false.
      mDirtyFlags = 0;
    }
  }
}
