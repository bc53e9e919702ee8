/*
 * Gives typed access to the four views with ids in activity_certificatepreview: a LinearLayout,
 * the app's SimpleTitleBar, a TextView and a WebView. The inflate overloads fill in a default
 * component and a null parent as needed, then end in ViewDataBinding.inflateInternal with
 * R.layout.activity_certificatepreview. The bind overloads cast the result of ViewDataBinding.bind
 * for an existing root view. The fields are set once in the constructor and are the only state.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;
import com.sollevex.exam.common.widget.SimpleTitleBar;

public abstract class ActivityCertificatepreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCertificatePreview;

  @NonNull
  public final SimpleTitleBar stbReviewTitle;

  @NonNull
  public final TextView tvDownload;

  /**
   * Nothing here configures the WebView, so it starts with the platform defaults, which include
   * JavaScript being disabled.
   */
  @NonNull
  public final WebView webCertificateReview;

  /**
   * The parameters follow field-name order; a subclass must pass each mapped view to the matching
   * parameter.
   */
  public ActivityCertificatepreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCertificatePreview, SimpleTitleBar stbReviewTitle,
      TextView tvDownload, WebView webCertificateReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCertificatePreview = llCertificatePreview;
    this.stbReviewTitle = stbReviewTitle;
    this.tvDownload = tvDownload;
    this.webCertificateReview = webCertificateReview;
  }

  /**
   * Inflates with no parent and the default component through the two-argument overload, so the
   * root is left unattached.
   */
  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. When attachToRoot is true, the result is added to root; a non-null
   * root also supplies layout params.
   */
  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here; inflateInternal inflates
   * R.layout.activity_certificatepreview and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificatepreview, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot set to false.
   */
  @Deprecated
  @NonNull
  public static ActivityCertificatepreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_certificatepreview, null, false, component);
  }

  /**
   * The view must be the root of activity_certificatepreview, because the lookup is keyed by that
   * layout id.
   */
  public static ActivityCertificatepreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificatepreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the static ViewDataBinding.bind(Object, View, int), and its result is cast back
    // to this type.
    return (ActivityCertificatepreviewBinding)bind(component, view, R.layout.activity_certificatepreview);
  }
}
