/*
 * Declares typed view handles for the activity_general_settings layout, plus static factories that
 * create or attach them. Every inflate overload ends in inflateInternal with that layout id, and
 * bind resolves a binding for a view already inflated from it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed forms. The fields are final and set once, by the constructor the concrete binding
 * calls with the views it found in the inflated tree.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class ActivityGeneralSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btn11;

  @NonNull
  public final RelativeLayout btn12;

  @NonNull
  public final RelativeLayout btnFive;

  @NonNull
  public final RelativeLayout btnFour;

  @NonNull
  public final LinearLayout btnMode;

  @NonNull
  public final RelativeLayout btnOne;

  @NonNull
  public final RelativeLayout btnThree;

  @NonNull
  public final RelativeLayout btnTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tvModeByColor;

  @NonNull
  public final TextView tvVersion;

  /**
   * _localFieldCount tells the base class how many observable values to watch; the twelve views
   * arrive in alphabetical order of field name and are stored unchanged.
   */
  protected ActivityGeneralSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btn11, RelativeLayout btn12, RelativeLayout btnFive,
      RelativeLayout btnFour, LinearLayout btnMode, RelativeLayout btnOne,
      RelativeLayout btnThree, RelativeLayout btnTwo, ImageView ivBack, LinearLayout linAll,
      TextView tvModeByColor, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnMode = btnMode;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.ivBack = ivBack;
    this.linAll = linAll;
    this.tvModeByColor = tvModeByColor;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_general_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout parameters from a container until
    // the caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_general_settings, null, false, component);
  }

  public static ActivityGeneralSettingsBinding bind(@NonNull View view) {
    // The view must be the root of an activity_general_settings tree; if a binding is already
    // attached to it, that binding is returned instead of a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGeneralSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects the concrete binding created for this layout.
    return (ActivityGeneralSettingsBinding)bind(component, view, R.layout.activity_general_settings);
  }
}
