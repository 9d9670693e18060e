/*
 * Holds the views of the SVIP signal radar dialog layout and the static ways to create them. Every
 * inflate overload ends in inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * both with R.layout.dialog_open_signal_radar_by_svip. The protected constructor sets the fields
 * once, from views that a generated subclass has looked up.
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

public abstract class DialogOpenSignalRadarBySvipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuySvip;

  /**
   * The include is exposed as its own binding, so its inner views are reached through it.
   */
  @NonNull
  public final CommonAvatarBinding includeAvatar;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tvContent;

  protected DialogOpenSignalRadarBySvipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuySvip, CommonAvatarBinding includeAvatar,
      LinearLayout linAll, TextView tvContent) {
    // _localFieldCount is how many observable fields the subclass watches;
    // DialogOpenSignalRadarBySvipBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuySvip = btnBuySvip;
    this.includeAvatar = includeAvatar;
    this.linAll = linAll;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogOpenSignalRadarBySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenSignalRadarBySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.<DialogOpenSignalRadarBySvipBinding>inflateInternal(inflater, R.layout.dialog_open_signal_radar_by_svip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenSignalRadarBySvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenSignalRadarBySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout params.
    return ViewDataBinding.<DialogOpenSignalRadarBySvipBinding>inflateInternal(inflater, R.layout.dialog_open_signal_radar_by_svip, null, false, component);
  }

  public static DialogOpenSignalRadarBySvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenSignalRadarBySvipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the returned binding is cast to this
    // type.
    return (DialogOpenSignalRadarBySvipBinding)bind(component, view, R.layout.dialog_open_signal_radar_by_svip);
  }
}
