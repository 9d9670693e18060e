/*
 * Wraps the uikit_row_received_message layout in an object with eleven non-null child view fields
 * plus its root. Both inflate overloads end in bind, which does every lookup and is also the entry
 * point for a view that is already inflated. bind walks the child ids in a fixed order and returns
 * a new binding only when none is missing. The first id that cannot be found stops the walk and is
 * reported in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowReceivedMessageBinding implements ViewBinding {

    /**
     * Root LinearLayout of the row; private, and reached only through getRoot.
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
    public final LinearLayout llBubbleBottom;
    @NonNull
    public final LinearLayout llTopBubble;
    @NonNull
    public final RadioButton rbSelect;
    @NonNull
    public final TextView timestamp;
    @NonNull
    public final TextView tvChatcontent;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvUserid;

    /**
     * Assigns the references bind has already checked; being private, it cannot be reached with
     * null views from outside.
     */
    private UikitRowReceivedMessageBinding(@NonNull LinearLayout rootView,
                                           @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
                                           @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
                                           @NonNull LinearLayout llBubbleBottom, @NonNull LinearLayout llTopBubble,
                                           @NonNull RadioButton rbSelect, @NonNull TextView timestamp,
                                           @NonNull TextView tvChatcontent, @NonNull TextView tvEdit,
                                           @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.clBubbleOut = clBubbleOut;
        this.ivUserhead = ivUserhead;
        this.llBottomBubble = llBottomBubble;
        this.llBubbleBottom = llBubbleBottom;
        this.llTopBubble = llTopBubble;
        this.rbSelect = rbSelect;
        this.timestamp = timestamp;
        this.tvChatcontent = tvChatcontent;
        this.tvEdit = tvEdit;
        this.tvUserid = tvUserid;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root cast in bind, so it is the same view that was inflated or passed to
        // bind.
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; placing the row is up to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates against parent for its layout params while always deferring attachment to the
        // addView below; attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.uikit_row_received_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedMessageBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block that acts as an early exit: every null lookup breaks out, skipping the
        // return and reaching the throw.
        missingId:
        {
            // id is updated before each lookup so a break leaves it on the view not found; the
            // order matters, e.g. if ll_top_bubble and tv_edit are both missing, only
            // ll_top_bubble is reported.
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

            // ll_bubble_bottom and ll_bottom_bubble above are separate ids, and bind requires
            // both.
            id = R.id.ll_bubble_bottom;
            LinearLayout llBubbleBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBubbleBottom == null) {
                break missingId;
            }

            id = R.id.ll_top_bubble;
            LinearLayout llTopBubble = ViewBindings.findChildViewById(rootView, id);
            if (llTopBubble == null) {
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

            id = R.id.tv_chatcontent;
            TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvChatcontent == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // Runs only after all eleven children resolve; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new UikitRowReceivedMessageBinding((LinearLayout) rootView, bubble, clBubbleOut, ivUserhead,
                    llBottomBubble, llBubbleBottom, llTopBubble, rbSelect, timestamp, tvChatcontent, tvEdit, tvUserid);
        }
        // id holds the first missing view in lookup order; getResourceName gives its full resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
