/*
 * Binds one report_type_item row, holding its RelativeLayout root, a CheckBox and a content
 * TextView. inflate builds the row detached, optionally adds it to the parent, and always passes
 * it to bind. bind finds cb_select and then tv_report_content, and throws naming the first one
 * missing. A returned binding therefore always has both children set.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class ReportTypeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvReportContent;

  private ReportTypeItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull TextView tvReportContent) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.tvReportContent = tvReportContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflate, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the row itself. Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.report_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // If cb_select is missing, id holds R.id.cb_select and tv_report_content is never searched.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout.
      return new ReportTypeItemBinding((RelativeLayout) rootView, cbSelect, tvReportContent);
    }
    // Builds the exception message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
