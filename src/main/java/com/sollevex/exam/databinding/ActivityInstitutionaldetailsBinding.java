/*
 * Exposes the 26 views of the activity_institutionaldetails layout as public final fields and
 * offers static inflate and bind factories for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_institutionaldetails. The concrete subclass
 * ActivityInstitutionaldetailsBindingImpl maps the inflated tree and passes the views to the
 * constructor here, which stores them once. Seven image fields are typed as RoundedImageView, so
 * the layout must declare that type at those ids for the subclass's casts to succeed.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityInstitutionaldetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBusinessLicense;

  /**
   * RoundedImageView comes from an image-view library. The binding only keeps the reference and
   * applies no rounding or image itself.
   */
  @NonNull
  public final RoundedImageView ivClassRoomOne;

  @NonNull
  public final RoundedImageView ivClassRoomTwo;

  /**
   * This one is a plain ImageView, unlike most other image fields here. Changing its type in the
   * layout means changing this field and the subclass's cast together.
   */
  @NonNull
  public final ImageView ivInstitutionalPhoneNumber;

  @NonNull
  public final RoundedImageView ivOperationOne;

  @NonNull
  public final RoundedImageView ivOperationTwo;

  @NonNull
  public final RoundedImageView ivReceptionOne;

  @NonNull
  public final RoundedImageView ivReceptionTwo;

  @NonNull
  public final RoundedImageView ivSchoolLicense;

  @NonNull
  public final LinearLayout llBusinessLicense;

  @NonNull
  public final LinearLayout llBusinessSchool;

  @NonNull
  public final LinearLayout llClassroomoneClassroomtwo;

  /**
   * This is the layout's root; the subclass fills it from slot 0 instead of through an id lookup.
   */
  @NonNull
  public final LinearLayout llInstitutionalDetails;

  @NonNull
  public final LinearLayout llOperationoneOperationtwo;

  @NonNull
  public final LinearLayout llReceptiononeReceptionTwo;

  @NonNull
  public final LinearLayout llReceptiononeTwo;

  @NonNull
  public final LinearLayout llSchoolLicense;

  /**
   * The custom title bar is stored as is. Its type must match the layout, or the subclass's cast
   * fails at runtime.
   */
  @NonNull
  public final SimpleTitleBar stbInstitutionalTitle;

  @NonNull
  public final TextView tvHandsOn;

  @NonNull
  public final TextView tvInstitutionalContacts;

  @NonNull
  public final TextView tvInstitutionalLeftTitle;

  @NonNull
  public final TextView tvInstitutionalPhone;

  @NonNull
  public final TextView tvInstitutionalSchoolScale;

  @NonNull
  public final TextView tvOffLine;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRegisteredCapital;

  /**
   * Arguments are positional and follow the field names in sorted order. For example, tvOffLine
   * comes before tvOnline, so the subclass passes bindings[9] before bindings[8]. Swapping two
   * views of the same type would compile but bind the wrong view.
   */
  public ActivityInstitutionaldetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBusinessLicense, RoundedImageView ivClassRoomOne,
      RoundedImageView ivClassRoomTwo, ImageView ivInstitutionalPhoneNumber,
      RoundedImageView ivOperationOne, RoundedImageView ivOperationTwo,
      RoundedImageView ivReceptionOne, RoundedImageView ivReceptionTwo,
      RoundedImageView ivSchoolLicense, LinearLayout llBusinessLicense,
      LinearLayout llBusinessSchool, LinearLayout llClassroomoneClassroomtwo,
      LinearLayout llInstitutionalDetails, LinearLayout llOperationoneOperationtwo,
      LinearLayout llReceptiononeReceptionTwo, LinearLayout llReceptiononeTwo,
      LinearLayout llSchoolLicense, SimpleTitleBar stbInstitutionalTitle, TextView tvHandsOn,
      TextView tvInstitutionalContacts, TextView tvInstitutionalLeftTitle,
      TextView tvInstitutionalPhone, TextView tvInstitutionalSchoolScale, TextView tvOffLine,
      TextView tvOnline, TextView tvRegisteredCapital) {
    // The superclass is set up first, then each reference is copied; no view is modified.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivClassRoomOne = ivClassRoomOne;
    this.ivClassRoomTwo = ivClassRoomTwo;
    this.ivInstitutionalPhoneNumber = ivInstitutionalPhoneNumber;
    this.ivOperationOne = ivOperationOne;
    this.ivOperationTwo = ivOperationTwo;
    this.ivReceptionOne = ivReceptionOne;
    this.ivReceptionTwo = ivReceptionTwo;
    this.ivSchoolLicense = ivSchoolLicense;
    this.llBusinessLicense = llBusinessLicense;
    this.llBusinessSchool = llBusinessSchool;
    this.llClassroomoneClassroomtwo = llClassroomoneClassroomtwo;
    this.llInstitutionalDetails = llInstitutionalDetails;
    this.llOperationoneOperationtwo = llOperationoneOperationtwo;
    this.llReceptiononeReceptionTwo = llReceptiononeReceptionTwo;
    this.llReceptiononeTwo = llReceptiononeTwo;
    this.llSchoolLicense = llSchoolLicense;
    this.stbInstitutionalTitle = stbInstitutionalTitle;
    this.tvHandsOn = tvHandsOn;
    this.tvInstitutionalContacts = tvInstitutionalContacts;
    this.tvInstitutionalLeftTitle = tvInstitutionalLeftTitle;
    this.tvInstitutionalPhone = tvInstitutionalPhone;
    this.tvInstitutionalSchoolScale = tvInstitutionalSchoolScale;
    this.tvOffLine = tvOffLine;
    this.tvOnline = tvOnline;
    this.tvRegisteredCapital = tvRegisteredCapital;
  }

  /**
   * Fills in the default component from DataBindingUtil. When attachToRoot is false, root only
   * lends layout parameters, and the caller adds the returned view.
   */
  @NonNull
  public static ActivityInstitutionaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which suits passing the binding's root to setContentView.
   */
  @NonNull
  public static ActivityInstitutionaldetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated tree. The view must be the root of an activity_institutionaldetails
   * layout.
   */
  public static ActivityInstitutionaldetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstitutionaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. Parent and attach flags go straight to the inflater.
    return ViewDataBinding.<ActivityInstitutionaldetailsBinding>inflateInternal(inflater, R.layout.activity_institutionaldetails, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInstitutionaldetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityInstitutionaldetailsBinding>inflateInternal(inflater, R.layout.activity_institutionaldetails, null, false, component);
  }

  @Deprecated
  public static ActivityInstitutionaldetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type that the library returns for this layout id.
    return (ActivityInstitutionaldetailsBinding)bind(component, view, R.layout.activity_institutionaldetails);
  }
}
