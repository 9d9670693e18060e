/*
 * Binds the uikit_layout_report_item layout to typed fields: a ConstraintLayout root with a
 * CheckBox, a tag text view and a divider. inflate produces the tree and hands it to bind. bind
 * looks up the three children by ID in order and builds the binding only when all of them exist.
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

public final class UikitLayoutReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox reportCb;

  @NonNull
  public final TextView reportTag;

  @NonNull
  public final View viewDivider;

  private UikitLayoutReportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox reportCb, @NonNull TextView reportTag, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.reportCb = reportCb;
    this.reportTag = reportTag;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attachToRoot is false. A requested attach is a
    // separate addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.uikit_layout_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutReportItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource ID is reported.
    int id;
    missingId: {
      // Order matters for the error. With report_cb present and report_tag absent, id is
      // R.id.report_tag at the break and the message names it.
      id = R.id.report_cb;
      CheckBox reportCb = ViewBindings.findChildViewById(rootView, id);
      if (reportCb == null) {
        break missingId;
      }

      id = R.id.report_tag;
      TextView reportTag = ViewBindings.findChildViewById(rootView, id);
      if (reportTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a ConstraintLayout.
      return new UikitLayoutReportItemBinding((ConstraintLayout) rootView, reportCb, reportTag,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
