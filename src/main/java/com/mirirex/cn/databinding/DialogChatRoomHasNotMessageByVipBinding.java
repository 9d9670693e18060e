/*
 * Gives typed access to the dialog_chat_room_has_not_message_by_vip layout: four TextView
 * references assigned once in the protected constructor, plus static factories that create or
 * attach a binding. The inflate forms build views from the layout resource through
 * ViewDataBinding.inflateInternal, and the bind forms wrap an existing root view. The
 * non-deprecated overloads differ from the deprecated ones only by supplying
 * DataBindingUtil.getDefaultComponent(). Unlike the normal variant, this class has no btnThree
 * field.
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
 * Abstract binding for R.layout.dialog_chat_room_has_not_message_by_vip, holding one non-null reference per view with an id.
 */
public abstract class DialogChatRoomHasNotMessageByVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final TextView tvSvip;

  @NonNull
  public final TextView tvSvipTwo;

  /**
   * The four views arrive in field order; the subclass passes slots 1 to 4 of its mapped array
   * here.
   */
  protected DialogChatRoomHasNotMessageByVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOne, TextView btnTwo, TextView tvSvip, TextView tvSvipTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.tvSvip = tvSvip;
    this.tvSvipTwo = tvSvipTwo;
  }

  @NonNull
  public static DialogChatRoomHasNotMessageByVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, which is the only method in this class that names the
    // layout resource for an inflate with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomHasNotMessageByVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomHasNotMessageByVipBinding>inflateInternal(inflater, R.layout.dialog_chat_room_has_not_message_by_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRoomHasNotMessageByVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false), but goes through the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomHasNotMessageByVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomHasNotMessageByVipBinding>inflateInternal(inflater, R.layout.dialog_chat_room_has_not_message_by_vip, null, false, component);
  }

  @NonNull
  public static DialogChatRoomHasNotMessageByVipBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChatRoomHasNotMessageByVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatRoomHasNotMessageByVipBinding)bind(component, view, R.layout.dialog_chat_room_has_not_message_by_vip);
  }
}
