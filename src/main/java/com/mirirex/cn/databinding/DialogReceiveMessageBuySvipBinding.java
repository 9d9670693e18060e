/*
 * Gives typed access to the buy-SVIP message dialog's buttons, ad text and included avatar, plus
 * factories that inflate the layout or bind an existing view. The inflate overloads differ only in
 * parent, attach flag and component. All of them pass the same layout id to inflateInternal, which
 * creates the concrete subclass that calls the protected constructor.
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

public abstract class DialogReceiveMessageBuySvipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuySvip;

  @NonNull
  public final TextView btnBuyVip;

  /**
   * A nested binding for the included avatar layout; its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final CommonAvatarBinding includeAvatar;

  @NonNull
  public final TextView tvAd;

  /**
   * Stores the resolved views and the nested avatar binding as given.
   */
  protected DialogReceiveMessageBuySvipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuySvip, TextView btnBuyVip,
      CommonAvatarBinding includeAvatar, TextView tvAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuySvip = btnBuySvip;
    this.btnBuyVip = btnBuyVip;
    this.includeAvatar = includeAvatar;
    this.tvAd = tvAd;
  }

  @NonNull
  public static DialogReceiveMessageBuySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveMessageBuySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<DialogReceiveMessageBuySvipBinding>inflateInternal(inflater, R.layout.dialog_receive_message_buy_svip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiveMessageBuySvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReceiveMessageBuySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogReceiveMessageBuySvipBinding>inflateInternal(inflater, R.layout.dialog_receive_message_buy_svip, null, false, component);
  }

  public static DialogReceiveMessageBuySvipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiveMessageBuySvipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type; view should be the root of
    // dialog_receive_message_buy_svip.
    return (DialogReceiveMessageBuySvipBinding)bind(component, view, R.layout.dialog_receive_message_buy_svip);
  }
}
