/*
 * Gives typed, non-null access to the views of the layout uikit_row_received_video. inflate builds
 * that layout and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up fourteen child views by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find, so an instance only exists when every
 * field holds a view. The root LinearLayout is kept private and returned by getRoot.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

/**
 * Immutable after construction: each field is final and set once by the private constructor, which
 * is called only from bind.
 */
public final class UikitRowReceivedVideoBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   /**
    * Like every public field here, resolved once in bind and never looked up again, so it keeps
    * pointing at the view found at bind time.
    */
   @NonNull
   public final ConstraintLayout bubble;

   @NonNull
   public final ChatUIKitImageView chattingContentIv;

   @NonNull
   public final TextView chattingLengthIv;

   @NonNull
   public final TextView chattingSizeIv;

   @NonNull
   public final ImageView chattingStatusBtn;

   @NonNull
   public final RelativeLayout chattingVideoDataArea;

   @NonNull
   public final ConstraintLayout clBubbleOut;

   @NonNull
   public final ChatUIKitImageView ivUserhead;

   @NonNull
   public final LinearLayout llBottomBubble;

   @NonNull
   public final ImageView msgStatus;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final RadioButton rbSelect;

   @NonNull
   public final TextView timestamp;

   @NonNull
   public final TextView tvUserid;

   /**
    * Only stores references; bind has already checked each one for null and passes them in field
    * order.
    */
   private UikitRowReceivedVideoBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bubble,
         @NonNull ChatUIKitImageView chattingContentIv, @NonNull TextView chattingLengthIv,
         @NonNull TextView chattingSizeIv, @NonNull ImageView chattingStatusBtn,
         @NonNull RelativeLayout chattingVideoDataArea, @NonNull ConstraintLayout clBubbleOut,
         @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus,
         @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
         @NonNull TextView tvUserid) {
      this.rootView = rootView;
      this.bubble = bubble;
      this.chattingContentIv = chattingContentIv;
      this.chattingLengthIv = chattingLengthIv;
      this.chattingSizeIv = chattingSizeIv;
      this.chattingStatusBtn = chattingStatusBtn;
      this.chattingVideoDataArea = chattingVideoDataArea;
      this.clBubbleOut = clBubbleOut;
      this.ivUserhead = ivUserhead;
      this.llBottomBubble = llBottomBubble;
      this.msgStatus = msgStatus;
      this.progressBar = progressBar;
      this.rbSelect = rbSelect;
      this.timestamp = timestamp;
      this.tvUserid = tvUserid;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, so the root's layout_ attributes are not applied against any
    * container and the row stays detached.
    */
   @NonNull
   public static UikitRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent may be null only when attachToParent is false, since addView is called on it
    * otherwise; with a parent but no attach, parent still supplies layout parameters for the root.
    */
   @NonNull
   public static UikitRowReceivedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Passing false here and attaching by hand keeps the returned view the row itself;
      // LayoutInflater would otherwise return parent.
      View root = inflater.inflate(R.layout.uikit_row_received_video, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Attachment happens before bind, so if an id is missing the exception is thrown with the
      // row already added to parent.
      return bind(root);
   }

   /**
    * The lookups run in the order below and stop at the first null, so if both timestamp and
    * tv_userid are absent only timestamp is reported.
    */
   @NonNull
   public static UikitRowReceivedVideoBinding bind(@NonNull View rootView) {
      // The first missing view leaves the block with its id kept for the error message.
      int id;
      missingId: {
         id = R.id.bubble;
         // findChildViewById searches below rootView and returns null instead of throwing when the
         // id is absent, which is what the null checks rely on.
         ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
         if (bubble == null) {
            break missingId;
         }

         id = R.id.chatting_content_iv;
         ChatUIKitImageView chattingContentIv = ViewBindings.findChildViewById(rootView, id);
         if (chattingContentIv == null) {
            break missingId;
         }

         id = R.id.chatting_length_iv;
         TextView chattingLengthIv = ViewBindings.findChildViewById(rootView, id);
         if (chattingLengthIv == null) {
            break missingId;
         }

         id = R.id.chatting_size_iv;
         TextView chattingSizeIv = ViewBindings.findChildViewById(rootView, id);
         if (chattingSizeIv == null) {
            break missingId;
         }

         id = R.id.chatting_status_btn;
         ImageView chattingStatusBtn = ViewBindings.findChildViewById(rootView, id);
         if (chattingStatusBtn == null) {
            break missingId;
         }

         id = R.id.chatting_video_data_area;
         RelativeLayout chattingVideoDataArea = ViewBindings.findChildViewById(rootView, id);
         if (chattingVideoDataArea == null) {
            break missingId;
         }

         id = R.id.cl_bubble_out;
         ConstraintLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
         if (clBubbleOut == null) {
            break missingId;
         }

         id = R.id.iv_userhead;
         ChatUIKitImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
         if (ivUserhead == null) {
            break missingId;
         }

         id = R.id.ll_bottom_bubble;
         LinearLayout llBottomBubble = ViewBindings.findChildViewById(rootView, id);
         if (llBottomBubble == null) {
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

         id = R.id.rb_select;
         RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
         if (rbSelect == null) {
            break missingId;
         }

         id = R.id.timestamp;
         TextView timestamp = ViewBindings.findChildViewById(rootView, id);
         if (timestamp == null) {
            break missingId;
         }

         id = R.id.tv_userid;
         TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
         if (tvUserid == null) {
            break missingId;
         }

         // Reached only when all fourteen lookups succeeded; the cast requires the layout's top
         // element to be a LinearLayout and throws ClassCastException otherwise.
         return new UikitRowReceivedVideoBinding((LinearLayout) rootView, bubble, chattingContentIv, chattingLengthIv,
             chattingSizeIv, chattingStatusBtn, chattingVideoDataArea, clBubbleOut, ivUserhead, llBottomBubble,
             msgStatus, progressBar, rbSelect, timestamp, tvUserid);
      }
      // Reached only through break, with id still holding the failed lookup; for example, a
      // missing chatting_size_iv gives a message ending in its full resource name, of the form
      // package:id/chatting_size_iv.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
