/*
 * Typed access to the six id-bearing views of activity_main, with one bindable HomeViewModel
 * variable and static factories that inflate the layout or wrap an existing root. The variable
 * lives in this class so its getter works for any subclass, while the abstract setter is supplied
 * by the concrete subclass. Every factory ends in inflateInternal or bind with
 * R.layout.activity_main.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.ui.home.viewmodel.HomeViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnAbout;

  @NonNull
  public final RadioButton btnExamination;

  @NonNull
  public final RadioButton btnHome;

  @NonNull
  public final RadioButton btnMine;

  @NonNull
  public final FrameLayout fContent;

  /**
   * The RadioGroup that holds the four RadioButton fields in the layout; it is exposed separately
   * so callers can listen for checked changes on the group as a whole.
   */
  @NonNull
  public final RadioGroup homeBtn;

  /**
   * Protected so the subclass's setter can write it directly; it is null until a value is set.
   */
  @Bindable
  protected HomeViewModel mHomeBanner;

  /**
   * The view arguments arrive already cast, in the alphabetical order of the field names.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btnAbout, RadioButton btnExamination, RadioButton btnHome, RadioButton btnMine,
      FrameLayout fContent, RadioGroup homeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbout = btnAbout;
    this.btnExamination = btnExamination;
    this.btnHome = btnHome;
    this.btnMine = btnMine;
    this.fContent = fContent;
    this.homeBtn = homeBtn;
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implemented by the subclass, which also reaches it through setVariable.
   */
  public abstract void setHomeBanner(@Nullable HomeViewModel HomeBanner);

  @Nullable
  public HomeViewModel getHomeBanner() {
    return mHomeBanner;
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an activity_main root for the library to choose this class for it.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
