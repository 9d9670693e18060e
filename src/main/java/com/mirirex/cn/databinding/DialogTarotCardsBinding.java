/*
 * Exposes the six text views and the container of the dialog_tarot_cards layout under the data
 * binding library. Its static factories inflate the layout or attach to an existing view inflated
 * from it. Each overload reaches ViewDataBinding.inflateInternal or the inherited bind with the
 * layout id, substituting the default component when none is passed. A subclass sets the fields
 * once through the constructor, and they never change.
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

public abstract class DialogTarotCardsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView btn3;

    @NonNull
    public final TextView btn4;

    @NonNull
    public final TextView btn5;

    @NonNull
    public final TextView btnHistory;

    @NonNull
    public final LinearLayout linAll;

    /**
     * Views are passed by position. Since btn1 to btn5 share one type, passing them out of order
     * would compile and silently mislabel the buttons.
     */
    protected DialogTarotCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5,
        TextView btnHistory, LinearLayout linAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btnHistory = btnHistory;
        this.linAll = linAll;
    }

    @NonNull
    public static DialogTarotCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTarotCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root when attachToRoot is true; the result is the layout's
        // concrete binding cast to this type.
        return ViewDataBinding.<DialogTarotCardsBinding>inflateInternal(inflater, R.layout.dialog_tarot_cards, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTarotCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTarotCardsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root itself.
        return ViewDataBinding.<DialogTarotCardsBinding>inflateInternal(inflater, R.layout.dialog_tarot_cards, null, false, component);
    }

    public static DialogTarotCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTarotCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a dialog_tarot_cards inflation for the cast to hold.
        return (DialogTarotCardsBinding)bind(component, view, R.layout.dialog_tarot_cards);
    }
}
