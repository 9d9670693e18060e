/*
 * Declares the data-binding type for the activity_mbti_ad layout, which exposes a single
 * ProgressBar. Every inflate and bind overload ends in ViewDataBinding with the layout id
 * R.layout.activity_mbti_ad. The component is DataBindingUtil.getDefaultComponent unless the
 * caller passes one. The class is abstract, so the object returned is whichever subclass
 * ViewDataBinding builds for that layout.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

@SuppressWarnings({"deprecation"})
public abstract class ActivityMbtiAdBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, and progressBar
  // is stored as given.
  protected ActivityMbtiAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityMbtiAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbtiAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiAdBinding>inflateInternal(inflater, R.layout.activity_mbti_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMbtiAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMbtiAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with a null parent and is not attached, so the caller has to add it to
    // a container or window.
    return ViewDataBinding.<ActivityMbtiAdBinding>inflateInternal(inflater, R.layout.activity_mbti_ad, null, false, component);
  }

  @NonNull
  public static ActivityMbtiAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMbtiAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind called here is the inherited ViewDataBinding one, taking component, view and
    // layout id. The cast expects a view inflated from activity_mbti_ad.
    return (ActivityMbtiAdBinding)bind(component, view, R.layout.activity_mbti_ad);
  }
}
