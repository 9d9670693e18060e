/*
 * Gives typed access to the dialog_chat_room_rrply_max_num layout: three TextViews, a LinearLayout
 * and a nested CommonAvatarBinding, each stored once by the protected constructor. The static
 * factories create a binding in two ways. inflateInternal builds a new view tree from the layout
 * resource, and bind wraps a view that is already that layout's root. The non-deprecated forms
 * fill in DataBindingUtil.getDefaultComponent() before delegating.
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
 * Abstract binding for R.layout.dialog_chat_room_rrply_max_num, holding one non-null reference per view with an id.
 */
public abstract class DialogChatRoomRrplyMaxNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAd;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnTwo;

  /**
   * Holds the included avatar's own binding, so the avatar's views are reached as fields of
   * includeAvatar.
   */
  @NonNull
  public final CommonAvatarBinding includeAvatar;

  @NonNull
  public final LinearLayout linAll;

  /**
   * The parameters run in field order: btnAd, btnOne, btnTwo, includeAvatar, linAll. A subclass
   * must follow this order when it passes its mapped views.
   */
  protected DialogChatRoomRrplyMaxNumBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAd, TextView btnOne, TextView btnTwo, CommonAvatarBinding includeAvatar, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.includeAvatar = includeAvatar;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogChatRoomRrplyMaxNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload; when attachToRoot is false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomRrplyMaxNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomRrplyMaxNumBinding>inflateInternal(inflater, R.layout.dialog_chat_room_rrply_max_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomRrplyMaxNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomRrplyMaxNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned binding's root view is detached.
    return ViewDataBinding.<DialogChatRoomRrplyMaxNumBinding>inflateInternal(inflater, R.layout.dialog_chat_room_rrply_max_num, null, false, component);
  }

  @NonNull
  public static DialogChatRoomRrplyMaxNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomRrplyMaxNumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds this layout; the library's result is cast to this type.
    return (DialogChatRoomRrplyMaxNumBinding)bind(component, view, R.layout.dialog_chat_room_rrply_max_num);
  }
}
