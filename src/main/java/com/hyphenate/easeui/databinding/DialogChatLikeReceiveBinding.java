/*
 * Binds the dialog_chat_like_receive layout: a FrameLayout root with a bottom container, a top
 * image, a hint text and the llKnowArea area. inflate produces the tree, and bind resolves the
 * four children, throwing on the first one missing. It has the same view set as
 * DialogChatLikeSuccessBinding but reads a different layout resource.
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

public final class DialogChatLikeReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llKnowArea;

  @NonNull
  public final TextView tvHint;

  /**
   * Private; reached only from bind once all four views have been found.
   */
  private DialogChatLikeReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomMenuContainer, @NonNull ImageView ivTop,
      @NonNull LinearLayout llKnowArea, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.ivTop = ivTop;
    this.llKnowArea = llKnowArea;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatLikeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatLikeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. addView attaches it
    // afterwards and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_like_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatLikeReceiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_menu_container;
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_know_area;
      LinearLayout llKnowArea = ViewBindings.findChildViewById(rootView, id);
      if (llKnowArea == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast holds only while the layout's top view is a FrameLayout.
      return new DialogChatLikeReceiveBinding((FrameLayout) rootView, bottomMenuContainer, ivTop,
          llKnowArea, tvHint);
    }
    // If ll_know_area is missing, for example, id was last set to that ID before the break, so the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
