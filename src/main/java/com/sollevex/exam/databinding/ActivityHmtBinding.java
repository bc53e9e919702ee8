/*
 * Holds typed references to the 28 views of the activity_hmt layout and supplies static factories
 * that inflate or bind that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_hmt. Because the class is abstract, the object
 * returned is always a subclass such as ActivityHmtBindingImpl, which maps the inflated tree and
 * passes each view to the constructor here. Callers keep that object and reach views through its
 * public final fields instead of looking them up by id.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityHmtBinding extends ViewDataBinding {
  /**
   * This is the view with id cb_box_hmt, which the subclass finds at slot 23 of its mapped array.
   */
  @NonNull
  public final CheckBox cbBoxHmt;

  @NonNull
  public final EditText etCertificationIdcardHmt;

  @NonNull
  public final EditText etCertificationNameHmt;

  @NonNull
  public final ImageView ivCertificationAddressHmt;

  @NonNull
  public final ImageView ivCertificationDocumentType;

  @NonNull
  public final ImageView ivCertificationPhotoHmt;

  @NonNull
  public final ImageView ivCertificationSelectGenderHmt;

  @NonNull
  public final ImageView ivHandheldIdPhoto;

  @NonNull
  public final ImageView ivIdPhoto;

  /**
   * This is the root of the layout; the subclass takes it from slot 0 rather than through an id
   * lookup.
   */
  @NonNull
  public final LinearLayout llCertificateInforHmt;

  @NonNull
  public final RelativeLayout rlCertificationDocumentType;

  @NonNull
  public final RelativeLayout rlCertificationGenderHmt;

  @NonNull
  public final RelativeLayout rlIdentityDocuments;

  /**
   * SimpleTitleBar is a custom widget from the app's common widget package. The binding only casts
   * and stores it, so the layout must declare that exact type or the subclass's cast throws
   * ClassCastException.
   */
  @NonNull
  public final SimpleTitleBar stbCertificateTitleHmt;

  @NonNull
  public final TextView tvApplyForDeductibleHmt;

  @NonNull
  public final TextView tvCertificationAddressHmt;

  @NonNull
  public final TextView tvCertificationChangeHmt;

  @NonNull
  public final TextView tvCertificationDetailedAddressHmt;

  @NonNull
  public final TextView tvCertificationDocumentType;

  @NonNull
  public final TextView tvCertificationIndustryHmt;

  @NonNull
  public final TextView tvCertificationPostHmt;

  @NonNull
  public final TextView tvCertificationSelectGenderHmt;

  @NonNull
  public final TextView tvHandheldIdPhoto;

  @NonNull
  public final TextView tvHoldingIdentificationDocuments;

  @NonNull
  public final TextView tvIdPhoto;

  @NonNull
  public final TextView tvIdentityDocuments;

  @NonNull
  public final TextView tvSubmitSaveInformation;

  @NonNull
  public final TextView tvTvInforLeftTitle;

  /**
   * Views are taken positionally, in sorted order of field name. Many arguments share a type, so a
   * caller that swaps two TextViews still compiles but wires the wrong view. _localFieldCount
   * sizes the library's table of observed fields.
   */
  public ActivityHmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBoxHmt, EditText etCertificationIdcardHmt, EditText etCertificationNameHmt,
      ImageView ivCertificationAddressHmt, ImageView ivCertificationDocumentType,
      ImageView ivCertificationPhotoHmt, ImageView ivCertificationSelectGenderHmt,
      ImageView ivHandheldIdPhoto, ImageView ivIdPhoto, LinearLayout llCertificateInforHmt,
      RelativeLayout rlCertificationDocumentType, RelativeLayout rlCertificationGenderHmt,
      RelativeLayout rlIdentityDocuments, SimpleTitleBar stbCertificateTitleHmt,
      TextView tvApplyForDeductibleHmt, TextView tvCertificationAddressHmt,
      TextView tvCertificationChangeHmt, TextView tvCertificationDetailedAddressHmt,
      TextView tvCertificationDocumentType, TextView tvCertificationIndustryHmt,
      TextView tvCertificationPostHmt, TextView tvCertificationSelectGenderHmt,
      TextView tvHandheldIdPhoto, TextView tvHoldingIdentificationDocuments, TextView tvIdPhoto,
      TextView tvIdentityDocuments, TextView tvSubmitSaveInformation, TextView tvTvInforLeftTitle) {
    // The superclass must be initialised before the assignments. The assignments only copy
    // references; no view is changed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBoxHmt = cbBoxHmt;
    this.etCertificationIdcardHmt = etCertificationIdcardHmt;
    this.etCertificationNameHmt = etCertificationNameHmt;
    this.ivCertificationAddressHmt = ivCertificationAddressHmt;
    this.ivCertificationDocumentType = ivCertificationDocumentType;
    this.ivCertificationPhotoHmt = ivCertificationPhotoHmt;
    this.ivCertificationSelectGenderHmt = ivCertificationSelectGenderHmt;
    this.ivHandheldIdPhoto = ivHandheldIdPhoto;
    this.ivIdPhoto = ivIdPhoto;
    this.llCertificateInforHmt = llCertificateInforHmt;
    this.rlCertificationDocumentType = rlCertificationDocumentType;
    this.rlCertificationGenderHmt = rlCertificationGenderHmt;
    this.rlIdentityDocuments = rlIdentityDocuments;
    this.stbCertificateTitleHmt = stbCertificateTitleHmt;
    this.tvApplyForDeductibleHmt = tvApplyForDeductibleHmt;
    this.tvCertificationAddressHmt = tvCertificationAddressHmt;
    this.tvCertificationChangeHmt = tvCertificationChangeHmt;
    this.tvCertificationDetailedAddressHmt = tvCertificationDetailedAddressHmt;
    this.tvCertificationDocumentType = tvCertificationDocumentType;
    this.tvCertificationIndustryHmt = tvCertificationIndustryHmt;
    this.tvCertificationPostHmt = tvCertificationPostHmt;
    this.tvCertificationSelectGenderHmt = tvCertificationSelectGenderHmt;
    this.tvHandheldIdPhoto = tvHandheldIdPhoto;
    this.tvHoldingIdentificationDocuments = tvHoldingIdentificationDocuments;
    this.tvIdPhoto = tvIdPhoto;
    this.tvIdentityDocuments = tvIdentityDocuments;
    this.tvSubmitSaveInformation = tvSubmitSaveInformation;
    this.tvTvInforLeftTitle = tvTvInforLeftTitle;
  }

  /**
   * Uses the default component held by DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityHmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container. This suits
   * passing the binding's root to setContentView.
   */
  @NonNull
  public static ActivityHmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree that was already inflated. The view must be the root of an activity_hmt layout
   * for the library to accept it.
   */
  public static ActivityHmtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. The root and attach arguments pass straight through to the
    // inflater.
    return ViewDataBinding.<ActivityHmtBinding>inflateInternal(inflater, R.layout.activity_hmt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and no attach.
    return ViewDataBinding.<ActivityHmtBinding>inflateInternal(inflater, R.layout.activity_hmt, null, false, component);
  }

  @Deprecated
  public static ActivityHmtBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the base ViewDataBinding type, hence the cast to this layout's binding.
    return (ActivityHmtBinding)bind(component, view, R.layout.activity_hmt);
  }
}
