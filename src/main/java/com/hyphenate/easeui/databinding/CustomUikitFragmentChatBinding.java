/*
 * Binds the custom_uikit_fragment_chat layout: a LinearLayout root containing a divider view, a
 * custom title bar widget and the chat layout widget. inflate creates the layout and passes its
 * root to bind. bind looks up the three children by ID and returns the holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent ID, in the order
 * divider, title bar, chat layout.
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
import com.hyphenate.easeui.widget.CustomChatUIKitTitleBar;

public final class CustomUikitFragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final CustomChatUIKitTitleBar customTitleBar;

  @NonNull
  public final ChatUIKitLayout layoutChat;

  private CustomUikitFragmentChatBinding(@NonNull LinearLayout rootView,
      @NonNull View chatHeaderDivider, @NonNull CustomChatUIKitTitleBar customTitleBar,
      @NonNull ChatUIKitLayout layoutChat) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.customTitleBar = customTitleBar;
    this.layoutChat = layoutChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUikitFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUikitFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this layout's root for bind. A given
    // parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.custom_uikit_fragment_chat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUikitFragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break reports the ID being searched. For example, with
    // custom_title_bar missing, the divider is found, id becomes the title bar ID, and layout_chat
    // is never checked.
    missingId: {
      id = R.id.chat_header_divider;
      View chatHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      // The generic lookup casts to CustomChatUIKitTitleBar at this assignment. A view with this
      // ID but another class throws ClassCastException instead of reaching the missing-ID path.
      CustomChatUIKitTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ChatUIKitLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view is of another
      // class.
      return new CustomUikitFragmentChatBinding((LinearLayout) rootView, chatHeaderDivider,
          customTitleBar, layoutChat);
    }
    // The readable resource name of the failing ID is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
