/*
 * Abstract data-binding holder for activity_young_mode_start, with five final view fields filled
 * by the library's concrete subclass. Its static factories pass this layout id to
 * ViewDataBinding.inflateInternal to inflate, or to bind to adopt a tree that already exists.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class ActivityYoungModeStartBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvModeStatus;

  @NonNull
  public final ShapeTextView tvOpen;

  /**
   * Fields are assigned once from whatever views the subclass pulled out of its bindings array.
   */
  protected ActivityYoungModeStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIAlphaImageView backIcon, ImageView ivImage, RelativeLayout toolbar,
      TextView tvModeStatus, ShapeTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvModeStatus = tvModeStatus;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static ActivityYoungModeStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil rather than an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModeStartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_young_mode_start into root, attaching only if attachToRoot is true.
    return ViewDataBinding.<ActivityYoungModeStartBinding>inflateInternal(inflater, R.layout.activity_young_mode_start, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoungModeStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModeStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityYoungModeStartBinding>inflateInternal(inflater, R.layout.activity_young_mode_start, null, false, component);
  }

  public static ActivityYoungModeStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungModeStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the layout id determines which subclass the library creates for
    // the view.
    return (ActivityYoungModeStartBinding)bind(component, view, R.layout.activity_young_mode_start);
  }
}
