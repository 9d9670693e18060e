/*
 * Binds the activity_chat_title_bar_more layout into typed final fields so callers can reach its
 * views without looking them up again. Both inflate overloads build the view tree without
 * attaching it to a parent and then pass the root to bind. bind resolves six child views by id and
 * creates the holder only if every one is found. The holder keeps the root LinearLayout for
 * getRoot.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.CustomChatUIKitTitleBar;

public final class ActivityChatTitleBarMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btBlackList;

  @NonNull
  public final Button btMessageNotDisturb;

  @NonNull
  public final CustomChatUIKitTitleBar customTitleBar;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llDeleteSession;

  @NonNull
  public final LinearLayout llReportArea;

  /**
   * Only bind calls this constructor, and only after all six lookups have succeeded, so no field
   * is ever null.
   */
  private ActivityChatTitleBarMoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btBlackList, @NonNull Button btMessageNotDisturb,
      @NonNull CustomChatUIKitTitleBar customTitleBar, @NonNull LinearLayout llClearHistory,
      @NonNull LinearLayout llDeleteSession, @NonNull LinearLayout llReportArea) {
    this.rootView = rootView;
    this.btBlackList = btBlackList;
    this.btMessageNotDisturb = btMessageNotDisturb;
    this.customTitleBar = customTitleBar;
    this.llClearHistory = llClearHistory;
    this.llDeleteSession = llDeleteSession;
    this.llReportArea = llReportArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTitleBarMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTitleBarMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root
    // rather than the parent. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_chat_title_bar_more, parent, false);
    // Attaching needs a non-null parent. Passing true with a null parent fails here, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTitleBarMoreBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the missing view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order. If bt_message_not_disturb is missing, the exception names
      // it and the four ids after it are never checked.
      id = R.id.bt_black_list;
      Button btBlackList = ViewBindings.findChildViewById(rootView, id);
      if (btBlackList == null) {
        break missingId;
      }

      id = R.id.bt_message_not_disturb;
      Button btMessageNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (btMessageNotDisturb == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomChatUIKitTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.ll_clear_history;
      LinearLayout llClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (llClearHistory == null) {
        break missingId;
      }

      id = R.id.ll_delete_session;
      LinearLayout llDeleteSession = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteSession == null) {
        break missingId;
      }

      id = R.id.ll_report_area;
      LinearLayout llReportArea = ViewBindings.findChildViewById(rootView, id);
      if (llReportArea == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails with
      // ClassCastException, but only after every lookup has passed.
      return new ActivityChatTitleBarMoreBinding((LinearLayout) rootView, btBlackList,
          btMessageNotDisturb, customTitleBar, llClearHistory, llDeleteSession, llReportArea);
    }
    // This line is reached only through a break, so id holds the first id that was not found.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
