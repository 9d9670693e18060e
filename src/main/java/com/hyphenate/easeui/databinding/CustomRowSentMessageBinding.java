/*
 * Binds the custom_row_sent_message layout: a LinearLayout row holding a bubble container, a
 * rounded avatar view, a content area, a status icon, a progress bar and the message text. inflate
 * produces the tree and passes its root to bind. bind looks up the six children by ID, in the
 * order the fields are declared, and builds the holder only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing ID, so a half-filled binding is never
 * returned.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CustomRowSentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clBubbleOut;

  @NonNull
  public final RadiusImageView ivUserhead;

  @NonNull
  public final LinearLayout llChatcontentArea;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChatcontent;

  private CustomRowSentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clBubbleOut, @NonNull RadiusImageView ivUserhead,
      @NonNull LinearLayout llChatcontentArea, @NonNull ImageView msgStatus,
      @NonNull ProgressBar progressBar, @NonNull TextView tvChatcontent) {
    this.rootView = rootView;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.llChatcontentArea = llChatcontentArea;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.tvChatcontent = tvChatcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the row root. The parent still
    // lends its LayoutParams type to the root's layout_* attributes.
    View root = inflater.inflate(R.layout.custom_row_sent_message, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowSentMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, and a null result breaks out of this block to the
    // throw below. Example: if only progress_bar is missing, the first four lookups succeed, id
    // becomes the progress_bar ID, and the exception names it. tv_chatcontent is never searched.
    missingId: {
      id = R.id.cl_bubble_out;
      RelativeLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      RadiusImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_chatcontent_area;
      LinearLayout llChatcontentArea = ViewBindings.findChildViewById(rootView, id);
      if (llChatcontentArea == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_chatcontent;
      TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatcontent == null) {
        break missingId;
      }

      // The cast fixes the root type, so binding a view that is not a LinearLayout fails with
      // ClassCastException even when every child is present.
      return new CustomRowSentMessageBinding((LinearLayout) rootView, clBubbleOut, ivUserhead,
          llChatcontentArea, msgStatus, progressBar, tvChatcontent);
    }
    // getResourceName gives the readable package:type/name for id, which goes into the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
