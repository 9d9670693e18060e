/*
 * Holds typed references into the custom_row_sent_image layout: the root row, the bubble
 * container, two rounded image views, the content area, a status icon and a progress bar. inflate
 * creates the tree and defers to bind, which resolves six child views by ID in a fixed order. It
 * either builds the holder or throws naming the first ID it could not find. The fields are final
 * and set only in the private constructor, so a holder is complete or never exists.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CustomRowSentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clBubbleOut;

  @NonNull
  public final RadiusImageView ivImage;

  @NonNull
  public final RadiusImageView ivUserhead;

  @NonNull
  public final LinearLayout llChatcontentArea;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  private CustomRowSentImageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clBubbleOut, @NonNull RadiusImageView ivImage,
      @NonNull RadiusImageView ivUserhead, @NonNull LinearLayout llChatcontentArea,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clBubbleOut = clBubbleOut;
    this.ivImage = ivImage;
    this.ivUserhead = ivUserhead;
    this.llChatcontentArea = llChatcontentArea;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowSentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. No layout params are generated for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowSentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is this row's root, which bind
    // needs, even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.custom_row_sent_image, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowSentImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. id is assigned before each
    // search, so after a break it holds the ID that failed. For example, if iv_image and
    // msg_status are both missing, the exception names iv_image because it is checked second,
    // after cl_bubble_out.
    missingId: {
      id = R.id.cl_bubble_out;
      RelativeLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (clBubbleOut == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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

      // The root is cast to LinearLayout, so binding a root of another view class throws
      // ClassCastException instead of the missing-ID exception.
      return new CustomRowSentImageBinding((LinearLayout) rootView, clBubbleOut, ivImage, ivUserhead,
          llChatcontentArea, msgStatus, progressBar);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // found in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
