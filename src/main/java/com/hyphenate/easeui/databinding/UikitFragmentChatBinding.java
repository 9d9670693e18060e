/*
 * Binds the chat fragment layout to typed fields for its header divider, chat layout and title
 * bar, with a LinearLayout root. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id in a fixed order and throws on the first one absent.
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
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitLayout;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class UikitFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitLayout layoutChat;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitFragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitLayout layoutChat,
      @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.layoutChat = layoutChat;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that inflate returns the layout's own root, not the parent. As
    // a result, attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.uikit_fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id holding the id just tried, so the message names the
    // first missing view, such as layout_chat when only the divider was found.
    missingId: {
      id = R.id.chat_header_divider;
      View chatHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ChatUIKitLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not the missing-view
      // error.
      return new UikitFragmentChatBinding((LinearLayout) rootView, chatHeaderDivider, layoutChat,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
