/*
 * Gives typed, non-null access to the eleven named child views of the layout
 * uikit_row_received_voice. Callers get an instance through inflate, which builds the layout and
 * forwards its root to bind, or by calling bind on a root they inflated themselves. bind resolves
 * the ids one by one. At the first id not found it throws a NullPointerException with that id's
 * resource name, so every field of a returned instance holds a view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

/**
 * Fields are final and assigned only in the private constructor, so an instance never changes
 * after bind returns it.
 */
public final class UikitRowReceivedVoiceBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ConstraintLayout bubble;

   @NonNull
   public final ConstraintLayout clBubbleOut;

   @NonNull
   public final ImageView ivUnreadVoice;

   @NonNull
   public final ChatUIKitImageView ivUserhead;

   /**
    * Typed as AppCompatImageView rather than ImageView, so bind throws ClassCastException if the
    * view with id iv_voice is of another type.
    */
   @NonNull
   public final AppCompatImageView ivVoice;

   @NonNull
   public final LinearLayout llBottomBubble;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final RadioButton rbSelect;

   @NonNull
   public final TextView timestamp;

   @NonNull
   public final TextView tvLength;

   @NonNull
   public final TextView tvUserid;

   private UikitRowReceivedVoiceBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout bubble,
         @NonNull ConstraintLayout clBubbleOut, @NonNull ImageView ivUnreadVoice,
         @NonNull ChatUIKitImageView ivUserhead, @NonNull AppCompatImageView ivVoice,
         @NonNull LinearLayout llBottomBubble, @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect,
         @NonNull TextView timestamp, @NonNull TextView tvLength, @NonNull TextView tvUserid) {
      this.rootView = rootView;
      this.bubble = bubble;
      this.clBubbleOut = clBubbleOut;
      this.ivUnreadVoice = ivUnreadVoice;
      this.ivUserhead = ivUserhead;
      this.ivVoice = ivVoice;
      this.llBottomBubble = llBottomBubble;
      this.progressBar = progressBar;
      this.rbSelect = rbSelect;
      this.timestamp = timestamp;
      this.tvLength = tvLength;
      this.tvUserid = tvUserid;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   /**
    * Leaves the row detached and, with no parent, its root layout_ attributes unresolved.
    */
   @NonNull
   public static UikitRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * When attachToParent is true, parent must not be null because addView is called on it.
    */
   @NonNull
   public static UikitRowReceivedVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
         boolean attachToParent) {
      // Inflating without attaching keeps the returned view the row rather than parent; parent
      // still provides layout parameters when given.
      View root = inflater.inflate(R.layout.uikit_row_received_voice, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      // Because the row is attached first, a bind failure leaves it already inside parent.
      return bind(root);
   }

   /**
    * Order of lookups matters for the message only: with both iv_voice and tv_length absent, the
    * exception names iv_voice because it is checked first.
    */
   @NonNull
   public static UikitRowReceivedVoiceBinding bind(@NonNull View rootView) {
      // The first missing view leaves the block with its id kept for the error message.
      int id;
      missingId: {
         id = R.id.bubble;
         // null from findChildViewById means no view below rootView has this id.
         ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
         if (bubble == null) {
            break missingId;
         }

         id = R.id.cl_bubble_out;
         ConstraintLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
         if (clBubbleOut == null) {
            break missingId;
         }

         id = R.id.iv_unread_voice;
         ImageView ivUnreadVoice = ViewBindings.findChildViewById(rootView, id);
         if (ivUnreadVoice == null) {
            break missingId;
         }

         id = R.id.iv_userhead;
         ChatUIKitImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
         if (ivUserhead == null) {
            break missingId;
         }

         id = R.id.iv_voice;
         AppCompatImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
         if (ivVoice == null) {
            break missingId;
         }

         id = R.id.ll_bottom_bubble;
         LinearLayout llBottomBubble = ViewBindings.findChildViewById(rootView, id);
         if (llBottomBubble == null) {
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

         id = R.id.tv_length;
         TextView tvLength = ViewBindings.findChildViewById(rootView, id);
         if (tvLength == null) {
            break missingId;
         }

         id = R.id.tv_userid;
         TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
         if (tvUserid == null) {
            break missingId;
         }

         // Only reached after all eleven checks pass; the cast throws ClassCastException if the
         // layout's top element is not a LinearLayout.
         return new UikitRowReceivedVoiceBinding((LinearLayout) rootView, bubble, clBubbleOut, ivUnreadVoice,
             ivUserhead, ivVoice, llBottomBubble, progressBar, rbSelect, timestamp, tvLength, tvUserid);
      }
      // Reached only via break; id still holds the failing lookup, and getResourceName turns it
      // into a name of the form package:id/iv_unread_voice when that view is the one missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
