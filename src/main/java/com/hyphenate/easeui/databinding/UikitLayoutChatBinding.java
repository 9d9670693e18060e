/*
 * The view binding for the chat layout, a LinearLayout root that holds the message list and the
 * input menu. inflate never attaches while inflating; it adds the root to the parent itself only
 * when asked, then bind looks up both children by id. If a child is missing, bind throws a
 * NullPointerException that names the resource of the first id not found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitInputMenu;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitMessageListLayout;

public final class UikitLayoutChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitMessageListLayout layoutChatMessage;

  @NonNull
  public final ChatUIKitInputMenu layoutMenu;

  private UikitLayoutChatBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitMessageListLayout layoutChatMessage, @NonNull ChatUIKitInputMenu layoutMenu) {
    this.rootView = rootView;
    this.layoutChatMessage = layoutChatMessage;
    this.layoutMenu = layoutMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the returned view is the layout root, not the
    // parent. Passing attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.uikit_layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so that after a break it names the view that was not found.
    missingId: {
      id = R.id.layout_chat_message;
      ChatUIKitMessageListLayout layoutChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatMessage == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      ChatUIKitInputMenu layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; binding a view with a different root type
      // throws ClassCastException.
      return new UikitLayoutChatBinding((LinearLayout) rootView, layoutChatMessage, layoutMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
