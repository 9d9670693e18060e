/*
 * Holds four views of the dialog_chat_room_delete_signal layout, cancel and delete text views, a
 * LinearLayout container and a content text view, and offers static factories that inflate the
 * layout or bind an existing root. Factories without a component argument fetch the default
 * component and forward to their deprecated overloads. Only those overloads pass the layout id to
 * ViewDataBinding, which builds the binding through the protected constructor.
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

public abstract class DialogChatRoomDeleteSignalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tvContent;

  /**
   * The arguments are in alphabetical field order. Three of them are TextViews, so a swapped
   * position would compile but assign the wrong view.
   */
  protected DialogChatRoomDeleteSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnDelete, LinearLayout linAll,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.linAll = linAll;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogChatRoomDeleteSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's XML layout params be resolved against it, even without
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomDeleteSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomDeleteSignalBinding>inflateInternal(inflater, R.layout.dialog_chat_room_delete_signal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomDeleteSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and loses its XML layout params until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomDeleteSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomDeleteSignalBinding>inflateInternal(inflater, R.layout.dialog_chat_room_delete_signal, null, false, component);
  }

  public static DialogChatRoomDeleteSignalBinding bind(@NonNull View view) {
    // The view must be the root of dialog_chat_room_delete_signal, because the two-argument form
    // casts the binding found for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChatRoomDeleteSignalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatRoomDeleteSignalBinding)bind(component, view, R.layout.dialog_chat_room_delete_signal);
  }
}
