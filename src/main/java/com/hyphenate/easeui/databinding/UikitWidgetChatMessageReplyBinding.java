/*
 * Binds the quote-reply layout, exposing seven child views of a ConstraintLayout root: a cancel
 * image; name, reply-to and content text views; and icon, image and video-icon views. Both inflate
 * overloads end in bind. bind resolves every child in field order and builds the binding only when
 * all seven exist. The fields are final and set once, so a binding always refers to the tree it
 * was bound to.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitWidgetChatMessageReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelSelect;

  @NonNull
  public final TextView quoteContent;

  @NonNull
  public final ImageView quoteIcon;

  @NonNull
  public final ChatUIKitImageView quoteImage;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final TextView quoteReplyTo;

  @NonNull
  public final ImageView quoteVideoIcon;

  private UikitWidgetChatMessageReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelSelect, @NonNull TextView quoteContent,
      @NonNull ImageView quoteIcon, @NonNull ChatUIKitImageView quoteImage,
      @NonNull TextView quoteName, @NonNull TextView quoteReplyTo,
      @NonNull ImageView quoteVideoIcon) {
    this.rootView = rootView;
    this.cancelSelect = cancelSelect;
    this.quoteContent = quoteContent;
    this.quoteIcon = quoteIcon;
    this.quoteImage = quoteImage;
    this.quoteName = quoteName;
    this.quoteReplyTo = quoteReplyTo;
    this.quoteVideoIcon = quoteVideoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatMessageReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the quote layout, not the parent.
    // Attaching is done separately so bind always receives the root it expects.
    View root = inflater.inflate(R.layout.uikit_widget_chat_message_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatMessageReplyBinding bind(@NonNull View rootView) {
    // Lookup order matters only for the error. The checks run from cancel_select to
    // quote_video_icon, and the first absent id stops the chain. So a layout lacking both
    // quote_name and quote_reply_to reports quote_name.
    int id;
    missingId: {
      id = R.id.cancel_select;
      ImageView cancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (cancelSelect == null) {
        break missingId;
      }

      id = R.id.quote_content;
      TextView quoteContent = ViewBindings.findChildViewById(rootView, id);
      if (quoteContent == null) {
        break missingId;
      }

      id = R.id.quote_icon;
      ImageView quoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteIcon == null) {
        break missingId;
      }

      id = R.id.quote_image;
      // quoteImage must be a ChatUIKitImageView or a subclass; the typed assignment throws
      // ClassCastException if the view with that id is a plain ImageView.
      ChatUIKitImageView quoteImage = ViewBindings.findChildViewById(rootView, id);
      if (quoteImage == null) {
        break missingId;
      }

      id = R.id.quote_name;
      TextView quoteName = ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quote_reply_to;
      TextView quoteReplyTo = ViewBindings.findChildViewById(rootView, id);
      if (quoteReplyTo == null) {
        break missingId;
      }

      id = R.id.quote_video_icon;
      ImageView quoteVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (quoteVideoIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even when
      // every child was found.
      return new UikitWidgetChatMessageReplyBinding((ConstraintLayout) rootView, cancelSelect,
          quoteContent, quoteIcon, quoteImage, quoteName, quoteReplyTo, quoteVideoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
