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

/**
 * View handles for activity_mygrades_details.
 */
public abstract class ActivityMygradesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTitleBar stbGradesDetails;

  @NonNull
  public final TextView tvAccuracyJudge;

  @NonNull
  public final TextView tvAccuracyMultiple;

  @NonNull
  public final TextView tvAccuracySinge;

  @NonNull
  public final TextView tvAdoptNot;

  @NonNull
  public final TextView tvCallbackHome;

  @NonNull
  public final TextView tvResultReference;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreJudge;

  @NonNull
  public final TextView tvScoreMultiple;

  @NonNull
  public final TextView tvScoreSinge;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvTimeConsumption;

  @NonNull
  public final TextView tvTotalJudge;

  @NonNull
  public final TextView tvTotalMultiple;

  @NonNull
  public final TextView tvTotalSingle;

  @NonNull
  public final TextView tvTrueFasle;

  @NonNull
  public final TextView tvTrueFasleJudge;

  @NonNull
  public final TextView tvTrueFasleMultiple;

  public ActivityMygradesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleTitleBar stbGradesDetails, TextView tvAccuracyJudge, TextView tvAccuracyMultiple, TextView tvAccuracySinge, TextView tvAdoptNot, TextView tvCallbackHome, TextView tvResultReference, TextView tvScore, TextView tvScoreJudge, TextView tvScoreMultiple, TextView tvScoreSinge, TextView tvScoreTitle, TextView tvTimeConsumption, TextView tvTotalJudge, TextView tvTotalMultiple, TextView tvTotalSingle, TextView tvTrueFasle, TextView tvTrueFasleJudge, TextView tvTrueFasleMultiple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stbGradesDetails = stbGradesDetails;
    this.tvAccuracyJudge = tvAccuracyJudge;
    this.tvAccuracyMultiple = tvAccuracyMultiple;
    this.tvAccuracySinge = tvAccuracySinge;
    this.tvAdoptNot = tvAdoptNot;
    this.tvCallbackHome = tvCallbackHome;
    this.tvResultReference = tvResultReference;
    this.tvScore = tvScore;
    this.tvScoreJudge = tvScoreJudge;
    this.tvScoreMultiple = tvScoreMultiple;
    this.tvScoreSinge = tvScoreSinge;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTimeConsumption = tvTimeConsumption;
    this.tvTotalJudge = tvTotalJudge;
    this.tvTotalMultiple = tvTotalMultiple;
    this.tvTotalSingle = tvTotalSingle;
    this.tvTrueFasle = tvTrueFasle;
    this.tvTrueFasleJudge = tvTrueFasleJudge;
    this.tvTrueFasleMultiple = tvTrueFasleMultiple;
  }

  @NonNull
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_mygrades_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMygradesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_mygrades_details, null, false, component);
  }

  public static ActivityMygradesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMygradesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMygradesDetailsBinding)bind(component, view, R.layout.activity_mygrades_details);
  }
}
