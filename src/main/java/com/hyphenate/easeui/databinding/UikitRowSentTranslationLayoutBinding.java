/*
 * Binds the uikit_row_sent_translation_layout resource to its ConstraintLayout root and four child
 * views: an image view, two text views and one plain View. inflate builds the tree, and bind
 * checks each child by id and calls the private constructor. The resulting instance exposes the
 * children as public final fields.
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

public final class UikitRowSentTranslationLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChatUIKitImageView ivTranslation;

    @NonNull
    public final TextView tvTranslationContent;

    @NonNull
    public final TextView tvTranslationStatus;

    /**
     * Typed as plain View, so the lookup under v_divider accepts a view of any class.
     */
    @NonNull
    public final View vDivider;

    private UikitRowSentTranslationLayoutBinding(@NonNull ConstraintLayout rootView,
        @NonNull ChatUIKitImageView ivTranslation, @NonNull TextView tvTranslationContent,
        @NonNull TextView tvTranslationStatus, @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivTranslation = ivTranslation;
        this.tvTranslationContent = tvTranslationContent;
        this.tvTranslationStatus = tvTranslationStatus;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowSentTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowSentTranslationLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params for the root's
        // layout_ attributes without adding it; adding is done by hand so the return value stays
        // the layout root.
        View root = inflater.inflate(R.layout.uikit_row_sent_translation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowSentTranslationLayoutBinding bind(@NonNull View rootView) {
        // On the first missing child, break out with its id for the error message.
        int id;
        missingId: {
            id = R.id.iv_translation;
            // findChildViewById searches the root's descendants, not the root itself; if rootView
            // is not a ViewGroup it returns null, so bind throws naming iv_translation.
            ChatUIKitImageView ivTranslation = ViewBindings.findChildViewById(rootView, id);
            if (ivTranslation == null) {
                break missingId;
            }

            id = R.id.tv_translation_content;
            TextView tvTranslationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslationContent == null) {
                break missingId;
            }

            id = R.id.tv_translation_status;
            TextView tvTranslationStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvTranslationStatus == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; another class fails with
            // ClassCastException rather than the missing-view error.
            return new UikitRowSentTranslationLayoutBinding((ConstraintLayout) rootView, ivTranslation,
                tvTranslationContent, tvTranslationStatus, vDivider);
        }
        // Reached only by break; id still holds the first failed lookup, e.g.
        // tv_translation_status if both it and v_divider are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
