/*
 * Turns the custom_chat_message_list layout into a holder with eight typed, final references:
 * three LinearLayout areas, the RecyclerView, the RefreshLayout and three TextViews. Callers
 * either inflate the layout, which then goes through bind, or call bind on a tree they already
 * have. bind checks the ids one by one and throws on the first one it cannot find, so a returned
 * holder always has every field set. The root LinearLayout is kept privately and exposed through
 * getRoot.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

public final class CustomChatMessageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApproveArea;

  @NonNull
  public final LinearLayout llTopArea;

  @NonNull
  public final LinearLayout llUnApproveArea;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final RefreshLayout messagesRefresh;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvApproveHint;

  @NonNull
  public final TextView tvUnApproveHint;

  /**
   * Called only from bind once every view has been found. The fields are final, so they stay tied
   * to this one inflated tree.
   */
  private CustomChatMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApproveArea, @NonNull LinearLayout llTopArea,
      @NonNull LinearLayout llUnApproveArea, @NonNull RecyclerView messageList,
      @NonNull RefreshLayout messagesRefresh, @NonNull TextView tvApprove,
      @NonNull TextView tvApproveHint, @NonNull TextView tvUnApproveHint) {
    this.rootView = rootView;
    this.llApproveArea = llApproveArea;
    this.llTopArea = llTopArea;
    this.llUnApproveArea = llUnApproveArea;
    this.messageList = messageList;
    this.messagesRefresh = messagesRefresh;
    this.tvApprove = tvApprove;
    this.tvApproveHint = tvApproveHint;
    this.tvUnApproveHint = tvUnApproveHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChatMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attachment. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChatMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the root view is returned. The
    // parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.custom_chat_message_list, parent, false);
    // A true flag with a null parent throws here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChatMessageListBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the missing view's id.
    int id;
    missingId: {
      // Order matters for the error. If ll_approve_area and ll_top_area exist but
      // ll_un_approve_area does not, the message names ll_un_approve_area and the remaining five
      // ids are skipped.
      id = R.id.ll_approve_area;
      LinearLayout llApproveArea = ViewBindings.findChildViewById(rootView, id);
      if (llApproveArea == null) {
        break missingId;
      }

      id = R.id.ll_top_area;
      LinearLayout llTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llTopArea == null) {
        break missingId;
      }

      id = R.id.ll_un_approve_area;
      LinearLayout llUnApproveArea = ViewBindings.findChildViewById(rootView, id);
      if (llUnApproveArea == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.messages_refresh;
      RefreshLayout messagesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (messagesRefresh == null) {
        break missingId;
      }

      id = R.id.tv_approve;
      TextView tvApprove = ViewBindings.findChildViewById(rootView, id);
      if (tvApprove == null) {
        break missingId;
      }

      id = R.id.tv_approve_hint;
      TextView tvApproveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveHint == null) {
        break missingId;
      }

      id = R.id.tv_un_approve_hint;
      TextView tvUnApproveHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUnApproveHint == null) {
        break missingId;
      }

      // Casting to LinearLayout is the last step. A root of another type passes every id check and
      // then fails with ClassCastException instead of the missing-view error.
      return new CustomChatMessageListBinding((LinearLayout) rootView, llApproveArea, llTopArea,
          llUnApproveArea, messageList, messagesRefresh, tvApprove, tvApproveHint, tvUnApproveHint);
    }
    // id still holds the value that caused the break. The resource name gives its package, type
    // and entry so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
