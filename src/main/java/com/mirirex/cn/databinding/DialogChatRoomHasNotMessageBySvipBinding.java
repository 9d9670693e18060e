/*
 * Gives typed access to the dialog_chat_room_has_not_message_by_svip layout, whose only view with
 * an id is the TextView btnOne. Six static factories form three pairs: inflate with a parent,
 * inflate without one, and bind to an existing view. In each pair the short form forwards with
 * DataBindingUtil.getDefaultComponent(), and the deprecated long form calls ViewDataBinding.
 * Subclasses call the protected constructor with the view they located.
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

/**
 * Abstract binding for R.layout.dialog_chat_room_has_not_message_by_svip, holding one non-null reference per view with an id.
 */
public abstract class DialogChatRoomHasNotMessageBySvipBinding extends ViewDataBinding {
  /**
   * Final, so it always refers to the view passed in at construction.
   */
  @NonNull
  public final TextView btnOne;

  protected DialogChatRoomHasNotMessageBySvipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
  }

  @NonNull
  public static DialogChatRoomHasNotMessageBySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomHasNotMessageBySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id selects which layout is inflated; the component is passed through to the
    // binding the library creates.
    return ViewDataBinding.<DialogChatRoomHasNotMessageBySvipBinding>inflateInternal(inflater, R.layout.dialog_chat_room_has_not_message_by_svip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomHasNotMessageBySvipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomHasNotMessageBySvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form with a parent, called with root null and attachToRoot false, so the
    // returned binding's root has no parent.
    return ViewDataBinding.<DialogChatRoomHasNotMessageBySvipBinding>inflateInternal(inflater, R.layout.dialog_chat_room_has_not_message_by_svip, null, false, component);
  }

  @NonNull
  public static DialogChatRoomHasNotMessageBySvipBinding bind(@NonNull View view) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomHasNotMessageBySvipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatRoomHasNotMessageBySvipBinding)bind(component, view, R.layout.dialog_chat_room_has_not_message_by_svip);
  }
}
