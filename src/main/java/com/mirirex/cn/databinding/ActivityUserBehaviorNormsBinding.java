/*
 * Declares the single view reference for the user behavior norms screen, its back ImageView, plus
 * static inflate and bind overloads for R.layout.activity_user_behavior_norms. Each overload
 * without a component adds the default one and delegates to the deprecated form, which calls
 * ViewDataBinding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.activity_user_behavior_norms, holding one non-null reference per view with an id.
 */
public abstract class ActivityUserBehaviorNormsBinding extends ViewDataBinding {
  /**
   * The only field; it is final and set once from slot 1 of the subclass's mapped array.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class tracks no observable fields.
   */
  protected ActivityUserBehaviorNormsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
  }

  @NonNull
  public static ActivityUserBehaviorNormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached and uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityUserBehaviorNormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding returned is the subclass the library maps to this layout id.
    return ViewDataBinding.<ActivityUserBehaviorNormsBinding>inflateInternal(inflater, R.layout.activity_user_behavior_norms, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBehaviorNormsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityUserBehaviorNormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBehaviorNormsBinding>inflateInternal(inflater, R.layout.activity_user_behavior_norms, null, false, component);
  }

  @NonNull
  public static ActivityUserBehaviorNormsBinding bind(@NonNull View view) {
    // The view should be the root of an activity_user_behavior_norms tree; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityUserBehaviorNormsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserBehaviorNormsBinding)bind(component, view, R.layout.activity_user_behavior_norms);
  }
}
