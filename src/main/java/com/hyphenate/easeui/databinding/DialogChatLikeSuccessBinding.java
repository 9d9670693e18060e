/*
 * Binds the dialog_chat_like_success layout, whose FrameLayout root holds a bottom container, a
 * top image, a hint text and the llKnowArea area. inflate builds the tree and passes it to bind,
 * which fetches the four children in ID order and throws on the first one absent. The instance
 * then exposes them as final fields.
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

public final class DialogChatLikeSuccessBinding implements ViewBinding {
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
   * Private, so every instance comes from bind with all four children already confirmed non-null.
   */
  private DialogChatLikeSuccessBinding(@NonNull FrameLayout rootView,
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
  public static DialogChatLikeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatLikeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view while still letting parent supply layout
    // params; the explicit addView handles attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chat_like_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatLikeSuccessBinding bind(@NonNull View rootView) {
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

      // Requires the layout's top view to be a FrameLayout, or the cast throws.
      return new DialogChatLikeSuccessBinding((FrameLayout) rootView, bottomMenuContainer, ivTop,
          llKnowArea, tvHint);
    }
    // id names whichever lookup broke out. With bottom_menu_container and tv_hint both absent,
    // only bottom_menu_container is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
