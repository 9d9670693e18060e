/*
 * Wraps the dialog_chat_like layout: a FrameLayout root holding a bottom container, an avatar, a
 * sex icon, three text views and the llSent area. inflate creates the tree, and bind checks all
 * seven children and stores them. The resulting instance keeps them as final fields for the code
 * that fills in the text and images.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogChatLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RadiusImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llSent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintData;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after all seven lookups succeeded, so every public field is non-null for
   * the life of the binding.
   */
  private DialogChatLikeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomMenuContainer, @NonNull ImageView ivSex,
      @NonNull RadiusImageView ivUserAvatar, @NonNull LinearLayout llSent,
      @NonNull TextView tvHint, @NonNull TextView tvHintData, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.llSent = llSent;
    this.tvHint = tvHint;
    this.tvHintData = tvHintData;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatLikeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in ID-name order. For example, if both iv_sex and tv_hint are absent, the break
    // at iv_sex fires first, so the message names iv_sex and the later lookups never run.
    missingId: {
      id = R.id.bottom_menu_container;
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RadiusImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_sent;
      LinearLayout llSent = ViewBindings.findChildViewById(rootView, id);
      if (llSent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_data;
      TextView tvHintData = ViewBindings.findChildViewById(rootView, id);
      if (tvHintData == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be a FrameLayout.
      return new DialogChatLikeBinding((FrameLayout) rootView, bottomMenuContainer, ivSex,
          ivUserAvatar, llSent, tvHint, tvHintData, tvUserName);
    }
    // id still holds the ID of the child that broke out; an ID with no resource name would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
