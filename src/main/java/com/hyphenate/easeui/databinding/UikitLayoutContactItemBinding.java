/*
 * Binds the contact list item layout: inflate builds the view tree, and bind collects five child
 * views by ID plus the root, which also serves as itemLayout, into a read-only holder returned to
 * the caller. Binding stops at the first missing view and throws, so callers never get a partly
 * filled instance.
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
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;

public final class UikitLayoutContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatUIKitCustomAvatarView emPresence;

  @NonNull
  public final ConstraintLayout emPresenceLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresence;

  private UikitLayoutContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitCustomAvatarView emPresence,
      @NonNull ConstraintLayout emPresenceLayout, @NonNull TextView header,
      @NonNull ConstraintLayout itemLayout, @NonNull TextView tvName, @NonNull TextView tvPresence) {
    this.rootView = rootView;
    this.emPresence = emPresence;
    this.emPresenceLayout = emPresenceLayout;
    this.header = header;
    this.itemLayout = itemLayout;
    this.tvName = tvName;
    this.tvPresence = tvPresence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root; attaching, if
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_layout_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order: em_presence, em_presence_layout, header, tv_name, tv_presence; id
    // tracks the current one so the exception can name the first miss.
    missingId: {
      id = R.id.em_presence;
      ChatUIKitCustomAvatarView emPresence = ViewBindings.findChildViewById(rootView, id);
      if (emPresence == null) {
        break missingId;
      }

      id = R.id.em_presence_layout;
      ConstraintLayout emPresenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (emPresenceLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // itemLayout is the root cast to ConstraintLayout, not a looked-up child, so it and getRoot
      // refer to the same view.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_presence;
      TextView tvPresence = ViewBindings.findChildViewById(rootView, id);
      if (tvPresence == null) {
        break missingId;
      }

      return new UikitLayoutContactItemBinding((ConstraintLayout) rootView, emPresence,
          emPresenceLayout, header, itemLayout, tvName, tvPresence);
    }
    // Example: if header is missing, em_presence and em_presence_layout have already been found
    // but are dropped, and the exception names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
