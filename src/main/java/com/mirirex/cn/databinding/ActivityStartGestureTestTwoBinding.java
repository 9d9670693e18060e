/*
 * Provides typed access to the activity_start_gesture_test_two layout, which exposes no view
 * fields. Each overload without a component uses DataBindingUtil's default component and delegates
 * to its deprecated twin. The twin inflates with this layout's id, or binds an existing view to
 * it. Instances come from a concrete subclass through the protected constructor.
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
 * Abstract binding for R.layout.activity_start_gesture_test_two, holding one non-null reference per view with an id.
 */
public abstract class ActivityStartGestureTestTwoBinding extends ViewDataBinding {
  /**
   * No view parameters; only the component, the root and the observed-field count are forwarded to
   * ViewDataBinding.
   */
  protected ActivityStartGestureTestTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStartGestureTestTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if the app has never installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only shapes layout params and is left without the new
    // child.
    return ViewDataBinding.<ActivityStartGestureTestTwoBinding>inflateInternal(inflater, R.layout.activity_start_gesture_test_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartGestureTestTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false together mean the inflated view stays detached.
    return ViewDataBinding.<ActivityStartGestureTestTwoBinding>inflateInternal(inflater, R.layout.activity_start_gesture_test_two, null, false, component);
  }

  @NonNull
  public static ActivityStartGestureTestTwoBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_start_gesture_test_two.
    return (ActivityStartGestureTestTwoBinding)bind(component, view, R.layout.activity_start_gesture_test_two);
  }
}
