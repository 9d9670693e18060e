/*
 * Declares typed fields for the dialog_open_signal_radar_by_normal layout on top of
 * ViewDataBinding. The fields are two text views, btnBuy and btnBuySvip, a tips text view, linAll,
 * and the nested CommonAvatarBinding of an included layout. The inflate overloads all go to
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads go to the base
 * class's static bind. The shorter overloads use DataBindingUtil's default component. The class is
 * abstract, so returned objects are concrete subclasses.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogOpenSignalRadarByNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnBuySvip;

  /**
   * This field is the included layout's own binding object, not a view, so that layout's views are
   * reached through its fields.
   */
  @NonNull
  public final CommonAvatarBinding includeAvatar;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tvTips;

  /**
   * The views and the nested binding arrive already resolved, and _localFieldCount is forwarded to
   * the base class unchanged.
   */
  protected DialogOpenSignalRadarByNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuy, TextView btnBuySvip,
      CommonAvatarBinding includeAvatar, LinearLayout linAll, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnBuySvip = btnBuySvip;
    this.includeAvatar = includeAvatar;
    this.linAll = linAll;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogOpenSignalRadarByNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenSignalRadarByNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenSignalRadarByNormalBinding>inflateInternal(inflater, R.layout.dialog_open_signal_radar_by_normal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenSignalRadarByNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOpenSignalRadarByNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view that the caller must place in a
    // parent itself.
    return ViewDataBinding.<DialogOpenSignalRadarByNormalBinding>inflateInternal(inflater, R.layout.dialog_open_signal_radar_by_normal, null, false, component);
  }

  public static DialogOpenSignalRadarByNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenSignalRadarByNormalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only if the base class's bind creates a binding of this type for this layout
    // ID.
    return (DialogOpenSignalRadarByNormalBinding)bind(component, view, R.layout.dialog_open_signal_radar_by_normal);
  }
}
