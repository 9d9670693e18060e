/*
 * Gives typed, non-null access to the twelve named child views of the layout
 * uikit_row_sent_bigexpression. inflate builds that layout and hands the root to bind, which can
 * also be used directly on a root inflated elsewhere. bind finds each id in a fixed sequence and
 * throws a NullPointerException naming the first id that has no view. A returned instance
 * therefore has all fields set, and getRoot returns the root it was bound to.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

/**
 * Holds only final references set in the private constructor; nothing is re-resolved after bind.
 */
public final class UikitRowSentBigexpressionBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ConstraintLayout bubble;

   @NonNull
   public final ConstraintLayout clBubbleOut;

   @NonNull
   public final ImageView image;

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
   public final TextView tvAck;

   @NonNull
   public final TextView tvDelivered;

   @NonNull
   public final TextView tvUserid;

   /**
    * Plain assignment; bind passes the views in parameter order, so reordering one side alone
    * would swap references of the same type, such as tvAck and tvDelivered, without a compile
    * error.
    */
   private UikitRowSentBigexpressionBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bubble,
         @NonNull ConstraintLayout clBubbleOut, @NonNull ImageView image, @NonNull ChatUIKitImageView ivUserhead,
         @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
         @NonNull RadioButton rbSelect, @NonNull TextView timestamp, @NonNull TextView tvAck,
         @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
      this.rootView = rootView;
      this.bubble = bubble;
      this.clBubbleOut = clBubbleOut;
      this.image = image;
      this.ivUserhead = ivUserhead;
      this.llBottomBubble = llBottomBubble;
      this.msgStatus = msgStatus;
      this.progressBar = progressBar;
      this.rbSelect = rbSelect;
      this.timestamp = timestamp;
      this.tvAck = tvAck;
      this.tvDelivered = tvDelivered;
      this.tvUserid = tvUserid;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Shortcut for inflating without a parent; the row is left detached for the caller to add.
    */
   @NonNull
   public static UikitRowSentBigexpressionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * A null parent with attachToParent true fails at addView, so attaching needs a real parent.
    */
   @NonNull
   public static UikitRowSentBigexpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // attachToRoot is always false so the inflater returns the row itself; attaching happens on
      // the next lines instead.
      View root = inflater.inflate(R.layout.uikit_row_sent_bigexpression, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // bind runs after addView, so a layout missing an id throws while the row is already in
      // parent.
      return bind(root);
   }

   /**
    * Requires rootView to contain all twelve ids and to be a LinearLayout; the first failed lookup
    * in the order below determines which id the exception names.
    */
   @NonNull
   public static UikitRowSentBigexpressionBinding bind(@NonNull View rootView) {
      // The first missing view leaves the block with its id kept for the error message.
      int id;
      missingId: {
         id = R.id.bubble;
         // findChildViewById looks below rootView and returns null for an absent id, so each step
         // is a plain null check.
         ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
         if (bubble == null) {
            break missingId;
         }

         id = R.id.cl_bubble_out;
         ConstraintLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
         if (clBubbleOut == null) {
            break missingId;
         }

         id = R.id.image;
         ImageView image = ViewBindings.findChildViewById(rootView, id);
         if (image == null) {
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

         id = R.id.tv_ack;
         TextView tvAck = ViewBindings.findChildViewById(rootView, id);
         if (tvAck == null) {
            break missingId;
         }

         id = R.id.tv_delivered;
         TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
         if (tvDelivered == null) {
            break missingId;
         }

         id = R.id.tv_userid;
         TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
         if (tvUserid == null) {
            break missingId;
         }

         // Only reached when no check broke out; a non-LinearLayout root fails this cast with
         // ClassCastException.
         return new UikitRowSentBigexpressionBinding((LinearLayout) rootView, bubble, clBubbleOut, image, ivUserhead,
             llBottomBubble, msgStatus, progressBar, rbSelect, timestamp, tvAck, tvDelivered, tvUserid);
      }
      // Reached only through break; if, say, tv_ack is the first id absent, id holds R.id.tv_ack
      // and the message ends with a name of the form package:id/tv_ack.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
