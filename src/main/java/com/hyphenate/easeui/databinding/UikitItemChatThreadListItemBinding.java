/*
 * Turns the chat thread list item layout into a binding with typed view fields. inflate builds the
 * view tree and hands its root to bind. bind looks up the icon, content and title views by id.
 * Either all three are found and the private constructor stores them with the root in final
 * fields, or bind throws, so a returned binding never holds a null view.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class UikitItemChatThreadListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitImageView ivTopicIcon;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvTopicTitle;

  private UikitItemChatThreadListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitImageView ivTopicIcon, @NonNull TextView tvTopicContent,
      @NonNull TextView tvTopicTitle) {
    this.rootView = rootView;
    this.ivTopicIcon = ivTopicIcon;
    this.tvTopicContent = tvTopicContent;
    this.tvTopicTitle = tvTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemChatThreadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemChatThreadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the new root. Attaching is done by hand
    // below, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.uikit_item_chat_thread_list_item, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemChatThreadListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order shown and the first null breaks out. For example, if the icon is
    // found but tv_topic_content is not, id is left at R.id.tv_topic_content and the title is
    // never searched.
    missingId: {
      id = R.id.iv_topic_icon;
      ChatUIKitImageView ivTopicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicIcon == null) {
        break missingId;
      }

      id = R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      TextView tvTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      // The cast is not checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new UikitItemChatThreadListItemBinding((ConstraintLayout) rootView, ivTopicIcon,
          tvTopicContent, tvTopicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
