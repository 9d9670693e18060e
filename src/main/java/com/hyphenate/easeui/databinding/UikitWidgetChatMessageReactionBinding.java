/*
 * Holds typed references into the reaction row layout: a ChatUIKitFlowLayout for the reaction list
 * and an icon image, both under a LinearLayout root. inflate builds the layout and hands it to
 * bind. bind looks up each child by id in a fixed order and returns the binding only when both are
 * found.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitFlowLayout;

public final class UikitWidgetChatMessageReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitFlowLayout flowReactionList;

  @NonNull
  public final AppCompatImageView ivIcon;

  private UikitWidgetChatMessageReactionBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitFlowLayout flowReactionList, @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.flowReactionList = flowReactionList;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the row itself, then adds it by hand; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.uikit_widget_chat_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatMessageReactionBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the exception names exactly the first
    // view not found. For example, if flow_reaction_list is present but iv_icon is absent, the
    // message ends with the iv_icon resource name.
    int id;
    missingId: {
      id = R.id.flow_reaction_list;
      ChatUIKitFlowLayout flowReactionList = ViewBindings.findChildViewById(rootView, id);
      if (flowReactionList == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even after
      // both children resolved.
      return new UikitWidgetChatMessageReactionBinding((LinearLayout) rootView, flowReactionList,
          ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
