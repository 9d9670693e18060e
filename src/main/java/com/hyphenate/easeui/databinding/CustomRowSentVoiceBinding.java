/*
 * Provides typed handles into the custom_row_sent_voice layout: the row root plus seven children
 * covering the bubble, avatar, voice icon, content area, status icon, progress bar and length
 * text. inflate creates the view tree and routes its root through bind. bind finds each child by
 * ID in declaration order and either returns a fully populated holder or throws for the first
 * absent ID. Every field is final and non-null once construction succeeds, so callers can use them
 * without checks.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class CustomRowSentVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout clBubbleOut;

  @NonNull
  public final RadiusImageView ivUserhead;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final LinearLayout llChatcontentArea;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLength;

  private CustomRowSentVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clBubbleOut, @NonNull RadiusImageView ivUserhead,
      @NonNull AppCompatImageView ivVoice, @NonNull LinearLayout llChatcontentArea,
      @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.clBubbleOut = clBubbleOut;
    this.ivUserhead = ivUserhead;
    this.ivVoice = ivVoice;
    this.llChatcontentArea = llChatcontentArea;
    this.msgStatus = msgStatus;
    this.progressBar = progressBar;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form. With no parent, the root's layout_* attributes are not turned into
    // LayoutParams, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowSentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root returned is the row itself. The optional parent
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.custom_row_sent_voice, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowSentVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the seven searches, so when a break leaves this block it
    // holds the failing ID. For example, if iv_voice and tv_length are both missing, iv_voice is
    // reported because it is third in order. tv_length is not even looked up.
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

      id = R.id.iv_voice;
      // findChildViewById is generic, so the result is cast to AppCompatImageView here. A view
      // with this ID but a different class raises ClassCastException at this line rather than the
      // missing-ID error.
      AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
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

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new CustomRowSentVoiceBinding((LinearLayout) rootView, clBubbleOut, ivUserhead, ivVoice,
          llChatcontentArea, msgStatus, progressBar, tvLength);
    }
    // Converts id to its package:type/name resource name so the exception points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
