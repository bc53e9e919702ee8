package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BannerViewPager;

import com.sollevex.exam.R;

/**
 * View handles for fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomView;

  @NonNull
  public final ConstraintLayout clHomeLayout;

  @NonNull
  public final ImageView imgScanCode;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMessageRight;

  @NonNull
  public final BannerViewPager topView;

  @NonNull
  public final TextView tvAuthorizedExemptionTrainingExams;

  @NonNull
  public final TextView tvCertificateRegistration;

  @NonNull
  public final TextView tvExamItems;

  @NonNull
  public final TextView tvGoForAnExam;

  @NonNull
  public final TextView tvGoLearn;

  @NonNull
  public final TextView tvIndustryClassification;

  @NonNull
  public final TextView tvJobClassification;

  @NonNull
  public final TextView tvMyCertificate;

  @NonNull
  public final TextView tvMyGrades;

  @NonNull
  public final TextView tvRegulatoryRequirements;

  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomView, ConstraintLayout clHomeLayout, ImageView imgScanCode, ImageView ivCustomerService, ImageView ivMessageRight, BannerViewPager topView, TextView tvAuthorizedExemptionTrainingExams, TextView tvCertificateRegistration, TextView tvExamItems, TextView tvGoForAnExam, TextView tvGoLearn, TextView tvIndustryClassification, TextView tvJobClassification, TextView tvMyCertificate, TextView tvMyGrades, TextView tvRegulatoryRequirements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clHomeLayout = clHomeLayout;
    this.imgScanCode = imgScanCode;
    this.ivCustomerService = ivCustomerService;
    this.ivMessageRight = ivMessageRight;
    this.topView = topView;
    this.tvAuthorizedExemptionTrainingExams = tvAuthorizedExemptionTrainingExams;
    this.tvCertificateRegistration = tvCertificateRegistration;
    this.tvExamItems = tvExamItems;
    this.tvGoForAnExam = tvGoForAnExam;
    this.tvGoLearn = tvGoLearn;
    this.tvIndustryClassification = tvIndustryClassification;
    this.tvJobClassification = tvJobClassification;
    this.tvMyCertificate = tvMyCertificate;
    this.tvMyGrades = tvMyGrades;
    this.tvRegulatoryRequirements = tvRegulatoryRequirements;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
