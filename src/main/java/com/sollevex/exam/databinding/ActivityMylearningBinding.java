/*
 * Gives the activity_mylearning screen typed handles to its views, plus static entry points that
 * either inflate that layout or attach to a view hierarchy that already exists. Each overload
 * without a component argument looks up DataBindingUtil's default component and forwards it to the
 * overload that takes one. Inflating ends in inflateInternal with the layout id, and binding ends
 * in the base-class bind with that same id. Every field is final and set once in the constructor,
 * which a subclass calls with views it has already located. Callers can therefore read any field
 * as soon as inflate or bind returns.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * The class is abstract, so only a subclass that can locate the views is able to build it.
 * Activities read these public fields in place of calling findViewById.
 */
public abstract class ActivityMylearningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactPhoneNumber;

  @NonNull
  public final LinearLayout llMylearn;

  @NonNull
  public final LinearLayout llMylearningView;

  @NonNull
  public final RelativeLayout rlLearningController;

  @NonNull
  public final SimpleTitleBar stbMylearning;

  @NonNull
  public final TextView tvChangeExamItems;

  @NonNull
  public final TextView tvChangeTrainingInstitution;

  @NonNull
  public final TextView tvContactPhoneNumber;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvInstitutionAddress;

  @NonNull
  public final TextView tvLearningDuration;

  @NonNull
  public final TextView tvMyexamLeftTitle;

  @NonNull
  public final TextView tvTeachingMethods;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. The view arguments
   * are positional, and eleven of them share the TextView type. Swapping two of them still
   * compiles but wires a field to the wrong view, so the subclass must pass them in exactly this
   * order.
   */
  public ActivityMylearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivContactPhoneNumber, LinearLayout llMylearn, LinearLayout llMylearningView,
      RelativeLayout rlLearningController, SimpleTitleBar stbMylearning,
      TextView tvChangeExamItems, TextView tvChangeTrainingInstitution,
      TextView tvContactPhoneNumber, TextView tvCourseName, TextView tvGoStudy,
      TextView tvInstitutionAddress, TextView tvLearningDuration, TextView tvMyexamLeftTitle,
      TextView tvTeachingMethods, TextView tvViewDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactPhoneNumber = ivContactPhoneNumber;
    this.llMylearn = llMylearn;
    this.llMylearningView = llMylearningView;
    this.rlLearningController = rlLearningController;
    this.stbMylearning = stbMylearning;
    this.tvChangeExamItems = tvChangeExamItems;
    this.tvChangeTrainingInstitution = tvChangeTrainingInstitution;
    this.tvContactPhoneNumber = tvContactPhoneNumber;
    this.tvCourseName = tvCourseName;
    this.tvGoStudy = tvGoStudy;
    this.tvInstitutionAddress = tvInstitutionAddress;
    this.tvLearningDuration = tvLearningDuration;
    this.tvMyexamLeftTitle = tvMyexamLeftTitle;
    this.tvTeachingMethods = tvTeachingMethods;
    this.tvViewDetails = tvViewDetails;
  }

  @NonNull
  public static ActivityMylearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMylearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight through to inflateInternal. With attachToRoot false the
    // parent only supplies layout params. With true the new view is added under root.
    return inflateInternal(inflater, R.layout.activity_mylearning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMylearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMylearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the returned root has no layout params from a
    // parent until the caller adds it to a container.
    return inflateInternal(inflater, R.layout.activity_mylearning, null, false, component);
  }

  public static ActivityMylearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMylearningBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on an existing view hierarchy, keyed by the activity_mylearning layout
    // id. It returns the general binding type, so the result is cast to this class.
    return (ActivityMylearningBinding)bind(component, view, R.layout.activity_mylearning);
  }
}
