/*
 * Binds the system message row, whose root is a LinearLayout rather than a ConstraintLayout. The
 * inflate overloads build the views from R.layout.item_chat_system and pass the root to bind. bind
 * looks up seven children by id and reuses the root itself as consTextNormal, then stores all
 * eight, with the root, in final fields. An instance is built only when all seven lookups succeed,
 * so every field is non-null.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgainEdit;

  /**
   * This is the same object as the root and as what getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout consTextNormal;

  @NonNull
  public final LinearLayout linRevokeMessageByOneself;

  @NonNull
  public final LinearLayout linSuperLike;

  @NonNull
  public final TextView tvRecognizeByMyself;

  @NonNull
  public final TextView tvRecognizeByOther;

  @NonNull
  public final TextView tvRevokeMessageByOther;

  @NonNull
  public final TextView tvSuperLike;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ItemChatSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgainEdit,
      @NonNull LinearLayout consTextNormal, @NonNull LinearLayout linRevokeMessageByOneself,
      @NonNull LinearLayout linSuperLike, @NonNull TextView tvRecognizeByMyself,
      @NonNull TextView tvRecognizeByOther, @NonNull TextView tvRevokeMessageByOther,
      @NonNull TextView tvSuperLike) {
    this.rootView = rootView;
    this.btnAgainEdit = btnAgainEdit;
    this.consTextNormal = consTextNormal;
    this.linRevokeMessageByOneself = linRevokeMessageByOneself;
    this.linSuperLike = linSuperLike;
    this.tvRecognizeByMyself = tvRecognizeByMyself;
    this.tvRecognizeByOther = tvRecognizeByOther;
    this.tvRevokeMessageByOther = tvRevokeMessageByOther;
    this.tvSuperLike = tvSuperLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached separately when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id set to that view. For example, if btn_again_edit is
    // found but lin_revoke_message_by_oneself is not, the error names
    // package:id/lin_revoke_message_by_oneself.
    missingId: {
      id = R.id.btn_again_edit;
      TextView btnAgainEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainEdit == null) {
        break missingId;
      }

      // The root is used directly, because findChildViewById searches only descendants and would
      // not find the root's own view. This cast runs before any later lookup, so a
      // non-LinearLayout root fails here even if a child is also missing.
      LinearLayout consTextNormal = (LinearLayout) rootView;

      id = R.id.lin_revoke_message_by_oneself;
      LinearLayout linRevokeMessageByOneself = ViewBindings.findChildViewById(rootView, id);
      if (linRevokeMessageByOneself == null) {
        break missingId;
      }

      id = R.id.lin_super_like;
      LinearLayout linSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (linSuperLike == null) {
        break missingId;
      }

      id = R.id.tv_recognize_by_myself;
      TextView tvRecognizeByMyself = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognizeByMyself == null) {
        break missingId;
      }

      id = R.id.tv_recognize_by_other;
      TextView tvRecognizeByOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRecognizeByOther == null) {
        break missingId;
      }

      id = R.id.tv_revoke_message_by_other;
      TextView tvRevokeMessageByOther = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeMessageByOther == null) {
        break missingId;
      }

      id = R.id.tv_super_like;
      TextView tvSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLike == null) {
        break missingId;
      }

      // consTextNormal and the first argument are the same root view.
      return new ItemChatSystemBinding((LinearLayout) rootView, btnAgainEdit, consTextNormal,
          linRevokeMessageByOneself, linSuperLike, tvRecognizeByMyself, tvRecognizeByOther,
          tvRevokeMessageByOther, tvSuperLike);
    }
    // Reached only by a break; id never holds the root's own view, since that view is not looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
