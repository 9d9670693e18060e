/*
 * Binds the uikit_row_sent_url_preview_layout resource to its ConstraintLayout root and six child
 * views, one of them a nested ConstraintLayout. The inflate overloads produce the view tree and
 * defer to bind. bind fails with a NullPointerException naming the first absent id, and otherwise
 * builds the binding through the private constructor. The fields are fixed once bind returns, and
 * nothing here changes them.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowSentUrlPreviewLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by id; it is a descendant of the root, not the root, which
     * is kept separately in rootView.
     */
    @NonNull
    public final ConstraintLayout describeLayout;

    @NonNull
    public final ChatUIKitImageView ivIcon;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUrl;

    @NonNull
    public final View vDivider;

    private UikitRowSentUrlPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout describeLayout, @NonNull ChatUIKitImageView ivIcon,
        @NonNull TextView tvDescribe, @NonNull TextView tvTitle, @NonNull TextView tvUrl,
        @NonNull View vDivider) {
        this.rootView = rootView;
        this.describeLayout = describeLayout;
        this.ivIcon = ivIcon;
        this.tvDescribe = tvDescribe;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowSentUrlPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowSentUrlPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here only when attachToParent is false; with true and null, addView
        // below throws a NullPointerException.
        View root = inflater.inflate(R.layout.uikit_row_sent_url_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowSentUrlPreviewLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.describe_layout;
            // The generic lookup is cast to the declared type at assignment, so if describe_layout
            // is a different class in the XML this line throws ClassCastException.
            ConstraintLayout describeLayout = ViewBindings.findChildViewById(rootView, id);
            if (describeLayout == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ChatUIKitImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_url;
            TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
            if (tvUrl == null) {
                break missingId;
            }

            // v_divider is the last required id; with all six found, control reaches the
            // constructor and the error path is skipped.
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            return new UikitRowSentUrlPreviewLayoutBinding((ConstraintLayout) rootView, describeLayout,
                ivIcon, tvDescribe, tvTitle, tvUrl, vDivider);
        }
        // For a missing tv_url the message reads Missing required view with ID: followed by the
        // package name and :id/tv_url.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
