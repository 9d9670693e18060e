/*
 * Provides typed access to the activity_start_gesture_test_three layout, which exposes no view
 * fields. The static methods inflate that layout, or find the binding for a view that is already
 * inflated. Overloads without a component fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads call inflateInternal or bind with this layout's
 * resource id. A concrete subclass builds the instance through the protected constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.activity_start_gesture_test_three, holding one non-null reference per view with an id.
 */
public abstract class ActivityStartGestureTestThreeBinding extends ViewDataBinding {
  /**
   * Takes no views, only what ViewDataBinding needs: the component, the root and the number of
   * observed fields.
   */
  protected ActivityStartGestureTestThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStartGestureTestThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityStartGestureTestThreeBinding>inflateInternal(inflater, R.layout.activity_start_gesture_test_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartGestureTestThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the result is never attached to a container.
    return ViewDataBinding.<ActivityStartGestureTestThreeBinding>inflateInternal(inflater, R.layout.activity_start_gesture_test_three, null, false, component);
  }

  @NonNull
  public static ActivityStartGestureTestThreeBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_start_gesture_test_three.
    return (ActivityStartGestureTestThreeBinding)bind(component, view, R.layout.activity_start_gesture_test_three);
  }
}
