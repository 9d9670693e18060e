/*
 * Binds the uikit_row_sent_user_card resource, whose root is a LinearLayout, to sixteen child
 * views typed as layouts, image views, text views, a progress bar and a radio button. inflate
 * turns the resource into a view tree and passes it to bind. bind resolves every id in
 * alphabetical order and stops at the first absent one with a NullPointerException naming it.
 * Otherwise it hands all sixteen views to the private constructor. Every view is required, so a
 * layout that omits any one cannot be bound.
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

public final class UikitRowSentUserCardBinding implements ViewBinding {
    /**
     * Typed LinearLayout, unlike the ConstraintLayout roots of the reply, translation and URL
     * preview bindings; getRoot returns this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout bubble;

    @NonNull
    public final ConstraintLayout clBubbleOut;

    /**
     * One of two ChatUIKitImageView fields; this one comes from head_Image_view and ivUserhead
     * from iv_userhead.
     */
    @NonNull
    public final ChatUIKitImageView headImageView;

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
    public final TextView showLine;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvAck;

    @NonNull
    public final TextView tvDelivered;

    /**
     * Bound from tv_userid; userId below comes from user_id, a different view.
     */
    @NonNull
    public final TextView tvUserid;

    @NonNull
    public final TextView userCard;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView userNickName;

    /**
     * Argument order must match the call at the end of bind; many adjacent parameters share a
     * type, such as the eight TextViews, so a swap would still compile.
     */
    private UikitRowSentUserCardBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
        @NonNull ChatUIKitImageView headImageView, @NonNull ChatUIKitImageView ivUserhead,
        @NonNull LinearLayout llBottomBubble, @NonNull ImageView msgStatus,
        @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect, @NonNull TextView showLine,
        @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvDelivered,
        @NonNull TextView tvUserid, @NonNull TextView userCard, @NonNull TextView userId,
        @NonNull TextView userNickName) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.clBubbleOut = clBubbleOut;
        this.headImageView = headImageView;
        this.ivUserhead = ivUserhead;
        this.llBottomBubble = llBottomBubble;
        this.msgStatus = msgStatus;
        this.progressBar = progressBar;
        this.rbSelect = rbSelect;
        this.showLine = showLine;
        this.timestamp = timestamp;
        this.tvAck = tvAck;
        this.tvDelivered = tvDelivered;
        this.tvUserid = tvUserid;
        this.userCard = userCard;
        this.userId = userId;
        this.userNickName = userNickName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root; with the single-argument inflate this view has no parent until
        // the caller adds it.
        return rootView;
    }

    @NonNull
    public static UikitRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater ignores the root's layout_ width and height attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent with attach false so layout_ attributes on the LinearLayout root
        // resolve to the parent's params, then adds it only on request; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.uikit_row_sent_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowSentUserCardBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.bubble;
            // Each lookup's result is cast to the local's declared type, so an XML class that
            // differs, for instance a non-ConstraintLayout under bubble, throws ClassCastException
            // instead of the missing-view error.
            ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.cl_bubble_out;
            ConstraintLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
            if (clBubbleOut == null) {
                break missingId;
            }

            // The id is head_Image_view with a capital I; the name must match the layout's id
            // exactly.
            id = R.id.head_Image_view;
            ChatUIKitImageView headImageView = ViewBindings.findChildViewById(rootView, id);
            if (headImageView == null) {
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

            id = R.id.show_line;
            TextView showLine = ViewBindings.findChildViewById(rootView, id);
            if (showLine == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            // Alphabetical order decides which id is reported: if tv_ack and user_card are both
            // absent, the message names tv_ack.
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

            id = R.id.user_card;
            TextView userCard = ViewBindings.findChildViewById(rootView, id);
            if (userCard == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.user_nick_name;
            TextView userNickName = ViewBindings.findChildViewById(rootView, id);
            if (userNickName == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other class throws ClassCastException here
            // even though all sixteen children were found.
            return new UikitRowSentUserCardBinding((LinearLayout) rootView, bubble, clBubbleOut,
                headImageView, ivUserhead, llBottomBubble, msgStatus, progressBar, rbSelect,
                showLine, timestamp, tvAck, tvDelivered, tvUserid, userCard, userId, userNickName);
        }
        // Reached only through a break; getResourceName gives package:type/entry, so a missing
        // user_nick_name is reported as a name ending in :id/user_nick_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
