/*
 * Gives the activity_mymessagedetails screen typed handles to its title bar and three text views.
 * It also provides static inflate and bind entry points for that layout. Calls without a component
 * fetch DataBindingUtil's default and forward to the overload that accepts one. That overload
 * inflates through inflateInternal or binds through the base bind, always with the same layout id.
 * The fields are final and assigned once, from views a subclass passes to the constructor.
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

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityMymessagedetailsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbTitleMessageDetails;

  @NonNull
  public final TextView tvMessageDetailsContent;

  @NonNull
  public final TextView tvMessageDetailsTime;

  @NonNull
  public final TextView tvMessageDetailsTitle;

  /**
   * The three TextView arguments share a type, so passing them in the wrong order would still
   * compile but put content, time and title in the wrong fields. A subclass must keep the order
   * shown.
   */
  public ActivityMymessagedetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTitleBar stbTitleMessageDetails,
      TextView tvMessageDetailsContent, TextView tvMessageDetailsTime,
      TextView tvMessageDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stbTitleMessageDetails = stbTitleMessageDetails;
    this.tvMessageDetailsContent = tvMessageDetailsContent;
    this.tvMessageDetailsTime = tvMessageDetailsTime;
    this.tvMessageDetailsTitle = tvMessageDetailsTitle;
  }

  @NonNull
  public static ActivityMymessagedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymessagedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged; with attachToRoot true, the new view is added
    // under root.
    return inflateInternal(inflater, R.layout.activity_mymessagedetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMymessagedetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymessagedetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller has to place the returned root in a
    // container itself.
    return inflateInternal(inflater, R.layout.activity_mymessagedetails, null, false, component);
  }

  public static ActivityMymessagedetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMymessagedetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy under the activity_mymessagedetails layout id and casts the
    // general result to this type.
    return (ActivityMymessagedetailsBinding)bind(component, view, R.layout.activity_mymessagedetails);
  }
}
