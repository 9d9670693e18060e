/*
 * Declares the typed fields and factory methods for the dialog_send_message_bug_svip data-binding
 * layout; mapping views and scheduling rebinds happen in DialogSendMessageBugSvipBindingImpl.
 * Every inflate and bind overload funnels into ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless one is passed. includeAvatar is the binding of an
 * included layout, so its views are reached through CommonAvatarBinding rather than directly.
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

public abstract class DialogSendMessageBugSvipBinding extends ViewDataBinding {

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
     * _localFieldCount is the number of observable fields the subclass tracks;
     * DialogSendMessageBugSvipBindingImpl passes 0, and the five view references arrive already
     * resolved.
     */
    protected DialogSendMessageBugSvipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAd, TextView btnBuySvip, TextView btnBuyVip, CommonAvatarBinding includeAvatar, LinearLayout linAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAd = btnAd;
        this.btnBuySvip = btnBuySvip;
        this.btnBuyVip = btnBuyVip;
        this.includeAvatar = includeAvatar;
        this.linAll = linAll;
    }

    @NonNull
    public static DialogSendMessageBugSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSendMessageBugSvipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSendMessageBugSvipBinding>inflateInternal(inflater, R.layout.dialog_send_message_bug_svip, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSendMessageBugSvipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSendMessageBugSvipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false, so the view comes
        // back detached.
        return ViewDataBinding.<DialogSendMessageBugSvipBinding>inflateInternal(inflater, R.layout.dialog_send_message_bug_svip, null, false, component);
    }

    @NonNull
    public static DialogSendMessageBugSvipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSendMessageBugSvipBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for a view already inflated from dialog_send_message_bug_svip; the
        // cast holds only when the view really came from that layout.
        return (DialogSendMessageBugSvipBinding)bind(component, view, R.layout.dialog_send_message_bug_svip);
    }
}
