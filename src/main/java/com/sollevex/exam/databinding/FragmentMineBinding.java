/*
 * Gives typed, non-null access to the views of the fragment_mine layout: a ScrollView root, image
 * views, RelativeLayout rows, two text views and two plain views. The class is abstract, so a
 * subclass must fill the public final fields through the constructor from views it has already
 * found. Those fields are set once and cannot change afterwards. Callers get an instance in one of
 * two ways: inflate the layout with a static inflate overload, or bind an already-inflated view
 * with bind. The overloads without a component argument forward to the ones that take
 * DataBindingUtil's default component.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Root of the layout. The subclass passes the view it finds at binding slot 0 here, so this
   * reference stands for the whole inflated tree.
   */
  @NonNull
  public final ScrollView fragmentLl;

  @NonNull
  public final ImageView ivAbout;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final ImageView ivExamInformation;

  @NonNull
  public final ImageView ivExamNotice;

  @NonNull
  public final ImageView ivFirefighters;

  @NonNull
  public final ImageView ivGenerateQrCode;

  @NonNull
  public final ImageView ivGrades;

  @NonNull
  public final ImageView ivManagement;

  @NonNull
  public final ImageView ivMineImage;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivTrainingInstitution;

  @NonNull
  public final ImageView ivUserAgreement;

  @NonNull
  public final RelativeLayout llMineImage;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlChangeTrainingInstitution;

  @NonNull
  public final RelativeLayout rlExamInformation;

  @NonNull
  public final RelativeLayout rlExamNotice;

  @NonNull
  public final RelativeLayout rlFirefighters;

  @NonNull
  public final RelativeLayout rlGenerateQrCode;

  @NonNull
  public final RelativeLayout rlMyCertificate;

  @NonNull
  public final RelativeLayout rlMyExam;

  @NonNull
  public final RelativeLayout rlMyGrades;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlSecurityManagement;

  @NonNull
  public final RelativeLayout rlUserAgreement;

  @NonNull
  public final TextView tvMinePhone;

  @NonNull
  public final TextView tvMineTitle;

  /**
   * Typed only as View, like viewFirefighters, so callers get no widget-specific methods through
   * these two references.
   */
  @NonNull
  public final View viewExamInformation;

  @NonNull
  public final View viewFirefighters;

  /**
   * Every view argument must already be resolved and cast by the caller. The three leading values
   * go straight to ViewDataBinding, where _localFieldCount sizes the table of observed local
   * fields; the subclass passes 0.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView fragmentLl, ImageView ivAbout, ImageView ivCertificate, ImageView ivExam,
      ImageView ivExamInformation, ImageView ivExamNotice, ImageView ivFirefighters,
      ImageView ivGenerateQrCode, ImageView ivGrades, ImageView ivManagement,
      ImageView ivMineImage, ImageView ivPrivacyPolicy, ImageView ivTrainingInstitution,
      ImageView ivUserAgreement, RelativeLayout llMineImage, RelativeLayout rlAbout,
      RelativeLayout rlChangeTrainingInstitution, RelativeLayout rlExamInformation,
      RelativeLayout rlExamNotice, RelativeLayout rlFirefighters,
      RelativeLayout rlGenerateQrCode, RelativeLayout rlMyCertificate, RelativeLayout rlMyExam,
      RelativeLayout rlMyGrades, RelativeLayout rlPrivacyPolicy,
      RelativeLayout rlSecurityManagement, RelativeLayout rlUserAgreement, TextView tvMinePhone,
      TextView tvMineTitle, View viewExamInformation, View viewFirefighters) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the same-named argument purely by position. A subclass's super call must
    // therefore keep this exact order: swapping two ImageView arguments would still compile and
    // quietly bind the wrong view.
    this.fragmentLl = fragmentLl;
    this.ivAbout = ivAbout;
    this.ivCertificate = ivCertificate;
    this.ivExam = ivExam;
    this.ivExamInformation = ivExamInformation;
    this.ivExamNotice = ivExamNotice;
    this.ivFirefighters = ivFirefighters;
    this.ivGenerateQrCode = ivGenerateQrCode;
    this.ivGrades = ivGrades;
    this.ivManagement = ivManagement;
    this.ivMineImage = ivMineImage;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivTrainingInstitution = ivTrainingInstitution;
    this.ivUserAgreement = ivUserAgreement;
    this.llMineImage = llMineImage;
    this.rlAbout = rlAbout;
    this.rlChangeTrainingInstitution = rlChangeTrainingInstitution;
    this.rlExamInformation = rlExamInformation;
    this.rlExamNotice = rlExamNotice;
    this.rlFirefighters = rlFirefighters;
    this.rlGenerateQrCode = rlGenerateQrCode;
    this.rlMyCertificate = rlMyCertificate;
    this.rlMyExam = rlMyExam;
    this.rlMyGrades = rlMyGrades;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlSecurityManagement = rlSecurityManagement;
    this.rlUserAgreement = rlUserAgreement;
    this.tvMinePhone = tvMinePhone;
    this.tvMineTitle = tvMineTitle;
    this.viewExamInformation = viewExamInformation;
    this.viewFirefighters = viewFirefighters;
  }

  /**
   * Inflates fragment_mine with no parent and without attaching, using the default binding
   * component. The caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both no-parent paths end here. inflateInternal inflates R.layout.fragment_mine through data
   * binding and returns the binding created for it, cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  /**
   * Use this overload when layout params should come from root. With attachToRoot false, the
   * parent only supplies those params and the view is not added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the parent-aware overloads; it passes root and attachToRoot through
   * unchanged.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was inflated from fragment_mine elsewhere, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind checks the view against R.layout.fragment_mine and returns the binding
    // for it. The cast assumes that binding is this class or a subclass.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
