/*
 * Exposes ten views of the activity_rebindphonenumber layout as public final fields and offers
 * static ways to obtain a binding for it. The inflating variants create the view tree through
 * inflateInternal, while the bind variants wrap a tree that already exists. A concrete subclass
 * finds and casts the views and passes them to the constructor, which only stores them. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityRebindphonenumberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGraphicCodeChange;

  @NonNull
  public final EditText etPhoneChange;

  @NonNull
  public final EditText etSmsCodeChange;

  @NonNull
  public final ImageView ivCleanPhoneChange;

  @NonNull
  public final ImageView ivPwdImageChange;

  @NonNull
  public final LinearLayout llGraphicCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final SimpleTitleBar stbRebindPhone;

  @NonNull
  public final TextView tvBindingChange;

  @NonNull
  public final TextView tvSmsCodeChange;

  /**
   * Parameters arrive in field-name order, and the subclass must follow that order when casting
   * its slots. _localFieldCount tells the base class how many observable fields to track.
   */
  public ActivityRebindphonenumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etGraphicCodeChange, EditText etPhoneChange,
      EditText etSmsCodeChange, ImageView ivCleanPhoneChange, ImageView ivPwdImageChange,
      LinearLayout llGraphicCode, LinearLayout llPwd, SimpleTitleBar stbRebindPhone,
      TextView tvBindingChange, TextView tvSmsCodeChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGraphicCodeChange = etGraphicCodeChange;
    this.etPhoneChange = etPhoneChange;
    this.etSmsCodeChange = etSmsCodeChange;
    this.ivCleanPhoneChange = ivCleanPhoneChange;
    this.ivPwdImageChange = ivPwdImageChange;
    this.llGraphicCode = llGraphicCode;
    this.llPwd = llPwd;
    this.stbRebindPhone = stbRebindPhone;
    this.tvBindingChange = tvBindingChange;
    this.tvSmsCodeChange = tvSmsCodeChange;
  }

  @NonNull
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root only serves as a parent for layout parameters
    // unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id picks the binding built by inflateInternal, which is what makes the cast hold;
    // a null bindingComponent is accepted.
    return (ActivityRebindphonenumberBinding)inflateInternal(inflater, com.sollevex.exam.R.layout.activity_rebindphonenumber, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRebindphonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the result is detached, and its root layout parameters stay unset
    // until it is added to a container.
    return (ActivityRebindphonenumberBinding)inflateInternal(inflater, com.sollevex.exam.R.layout.activity_rebindphonenumber, null, false, bindingComponent);
  }

  public static ActivityRebindphonenumberBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_rebindphonenumber instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebindphonenumberBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for the view.
    return (ActivityRebindphonenumberBinding)bind(bindingComponent, view, com.sollevex.exam.R.layout.activity_rebindphonenumber);
  }
}
