/*
 * Exposes the fifteen id-bearing views of the activity_login layout as typed, non-null fields,
 * together with static factories that inflate that layout or wrap an existing view of it. Every
 * factory ends in the library's inflateInternal or bind with R.layout.activity_login; the
 * component-less overloads pass DataBindingUtil's default component. The concrete subclass sets
 * the fields once, through the constructor, in the order its slot table defines.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBox;

  /**
   * Typed as FrameLayout, so callers can add child views or fragment containers without casting.
   */
  @NonNull
  public final FrameLayout frameFragment;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final LinearLayout llIdnumberLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final SimpleTitleBar stbTitleLogin;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvIdnumberLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistrationAgreement;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast; the same holds
   * for viewPhoneLogin.
   */
  @NonNull
  public final View viewIdnumberLogin;

  @NonNull
  public final View viewPhoneLogin;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * the subclass must match each argument to its slot by id and not by position.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBox, FrameLayout frameFragment, ImageView ivLoginIcon,
      LinearLayout llIdnumberLogin, LinearLayout llPhoneLogin, SimpleTitleBar stbTitleLogin,
      TextView tvForgot, TextView tvIdnumberLogin, TextView tvLogin, TextView tvPhoneLogin,
      TextView tvPrivacyPolicy, TextView tvRegist, TextView tvRegistrationAgreement,
      View viewIdnumberLogin, View viewPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBox = cbBox;
    this.frameFragment = frameFragment;
    this.ivLoginIcon = ivLoginIcon;
    this.llIdnumberLogin = llIdnumberLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.stbTitleLogin = stbTitleLogin;
    this.tvForgot = tvForgot;
    this.tvIdnumberLogin = tvIdnumberLogin;
    this.tvLogin = tvLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegist = tvRegist;
    this.tvRegistrationAgreement = tvRegistrationAgreement;
    this.viewIdnumberLogin = viewIdnumberLogin;
    this.viewPhoneLogin = viewPhoneLogin;
  }

  /**
   * The view must be the root of an activity_login inflation for the library to resolve it to this
   * class.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the inflated view stays
    // detached until the caller adds getRoot().
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and no attach; the root view gets no
    // parent-derived layout params.
    return (ActivityLoginBinding)inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
