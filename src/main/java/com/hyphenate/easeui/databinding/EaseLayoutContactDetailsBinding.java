/*
 * Binds the ease_layout_contact_details layout, whose LinearLayoutCompat root holds eleven
 * required children. These are ChatUIKit widgets for the avatar, title bar, notice icon, clear
 * item and two switch items, plus a nested LinearLayoutCompat, a GridView and three TextViews.
 * Instances come only through inflate or bind. bind resolves each id, throws an exception naming
 * the first absent one, and otherwise passes the views to the private constructor in a fixed order
 * that must match its parameter list. A new field therefore has to be filled in both the
 * constructor and bind.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitCustomAvatarView;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class EaseLayoutContactDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayoutCompat type, so callers can use LinearLayoutCompat
   * methods without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ChatUIKitCustomAvatarView epPresence;

  @NonNull
  public final LinearLayoutCompat functionLayout;

  /**
   * The field name matches the camel-case id gvGridview, unlike the snake_case ids of the other
   * views.
   */
  @NonNull
  public final GridView gvGridview;

  @NonNull
  public final ChatUIKitImageView icNotice;

  @NonNull
  public final ChatUIKitArrowItemView itemClear;

  @NonNull
  public final ChatUIKitSwitchItemView switchItemBlack;

  @NonNull
  public final ChatUIKitSwitchItemView switchItemDisturb;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignature;

  /**
   * Each parameter is stored as given, with no null checks here, since bind has already rejected
   * nulls before calling.
   */
  private EaseLayoutContactDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChatUIKitCustomAvatarView epPresence,
      @NonNull LinearLayoutCompat functionLayout, @NonNull GridView gvGridview,
      @NonNull ChatUIKitImageView icNotice, @NonNull ChatUIKitArrowItemView itemClear,
      @NonNull ChatUIKitSwitchItemView switchItemBlack,
      @NonNull ChatUIKitSwitchItemView switchItemDisturb, @NonNull ChatUIKitTitleBar titleBar,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSignature) {
    this.rootView = rootView;
    this.epPresence = epPresence;
    this.functionLayout = functionLayout;
    this.gvGridview = gvGridview;
    this.icNotice = icNotice;
    this.itemClear = itemClear;
    this.switchItemBlack = switchItemBlack;
    this.switchItemDisturb = switchItemDisturb;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSignature = tvSignature;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the root view itself. With true, the inflater would
    // return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.ease_layout_contact_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutContactDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups run in field order, and a failed bind costs only the lookups before the
    // break. For example, a missing title_bar stops after seven successes, without reaching
    // tv_name, tv_number or tv_signature.
    missingId: {
      id = R.id.ep_presence;
      ChatUIKitCustomAvatarView epPresence = ViewBindings.findChildViewById(rootView, id);
      if (epPresence == null) {
        break missingId;
      }

      id = R.id.function_layout;
      LinearLayoutCompat functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.gvGridview;
      GridView gvGridview = ViewBindings.findChildViewById(rootView, id);
      if (gvGridview == null) {
        break missingId;
      }

      id = R.id.ic_notice;
      ChatUIKitImageView icNotice = ViewBindings.findChildViewById(rootView, id);
      if (icNotice == null) {
        break missingId;
      }

      id = R.id.item_clear;
      ChatUIKitArrowItemView itemClear = ViewBindings.findChildViewById(rootView, id);
      if (itemClear == null) {
        break missingId;
      }

      id = R.id.switch_item_black;
      ChatUIKitSwitchItemView switchItemBlack = ViewBindings.findChildViewById(rootView, id);
      if (switchItemBlack == null) {
        break missingId;
      }

      id = R.id.switch_item_disturb;
      ChatUIKitSwitchItemView switchItemDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchItemDisturb == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      // Casting rootView to LinearLayoutCompat assumes the layout root has that type. Otherwise a
      // ClassCastException is thrown instead of the missing-view message.
      return new EaseLayoutContactDetailsBinding((LinearLayoutCompat) rootView, epPresence,
          functionLayout, gvGridview, icNotice, itemClear, switchItemBlack, switchItemDisturb,
          titleBar, tvName, tvNumber, tvSignature);
    }
    // Reached only through a break, so id holds a real resource id that getResourceName can
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
