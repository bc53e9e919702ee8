/*
 * Gives typed access to the exam screen's views. These are the CoordinatorLayout root, the
 * controller and title rows, the previous/next row, the answer-sheet row, a camera PreviewView, a
 * ViewPager2 and a set of text views. The constructor only stores the views it is handed.
 * Instances come from inflating R.layout.activity_examinterface or from binding a view already
 * inflated from it. The component-free overloads fetch DataBindingUtil's default component and
 * delegate to the deprecated component-taking ones.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public abstract class ActivityExaminterfaceBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Unlike the other fields, this one is the layout's root itself, which the concrete class takes
   * from slot 0, so it is the same view as the binding's root.
   */
  @NonNull
  public final CoordinatorLayout clExamInter;
  @NonNull
  public final LinearLayout llAnswerSheet;
  @NonNull
  public final RelativeLayout llExamController;
  @NonNull
  public final LinearLayout llExamPreviousNext;
  /**
   * A CameraX preview surface; this binding only holds a reference to it and starts no camera.
   */
  @NonNull
  public final PreviewView previewView;
  @NonNull
  public final RelativeLayout rlExamInterfaceTitle;
  @NonNull
  public final com.sollevex.exam.common.widget.SimpleTitleBar stbExaminterface;
  @NonNull
  public final TextView tvContentType;
  @NonNull
  public final TextView tvExamCountdown;
  @NonNull
  public final TextView tvIsCheck;
  @NonNull
  public final TextView tvIsHqkj;
  @NonNull
  public final TextView tvIsKjsc;
  @NonNull
  public final TextView tvIsZt;
  @NonNull
  public final TextView tvNextQuestion;
  @NonNull
  public final TextView tvPositionNumberPages;
  @NonNull
  public final TextView tvPreviousQuestion;
  @NonNull
  public final TextView tvSubmitTestPaper;
  @NonNull
  public final ViewPager2 viewPager;
  /**
   * The eighteen views arrive in field order, not layout order. The concrete class supplies slot 0
   * first for clExamInter and slot 17 fifth for previewView, so any change here needs its casts
   * moved to match.
   */
  public ActivityExaminterfaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout clExamInter, LinearLayout llAnswerSheet,
      RelativeLayout llExamController, LinearLayout llExamPreviousNext, PreviewView previewView,
      RelativeLayout rlExamInterfaceTitle, com.sollevex.exam.common.widget.SimpleTitleBar stbExaminterface,
      TextView tvContentType, TextView tvExamCountdown, TextView tvIsCheck, TextView tvIsHqkj,
      TextView tvIsKjsc, TextView tvIsZt, TextView tvNextQuestion, TextView tvPositionNumberPages,
      TextView tvPreviousQuestion, TextView tvSubmitTestPaper, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clExamInter = clExamInter;
    this.llAnswerSheet = llAnswerSheet;
    this.llExamController = llExamController;
    this.llExamPreviousNext = llExamPreviousNext;
    this.previewView = previewView;
    this.rlExamInterfaceTitle = rlExamInterfaceTitle;
    this.stbExaminterface = stbExaminterface;
    this.tvContentType = tvContentType;
    this.tvExamCountdown = tvExamCountdown;
    this.tvIsCheck = tvIsCheck;
    this.tvIsHqkj = tvIsHqkj;
    this.tvIsKjsc = tvIsKjsc;
    this.tvIsZt = tvIsZt;
    this.tvNextQuestion = tvNextQuestion;
    this.tvPositionNumberPages = tvPositionNumberPages;
    this.tvPreviousQuestion = tvPreviousQuestion;
    this.tvSubmitTestPaper = tvSubmitTestPaper;
    this.viewPager = viewPager;
  }
  @NonNull
  public static ActivityExaminterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityExaminterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityExaminterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityExaminterfaceBinding>inflateInternal(inflater, R.layout.activity_examinterface, null, false, component);
  }
  @NonNull
  @Deprecated
  public static ActivityExaminterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExaminterfaceBinding>inflateInternal(inflater, R.layout.activity_examinterface, root, attachToRoot, component);
  }
  public static ActivityExaminterfaceBinding bind(@NonNull View view) {
    // Uses the default component, so callers that never set one need not pass it.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityExaminterfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it, so the view must come from
    // activity_examinterface.
    return (ActivityExaminterfaceBinding) ViewDataBinding.bind(component, view, R.layout.activity_examinterface);
  }
}
