/*
 * Binds the uikit_row_sent_reply_layout resource to typed references for its root ConstraintLayout
 * and five child views. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id and hands them to the private constructor, so every instance comes from bind.
 * Callers then use the public final fields and getRoot.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowSentReplyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView quoteContent;

    @NonNull
    public final ImageView quoteIcon;

    @NonNull
    public final ChatUIKitImageView quoteImage;

    @NonNull
    public final TextView quoteName;

    @NonNull
    public final ImageView quoteVideoIcon;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no field is ever
     * null.
     */
    private UikitRowSentReplyLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView quoteContent, @NonNull ImageView quoteIcon,
        @NonNull ChatUIKitImageView quoteImage, @NonNull TextView quoteName,
        @NonNull ImageView quoteVideoIcon) {
        this.rootView = rootView;
        this.quoteContent = quoteContent;
        this.quoteIcon = quoteIcon;
        this.quoteImage = quoteImage;
        this.quoteName = quoteName;
        this.quoteVideoIcon = quoteVideoIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowSentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for, so the
        // root's layout_ attributes are dropped; the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowSentReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the returned view is the layout root rather than
        // the parent; attaching happens below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.uikit_row_sent_reply_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowSentReplyLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.quote_content;
            // Lookups run in alphabetical id order, so if quote_icon and quote_name are both
            // missing, the error names quote_icon.
            TextView quoteContent = ViewBindings.findChildViewById(rootView, id);
            if (quoteContent == null) {
                break missingId;
            }

            id = R.id.quote_icon;
            ImageView quoteIcon = ViewBindings.findChildViewById(rootView, id);
            if (quoteIcon == null) {
                break missingId;
            }

            id = R.id.quote_image;
            ChatUIKitImageView quoteImage = ViewBindings.findChildViewById(rootView, id);
            if (quoteImage == null) {
                break missingId;
            }

            id = R.id.quote_name;
            TextView quoteName = ViewBindings.findChildViewById(rootView, id);
            if (quoteName == null) {
                break missingId;
            }

            id = R.id.quote_video_icon;
            ImageView quoteVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (quoteVideoIcon == null) {
                break missingId;
            }

            return new UikitRowSentReplyLayoutBinding((ConstraintLayout) rootView, quoteContent,
                quoteIcon, quoteImage, quoteName, quoteVideoIcon);
        }
        // getResourceName gives the package:type/entry form, so the message ends in id/ plus the
        // missing entry, such as id/quote_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
