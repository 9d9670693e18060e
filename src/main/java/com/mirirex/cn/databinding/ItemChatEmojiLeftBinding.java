/*
 * Binds the left-side emoji chat row: the inflate overloads build the views from
 * R.layout.item_chat_emoji_left and pass the root to bind. bind looks up five child views by id
 * and stores them, with the root, in final fields. A caller may instead call bind on a view it has
 * already inflated. Either way, every field is non-null once an instance exists, and a missing
 * child stops construction with an exception.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatEmojiLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consRowEmojiLeft;

  @NonNull
  public final RadiusImageView rvHeadLeft;

  @NonNull
  public final RadiusImageView rvPicLeft;

  @NonNull
  public final ImageView rvPicLeftSystem;

  @NonNull
  public final View viewTextNormal;

  /**
   * Private, so instances come only from bind, after every child lookup has found its view.
   */
  private ItemChatEmojiLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRowEmojiLeft, @NonNull RadiusImageView rvHeadLeft,
      @NonNull RadiusImageView rvPicLeft, @NonNull ImageView rvPicLeftSystem,
      @NonNull View viewTextNormal) {
    this.rootView = rootView;
    this.consRowEmojiLeft = consRowEmojiLeft;
    this.rvHeadLeft = rvHeadLeft;
    this.rvPicLeft = rvPicLeft;
    this.rvPicLeftSystem = rvPicLeftSystem;
    this.viewTextNormal = viewTextNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEmojiLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmojiLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the parent supply layout params, and the root
    // is added by hand only on request; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_emoji_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmojiLeftBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and the first null breaks out of the block. For example, if
    // cons_row_emoji_left is found but rv_head_left is not, id still holds R.id.rv_head_left and
    // the error names it in the form package:id/rv_head_left.
    missingId: {
      id = R.id.cons_row_emoji_left;
      // findChildViewById searches the root's descendants, not the root itself.
      ConstraintLayout consRowEmojiLeft = ViewBindings.findChildViewById(rootView, id);
      if (consRowEmojiLeft == null) {
        break missingId;
      }

      id = R.id.rv_head_left;
      RadiusImageView rvHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadLeft == null) {
        break missingId;
      }

      id = R.id.rv_pic_left;
      RadiusImageView rvPicLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvPicLeft == null) {
        break missingId;
      }

      id = R.id.rv_pic_left_system;
      ImageView rvPicLeftSystem = ViewBindings.findChildViewById(rootView, id);
      if (rvPicLeftSystem == null) {
        break missingId;
      }

      id = R.id.view_text_normal;
      View viewTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNormal == null) {
        break missingId;
      }

      return new ItemChatEmojiLeftBinding((ConstraintLayout) rootView, consRowEmojiLeft, rvHeadLeft,
          rvPicLeft, rvPicLeftSystem, viewTextNormal);
    }
    // Reached only through a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
