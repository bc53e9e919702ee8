/*
 * Declares the typed view holder for the activity_feedback layout: five final fields expose its
 * views, and static inflate and bind methods produce instances. The forms without a component
 * fetch DataBindingUtil's default component and delegate to the forms that pass
 * R.layout.activity_feedback to ViewDataBinding, which inflates the layout or wraps an existing
 * tree and returns the matching concrete subclass.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDescribeProblem;

  @NonNull
  public final LinearLayout llXzfkLx;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final SimpleTitleBar stbFeedback;

  @NonNull
  public final TextView tvFeedbackCommit;

  /**
   * Only stores the views it is handed; _localFieldCount tells ViewDataBinding how many observable
   * fields the binding tracks.
   */
  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescribeProblem, LinearLayout llXzfkLx, RecyclerView rvFeedback,
      SimpleTitleBar stbFeedback, TextView tvFeedbackCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescribeProblem = etDescribeProblem;
    this.llXzfkLx = llXzfkLx;
    this.rvFeedback = rvFeedback;
    this.stbFeedback = stbFeedback;
    this.tvFeedbackCommit = tvFeedbackCommit;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses root for the new tree's layout params, and with attachToRoot true it
    // also adds the tree to root.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false the tree stays detached, so the caller adds getRoot()
    // to its own container.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only when view is the root of an
    // activity_feedback tree.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
