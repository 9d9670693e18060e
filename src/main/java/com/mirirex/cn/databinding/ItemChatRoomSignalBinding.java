/*
 * Binds the chat room signal item. The inflate overloads build the views from
 * R.layout.item_chat_room_signal and pass the root to bind. bind looks up two children, a
 * ShapeLinearLayout and a RadiusImageView, and keeps them with the root in final fields. An
 * instance exists only if both are found.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatRoomSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout linLive;

  @NonNull
  public final RadiusImageView rvTopOne;

  /**
   * Private, so instances come only from bind, after both lookups succeed.
   */
  private ItemChatRoomSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout linLive, @NonNull RadiusImageView rvTopOne) {
    this.rootView = rootView;
    this.linLive = linLive;
    this.rvTopOne = rvTopOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by hand when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_room_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSignalBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // If lin_live is found but rv_top_one is not, id still holds R.id.rv_top_one and the error
    // names package:id/rv_top_one.
    missingId: {
      id = R.id.lin_live;
      // Searches the root's descendants, not the root itself.
      ShapeLinearLayout linLive = ViewBindings.findChildViewById(rootView, id);
      if (linLive == null) {
        break missingId;
      }

      id = R.id.rv_top_one;
      RadiusImageView rvTopOne = ViewBindings.findChildViewById(rootView, id);
      if (rvTopOne == null) {
        break missingId;
      }

      return new ItemChatRoomSignalBinding((ConstraintLayout) rootView, linLive, rvTopOne);
    }
    // Reached only by a break, so id is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
