/*
 * Binds the item_chat_assistant layout: a ConstraintLayout root holding two nested
 * ConstraintLayouts, a RadiusImageView and two TextViews. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up all five children by id and builds the holder only
 * if each is present. A missing child stops construction with a NullPointerException that names
 * its id.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatAssistantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * consLeft and consTextLeft share a type and are distinguished only by their ids in bind.
   */
  @NonNull
  public final ConstraintLayout consLeft;

  @NonNull
  public final ConstraintLayout consTextLeft;

  @NonNull
  public final RadiusImageView rvHeadLeft;

  @NonNull
  public final TextView tvChatRoomTime;

  @NonNull
  public final TextView tvTextLeft;

  private ItemChatAssistantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLeft, @NonNull ConstraintLayout consTextLeft,
      @NonNull RadiusImageView rvHeadLeft, @NonNull TextView tvChatRoomTime,
      @NonNull TextView tvTextLeft) {
    this.rootView = rootView;
    this.consLeft = consLeft;
    this.consTextLeft = consTextLeft;
    this.rvHeadLeft = rvHeadLeft;
    this.tvChatRoomTime = tvChatRoomTime;
    this.tvTextLeft = tvTextLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAssistantBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so cons_left is reported first if several views are
    // absent.
    missingId: {
      id = R.id.cons_left;
      ConstraintLayout consLeft = ViewBindings.findChildViewById(rootView, id);
      if (consLeft == null) {
        break missingId;
      }

      id = R.id.cons_text_left;
      ConstraintLayout consTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (consTextLeft == null) {
        break missingId;
      }

      id = R.id.rv_head_left;
      RadiusImageView rvHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadLeft == null) {
        break missingId;
      }

      // findChildViewById searches at any depth beneath the root, so this TextView may sit inside
      // either nested ConstraintLayout.
      id = R.id.tv_chat_room_time;
      TextView tvChatRoomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatRoomTime == null) {
        break missingId;
      }

      id = R.id.tv_text_left;
      TextView tvTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLeft == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemChatAssistantBinding((ConstraintLayout) rootView, consLeft, consTextLeft,
          rvHeadLeft, tvChatRoomTime, tvTextLeft);
    }
    // id still holds the failed lookup's value here, because the break skipped every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
