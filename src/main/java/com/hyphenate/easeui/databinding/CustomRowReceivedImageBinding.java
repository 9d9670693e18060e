/*
 * Binds the custom_row_received_image layout into a holder with six typed views, including two
 * RadiusImageView fields, a status ImageView and a ProgressBar. Inflation always goes through
 * bind, which looks up every id in turn. bind stops at the first one it cannot find and reports it
 * with a NullPointerException. When all ids are found, it stores them alongside the root
 * LinearLayout returned by getRoot.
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

public final class CustomRowReceivedImageBinding implements ViewBinding {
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

  /**
   * Private, so an instance exists only when bind has found every view. None of the fields can be
   * null.
   */
  private CustomRowReceivedImageBinding(@NonNull LinearLayout rootView,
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
  public static CustomRowReceivedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is then detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowReceivedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. That root is what bind
    // and getRoot work with.
    View root = inflater.inflate(R.layout.custom_row_received_image, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowReceivedImageBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the missing view's id.
    int id;
    missingId: {
      // The order here decides the reported id. If cl_bubble_out and iv_image are found but
      // iv_userhead is not, the exception names iv_userhead and the last three ids are never
      // looked up.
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

      // The root is cast to LinearLayout only after all six lookups pass. A different root type
      // throws ClassCastException at this point.
      return new CustomRowReceivedImageBinding((LinearLayout) rootView, clBubbleOut, ivImage,
          ivUserhead, llChatcontentArea, msgStatus, progressBar);
    }
    // Only a break reaches this line, so id is the first missing one. Its resource name makes the
    // failure message specific.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
