package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_startthe_exam.
 */
public abstract class ActivityStarttheExamBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBoxStartThe;

  @NonNull
  public final LinearLayout llBoxStartThe;

  @NonNull
  public final LinearLayout llStarttheExam;

  @NonNull
  public final SimpleTitleBar stbStarttheExam;

  @NonNull
  public final TextView tvBoxStartThe;

  @NonNull
  public final TextView tvStartAnsweringQuestions;

  @NonNull
  public final TextView tvTheExamExamduration;

  @NonNull
  public final TextView tvTheExamJudgecount;

  @NonNull
  public final TextView tvTheExamMultiplecount;

  @NonNull
  public final TextView tvTheExamSinglecount;

  @NonNull
  public final TextView tvTheExamTitle;

  @NonNull
  public final TextView tvTheExamTotalscore;

  public ActivityStarttheExamBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbBoxStartThe, LinearLayout llBoxStartThe, LinearLayout llStarttheExam, SimpleTitleBar stbStarttheExam, TextView tvBoxStartThe, TextView tvStartAnsweringQuestions, TextView tvTheExamExamduration, TextView tvTheExamJudgecount, TextView tvTheExamMultiplecount, TextView tvTheExamSinglecount, TextView tvTheExamTitle, TextView tvTheExamTotalscore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxStartThe = cbBoxStartThe;
    this.llBoxStartThe = llBoxStartThe;
    this.llStarttheExam = llStarttheExam;
    this.stbStarttheExam = stbStarttheExam;
    this.tvBoxStartThe = tvBoxStartThe;
    this.tvStartAnsweringQuestions = tvStartAnsweringQuestions;
    this.tvTheExamExamduration = tvTheExamExamduration;
    this.tvTheExamJudgecount = tvTheExamJudgecount;
    this.tvTheExamMultiplecount = tvTheExamMultiplecount;
    this.tvTheExamSinglecount = tvTheExamSinglecount;
    this.tvTheExamTitle = tvTheExamTitle;
    this.tvTheExamTotalscore = tvTheExamTotalscore;
  }

  @NonNull
  public static ActivityStarttheExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarttheExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_startthe_exam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarttheExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarttheExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_startthe_exam, null, false, component);
  }

  public static ActivityStarttheExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarttheExamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStarttheExamBinding)bind(component, view, R.layout.activity_startthe_exam);
  }
}
