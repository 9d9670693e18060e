/*
 * Inflates the create-group activity layout and exposes four children: a FrameLayout with id
 * fragment, text views for the member count and the sheet title, and a back icon. The inflate
 * overloads funnel into bind. bind checks each child in declaration order and aborts with the
 * first missing id's resource name, so no public field is null on a returned binding.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class UikitActivityCreateGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final TextView groupMemberCount;

  @NonNull
  public final TextView groupSheetTitle;

  @NonNull
  public final AppCompatImageView iconBack;

  private UikitActivityCreateGroupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragment, @NonNull TextView groupMemberCount,
      @NonNull TextView groupSheetTitle, @NonNull AppCompatImageView iconBack) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.groupMemberCount = groupMemberCount;
    this.groupSheetTitle = groupSheetTitle;
    this.iconBack = iconBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; same as passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. A true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.uikit_activity_create_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityCreateGroupLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On a break, id holds the failed lookup's id. For example, if group_sheet_title is missing,
    // the fragment and member-count lookups succeed, id becomes R.id.group_sheet_title, and the
    // throw reports that name.
    missingId: {
      id = R.id.fragment;
      // Searches descendants of rootView at any depth. rootView itself is never matched.
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.group_member_count;
      TextView groupMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberCount == null) {
        break missingId;
      }

      id = R.id.group_sheet_title;
      TextView groupSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupSheetTitle == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, otherwise ClassCastException.
      return new UikitActivityCreateGroupLayoutBinding((ConstraintLayout) rootView, fragment,
          groupMemberCount, groupSheetTitle, iconBack);
    }
    // The recorded id becomes a resource name for the exception message. An id unknown to the
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
