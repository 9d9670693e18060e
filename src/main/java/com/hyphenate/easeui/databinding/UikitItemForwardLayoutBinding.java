/*
 * Turns the forward list item layout into a binding holding a button, an avatar image view and a
 * name text view. inflate builds the tree and passes the root to bind, which finds the three
 * children by id. The private constructor stores them only after all are found. A missing view
 * makes bind throw, so a binding is never partly filled.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitItemForwardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final ChatUIKitImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private UikitItemForwardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForward, @NonNull ChatUIKitImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnForward = btnForward;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemForwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemForwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the step below, so inflate returns the new root for bind, while the
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.uikit_item_forward_layout, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemForwardLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups stop at the first missing view. If btn_forward is absent, id stays
    // R.id.btn_forward and neither the avatar nor the name is searched.
    missingId: {
      id = R.id.btn_forward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ChatUIKitImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another class throws ClassCastException.
      return new UikitItemForwardLayoutBinding((ConstraintLayout) rootView, btnForward, ivAvatar,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
