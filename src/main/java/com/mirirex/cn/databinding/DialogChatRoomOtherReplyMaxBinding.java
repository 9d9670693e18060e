/*
 * Gives typed access to the dialog_chat_room_other_reply_max layout: a TextView, a LinearLayout
 * and a nested CommonAvatarBinding for the included avatar block. The protected constructor stores
 * all three once. The static factories either inflate the layout resource through
 * ViewDataBinding.inflateInternal or wrap an existing root with bind. When no component is given,
 * they use the default from DataBindingUtil.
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

/**
 * Abstract binding for R.layout.dialog_chat_room_other_reply_max, holding one non-null reference per view with an id.
 */
public abstract class DialogChatRoomOtherReplyMaxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOne;

  /**
   * A binding object rather than a view, so callers reach the avatar's own views through it
   * instead of through this class.
   */
  @NonNull
  public final CommonAvatarBinding includeAvatar;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Unlike the plain view parameters, includeAvatar is built by the subclass from the included
   * view before it is passed in.
   */
  protected DialogChatRoomOtherReplyMaxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOne, CommonAvatarBinding includeAvatar, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.includeAvatar = includeAvatar;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogChatRoomOtherReplyMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short form always uses DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomOtherReplyMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<DialogChatRoomOtherReplyMaxBinding>inflateInternal(inflater, R.layout.dialog_chat_room_other_reply_max, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomOtherReplyMaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomOtherReplyMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root view has no parent yet.
    return ViewDataBinding.<DialogChatRoomOtherReplyMaxBinding>inflateInternal(inflater, R.layout.dialog_chat_room_other_reply_max, null, false, component);
  }

  @NonNull
  public static DialogChatRoomOtherReplyMaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomOtherReplyMaxBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatRoomOtherReplyMaxBinding)bind(component, view, R.layout.dialog_chat_room_other_reply_max);
  }
}
