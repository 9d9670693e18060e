/*
 * Binds the left-side chat text row layout, item_chat_text_left, to typed view references so
 * callers need no id lookups of their own. Either inflate overload builds the view tree and hands
 * its root to bind, which finds eight child views by id and only then passes them, with the root,
 * to the private constructor. A returned binding therefore has every field set. A layout lacking
 * any of the ids makes bind throw instead of returning a partial binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatTextLeftBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; bind makes that safe to promise by casting the root before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consRowTextLeft;

  @NonNull
  public final ConstraintLayout consTextLeft;

  @NonNull
  public final LinearLayout linSuperLikeLeft;

  @NonNull
  public final LinearLayout linTextLeft;

  @NonNull
  public final RadiusImageView rvHeadLeft;

  @NonNull
  public final TextView tvSuperLike1;

  @NonNull
  public final TextView tvTextLeft;

  @NonNull
  public final View viewTextNormal;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private ItemChatTextLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRowTextLeft, @NonNull ConstraintLayout consTextLeft,
      @NonNull LinearLayout linSuperLikeLeft, @NonNull LinearLayout linTextLeft,
      @NonNull RadiusImageView rvHeadLeft, @NonNull TextView tvSuperLike1,
      @NonNull TextView tvTextLeft, @NonNull View viewTextNormal) {
    this.rootView = rootView;
    this.consRowTextLeft = consRowTextLeft;
    this.consTextLeft = consTextLeft;
    this.linSuperLikeLeft = linSuperLikeLeft;
    this.linTextLeft = linTextLeft;
    this.rvHeadLeft = rvHeadLeft;
    this.tvSuperLike1 = tvSuperLike1;
    this.tvTextLeft = tvTextLeft;
    this.viewTextNormal = viewTextNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout_* attributes get no
    // parent to build LayoutParams for; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of its type, and attaching
    // is left to addView below; attachToParent true with a null parent therefore throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_chat_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextLeftBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any break skips the return at the end of the block and falls through to the error path below
    // it.
    missingId: {
      id = R.id.cons_row_text_left;
      // findChildViewById searches the views under rootView, and the lookups run in a fixed order,
      // so if both cons_text_left and tv_text_left were absent, the error would name
      // cons_text_left.
      ConstraintLayout consRowTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (consRowTextLeft == null) {
        break missingId;
      }

      id = R.id.cons_text_left;
      ConstraintLayout consTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (consTextLeft == null) {
        break missingId;
      }

      id = R.id.lin_super_like_left;
      LinearLayout linSuperLikeLeft = ViewBindings.findChildViewById(rootView, id);
      if (linSuperLikeLeft == null) {
        break missingId;
      }

      id = R.id.lin_text_left;
      LinearLayout linTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (linTextLeft == null) {
        break missingId;
      }

      id = R.id.rv_head_left;
      RadiusImageView rvHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadLeft == null) {
        break missingId;
      }

      id = R.id.tv_super_like_1;
      TextView tvSuperLike1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLike1 == null) {
        break missingId;
      }

      id = R.id.tv_text_left;
      TextView tvTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft == null) {
        break missingId;
      }

      id = R.id.view_text_normal;
      View viewTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNormal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after all eight lookups succeed.
      return new ItemChatTextLeftBinding((ConstraintLayout) rootView, consRowTextLeft,
          consTextLeft, linSuperLikeLeft, linTextLeft, rvHeadLeft, tvSuperLike1, tvTextLeft,
          viewTextNormal);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g. a name ending in
    // id/cons_text_left, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every public field of a binding non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
