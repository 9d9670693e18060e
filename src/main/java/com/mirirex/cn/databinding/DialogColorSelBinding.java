/*
 * Declares the data-binding class for the dialog_color_sel layout, holding seven views as public
 * final fields that the constructor sets once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class is abstract; DialogColorSelBindingImpl extends
 * it and supplies the views from its mapped array.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class DialogColorSelBinding extends ViewDataBinding {
  @NonNull
  public final com.skydoves.colorpickerview.sliders.BrightnessSlideBar brightnessSlideBar;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final com.skydoves.colorpickerview.ColorPickerView collapseActionView;

  @NonNull
  public final ShapeLinearLayout linAll;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvColor;

  @NonNull
  public final com.hjq.shape.view.ShapeView viewColor;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0. The view arguments are stored without checks, so their order must match the subclass's
   * casts.
   */
  protected DialogColorSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.skydoves.colorpickerview.sliders.BrightnessSlideBar brightnessSlideBar,
      TextView btnConfirm, TextView btnReset,
      com.skydoves.colorpickerview.ColorPickerView collapseActionView, ShapeLinearLayout linAll,
      com.hjq.shape.view.ShapeTextView tvColor, com.hjq.shape.view.ShapeView viewColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessSlideBar = brightnessSlideBar;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.collapseActionView = collapseActionView;
    this.linAll = linAll;
    this.tvColor = tvColor;
    this.viewColor = viewColor;
  }

  @NonNull
  public static DialogColorSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component, so callers
    // need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_color_sel, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogColorSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through to inflateInternal along with this layout's ID,
    // so attachment follows the caller's flag.
    return ViewDataBinding.<DialogColorSelBinding>inflateInternal(inflater, R.layout.dialog_color_sel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogColorSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_color_sel, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogColorSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and attachToRoot false, so the root stays
    // detached.
    return ViewDataBinding.<DialogColorSelBinding>inflateInternal(inflater, R.layout.dialog_color_sel, null, false, component);
  }

  public static DialogColorSelBinding bind(@NonNull View view) {
    // view should be the root of an inflated dialog_color_sel layout, since bind is asked for that
    // layout ID and its result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogColorSelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogColorSelBinding)bind(component, view, R.layout.dialog_color_sel);
  }
}
