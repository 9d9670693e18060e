/*
 * Declares the abstract data-binding class for the dialog_add_system_emoji layout, exposing two
 * LinearLayouts and a rounded image view. A concrete subclass from the library fills the fields
 * through the protected constructor. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id and every bind overload reaches
 * ViewDataBinding.bind with it; overloads given no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class DialogAddSystemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Despite the rv prefix, this field is typed as a RadiusImageView.
   */
  @NonNull
  public final RadiusImageView rvContent;

  /**
   * The component, root and local field count go to ViewDataBinding, and the three views are
   * stored as final fields.
   */
  protected DialogAddSystemEmojiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAdd, LinearLayout linAll, RadiusImageView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.linAll = linAll;
    this.rvContent = rvContent;
  }

  @NonNull
  public static DialogAddSystemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddSystemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, leaving attachment to the library inflate
    // call.
    return ViewDataBinding.<DialogAddSystemEmojiBinding>inflateInternal(inflater, R.layout.dialog_add_system_emoji, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddSystemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddSystemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<DialogAddSystemEmojiBinding>inflateInternal(inflater, R.layout.dialog_add_system_emoji, null, false, component);
  }

  public static DialogAddSystemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddSystemEmojiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited static ViewDataBinding.bind for this layout id to this
    // class.
    return (DialogAddSystemEmojiBinding)bind(component, view, R.layout.dialog_add_system_emoji);
  }
}
