/*
 * Binds the report sheet layout: inflate turns the layout resource into a view tree, bind looks up
 * eight child views by ID and stores them in public final fields, and getRoot hands back the
 * ConstraintLayout root. Callers must go through inflate or bind, since the constructor is private
 * and expects every view to be found already. A missing ID or a root of another type stops binding
 * with an exception rather than yielding a partly filled object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitLayoutChatReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView ivSheetIcon;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView reportReason;

  @NonNull
  public final ChatUIKitImageView reportTag;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RecyclerView rlSheetList;

  private UikitLayoutChatReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull AppCompatImageView ivSheetIcon,
      @NonNull TextView leftButton, @NonNull TextView reportReason,
      @NonNull ChatUIKitImageView reportTag, @NonNull TextView reportTitle,
      @NonNull TextView rightButton, @NonNull RecyclerView rlSheetList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivSheetIcon = ivSheetIcon;
    this.leftButton = leftButton;
    this.reportReason = reportReason;
    this.reportTag = reportTag;
    this.reportTitle = reportTitle;
    this.rightButton = rightButton;
    this.rlSheetList = rlSheetList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout parameters from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root (it would
    // return parent otherwise) while still taking layout parameters from parent when one is given;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.uikit_layout_chat_report, parent, false);
    // A true flag with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutChatReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID being looked up, so after a break it names the first view that was
    // not found; lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ivSheetIcon;
      AppCompatImageView ivSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetIcon == null) {
        break missingId;
      }

      id = R.id.leftButton;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.report_reason;
      TextView reportReason = ViewBindings.findChildViewById(rootView, id);
      if (reportReason == null) {
        break missingId;
      }

      id = R.id.report_tag;
      ChatUIKitImageView reportTag = ViewBindings.findChildViewById(rootView, id);
      if (reportTag == null) {
        break missingId;
      }

      id = R.id.report_title;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportTitle == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rlSheetList;
      RecyclerView rlSheetList = ViewBindings.findChildViewById(rootView, id);
      if (rlSheetList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new UikitLayoutChatReportBinding((ConstraintLayout) rootView, bottomLayout,
          ivSheetIcon, leftButton, reportReason, reportTag, reportTitle, rightButton, rlSheetList);
    }
    // For example, if report_reason is absent, the message ends with the full resource name of
    // report_reason, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
