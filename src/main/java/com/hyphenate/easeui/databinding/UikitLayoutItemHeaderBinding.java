/*
 * Binds the uikit_layout_item_header layout to typed fields: a ConstraintLayout root holding a
 * ChatUIKitArrowItemView, a RelativeLayout and an unread-count text view. inflate builds the tree
 * and passes it to bind. bind resolves the three children by ID in a fixed order and returns a
 * binding only when all of them are present.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;

public final class UikitLayoutItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitArrowItemView headerItem;

  @NonNull
  public final RelativeLayout rlUnreadRight;

  @NonNull
  public final TextView unreadCount;

  private UikitLayoutItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitArrowItemView headerItem, @NonNull RelativeLayout rlUnreadRight,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.rlUnreadRight = rlUnreadRight;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so the returned view is the layout's own root, not parent.
    // Attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.uikit_layout_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutItemHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource ID is reported.
    int id;
    missingId: {
      // If header_item is found but rl_unread_right is not, id still holds R.id.rl_unread_right at
      // the break, and that is the name the exception reports.
      id = R.id.header_item;
      ChatUIKitArrowItemView headerItem = ViewBindings.findChildViewById(rootView, id);
      if (headerItem == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      RelativeLayout rlUnreadRight = ViewBindings.findChildViewById(rootView, id);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new UikitLayoutItemHeaderBinding((ConstraintLayout) rootView, headerItem, rlUnreadRight,
          unreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
