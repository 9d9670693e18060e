/*
 * Data binding holder for the dialog_send_system_emoji layout, exposing two LinearLayouts (btnAdd,
 * linAll), the btnSend TextView and the rvContent RadiusImageView from the XUI widget library.
 * Overloads without a component parameter supply DataBindingUtil's default component and delegate
 * to the component-taking forms. Those forms pass this layout id to ViewDataBinding for inflating
 * or binding.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract with a protected constructor, so instances are produced only through the inflate and
 * bind factories.
 */
public abstract class DialogSendSystemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RadiusImageView rvContent;

  /**
   * Argument order matters: the four views arrive as btnAdd, btnSend, linAll, rvContent and are
   * assigned to the matching final fields.
   */
  protected DialogSendSystemEmojiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAdd, TextView btnSend, LinearLayout linAll,
      RadiusImageView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnSend = btnSend;
    this.linAll = linAll;
    this.rvContent = rvContent;
  }

  @NonNull
  public static DialogSendSystemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards; attachToRoot controls whether the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_send_system_emoji, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSendSystemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendSystemEmojiBinding>inflateInternal(inflater, R.layout.dialog_send_system_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendSystemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, yielding a standalone view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_send_system_emoji, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSendSystemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendSystemEmojiBinding>inflateInternal(inflater, R.layout.dialog_send_system_emoji, null, false, component);
  }

  public static DialogSendSystemEmojiBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that already holds this layout's hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSendSystemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (DialogSendSystemEmojiBinding)bind(component, view, R.layout.dialog_send_system_emoji);
  }
}
