/*
 * Declares the data-binding type for the activity_gaussian_blur layout, exposing a Button, an
 * ImageView and a FrameLayout. All factories end in the ViewDataBinding base, which inflates or
 * binds that layout and returns the concrete subclass created by the library. The overloads differ
 * only in whether a parent and a binding component are supplied.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class ActivityGaussianBlurBinding extends ViewDataBinding {
  @NonNull
  public final Button blurButton;

  @NonNull
  public final ImageView blurOverlay;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Hands the component, root and local field count to the base class, then stores the three views
   * passed in by a subclass.
   */
  protected ActivityGaussianBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button blurButton, ImageView blurOverlay, FrameLayout mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurButton = blurButton;
    this.blurOverlay = blurOverlay;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static ActivityGaussianBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGaussianBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root, but the result is the binding for the
    // inflated layout, not for root.
    return ViewDataBinding.<ActivityGaussianBlurBinding>inflateInternal(inflater, R.layout.activity_gaussian_blur, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGaussianBlurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGaussianBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the layout attributes on the top-level view of the layout are not resolved
    // against a container.
    return ViewDataBinding.<ActivityGaussianBlurBinding>inflateInternal(inflater, R.layout.activity_gaussian_blur, null, false, component);
  }

  public static ActivityGaussianBlurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGaussianBlurBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_gaussian_blur. The base returns a general ViewDataBinding,
    // so the cast narrows it to this type.
    return (ActivityGaussianBlurBinding)bind(component, view, R.layout.activity_gaussian_blur);
  }
}
