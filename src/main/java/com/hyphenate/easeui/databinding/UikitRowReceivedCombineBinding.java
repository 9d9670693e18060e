/*
 * Holds typed references to the children of the uikit_row_received_combine layout, so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required child by id in a fixed order and, only when all ten
 * are found, passes them to the private constructor. If any child is missing, bind throws with
 * that id's resource name, so a binding that is returned never holds a null field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class UikitRowReceivedCombineBinding implements ViewBinding {

    /**
     * Root of the row, kept private and exposed only through getRoot; this is the view callers add
     * to a hierarchy.
     */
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
    public final RadioButton rbSelect;
    @NonNull
    public final TextView timestamp;
    @NonNull
    public final TextView tvChatSummary;
    @NonNull
    public final TextView tvChatcontent;
    @NonNull
    public final AppCompatTextView tvCombineLabel;
    @NonNull
    public final TextView tvUserid;

    /**
     * Private, so bind is the only way to get an instance; it only stores references and checks
     * nothing, because bind has already rejected every null.
     */
    private UikitRowReceivedCombineBinding(@NonNull LinearLayout rootView,
                                           @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
                                           @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
                                           @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
                                           @NonNull TextView tvChatSummary, @NonNull TextView tvChatcontent,
                                           @NonNull AppCompatTextView tvCombineLabel, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.clBubbleOut = clBubbleOut;
        this.ivUserhead = ivUserhead;
        this.llBottomBubble = llBottomBubble;
        this.rbSelect = rbSelect;
        this.timestamp = timestamp;
        this.tvChatSummary = tvChatSummary;
        this.tvChatcontent = tvChatcontent;
        this.tvCombineLabel = tvCombineLabel;
        this.tvUserid = tvUserid;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was cast and stored in bind.
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedCombineBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout attributes are not resolved against a parent
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedCombineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is passed so its layout params apply, but attaching is always done by the
        // explicit addView below; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.uikit_row_received_combine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedCombineBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still naming the view that was not
        // found, which skips the constructor and falls through to the throw.
        missingId:
        {
            // id is set before each lookup so that a break reports the right view; this order
            // decides which id is named when several are absent, e.g. with both bubble and
            // tv_userid missing, only bubble is reported.
            id = R.id.bubble;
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

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new UikitRowReceivedCombineBinding((LinearLayout) rootView, bubble, clBubbleOut, ivUserhead,
                    llBottomBubble, rbSelect, timestamp, tvChatSummary, tvChatcontent, tvCombineLabel, tvUserid);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
