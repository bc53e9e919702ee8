package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevex.exam.R;

/**
 * View handles for fragment_home3.
 */
public abstract class FragmentHome3Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStudySchool;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final ImageView ivMessageRightIcon;

  @NonNull
  public final ImageView ivStudyClassification;

  @NonNull
  public final ImageView ivStudyIndustry;

  @NonNull
  public final LinearLayout llStudyTraineesRate;

  @NonNull
  public final NestedScrollView nsHomeLayout;

  public FragmentHome3Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clStudySchool, RecyclerView homeRecyclerview, ImageView ivMessageRightIcon, ImageView ivStudyClassification, ImageView ivStudyIndustry, LinearLayout llStudyTraineesRate, NestedScrollView nsHomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStudySchool = clStudySchool;
    this.homeRecyclerview = homeRecyclerview;
    this.ivMessageRightIcon = ivMessageRightIcon;
    this.ivStudyClassification = ivStudyClassification;
    this.ivStudyIndustry = ivStudyIndustry;
    this.llStudyTraineesRate = llStudyTraineesRate;
    this.nsHomeLayout = nsHomeLayout;
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_home3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_home3, null, false, component);
  }

  public static FragmentHome3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHome3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHome3Binding)bind(component, view, R.layout.fragment_home3);
  }
}
