/*
 * Binds the custom_row_received_voice layout into a holder of seven typed views plus the root
 * LinearLayout. The views include an AppCompatImageView, a TextView, a status ImageView and a
 * ProgressBar. Callers inflate the layout, which never attaches during inflation and always
 * finishes in bind, or they bind an existing tree. bind looks up each id in a fixed order and
 * throws a NullPointerException naming the first absent view. Because it stops there, a holder is
 * only ever built with all seven fields set.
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

public final class CustomRowReceivedVoiceBinding implements ViewBinding {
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

  /**
   * Private and called only by bind after seven successful lookups, so every field is non-null and
   * fixed for this tree.
   */
  private CustomRowReceivedVoiceBinding(@NonNull LinearLayout rootView,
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
  public static CustomRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root comes back unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is false, so the returned view is this layout's root, which bind
    // expects, and not the parent.
    View root = inflater.inflate(R.layout.custom_row_received_voice, parent, false);
    // A true flag needs a real parent, since addView is called on it directly. With a null parent
    // this throws before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowReceivedVoiceBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the missing view's id.
    int id;
    missingId: {
      // Sequence determines the reported id. If cl_bubble_out, iv_userhead and iv_voice exist but
      // ll_chatcontent_area does not, the exception names ll_chatcontent_area and the last three
      // lookups never happen.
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

      // The cast to LinearLayout comes after every lookup, so a root of another type surfaces as
      // ClassCastException rather than a missing-view error.
      return new CustomRowReceivedVoiceBinding((LinearLayout) rootView, clBubbleOut, ivUserhead,
          ivVoice, llChatcontentArea, msgStatus, progressBar, tvLength);
    }
    // Reached only via break, with id set to the failing lookup. The resource name identifies the
    // exact missing view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
