/*
 * Declares the typed fields and factory methods for the dialog_send_message_buy_vip data-binding
 * layout, with the view mapping and rebind scheduling done in DialogSendMessageBuyVipBindingImpl.
 * Each inflate and bind overload ends in ViewDataBinding with this layout id, and the overloads
 * without a component use DataBindingUtil's default one. includeAvatar wraps an included layout,
 * so its inner views are reached through CommonAvatarBinding.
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

public abstract class DialogSendMessageBuyVipBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAd;

    @NonNull
    public final TextView btnBuySvip;

    @NonNull
    public final TextView btnBuyVip;

    @NonNull
    public final CommonAvatarBinding includeAvatar;

    @NonNull
    public final LinearLayout linAll;

    /**
     * _localFieldCount counts the observable fields tracked by the subclass;
     * DialogSendMessageBuyVipBindingImpl passes 0, and the views are handed in already resolved.
     */
    protected DialogSendMessageBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAd, TextView btnBuySvip, TextView btnBuyVip, CommonAvatarBinding includeAvatar, LinearLayout linAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAd = btnAd;
        this.btnBuySvip = btnBuySvip;
        this.btnBuyVip = btnBuyVip;
        this.includeAvatar = includeAvatar;
        this.linAll = linAll;
    }

    @NonNull
    public static DialogSendMessageBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSendMessageBuyVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSendMessageBuyVipBinding>inflateInternal(inflater, R.layout.dialog_send_message_buy_vip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSendMessageBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSendMessageBuyVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the returned root is detached and has no
        // container layout params.
        return ViewDataBinding.<DialogSendMessageBuyVipBinding>inflateInternal(inflater, R.layout.dialog_send_message_buy_vip, null, false, component);
    }

    @NonNull
    public static DialogSendMessageBuyVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSendMessageBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view inflated from dialog_send_message_buy_vip; the cast
        // relies on the view coming from that layout.
        return (DialogSendMessageBuyVipBinding)bind(component, view, R.layout.dialog_send_message_buy_vip);
    }
}
