/*
 * Declares the typed view holder for the activity_firefighters_ourunit layout, whose twenty-nine
 * final fields expose text views, edit texts, linear layouts, radio buttons, recycler views, a tab
 * layout, a NestedScrollView, a SimpleTitleBar and an AnchorViewPager. Callers get an instance
 * through the static inflate or bind methods. The forms without a component fetch
 * DataBindingUtil's default component and delegate to the forms that pass
 * R.layout.activity_firefighters_ourunit to ViewDataBinding, which builds the concrete subclass.
 * The constructor only stores the views it is handed, so the fields stay fixed for the life of the
 * binding.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;
import com.sollevex.exam.view.AnchorViewPager;

public abstract class ActivityFirefightersOurunitBinding extends ViewDataBinding {
  /**
   * Typed TextView, not EditText, despite the et prefix, so EditText-only calls on it need a cast.
   */
  @NonNull
  public final TextView etFireUnitName;

  @NonNull
  public final EditText etOurUnitAddress;

  @NonNull
  public final EditText etSocialCreditOrganizational;

  @NonNull
  public final LinearLayout llFireSafetyManager;

  @NonNull
  public final LinearLayout llFireSafetyResponsiblePerson;

  @NonNull
  public final LinearLayout llFirefighters;

  /**
   * Receives the layout's root view, so llGlobalController and getRoot() refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llGlobalController;

  @NonNull
  public final LinearLayout llGovernmentController;

  @NonNull
  public final LinearLayout llSocialManagementController;

  @NonNull
  public final NestedScrollView nsviewLayout;

  @NonNull
  public final RadioButton rbGovernmentFunctionalDepartments;

  @NonNull
  public final RadioButton rbSocialUnits;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGovernment;

  @NonNull
  public final RelativeLayout rlViewMore;

  @NonNull
  public final RecyclerView rvFirefighters;

  @NonNull
  public final RecyclerView rvPositionAssigned;

  @NonNull
  public final RecyclerView rvSelectView;

  @NonNull
  public final SimpleTitleBar stbFirefighters;

  @NonNull
  public final TabLayout tlFirefightersMaster;

  @NonNull
  public final TextView tvOurCounty;

  @NonNull
  public final TextView tvOurPrefectureLevelCity;

  @NonNull
  public final TextView tvPositionAssigned;

  @NonNull
  public final TextView tvPositionAssignedDetails;

  @NonNull
  public final TextView tvPreserveFireProtection;

  @NonNull
  public final TextView tvTownshipStreet;

  @NonNull
  public final TextView tvUnitProvince;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final AnchorViewPager vpFirefightersMaster;

  /**
   * Parameters follow field order, not layout order, and nine are TextView, six LinearLayout and
   * five RecyclerView, so swapping two of the same type still compiles but wires the wrong view
   * into a field.
   */
  public ActivityFirefightersOurunitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etFireUnitName, EditText etOurUnitAddress,
      EditText etSocialCreditOrganizational, LinearLayout llFireSafetyManager,
      LinearLayout llFireSafetyResponsiblePerson, LinearLayout llFirefighters,
      LinearLayout llGlobalController, LinearLayout llGovernmentController,
      LinearLayout llSocialManagementController, NestedScrollView nsviewLayout,
      RadioButton rbGovernmentFunctionalDepartments, RadioButton rbSocialUnits,
      RecyclerView recyclerView, RecyclerView recyclerViewGovernment,
      RelativeLayout rlViewMore, RecyclerView rvFirefighters, RecyclerView rvPositionAssigned,
      RecyclerView rvSelectView, SimpleTitleBar stbFirefighters, TabLayout tlFirefightersMaster,
      TextView tvOurCounty, TextView tvOurPrefectureLevelCity, TextView tvPositionAssigned,
      TextView tvPositionAssignedDetails, TextView tvPreserveFireProtection,
      TextView tvTownshipStreet, TextView tvUnitProvince, TextView tvViewMore,
      AnchorViewPager vpFirefightersMaster) {
    // The subclass in this package passes 0 here, as the layout declares no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFireUnitName = etFireUnitName;
    this.etOurUnitAddress = etOurUnitAddress;
    this.etSocialCreditOrganizational = etSocialCreditOrganizational;
    this.llFireSafetyManager = llFireSafetyManager;
    this.llFireSafetyResponsiblePerson = llFireSafetyResponsiblePerson;
    this.llFirefighters = llFirefighters;
    this.llGlobalController = llGlobalController;
    this.llGovernmentController = llGovernmentController;
    this.llSocialManagementController = llSocialManagementController;
    this.nsviewLayout = nsviewLayout;
    this.rbGovernmentFunctionalDepartments = rbGovernmentFunctionalDepartments;
    this.rbSocialUnits = rbSocialUnits;
    this.recyclerView = recyclerView;
    this.recyclerViewGovernment = recyclerViewGovernment;
    this.rlViewMore = rlViewMore;
    this.rvFirefighters = rvFirefighters;
    this.rvPositionAssigned = rvPositionAssigned;
    this.rvSelectView = rvSelectView;
    this.stbFirefighters = stbFirefighters;
    this.tlFirefightersMaster = tlFirefightersMaster;
    this.tvOurCounty = tvOurCounty;
    this.tvOurPrefectureLevelCity = tvOurPrefectureLevelCity;
    this.tvPositionAssigned = tvPositionAssigned;
    this.tvPositionAssignedDetails = tvPositionAssignedDetails;
    this.tvPreserveFireProtection = tvPreserveFireProtection;
    this.tvTownshipStreet = tvTownshipStreet;
    this.tvUnitProvince = tvUnitProvince;
    this.tvViewMore = tvViewMore;
    this.vpFirefightersMaster = vpFirefightersMaster;
  }

  @NonNull
  public static ActivityFirefightersOurunitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater resolves the new tree's layout params against root; with attachToRoot true it
    // also adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFirefightersOurunitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirefightersOurunitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed on to the binding and may be null, as the annotation allows.
    return ViewDataBinding.<ActivityFirefightersOurunitBinding>inflateInternal(inflater, R.layout.activity_firefighters_ourunit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFirefightersOurunitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityFirefightersOurunitBinding>inflateInternal(inflater, R.layout.activity_firefighters_ourunit, null, false, component);
  }

  public static ActivityFirefightersOurunitBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFirefightersOurunitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the cast holds only when view is the root of an
    // activity_firefighters_ourunit tree.
    return (ActivityFirefightersOurunitBinding)bind(component, view, R.layout.activity_firefighters_ourunit);
  }
}
