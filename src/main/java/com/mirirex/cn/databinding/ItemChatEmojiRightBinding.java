/*
 * Binds the right-side emoji chat row, the sender's view of an emoji message. It has the left
 * row's parts plus a progress bar and a failure button. The inflate overloads build the views from
 * R.layout.item_chat_emoji_right and pass the root to bind. bind resolves seven child views by id,
 * in field order, and keeps them with the root in final fields. Callers holding an already
 * inflated view call bind directly. An instance exists only when all seven children were found, so
 * every field is non-null.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatEmojiRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnSendFailPicRight;

  @NonNull
  public final ConstraintLayout consRowEmojiRight;

  @NonNull
  public final ProgressBar progressSendingPicRight;

  @NonNull
  public final RadiusImageView rvHeadRight;

  @NonNull
  public final RadiusImageView rvPicRight;

  @NonNull
  public final ImageView rvPicRightSystem;

  @NonNull
  public final View viewTextNormal;

  /**
   * Private, so the only way to get an instance is through bind, after all lookups have passed.
   */
  private ItemChatEmojiRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnSendFailPicRight,
      @NonNull ConstraintLayout consRowEmojiRight,
      @NonNull ProgressBar progressSendingPicRight, @NonNull RadiusImageView rvHeadRight,
      @NonNull RadiusImageView rvPicRight, @NonNull ImageView rvPicRightSystem,
      @NonNull View viewTextNormal) {
    this.rootView = rootView;
    this.btnSendFailPicRight = btnSendFailPicRight;
    this.consRowEmojiRight = consRowEmojiRight;
    this.progressSendingPicRight = progressSendingPicRight;
    this.rvHeadRight = rvHeadRight;
    this.rvPicRight = rvPicRight;
    this.rvPicRightSystem = rvPicRightSystem;
    this.viewTextNormal = viewTextNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatEmojiRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatEmojiRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. The root is attached separately
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_emoji_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatEmojiRightBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup that returns null breaks out with id still set to that view. For example, if
    // btn_send_fail_pic_right and cons_row_emoji_right are found but progress_sending_pic_right is
    // not, the exception names package:id/progress_sending_pic_right. Views after it are never
    // looked up.
    missingId: {
      id = R.id.btn_send_fail_pic_right;
      // Only descendants of rootView are searched; the root's own id never matches.
      RadiusImageView btnSendFailPicRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFailPicRight == null) {
        break missingId;
      }

      id = R.id.cons_row_emoji_right;
      ConstraintLayout consRowEmojiRight = ViewBindings.findChildViewById(rootView, id);
      if (consRowEmojiRight == null) {
        break missingId;
      }

      id = R.id.progress_sending_pic_right;
      ProgressBar progressSendingPicRight = ViewBindings.findChildViewById(rootView, id);
      if (progressSendingPicRight == null) {
        break missingId;
      }

      id = R.id.rv_head_right;
      RadiusImageView rvHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadRight == null) {
        break missingId;
      }

      id = R.id.rv_pic_right;
      RadiusImageView rvPicRight = ViewBindings.findChildViewById(rootView, id);
      if (rvPicRight == null) {
        break missingId;
      }

      id = R.id.rv_pic_right_system;
      ImageView rvPicRightSystem = ViewBindings.findChildViewById(rootView, id);
      if (rvPicRightSystem == null) {
        break missingId;
      }

      id = R.id.view_text_normal;
      View viewTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNormal == null) {
        break missingId;
      }

      // The cast of the root runs only after all seven lookups pass, so a missing child is
      // reported before any wrong root type.
      return new ItemChatEmojiRightBinding((ConstraintLayout) rootView, btnSendFailPicRight,
          consRowEmojiRight, progressSendingPicRight, rvHeadRight, rvPicRight, rvPicRightSystem,
          viewTextNormal);
    }
    // Runs only after a break, turning the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
