/*
 * Holds five views of the dialog_chat_room_delete_conversation layout, two button text views, a
 * LinearLayout container, a content text view and a name text view, and offers static factories to
 * inflate the layout or bind an existing root view. Each factory without a component argument
 * obtains the default component and delegates to its deprecated overload. Only those overloads
 * pass the layout id to ViewDataBinding, which constructs the binding and assigns the fields in
 * the protected constructor.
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

public abstract class DialogChatRoomDeleteConversationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * The arguments follow the alphabetical order of the field names. A caller passing views
   * positionally must keep that order, or views of the same TextView type would silently land in
   * the wrong fields.
   */
  protected DialogChatRoomDeleteConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnDelete, LinearLayout linAll,
      TextView tvContent, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.linAll = linAll;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static DialogChatRoomDeleteConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the inflated root gets layout params from it, even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomDeleteConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomDeleteConversationBinding>inflateInternal(inflater, R.layout.dialog_chat_room_delete_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomDeleteConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and its XML layout params are ignored, so the caller places
    // getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomDeleteConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomDeleteConversationBinding>inflateInternal(inflater, R.layout.dialog_chat_room_delete_conversation, null, false, component);
  }

  public static DialogChatRoomDeleteConversationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_chat_room_delete_conversation instead of inflating
    // a new one. That view must be the layout's root for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChatRoomDeleteConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatRoomDeleteConversationBinding)bind(component, view, R.layout.dialog_chat_room_delete_conversation);
  }
}
