/*
 * Declares typed, final references to the four views of the activity_onlinemessage layout, plus
 * static factories that produce a binding for it. Every inflate overload ends in inflateInternal
 * with that layout id, while each bind overload wraps a view tree that already exists. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates and casts the views and passes them to the constructor.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityOnlinemessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOnlineMessageContent;

  @NonNull
  public final SimpleTitleBar stbOnlineMessage;

  @NonNull
  public final TextView tvOnlineMessageCommit;

  @NonNull
  public final TextView tvOnlineMessageContentSize;

  /**
   * The views arrive already found and cast, in this parameter order; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public ActivityOnlinemessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOnlineMessageContent, SimpleTitleBar stbOnlineMessage,
      TextView tvOnlineMessageCommit, TextView tvOnlineMessageContentSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOnlineMessageContent = etOnlineMessageContent;
    this.stbOnlineMessage = stbOnlineMessage;
    this.tvOnlineMessageCommit = tvOnlineMessageCommit;
    this.tvOnlineMessageContentSize = tvOnlineMessageContentSize;
  }

  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding for the activity_onlinemessage
    // layout id passed here; bindingComponent may be null.
    return (ActivityOnlinemessageBinding)inflateInternal(inflater, com.sollevex.exam.R.layout.activity_onlinemessage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlinemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the inflated root gets no layout parameters from
    // a container and is not attached anywhere.
    return (ActivityOnlinemessageBinding)inflateInternal(inflater, com.sollevex.exam.R.layout.activity_onlinemessage, null, false, bindingComponent);
  }

  public static ActivityOnlinemessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_onlinemessage. The default component is null
    // unless one has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlinemessageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityOnlinemessageBinding)bind(bindingComponent, view, com.sollevex.exam.R.layout.activity_onlinemessage);
  }
}
