/*
 * Binds the uikit_row_history_video layout to a root ConstraintLayout and seven named children,
 * including two ChatUIKitImageView views, an ImageView and two TextViews. The inflate overloads
 * build the view tree and pass it to bind, which resolves each child by ID and constructs the
 * binding only if all seven resolve, throwing otherwise. After that the public final fields give
 * direct access with no further lookups.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

/**
 * @noinspection ALL
 */
public final class UikitRowHistoryVideoBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final ChatUIKitImageView chattingContentIv;

  @NonNull
  public final ImageView chattingStatusBtn;

  @NonNull
  public final ChatUIKitImageView ivUserhead;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so that every instance comes from bind and holds only views that were found.
   */
  private UikitRowHistoryVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull ChatUIKitImageView chattingContentIv,
      @NonNull ImageView chattingStatusBtn, @NonNull ChatUIKitImageView ivUserhead,
      @NonNull TextView timestamp, @NonNull TextView tvUserid, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chattingContentIv = chattingContentIv;
    this.chattingStatusBtn = chattingStatusBtn;
    this.ivUserhead = ivUserhead;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is a detached tree.
   */
  @NonNull
  public static UikitRowHistoryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowHistoryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only uses parent for layout params; the addView below does the
    // attaching, and bind still receives the layout's root.
    View root = inflater.inflate(R.layout.uikit_row_history_video, parent, false);
    // parent.addView is called unchecked, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowHistoryVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with that child's ID in id.
    int id;
    // Lookups run from bubble to view_bottom_divider; the first null jumps past the return to the
    // error code below.
    missingId: {
      id = R.id.bubble;
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chatting_content_iv;
      ChatUIKitImageView chattingContentIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingContentIv == null) {
        break missingId;
      }

      id = R.id.chatting_status_btn;
      ImageView chattingStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (chattingStatusBtn == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ChatUIKitImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout for this cast to succeed.
      return new UikitRowHistoryVideoBinding((ConstraintLayout) rootView, bubble, chattingContentIv,
          chattingStatusBtn, ivUserhead, timestamp, tvUserid, viewBottomDivider);
    }
    // Builds the message from the resource name, e.g. "Missing required view with ID:
    // package:id/chatting_status_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
