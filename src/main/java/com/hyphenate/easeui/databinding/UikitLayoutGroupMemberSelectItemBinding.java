/*
 * Binds a selectable member row layout: a checkbox, divider, presence avatar and its container, an
 * item layout, a letter header and two text views under a ConstraintLayout root. inflate builds
 * the view tree, and bind resolves all eight children by ID in a fixed order before constructing
 * the binding, so every public field is non-null once an instance exists. Here item_layout is a
 * child found by lookup like the rest, unlike the group list row, where itemLayout is the root.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;

/**
 * 选择群成员 item
 */
public final class UikitLayoutGroupMemberSelectItemBinding implements ViewBinding {
  /**
   * The inflated row root, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final View divider;

  @NonNull
  public final ChatUIKitCustomAvatarView emPresence;

  @NonNull
  public final ConstraintLayout emPresenceLayout;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView letterHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresence;

  /**
   * Private, so the only way in is bind, which has confirmed each view argument is non-null.
   */
  private UikitLayoutGroupMemberSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull View divider,
      @NonNull ChatUIKitCustomAvatarView emPresence,
      @NonNull ConstraintLayout emPresenceLayout, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView letterHeader, @NonNull TextView tvName, @NonNull TextView tvPresence) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.divider = divider;
    this.emPresence = emPresence;
    this.emPresenceLayout = emPresenceLayout;
    this.itemLayout = itemLayout;
    this.letterHeader = letterHeader;
    this.tvName = tvName;
    this.tvPresence = tvPresence;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutGroupMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the row
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutGroupMemberSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching; a given parent only supplies layout params, and
    // the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_layout_group_member_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a bind failure leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static UikitLayoutGroupMemberSelectItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order below and stop at the first null. A layout missing both em_presence
    // and tv_presence is reported as missing em_presence, because id still holds that value at the
    // break.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      // item_layout is looked up like every other child, so a layout without it fails the whole
      // bind.
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.letterHeader;
      TextView letterHeader = ViewBindings.findChildViewById(rootView, id);
      if (letterHeader == null) {
        break missingId;
      }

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

      // Only reached when all eight lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new UikitLayoutGroupMemberSelectItemBinding((ConstraintLayout) rootView, cbSelect,
          divider, emPresence, emPresenceLayout, itemLayout, letterHeader, tvName, tvPresence);
    }
    // getResourceName turns the numeric ID left in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
