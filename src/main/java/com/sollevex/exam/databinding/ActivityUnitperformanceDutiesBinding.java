package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;
import com.sollevex.exam.view.AnchorViewPager;

/**
 * View handles for activity_unitperformance_duties.
 */
public abstract class ActivityUnitperformanceDutiesBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUnitPerformText;

  @NonNull
  public final LinearLayout llEvaluateExaminers;

  @NonNull
  public final LinearLayout llUnitCityLayout;

  @NonNull
  public final LinearLayout llUnitPerform;

  @NonNull
  public final LinearLayout llUnitperforAreaSelect;

  @NonNull
  public final LinearLayout llUnitperforCitySelect;

  @NonNull
  public final RecyclerView rvCompanyUnitperfor;

  @NonNull
  public final SimpleTitleBar stbUnitperformanceDuties;

  @NonNull
  public final TabLayout tlMineMaster;

  @NonNull
  public final TextView tvAreaSelect;

  @NonNull
  public final TextView tvCancelUnit;

  @NonNull
  public final TextView tvCitySelect;

  @NonNull
  public final TextView tvNumberTrainees;

  @NonNull
  public final TextView tvQualificationRate;

  @NonNull
  public final TextView tvQualifiedPersonnel;

  @NonNull
  public final AnchorViewPager vpMineMaster;

  public ActivityUnitperformanceDutiesBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etUnitPerformText, LinearLayout llEvaluateExaminers, LinearLayout llUnitCityLayout, LinearLayout llUnitPerform, LinearLayout llUnitperforAreaSelect, LinearLayout llUnitperforCitySelect, RecyclerView rvCompanyUnitperfor, SimpleTitleBar stbUnitperformanceDuties, TabLayout tlMineMaster, TextView tvAreaSelect, TextView tvCancelUnit, TextView tvCitySelect, TextView tvNumberTrainees, TextView tvQualificationRate, TextView tvQualifiedPersonnel, AnchorViewPager vpMineMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUnitPerformText = etUnitPerformText;
    this.llEvaluateExaminers = llEvaluateExaminers;
    this.llUnitCityLayout = llUnitCityLayout;
    this.llUnitPerform = llUnitPerform;
    this.llUnitperforAreaSelect = llUnitperforAreaSelect;
    this.llUnitperforCitySelect = llUnitperforCitySelect;
    this.rvCompanyUnitperfor = rvCompanyUnitperfor;
    this.stbUnitperformanceDuties = stbUnitperformanceDuties;
    this.tlMineMaster = tlMineMaster;
    this.tvAreaSelect = tvAreaSelect;
    this.tvCancelUnit = tvCancelUnit;
    this.tvCitySelect = tvCitySelect;
    this.tvNumberTrainees = tvNumberTrainees;
    this.tvQualificationRate = tvQualificationRate;
    this.tvQualifiedPersonnel = tvQualifiedPersonnel;
    this.vpMineMaster = vpMineMaster;
  }

  @NonNull
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_unitperformance_duties, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnitperformanceDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_unitperformance_duties, null, false, component);
  }

  public static ActivityUnitperformanceDutiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnitperformanceDutiesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnitperformanceDutiesBinding)bind(component, view, R.layout.activity_unitperformance_duties);
  }
}
