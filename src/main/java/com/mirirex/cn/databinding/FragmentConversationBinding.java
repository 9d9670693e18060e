/*
 * Declares typed view fields for the fragment_conversation layout as an abstract data-binding
 * class, so callers can hold the references without knowing the concrete subclass. The static
 * inflate and bind methods do no view lookup themselves. They pass the layout id to the
 * data-binding runtime, which inflates or walks the views and returns the concrete binding for
 * that layout; that subclass fills these fields through the protected constructor. Overloads
 * without a component fall back to DataBindingUtil's default component, and those taking one
 * explicitly are deprecated.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Extends ViewDataBinding rather than implementing ViewBinding directly, so it inherits getRoot
 * and the rebinding machinery (dirty tracking and executeBindings) from that base.
 */
public abstract class FragmentConversationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnClear;

  @NonNull
  public final LinearLayout btnClearTwo;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnEditTwo;

  @NonNull
  public final ImageView btnFlashChatTopOne;

  @NonNull
  public final ConstraintLayout btnFlashChatTopThree;

  @NonNull
  public final ImageView btnFlashChatTopTwo;

  @NonNull
  public final ProgressBar btnProgress;

  @NonNull
  public final TextView btnReceiveMessage;

  @NonNull
  public final ImageView btnRecover;

  @NonNull
  public final TextView btnRecoverCancel;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final ConstraintLayout chatFragTitleContainer;

  @NonNull
  public final ConstraintLayout consMaskLayer;

  @NonNull
  public final ConstraintLayout consProgress;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout displayView;

  @NonNull
  public final ConstraintLayout displayViewTwo;

  @NonNull
  public final LinearLayout emptyDataView;

  @NonNull
  public final RadiusImageView ivAnimationCenter;

  @NonNull
  public final RadiusImageView ivAnimationLeft;

  @NonNull
  public final RadiusImageView ivAnimationRight;

  @NonNull
  public final ImageView ivDisplayOne;

  @NonNull
  public final ImageView ivNoticeTips;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linRecover;

  @NonNull
  public final RecyclerView recConversation;

  @NonNull
  public final TextView tvChatDisplayAllNum;

  @NonNull
  public final TextView tvChatDisplayNum;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeNumOne;

  @NonNull
  public final TextView tvNoticeNumTwo;

  @NonNull
  public final TextView tvResetData1;

  @NonNull
  public final TextView tvResetData2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View viewTeenager;

  /**
   * Protected so only a subclass builds instances. The subclass must pass the views in exactly
   * this parameter order; many adjacent parameters share a type, so a swap would still compile.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected FragmentConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout btnClear, LinearLayout btnClearTwo, LinearLayout btnEdit,
      LinearLayout btnEditTwo, ImageView btnFlashChatTopOne, ConstraintLayout btnFlashChatTopThree,
      ImageView btnFlashChatTopTwo, ProgressBar btnProgress, TextView btnReceiveMessage,
      ImageView btnRecover, TextView btnRecoverCancel, TextView btnSendMessage,
      ConstraintLayout chatFragTitleContainer, ConstraintLayout consMaskLayer,
      ConstraintLayout consProgress, CoordinatorLayout coordinator, ConstraintLayout displayView,
      ConstraintLayout displayViewTwo, LinearLayout emptyDataView,
      RadiusImageView ivAnimationCenter, RadiusImageView ivAnimationLeft,
      RadiusImageView ivAnimationRight, ImageView ivDisplayOne, ImageView ivNoticeTips,
      ImageView ivTwo, LinearLayout linBtn, LinearLayout linRecover,
      RecyclerView recConversation, TextView tvChatDisplayAllNum, TextView tvChatDisplayNum,
      TextView tvEmpty1, TextView tvEmpty2, TextView tvNotice, TextView tvNoticeNumOne,
      TextView tvNoticeNumTwo, TextView tvResetData1, TextView tvResetData2, TextView tvTitle,
      TextView tvTitle1, TextView tvTitle2, View viewTeenager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnClear = btnClear;
    this.btnClearTwo = btnClearTwo;
    this.btnEdit = btnEdit;
    this.btnEditTwo = btnEditTwo;
    this.btnFlashChatTopOne = btnFlashChatTopOne;
    this.btnFlashChatTopThree = btnFlashChatTopThree;
    this.btnFlashChatTopTwo = btnFlashChatTopTwo;
    this.btnProgress = btnProgress;
    this.btnReceiveMessage = btnReceiveMessage;
    this.btnRecover = btnRecover;
    this.btnRecoverCancel = btnRecoverCancel;
    this.btnSendMessage = btnSendMessage;
    this.chatFragTitleContainer = chatFragTitleContainer;
    this.consMaskLayer = consMaskLayer;
    this.consProgress = consProgress;
    this.coordinator = coordinator;
    this.displayView = displayView;
    this.displayViewTwo = displayViewTwo;
    this.emptyDataView = emptyDataView;
    this.ivAnimationCenter = ivAnimationCenter;
    this.ivAnimationLeft = ivAnimationLeft;
    this.ivAnimationRight = ivAnimationRight;
    this.ivDisplayOne = ivDisplayOne;
    this.ivNoticeTips = ivNoticeTips;
    this.ivTwo = ivTwo;
    this.linBtn = linBtn;
    this.linRecover = linRecover;
    this.recConversation = recConversation;
    this.tvChatDisplayAllNum = tvChatDisplayAllNum;
    this.tvChatDisplayNum = tvChatDisplayNum;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty2 = tvEmpty2;
    this.tvNotice = tvNotice;
    this.tvNoticeNumOne = tvNoticeNumOne;
    this.tvNoticeNumTwo = tvNoticeNumTwo;
    this.tvResetData1 = tvResetData1;
    this.tvResetData2 = tvResetData2;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewTeenager = viewTeenager;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set for the whole app,
    // and may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view binding, attachToRoot is passed through here. The runtime binds the
    // newly inflated layout, not the parent it may have been attached to.
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with attach false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationBinding>inflateInternal(inflater, R.layout.fragment_conversation, null, false, component);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_conversation view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime finds the binding by layout id and returns it as a ViewDataBinding, hence the
    // cast down to this type.
    return (FragmentConversationBinding)bind(component, view, R.layout.fragment_conversation);
  }
}
