/*
 * Gives the activity_newly_added_units screen typed handles to its three EditText inputs, its
 * title bar, a LinearLayout and five text views. It also provides static inflate and bind entry
 * points for that layout. Overloads without a component fetch DataBindingUtil's default component
 * and forward to the overload that accepts one. That overload inflates through inflateInternal or
 * binds through the base bind, always with the same layout id. Every field is final and set once,
 * in the constructor, from views that a subclass has already located. Callers can read them as
 * soon as inflate or bind returns.
 */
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

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

/**
 * The class is abstract: a subclass must find the views and pass them to the constructor. Callers
 * then use these public fields in place of id lookups.
 */
public abstract class ActivityNewlyAddedUnitsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFireUnitNewlyName;

  @NonNull
  public final EditText etOurUnitNewlyAddress;

  @NonNull
  public final EditText etSocialCreditNewlyOrganizational;

  @NonNull
  public final LinearLayout llNewlyUnits;

  @NonNull
  public final SimpleTitleBar stbTitleBar;

  @NonNull
  public final TextView tvOurNewlyCounty;

  @NonNull
  public final TextView tvOurPrefectureNewlyCity;

  @NonNull
  public final TextView tvPreserveNewlyUnits;

  @NonNull
  public final TextView tvTownshipNewlyStreet;

  @NonNull
  public final TextView tvUnitProvince;

  /**
   * Three EditText and five TextView arguments share types. Swapping, for example,
   * tvOurNewlyCounty and tvUnitProvince would compile but bind each field to the other's view, so
   * a subclass must keep this exact parameter order.
   */
  public ActivityNewlyAddedUnitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etFireUnitNewlyName, EditText etOurUnitNewlyAddress,
      EditText etSocialCreditNewlyOrganizational, LinearLayout llNewlyUnits,
      SimpleTitleBar stbTitleBar, TextView tvOurNewlyCounty, TextView tvOurPrefectureNewlyCity,
      TextView tvPreserveNewlyUnits, TextView tvTownshipNewlyStreet, TextView tvUnitProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFireUnitNewlyName = etFireUnitNewlyName;
    this.etOurUnitNewlyAddress = etOurUnitNewlyAddress;
    this.etSocialCreditNewlyOrganizational = etSocialCreditNewlyOrganizational;
    this.llNewlyUnits = llNewlyUnits;
    this.stbTitleBar = stbTitleBar;
    this.tvOurNewlyCounty = tvOurNewlyCounty;
    this.tvOurPrefectureNewlyCity = tvOurPrefectureNewlyCity;
    this.tvPreserveNewlyUnits = tvPreserveNewlyUnits;
    this.tvTownshipNewlyStreet = tvTownshipNewlyStreet;
    this.tvUnitProvince = tvUnitProvince;
  }

  @NonNull
  public static ActivityNewlyAddedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewlyAddedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to inflateInternal. attachToRoot false still lets root
    // supply layout params without adding the view to it.
    return inflateInternal(inflater, R.layout.activity_newly_added_units, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewlyAddedUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component and forwards it, so this and the deprecated overload produce
    // the same binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewlyAddedUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no parent layout params
    // until the caller adds it to a container.
    return inflateInternal(inflater, R.layout.activity_newly_added_units, null, false, component);
  }

  public static ActivityNewlyAddedUnitsBinding bind(@NonNull View view) {
    // Uses the default component, then binds the existing hierarchy through the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewlyAddedUnitsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on the existing view under the activity_newly_added_units layout id. The
    // cast narrows its general result to this type.
    return (ActivityNewlyAddedUnitsBinding)bind(component, view, R.layout.activity_newly_added_units);
  }
}
