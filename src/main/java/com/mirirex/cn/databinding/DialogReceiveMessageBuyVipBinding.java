/*
 * Gives typed access to the buy-VIP message dialog's ad, VIP and SVIP buttons, the included avatar
 * and the outer LinearLayout. It also provides factories that inflate that layout or wrap an
 * existing view. Every inflate overload passes the same layout id to inflateInternal, and bind
 * looks up or builds the binding for a given root view.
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

public abstract class DialogReceiveMessageBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAd;

  @NonNull
  public final TextView btnBuySvip;

  @NonNull
  public final TextView btnBuyVip;

  /**
   * A nested binding for the included avatar layout, not a plain view.
   */
  @NonNull
  public final CommonAvatarBinding includeAvatar;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Stores the views exactly as a subclass passes them, in this parameter order.
   */
  protected DialogReceiveMessageBuyVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAd, TextView btnBuySvip, TextView btnBuyVip,
      CommonAvatarBinding includeAvatar, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnBuySvip = btnBuySvip;
    this.btnBuyVip = btnBuyVip;
    this.includeAvatar = includeAvatar;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogReceiveMessageBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveMessageBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<DialogReceiveMessageBuyVipBinding>inflateInternal(inflater, R.layout.dialog_receive_message_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveMessageBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveMessageBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller places the returned view.
    return ViewDataBinding.<DialogReceiveMessageBuyVipBinding>inflateInternal(inflater, R.layout.dialog_receive_message_buy_vip, null, false, component);
  }

  public static DialogReceiveMessageBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveMessageBuyVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, so view should be the root of
    // dialog_receive_message_buy_vip.
    return (DialogReceiveMessageBuyVipBinding)bind(component, view, R.layout.dialog_receive_message_buy_vip);
  }
}
