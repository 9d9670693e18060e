/*
 * Declares typed references to six views in fragment_conversation_list_layout on top of the data
 * binding library's ViewDataBinding. The class is abstract and its constructor is protected, so
 * instances come only from the static inflate and bind helpers. Those helpers pass the layout id
 * to ViewDataBinding, which creates the implementation for that layout. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public abstract class FragmentConversationListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFlashChatTopOne;

  @NonNull
  public final ImageView btnFlashChatTopThree;

  @NonNull
  public final ImageView btnFlashChatTopTwo;

  @NonNull
  public final ConstraintLayout chatFragTitleContainer;

  @NonNull
  public final ConstraintLayout consScrollView;

  @NonNull
  public final LinearLayout emptyDataView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which uses it to track observed variables.
   * The view fields are stored exactly as given.
   */
  protected FragmentConversationListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFlashChatTopOne, ImageView btnFlashChatTopThree,
      ImageView btnFlashChatTopTwo, ConstraintLayout chatFragTitleContainer,
      ConstraintLayout consScrollView, LinearLayout emptyDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlashChatTopOne = btnFlashChatTopOne;
    this.btnFlashChatTopThree = btnFlashChatTopThree;
    this.btnFlashChatTopTwo = btnFlashChatTopTwo;
    this.chatFragTitleContainer = chatFragTitleContainer;
    this.consScrollView = consScrollView;
    this.emptyDataView = emptyDataView;
  }

  @NonNull
  public static FragmentConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, inflation and attaching are both handed to inflateInternal
    // together with attachToRoot.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false mean the tree is inflated without a parent and left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conversation_list_layout, null, false, component);
  }

  @NonNull
  public static FragmentConversationListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConversationListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it. The layout id tells the
    // library which implementation to create for this view.
    return (FragmentConversationListLayoutBinding)bind(component, view, R.layout.fragment_conversation_list_layout);
  }
}
