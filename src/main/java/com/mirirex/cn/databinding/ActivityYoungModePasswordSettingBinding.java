/*
 * Abstract data-binding holder for activity_young_mode_password_setting, with five final view
 * fields and static factories. Every factory passes this layout id to
 * ViewDataBinding.inflateInternal or bind, and the library creates the concrete subclass that
 * supplies the views.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.chaos.view.PinView;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class ActivityYoungModePasswordSettingBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final PinView etCode;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ShapeTextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the order the subclass casts them from its bindings array, and each one
   * is stored unchanged.
   */
  protected ActivityYoungModePasswordSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIAlphaImageView backIcon, PinView etCode, RelativeLayout toolbar,
      ShapeTextView tvComplete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.etCode = etCode;
    this.toolbar = toolbar;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityYoungModePasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, so callers need not use the deprecated
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModePasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through; when attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<ActivityYoungModePasswordSettingBinding>inflateInternal(inflater, R.layout.activity_young_mode_password_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungModePasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModePasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and its root layout attributes are not
    // resolved.
    return ViewDataBinding.<ActivityYoungModePasswordSettingBinding>inflateInternal(inflater, R.layout.activity_young_mode_password_setting, null, false, component);
  }

  public static ActivityYoungModePasswordSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungModePasswordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an inflated view; the layout id selects the subclass to build, which is why the
    // downcast holds.
    return (ActivityYoungModePasswordSettingBinding)bind(component, view, R.layout.activity_young_mode_password_setting);
  }
}
