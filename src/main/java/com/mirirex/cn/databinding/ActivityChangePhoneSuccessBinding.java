/*
 * Declares typed references to three identified views of the activity_change_phone_success layout,
 * plus static factories that inflate that layout or wrap an existing view of it. A subclass maps
 * the views and passes them to the protected constructor, which stores them once. Every factory
 * ends in a ViewDataBinding call keyed by the layout id. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.activity_change_phone_success, holding one non-null reference per view with an id.
 */
public abstract class ActivityChangePhoneSuccessBinding extends ViewDataBinding {
  /**
   * The fields are final and public, so callers use the views directly, and the references never
   * change after construction.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView tvPhone;

  /**
   * The three view parameters must arrive in the same order as the subclass maps its slots. The
   * local field count tells the base class how many observable fields to track.
   */
  protected ActivityChangePhoneSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnComplete, TextView tvPhone) {
    // The base class is initialised with the component, root and field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards, so both overloads share the inflateInternal
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root becomes the parent of the inflated views. With false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityChangePhoneSuccessBinding>inflateInternal(inflater, R.layout.activity_change_phone_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityChangePhoneSuccessBinding>inflateInternal(inflater, R.layout.activity_change_phone_success, null, false, component);
  }

  @NonNull
  public static ActivityChangePhoneSuccessBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component, instead of creating a
    // new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the lookup for this layout id yields this binding type, so the view
    // must come from activity_change_phone_success.
    return (ActivityChangePhoneSuccessBinding)bind(component, view, R.layout.activity_change_phone_success);
  }
}
