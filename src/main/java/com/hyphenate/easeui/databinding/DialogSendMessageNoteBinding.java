/*
 * Exposes the dialog_send_message_note layout as typed fields under a FrameLayout root: two
 * RadiusImageView avatars, a ShapeLinearLayout hint area, three LinearLayout containers, a
 * countdown TextView, and two plain Views named oneSolid and twoSolid. The static inflate methods
 * produce the tree and bind checks it, testing nine ids in turn and building a binding only if
 * every one resolves. The fields are final, so they keep pointing at the views found at bind time.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogSendMessageNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivLeftUserAvatar;

  @NonNull
  public final RadiusImageView ivRightUserAvatar;

  @NonNull
  public final ShapeLinearLayout llHintArea;

  @NonNull
  public final LinearLayout llKnow;

  @NonNull
  public final LinearLayout llKnowArea;

  @NonNull
  public final LinearLayout llNoMoreHint;

  /**
   * Typed as plain View, so only View methods such as setVisibility can be reached without a cast.
   */
  @NonNull
  public final View oneSolid;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final View twoSolid;

  /**
   * Private. bind is the only caller and passes the nine children in lookup order after the root.
   */
  private DialogSendMessageNoteBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView ivLeftUserAvatar, @NonNull RadiusImageView ivRightUserAvatar,
      @NonNull ShapeLinearLayout llHintArea, @NonNull LinearLayout llKnow,
      @NonNull LinearLayout llKnowArea, @NonNull LinearLayout llNoMoreHint,
      @NonNull View oneSolid, @NonNull TextView tvCountDown, @NonNull View twoSolid) {
    this.rootView = rootView;
    this.ivLeftUserAvatar = ivLeftUserAvatar;
    this.ivRightUserAvatar = ivRightUserAvatar;
    this.llHintArea = llHintArea;
    this.llKnow = llKnow;
    this.llKnowArea = llKnowArea;
    this.llNoMoreHint = llNoMoreHint;
    this.oneSolid = oneSolid;
    this.tvCountDown = tvCountDown;
    this.twoSolid = twoSolid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendMessageNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendMessageNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Passing false makes the inflater return
    // the new root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.dialog_send_message_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendMessageNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any of the nine null checks leave the block with a single break, and id at
    // that moment names the failing view. For example, id is tv_count_down when the avatars, hint
    // area, three containers and one_solid were all found.
    missingId: {
      id = R.id.iv_left_user_avatar;
      RadiusImageView ivLeftUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_user_avatar;
      RadiusImageView ivRightUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_hint_area;
      ShapeLinearLayout llHintArea = ViewBindings.findChildViewById(rootView, id);
      if (llHintArea == null) {
        break missingId;
      }

      id = R.id.ll_know;
      LinearLayout llKnow = ViewBindings.findChildViewById(rootView, id);
      if (llKnow == null) {
        break missingId;
      }

      id = R.id.ll_know_area;
      LinearLayout llKnowArea = ViewBindings.findChildViewById(rootView, id);
      if (llKnowArea == null) {
        break missingId;
      }

      id = R.id.ll_no_more_hint;
      LinearLayout llNoMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (llNoMoreHint == null) {
        break missingId;
      }

      id = R.id.one_solid;
      View oneSolid = ViewBindings.findChildViewById(rootView, id);
      if (oneSolid == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.two_solid;
      View twoSolid = ViewBindings.findChildViewById(rootView, id);
      if (twoSolid == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The root cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new DialogSendMessageNoteBinding((FrameLayout) rootView, ivLeftUserAvatar,
          ivRightUserAvatar, llHintArea, llKnow, llKnowArea, llNoMoreHint, oneSolid, tvCountDown,
          twoSolid);
    }
    // The message carries the full resource name from getResourceName, not the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
