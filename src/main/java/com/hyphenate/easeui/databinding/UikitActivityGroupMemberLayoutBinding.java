/*
 * Inflates the group-member activity layout and holds eleven child views besides the root: a
 * fragment FrameLayout, a floating header, add and remove image items, a search bar, a contact
 * sidebar, a back icon, the title RelativeLayout and three text views. bind resolves them one at a
 * time in field order. It stops at the first absent one and reports its resource name in a
 * NullPointerException. The constructor runs only when all eleven are present, so every public
 * field is non-null afterwards.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSearchView;
import com.hyphenate.easeui.widget.ChatUIKitSidebar;

public final class UikitActivityGroupMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final ChatUIKitImageView itemAdd;

  @NonNull
  public final ChatUIKitImageView itemRemove;

  @NonNull
  public final ChatUIKitSearchView searchBar;

  @NonNull
  public final ChatUIKitSidebar sideBarContact;

  @NonNull
  public final AppCompatImageView titleBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvRightAdd;

  @NonNull
  public final TextView tvRightRemove;

  @NonNull
  public final TextView tvTitle;

  private UikitActivityGroupMemberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull TextView floatingHeader,
      @NonNull ChatUIKitImageView itemAdd, @NonNull ChatUIKitImageView itemRemove,
      @NonNull ChatUIKitSearchView searchBar, @NonNull ChatUIKitSidebar sideBarContact,
      @NonNull AppCompatImageView titleBack, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvRightAdd, @NonNull TextView tvRightRemove, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.floatingHeader = floatingHeader;
    this.itemAdd = itemAdd;
    this.itemRemove = itemRemove;
    this.searchBar = searchBar;
    this.sideBarContact = sideBarContact;
    this.titleBack = titleBack;
    this.titleLayout = titleLayout;
    this.tvRightAdd = tvRightAdd;
    this.tvRightRemove = tvRightRemove;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The parent only decides the root's layout params, and
    // the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.uikit_activity_group_member_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. It then needs a non-null parent or throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityGroupMemberLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed. For example, if search_bar is missing, the
    // first four lookups pass, id is R.id.search_bar, and the message names it. Lookups after the
    // failing one are never tried.
    missingId: {
      id = R.id.fl_fragment;
      // findChildViewById looks through the views below rootView at any depth but does not match
      // rootView itself.
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.item_add;
      ChatUIKitImageView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.item_remove;
      ChatUIKitImageView itemRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemRemove == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ChatUIKitSearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      ChatUIKitSidebar sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.title_back;
      AppCompatImageView titleBack = ViewBindings.findChildViewById(rootView, id);
      if (titleBack == null) {
        break missingId;
      }

      // titleLayout is found on its own id; views it contains are resolved by their own lookups,
      // since each search covers the whole tree under rootView.
      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_right_add;
      TextView tvRightAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAdd == null) {
        break missingId;
      }

      id = R.id.tv_right_remove;
      TextView tvRightRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRightRemove == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new UikitActivityGroupMemberLayoutBinding((ConstraintLayout) rootView, flFragment,
          floatingHeader, itemAdd, itemRemove, searchBar, sideBarContact, titleBack, titleLayout,
          tvRightAdd, tvRightRemove, tvTitle);
    }
    // Converts the failed id to its resource name. An unknown id throws
    // Resources.NotFoundException rather than the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
