/*
 * Typed holder for the three views of fragment_screen_slide_page: a NestedScrollView root, a
 * RecyclerView and a title TextView. A generated subclass passes the found views to the
 * constructor. Callers get an instance by inflating the layout or binding an existing view through
 * the static factories; the short forms supply DataBindingUtil's default component.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public abstract class FragmentScreenSlidePageBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsFragment;

  @NonNull
  public final RecyclerView rvScreenSlide;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * Parameter order must match the subclass's super call, since the RecyclerView and TextView
   * arguments are matched by position only.
   */
  public FragmentScreenSlidePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nsFragment, RecyclerView rvScreenSlide,
      TextView tvSubjectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsFragment = nsFragment;
    this.rvScreenSlide = rvScreenSlide;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_screen_slide_page through data binding and
    // returns its binding, cast to this type.
    return ViewDataBinding.<FragmentScreenSlidePageBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged. With attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentScreenSlidePageBinding>inflateInternal(inflater, R.layout.fragment_screen_slide_page, root, attachToRoot, bindingComponent);
  }

  public static FragmentScreenSlidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScreenSlidePageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Hands the view and the expected layout id to ViewDataBinding.bind, which returns the binding
    // for that view. The cast assumes the view was inflated from this layout.
    return (FragmentScreenSlidePageBinding)bind(bindingComponent, view, R.layout.fragment_screen_slide_page);
  }
}
