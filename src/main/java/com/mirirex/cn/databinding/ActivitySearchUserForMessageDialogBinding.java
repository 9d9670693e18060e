/*
 * Binds the user search dialog for messaging to typed fields. inflate creates the
 * activity_search_user_for_message_dialog tree and passes it to bind. bind resolves seven required
 * children under a LinearLayout root, among them a nested LinearLayout and three TextViews. The
 * resulting holder is immutable and all-or-nothing: bind throws a NullPointerException naming the
 * first missing view instead of returning a partly filled object.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchUserForMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etSearchKey;

  /**
   * A second LinearLayout inside the root, distinct from rootView. If the layout changes this
   * view's type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutUserResultInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserNotRegisterTip;

  /**
   * Argument order must match the call in bind. Three arguments share the TextView type, so
   * swapping them would still compile but bind the wrong views.
   */
  private ActivitySearchUserForMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etSearchKey, @NonNull LinearLayout layoutUserResultInfo,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvSearch,
      @NonNull TextView tvUserNotRegisterTip) {
    this.rootView = rootView;
    this.etSearchKey = etSearchKey;
    this.layoutUserResultInfo = layoutUserResultInfo;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvFollowTitle = tvFollowTitle;
    this.tvSearch = tvSearch;
    this.tvUserNotRegisterTip = tvUserNotRegisterTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated detached, and its XML layout_*
   * attributes are not applied against a parent.
   */
  @NonNull
  public static ActivitySearchUserForMessageDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserForMessageDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so bind sees the same tree whether or not it will be attached.
    // When attachment is requested, it follows through addView.
    View root = inflater.inflate(R.layout.activity_search_user_for_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserForMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The break to this label is the only exit for a missing view; success returns from inside the
    // block.
    missingId: {
      id = R.id.et_search_key;
      AppCompatEditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.layout_user_result_info;
      LinearLayout layoutUserResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserResultInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_follow_title;
      TextView tvFollowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_user_not_register_tip;
      TextView tvUserNotRegisterTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNotRegisterTip == null) {
        break missingId;
      }

      return new ActivitySearchUserForMessageDialogBinding((LinearLayout) rootView, etSearchKey,
          layoutUserResultInfo, recyclerView, smartRefresh, tvFollowTitle, tvSearch,
          tvUserNotRegisterTip);
    }
    // id names the first null lookup. For example, if tv_follow_title is missing, that resource
    // name is reported, and tv_search and tv_user_not_register_tip go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
