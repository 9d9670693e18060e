/*
 * Binds the uikit_row_sent_video resource, rooted in a LinearLayout, to sixteen child views. These
 * include two ChatUIKitImageView instances, a RelativeLayout and several text and image views.
 * Inflation runs through the two inflate overloads into bind, which looks up the ids in
 * alphabetical order. bind either throws a NullPointerException naming the first absent id or
 * passes every view to the private constructor. Eleven of its ids, such as bubble, msg_status and
 * tv_userid, are also bound with the same types by the user card binding.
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

public final class UikitRowSentVideoBinding implements ViewBinding {
    /**
     * The LinearLayout root; bind's final cast fixes this type, so the layout must declare a
     * LinearLayout at its top.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bubble;

    /**
     * chattingContentIv and ivUserhead are both ChatUIKitImageView, found under
     * chatting_content_iv and iv_userhead.
     */
    @NonNull
    public final ChatUIKitImageView chattingContentIv;

    /**
     * Typed TextView, as is chattingSizeIv; bind looks both up as TextView, so the layout must
     * declare text views under those ids.
     */
    @NonNull
    public final TextView chattingLengthIv;

    @NonNull
    public final TextView chattingSizeIv;

    @NonNull
    public final ImageView chattingStatusBtn;

    /**
     * Typed RelativeLayout, the only one in this binding; a different class under
     * chatting_video_data_area fails in bind with ClassCastException.
     */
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
    public final TextView tvAck;

    @NonNull
    public final TextView tvDelivered;

    @NonNull
    public final TextView tvUserid;

    /**
     * Takes sixteen views plus the root in the same order bind passes them; several neighbouring
     * parameters share types, so a reordering can compile and bind the wrong view.
     */
    private UikitRowSentVideoBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout bubble, @NonNull ChatUIKitImageView chattingContentIv,
        @NonNull TextView chattingLengthIv, @NonNull TextView chattingSizeIv,
        @NonNull ImageView chattingStatusBtn, @NonNull RelativeLayout chattingVideoDataArea,
        @NonNull ConstraintLayout clBubbleOut, @NonNull ChatUIKitImageView ivUserhead,
        @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus,
        @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
        @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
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
        this.tvAck = tvAck;
        this.tvDelivered = tvDelivered;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowSentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent layout params and unattached; the caller
        // must then add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowSentVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false so the call returns the layout root; attaching happens next, and
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.uikit_row_sent_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowSentVideoBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.bubble;
            // findChildViewById scans the root's descendants, so a view with this id at the root
            // itself does not count; a non-ViewGroup root makes every lookup null, so bubble is
            // reported first.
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

            // If chatting_video_data_area is missing while everything before it is found, id holds
            // it when control breaks out, and the message names it.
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

            // These later ids also follow alphabetical order, so if timestamp and tv_userid are
            // both absent only timestamp is reported.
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

            // Runs only when all sixteen lookups succeed; the cast to LinearLayout can still throw
            // ClassCastException for a root of another class.
            return new UikitRowSentVideoBinding((LinearLayout) rootView, bubble, chattingContentIv,
                chattingLengthIv, chattingSizeIv, chattingStatusBtn, chattingVideoDataArea,
                clBubbleOut, ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect,
                timestamp, tvAck, tvDelivered, tvUserid);
        }
        // getResourceName maps the int id back to its package:type/entry name, giving the readable
        // name in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
