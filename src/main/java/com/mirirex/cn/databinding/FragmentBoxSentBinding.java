/*
 * Binds the fragment_box_sent layout to typed view fields: inflate creates the tree, and bind
 * resolves each required child in a fixed order before handing all of them to the private
 * constructor. A lookup that returns null stops the sequence, and the throw reports that one id by
 * its resource name. Among the required children is the LinearLayout layout_guide_bind_link, so a
 * layout without it cannot be bound here. getRoot exposes the same root that bind received, cast
 * to ConstraintLayout.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and assigned once, so the binding always refers to the view tree it was
 * built from; rebinding needs a fresh bind call.
 */
public final class FragmentBoxSentBinding implements ViewBinding {
  /**
   * This holds the bind argument after the ConstraintLayout cast; it is private, and getRoot is
   * its only reader.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenuBox;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout btnSelect;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout layoutGuideBindLink;

  @NonNull
  public final RelativeLayout layoutNewMsgTip;

  @NonNull
  public final ConstraintLayout layoutSearchTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvCancelBox;

  @NonNull
  public final TextView tvDeleteBox;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvNewMsgTip;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotalMessageCount;

  /**
   * The arguments arrive in the same order that bind looked them up, and bind makes the only call,
   * after confirming that none is null.
   */
  private FragmentBoxSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenuBox, @NonNull TextView btnEdit,
      @NonNull LinearLayout btnSelect, @NonNull ConstraintLayout emptyView,
      @NonNull ImageView ivCloseTip, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout layoutGuideBindLink, @NonNull RelativeLayout layoutNewMsgTip,
      @NonNull ConstraintLayout layoutSearchTip, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvBoxNum,
      @NonNull TextView tvCancelBox, @NonNull TextView tvDeleteBox, @NonNull TextView tvEmptyHint,
      @NonNull TextView tvNewMsgTip, @NonNull TextView tvSearch,
      @NonNull TextView tvTotalMessageCount) {
    this.rootView = rootView;
    this.bottomMenuBox = bottomMenuBox;
    this.btnEdit = btnEdit;
    this.btnSelect = btnSelect;
    this.emptyView = emptyView;
    this.ivCloseTip = ivCloseTip;
    this.ivEmpty = ivEmpty;
    this.layoutGuideBindLink = layoutGuideBindLink;
    this.layoutNewMsgTip = layoutNewMsgTip;
    this.layoutSearchTip = layoutSearchTip;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvBoxNum = tvBoxNum;
    this.tvCancelBox = tvCancelBox;
    this.tvDeleteBox = tvDeleteBox;
    this.tvEmptyHint = tvEmptyHint;
    this.tvNewMsgTip = tvNewMsgTip;
    this.tvSearch = tvSearch;
    this.tvTotalMessageCount = tvTotalMessageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxSentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the attach step below decides by itself whether root joins
    // parent.
    View root = inflater.inflate(R.layout.fragment_box_sent, parent, false);
    // With attachToParent true, the caller must supply parent, since addView on a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after addView, so if a required id is absent, the exception leaves root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBoxSentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_menu_box;
      // If a view under this id is of a different class, the assignment fails with
      // ClassCastException, not the missing-view error, because the generic return is cast to the
      // declared type.
      ConstraintLayout bottomMenuBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuBox == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_select;
      LinearLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ConstraintLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // A missing layout_guide_bind_link takes the same break as every other view, so it can make
      // inflation of this layout fail.
      id = R.id.layout_guide_bind_link;
      LinearLayout layoutGuideBindLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuideBindLink == null) {
        break missingId;
      }

      id = R.id.layout_new_msg_tip;
      RelativeLayout layoutNewMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewMsgTip == null) {
        break missingId;
      }

      id = R.id.layout_search_tip;
      ConstraintLayout layoutSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchTip == null) {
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

      id = R.id.tv_box_num;
      TextView tvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel_box;
      TextView tvCancelBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBox == null) {
        break missingId;
      }

      id = R.id.tv_delete_box;
      TextView tvDeleteBox = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBox == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_tip;
      TextView tvNewMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_total_message_count;
      TextView tvTotalMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMessageCount == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException after
      // all nineteen lookups have passed.
      return new FragmentBoxSentBinding((ConstraintLayout) rootView, bottomMenuBox, btnEdit,
          btnSelect, emptyView, ivCloseTip, ivEmpty, layoutGuideBindLink, layoutNewMsgTip,
          layoutSearchTip, recyclerView, smartRefresh, tvBoxNum, tvCancelBox, tvDeleteBox,
          tvEmptyHint, tvNewMsgTip, tvSearch, tvTotalMessageCount);
    }
    // The message carries the full resource name, for example "com.mirirex.cn:id/tv_search".
    // Only the first missing view in check order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so nothing forces callers of inflate or
    // bind to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
