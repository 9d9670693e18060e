/*
 * Gives typed, non-null access to the fourteen named child views of the layout
 * uikit_row_sent_combine. inflate creates that layout and routes its root through bind, the one
 * place where views are looked up; bind can also take a root inflated elsewhere. Lookups run in a
 * fixed order, and the first id with no view ends them with a NullPointerException carrying that
 * id's resource name. A returned instance therefore has every field filled, and getRoot hands back
 * the bound root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

/**
 * All references are final and assigned only in the private constructor, so an instance stays
 * fixed to the views found at bind time.
 */
public final class UikitRowSentCombineBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ConstraintLayout bubble;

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
   public final TextView tvAck;

   @NonNull
   public final TextView tvChatSummary;

   @NonNull
   public final TextView tvChatcontent;

   /**
    * Declared as AppCompatTextView, so bind's generic lookup casts to that class and throws
    * ClassCastException if the view with id tv_combine_label is not an AppCompatTextView.
    */
   @NonNull
   public final AppCompatTextView tvCombineLabel;

   @NonNull
   public final TextView tvDelivered;

   @NonNull
   public final TextView tvUserid;

   /**
    * Only stores references; bind passes them in parameter order, and several share the type
    * TextView, so an order mismatch would compile yet bind the wrong views.
    */
   private UikitRowSentCombineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bubble,
         @NonNull ConstraintLayout clBubbleOut, @NonNull ChatUIKitImageView ivUserhead,
         @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus, @NonNull ProgressBar progressBar,
         @NonNull RadioButton rbSelect, @NonNull TextView timestamp, @NonNull TextView tvAck,
         @NonNull TextView tvChatSummary, @NonNull TextView tvChatcontent, @NonNull AppCompatTextView tvCombineLabel,
         @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
      this.rootView = rootView;
      this.bubble = bubble;
      this.clBubbleOut = clBubbleOut;
      this.ivUserhead = ivUserhead;
      this.llBottomBubble = llBottomBubble;
      this.msgStatus = msgStatus;
      this.progressBar = progressBar;
      this.rbSelect = rbSelect;
      this.timestamp = timestamp;
      this.tvAck = tvAck;
      this.tvChatSummary = tvChatSummary;
      this.tvChatcontent = tvChatcontent;
      this.tvCombineLabel = tvCombineLabel;
      this.tvDelivered = tvDelivered;
      this.tvUserid = tvUserid;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Inflates with no parent, leaving the row detached and its root layout_ attributes unapplied.
    */
   @NonNull
   public static UikitRowSentCombineBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * parent must be non-null whenever attachToParent is true, because addView is called on it
    * directly.
    */
   @NonNull
   public static UikitRowSentCombineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Never lets the inflater attach, so the returned view is always the row rather than parent.
      View root = inflater.inflate(R.layout.uikit_row_sent_combine, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // addView has already run, so a missing id throws with the row left inside parent.
      return bind(root);
   }

   /**
    * Only the first missing id is reported: if tv_chat_summary and tv_delivered are both absent,
    * the exception names tv_chat_summary because it is checked earlier.
    */
   @NonNull
   public static UikitRowSentCombineBinding bind(@NonNull View rootView) {
      // The first missing view leaves the block with its id kept for the error message.
      int id;
      missingId: {
         id = R.id.bubble;
         // findChildViewById searches below rootView and yields null for an absent id instead of
         // throwing.
         ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
         if (bubble == null) {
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

         id = R.id.tv_ack;
         TextView tvAck = ViewBindings.findChildViewById(rootView, id);
         if (tvAck == null) {
            break missingId;
         }

         id = R.id.tv_chat_summary;
         TextView tvChatSummary = ViewBindings.findChildViewById(rootView, id);
         if (tvChatSummary == null) {
            break missingId;
         }

         id = R.id.tv_chatcontent;
         TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
         if (tvChatcontent == null) {
            break missingId;
         }

         id = R.id.tv_combine_label;
         AppCompatTextView tvCombineLabel = ViewBindings.findChildViewById(rootView, id);
         if (tvCombineLabel == null) {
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

         // Reached only when all fourteen checks passed; the cast throws ClassCastException if the
         // root is not a LinearLayout.
         return new UikitRowSentCombineBinding((LinearLayout) rootView, bubble, clBubbleOut, ivUserhead,
             llBottomBubble, msgStatus, progressBar, rbSelect, timestamp, tvAck, tvChatSummary, tvChatcontent,
             tvCombineLabel, tvDelivered, tvUserid);
      }
      // Reached only via break, with id holding the failed lookup; getResourceName yields a name
      // of the form package:id/tv_combine_label when that view was the one missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
