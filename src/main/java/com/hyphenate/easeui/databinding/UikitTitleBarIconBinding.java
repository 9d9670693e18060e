/*
 * Binds the title bar icon layout R.layout.uikit_title_bar_icon. The ConstraintLayout root also
 * serves as iconGroup, and bind looks up the icon image and a status text inside it. inflate
 * creates the tree and delegates to bind. bind throws with the missing view's ID if either child
 * is absent.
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

public final class UikitTitleBarIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, since bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout iconGroup;

  /**
   * Typed as ChatUIKitImageView, so a view of another class under iv_icon makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ChatUIKitImageView ivIcon;

  @NonNull
  public final TextView tvStatus;

  private UikitTitleBarIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconGroup, @NonNull ChatUIKitImageView ivIcon,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.iconGroup = iconGroup;
    this.ivIcon = ivIcon;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitTitleBarIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitTitleBarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching, if requested, happens below so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.uikit_title_bar_icon, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitTitleBarIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast, not lookup, so iconGroup cannot fail as missing; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout iconGroup = (ConstraintLayout) rootView;

      id = R.id.iv_icon;
      ChatUIKitImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView and iconGroup receive the same instance.
      return new UikitTitleBarIconBinding((ConstraintLayout) rootView, iconGroup, ivIcon, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
