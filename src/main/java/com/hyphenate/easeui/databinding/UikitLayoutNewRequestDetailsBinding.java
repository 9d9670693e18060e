/*
 * Binds the uikit_layout_new_request_details layout to typed final fields: a ConstraintLayout root
 * holding a title bar, an avatar, and three text views for action, nick name and number. Callers
 * get a binding either from inflate, which builds the tree and then calls bind, or from bind on an
 * existing tree. bind checks each of the five children in turn and builds the binding only once
 * every one is found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class UikitLayoutNewRequestDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView invitationAction;

  @NonNull
  public final ChatUIKitImageView invitationAvatar;

  @NonNull
  public final TextView invitationNickName;

  @NonNull
  public final TextView invitationNumber;

  @NonNull
  public final ChatUIKitTitleBar invitationTitle;

  /**
   * The constructor is private, so bind is the only path to an instance, and its non-null checks
   * cover every field.
   */
  private UikitLayoutNewRequestDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView invitationAction, @NonNull ChatUIKitImageView invitationAvatar,
      @NonNull TextView invitationNickName, @NonNull TextView invitationNumber,
      @NonNull ChatUIKitTitleBar invitationTitle) {
    this.rootView = rootView;
    this.invitationAction = invitationAction;
    this.invitationAvatar = invitationAvatar;
    this.invitationNickName = invitationNickName;
    this.invitationNumber = invitationNumber;
    this.invitationTitle = invitationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutNewRequestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutNewRequestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. Attachment,
    // if requested, is done by addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.uikit_layout_new_request_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutNewRequestDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource ID is reported.
    int id;
    missingId: {
      id = R.id.invitation_action;
      TextView invitationAction = ViewBindings.findChildViewById(rootView, id);
      if (invitationAction == null) {
        break missingId;
      }

      id = R.id.invitation_avatar;
      ChatUIKitImageView invitationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (invitationAvatar == null) {
        break missingId;
      }

      // If the first two children exist but this one does not, id is R.id.invitation_nickName at
      // the break, and the message ends with id/invitation_nickName, camel case included.
      id = R.id.invitation_nickName;
      TextView invitationNickName = ViewBindings.findChildViewById(rootView, id);
      if (invitationNickName == null) {
        break missingId;
      }

      id = R.id.invitation_number;
      TextView invitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (invitationNumber == null) {
        break missingId;
      }

      id = R.id.invitation_title;
      ChatUIKitTitleBar invitationTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitationTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new UikitLayoutNewRequestDetailsBinding((ConstraintLayout) rootView, invitationAction,
          invitationAvatar, invitationNickName, invitationNumber, invitationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
