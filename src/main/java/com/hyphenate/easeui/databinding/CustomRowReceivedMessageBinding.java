/*
 * Binds the custom_row_received_message layout's six child views into final typed fields next to
 * its root LinearLayout. The views are a bubble RelativeLayout, a RadiusImageView, a content area,
 * a status ImageView, a ProgressBar and a TextView. Both inflate overloads inflate without
 * attaching and return whatever bind produces. bind either finds all six ids and builds the holder
 * or throws on the first missing one.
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

public final class CustomRowReceivedMessageBinding implements ViewBinding {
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

  /**
   * Reached only from bind with every view already resolved, so all six fields are non-null for
   * the holder's lifetime.
   */
  private CustomRowReceivedMessageBinding(@NonNull LinearLayout rootView,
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
  public static CustomRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root must be placed in a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout's top view. A supplied parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.custom_row_received_message, parent, false);
    // Attachment goes through parent.addView, so attachToParent true with a null parent throws at
    // this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowReceivedMessageBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the missing view's id.
    int id;
    missingId: {
      // Lookups follow this sequence. If msg_status is missing while the three ids before it
      // exist, the exception names msg_status and progress_bar and tv_chatcontent go unchecked.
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

      // All six views were found by this point. The root itself still has to be a LinearLayout, or
      // the cast throws ClassCastException.
      return new CustomRowReceivedMessageBinding((LinearLayout) rootView, clBubbleOut, ivUserhead,
          llChatcontentArea, msgStatus, progressBar, tvChatcontent);
    }
    // id keeps the first id that could not be resolved, and getResourceName gives the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
