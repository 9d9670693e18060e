/*
 * Binds the chat history layout to typed fields for its history layout and title bar, under a
 * LinearLayout root. Each inflate overload inflates the layout and delegates to bind. bind
 * resolves both children by id, chat layout first, and throws naming the first one it cannot find.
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
import com.hyphenate.easeui.feature.chat.chathistory.ChatUIKitHistoryLayout;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class UikitFragmentChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitHistoryLayout layoutChat;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitFragmentChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitHistoryLayout layoutChat, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutChat = layoutChat;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root; the parent, when given, only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.uikit_fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_chat;
      ChatUIKitHistoryLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new UikitFragmentChatHistoryBinding((LinearLayout) rootView, layoutChat, titleBar);
    }
    // getResourceName turns the failed id into its package-qualified name for the message, such as
    // the title_bar entry when the chat layout was found but the title bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
