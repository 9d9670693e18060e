/*
 * Gives typed access to the views of the activity_box_anonymous_home layout, so callers use fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind can also be called directly on a tree that is already inflated. It looks up
 * every required child and calls the private constructor only when all are present, otherwise it
 * throws. An instance holds fixed references into one view tree, so each new inflation needs its
 * own binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Every field is final and set once by the private constructor, and bind checks each view for null
 * before calling it, so an existing binding never holds a null view.
 */
public final class ActivityBoxAnonymousHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RadiusImageView ivAvatarTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivBackTwo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivFollowTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNameTwo;

  /**
   * Only stores references and does no lookup or check of its own, which is why it is private and
   * reached solely through bind.
   */
  private ActivityBoxAnonymousHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull RadiusImageView ivAvatarTwo,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackTop, @NonNull ImageView ivBackTwo,
      @NonNull ImageView ivBg, @NonNull ImageView ivFollow, @NonNull ImageView ivFollowTwo,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout toolbar, @NonNull ConstraintLayout toolbarTwo,
      @NonNull TextView tvTitle, @NonNull TextView tvUserNameTwo) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.ivBackTwo = ivBackTwo;
    this.ivBg = ivBg;
    this.ivFollow = ivFollow;
    this.ivFollowTwo = ivFollowTwo;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.toolbarTwo = toolbarTwo;
    this.tvTitle = tvTitle;
    this.tvUserNameTwo = tvUserNameTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxAnonymousHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxAnonymousHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout parameters, and attaching
    // is left to addView below, because with true LayoutInflater would return the parent and bind
    // would receive the wrong root.
    View root = inflater.inflate(R.layout.activity_box_anonymous_home, parent, false);
    // attachToParent true with a null parent makes parent.addView throw NullPointerException, so
    // true must come with a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxAnonymousHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so the value from the last lookup survives a break,
    // and the code after the block knows which ID failed; a break skips the rest of the block,
    // including the return.
    missingId: {
      id = R.id.cons_top;
      // findChildViewById yields null when no view with the ID is found; its generic result is
      // cast to the local's type, so a view with the right ID but another class fails with
      // ClassCastException instead.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      RadiusImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_back_two;
      ImageView ivBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTwo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_follow_two;
      ImageView ivFollowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Example: if the layout had every view through smart_refresh but no toolbar, ten lookups
      // succeed, id is left at R.id.toolbar, and the break jumps straight to the throw.
      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_two;
      ConstraintLayout toolbarTwo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_two;
      TextView tvUserNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; it runs only after all fourteen
      // children were found, so a root of another type fails here with ClassCastException, not
      // with the missing-view message.
      return new ActivityBoxAnonymousHomeBinding((RelativeLayout) rootView, consTop, ivAvatarTwo,
          ivBack, ivBackTop, ivBackTwo, ivBg, ivFollow, ivFollowTwo, recyclerView, smartRefresh,
          toolbar, toolbarTwo, tvTitle, tvUserNameTwo);
    }
    // getResourceName gives the full name, e.g. "com.mirirex.cn:id/iv_bg", so the message names
    // the layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind has no partial result: it either returns a binding with every view set or throws, and
    // this message is the only place the failing ID is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
