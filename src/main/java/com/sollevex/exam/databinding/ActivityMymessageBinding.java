/*
 * Gives the activity_mymessage screen typed handles to its named views, plus static inflate and
 * bind entry points that produce them. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the overload that takes one. Every path therefore ends in
 * inflateInternal or the base bind with the same layout id. The four fields are final and set
 * once, by a subclass that passes in views it has already found.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.MySwipeRefreshLayout;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityMymessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final MySwipeRefreshLayout srlMessage;

  @NonNull
  public final SimpleTitleBar stbMessageTitle;

  @NonNull
  public final TextView tvMessageList;

  /**
   * Each view is stored in the field matching its parameter position. A subclass must supply them
   * in this order, or a field will hold the wrong view.
   */
  public ActivityMymessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMessage, MySwipeRefreshLayout srlMessage, SimpleTitleBar stbMessageTitle,
      TextView tvMessageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMessage = rvMessage;
    this.srlMessage = srlMessage;
    this.stbMessageTitle = stbMessageTitle;
    this.tvMessageList = tvMessageList;
  }

  @NonNull
  public static ActivityMymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged, so the caller decides whether the inflated view
    // is added to root.
    return inflateInternal(inflater, R.layout.activity_mymessage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMymessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container before it
    // shows.
    return inflateInternal(inflater, R.layout.activity_mymessage, null, false, component);
  }

  public static ActivityMymessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMymessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing hierarchy by layout id; the cast narrows the base class result to this
    // type.
    return (ActivityMymessageBinding)bind(component, view, R.layout.activity_mymessage);
  }
}
