/*
 * Declares the typed view fields of the activity_about layout, with static helpers that create the
 * binding either by inflating that layout or by wrapping an already inflated view; the Impl
 * subclass fills the fields.
 */
package com.sollevex.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevex.exam.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final VideoView videoView;

    /**
     * Subclasses pass in views they have already located. _localFieldCount is the number of
     * observable fields the binding tracks, and the Impl passes 0.
     */
    public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView ivVideo, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVideo = ivVideo;
        this.videoView = videoView;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil, which is null unless one
     * was set.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The library matches the view against R.layout.activity_about and builds the generated
        // binding for it; the cast relies on that binding being this type.
        return (ActivityAboutBinding) ViewDataBinding.bind(component, view, R.layout.activity_about);
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no layout parameters come from a
        // container.
        return (ActivityAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }
}
