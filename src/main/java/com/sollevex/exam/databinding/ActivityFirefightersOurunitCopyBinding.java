package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * View handles for activity_firefighters_ourunit_copy.
 */
public abstract class ActivityFirefightersOurunitCopyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCommunityFireSafetyWorkLeader;

  @NonNull
  public final LinearLayout llCorporateVolunteers;

  @NonNull
  public final LinearLayout llFireSafetyManagementPersonnel;

  @NonNull
  public final LinearLayout llGlobalController;

  @NonNull
  public final LinearLayout llSecurityPersonnel;

  @NonNull
  public final LinearLayout llSpecialJobOperators;

  @NonNull
  public final LinearLayout llUnitEmployees;

  @NonNull
  public final NestedScrollView nsviewLayout;

  @NonNull
  public final SimpleTitleBar stbFirefighters;

  @NonNull
  public final TextView tvCommunityFireSafetyWorkLeader;

  @NonNull
  public final TextView tvCommunityFireSafetyWorkLeaderAdd;

  @NonNull
  public final TextView tvCorporateVolunteers;

  @NonNull
  public final TextView tvCorporateVolunteersAdd;

  @NonNull
  public final TextView tvFireSafetyManagementPersonnel;

  @NonNull
  public final TextView tvFireSafetyManagementPersonnelAdd;

  @NonNull
  public final TextView tvPreserveFireProtection;

  @NonNull
  public final TextView tvSecurityPersonnel;

  @NonNull
  public final TextView tvSecurityPersonnelAdd;

  @NonNull
  public final TextView tvSpecialJobOperators;

  @NonNull
  public final TextView tvSpecialJobOperatorsAdd;

  @NonNull
  public final TextView tvUnitEmployees;

  @NonNull
  public final TextView tvUnitEmployeesAdd;

  public ActivityFirefightersOurunitCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCommunityFireSafetyWorkLeader, LinearLayout llCorporateVolunteers, LinearLayout llFireSafetyManagementPersonnel, LinearLayout llGlobalController, LinearLayout llSecurityPersonnel, LinearLayout llSpecialJobOperators, LinearLayout llUnitEmployees, NestedScrollView nsviewLayout, SimpleTitleBar stbFirefighters, TextView tvCommunityFireSafetyWorkLeader, TextView tvCommunityFireSafetyWorkLeaderAdd, TextView tvCorporateVolunteers, TextView tvCorporateVolunteersAdd, TextView tvFireSafetyManagementPersonnel, TextView tvFireSafetyManagementPersonnelAdd, TextView tvPreserveFireProtection, TextView tvSecurityPersonnel, TextView tvSecurityPersonnelAdd, TextView tvSpecialJobOperators, TextView tvSpecialJobOperatorsAdd, TextView tvUnitEmployees, TextView tvUnitEmployeesAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCommunityFireSafetyWorkLeader = llCommunityFireSafetyWorkLeader;
    this.llCorporateVolunteers = llCorporateVolunteers;
    this.llFireSafetyManagementPersonnel = llFireSafetyManagementPersonnel;
    this.llGlobalController = llGlobalController;
    this.llSecurityPersonnel = llSecurityPersonnel;
    this.llSpecialJobOperators = llSpecialJobOperators;
    this.llUnitEmployees = llUnitEmployees;
    this.nsviewLayout = nsviewLayout;
    this.stbFirefighters = stbFirefighters;
    this.tvCommunityFireSafetyWorkLeader = tvCommunityFireSafetyWorkLeader;
    this.tvCommunityFireSafetyWorkLeaderAdd = tvCommunityFireSafetyWorkLeaderAdd;
    this.tvCorporateVolunteers = tvCorporateVolunteers;
    this.tvCorporateVolunteersAdd = tvCorporateVolunteersAdd;
    this.tvFireSafetyManagementPersonnel = tvFireSafetyManagementPersonnel;
    this.tvFireSafetyManagementPersonnelAdd = tvFireSafetyManagementPersonnelAdd;
    this.tvPreserveFireProtection = tvPreserveFireProtection;
    this.tvSecurityPersonnel = tvSecurityPersonnel;
    this.tvSecurityPersonnelAdd = tvSecurityPersonnelAdd;
    this.tvSpecialJobOperators = tvSpecialJobOperators;
    this.tvSpecialJobOperatorsAdd = tvSpecialJobOperatorsAdd;
    this.tvUnitEmployees = tvUnitEmployees;
    this.tvUnitEmployeesAdd = tvUnitEmployeesAdd;
  }

  @NonNull
  public static ActivityFirefightersOurunitCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirefightersOurunitCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_firefighters_ourunit_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFirefightersOurunitCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFirefightersOurunitCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_firefighters_ourunit_copy, null, false, component);
  }

  public static ActivityFirefightersOurunitCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirefightersOurunitCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFirefightersOurunitCopyBinding)bind(component, view, R.layout.activity_firefighters_ourunit_copy);
  }
}
