/*
 * Declares the splash screen's data-binding type with four view references and routes every
 * inflate and bind overload into ViewDataBinding with the splash_activity layout ID. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward it to the
 * deprecated variants that take it as Object. The class is abstract; a subclass such as
 * SplashActivityBindingImpl maps the views into the constructor arguments and runs the binding
 * logic.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linAd;

  @NonNull
  public final LinearLayout linDefault;

  @NonNull
  public final ConstraintLayout welcomeLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track;
   * SplashActivityBindingImpl passes 0.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTop, LinearLayout linAd, LinearLayout linDefault,
      ConstraintLayout welcomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTop = consTop;
    this.linAd = linAd;
    this.linDefault = linDefault;
    this.welcomeLayout = welcomeLayout;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, attaching is left to inflateInternal, which receives
    // attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attach, so the
    // root keeps no layout_ params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.splash_activity, null, false, component);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view; the cast assumes
    // that result is of this type.
    return (SplashActivityBinding)bind(component, view, R.layout.splash_activity);
  }
}
