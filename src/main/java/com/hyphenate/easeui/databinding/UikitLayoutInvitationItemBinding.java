/*
 * Binds an invitation row: a ConstraintLayout root with a divider, an action text, an avatar, a
 * reason text and a title text. inflate builds the row and bind finds the five children by ID in
 * alphabetical ID order, throwing with the first missing ID's name if any is absent. The fields
 * are final references, set once at construction, to views inside the tree whose root getRoot
 * returns.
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

/**
 * Final and immutable; a new binding is needed for each newly inflated row.
 */
public final class UikitLayoutInvitationItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView itemAction;

    @NonNull
    public final ChatUIKitImageView itemAvatar;

    @NonNull
    public final TextView itemReason;

    @NonNull
    public final TextView itemTitle;

    /**
     * Private; bind is the only caller and supplies five children it has already checked for null.
     */
    private UikitLayoutInvitationItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull TextView itemAction,
            @NonNull ChatUIKitImageView itemAvatar, @NonNull TextView itemReason,
            @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.itemAction = itemAction;
        this.itemAvatar = itemAvatar;
        this.itemReason = itemReason;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitLayoutInvitationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the row is detached and its root's layout_ attributes yield no
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutInvitationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only contributes layout params; attaching is done below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.uikit_layout_invitation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any addView, so a bind failure leaves the root attached to parent.
        return bind(root);
    }

    @NonNull
    public static UikitLayoutInvitationItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // id tracks the ID being looked up, so after a break it names the missing view. If divider
        // exists but item_action and item_title do not, only item_action is reported.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.item_action;
            TextView itemAction = ViewBindings.findChildViewById(rootView, id);
            if (itemAction == null) {
                break missingId;
            }

            id = R.id.item_avatar;
            ChatUIKitImageView itemAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemAvatar == null) {
                break missingId;
            }

            id = R.id.item_reason;
            TextView itemReason = ViewBindings.findChildViewById(rootView, id);
            if (itemReason == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new UikitLayoutInvitationItemBinding((ConstraintLayout) rootView, divider,
                    itemAction, itemAvatar, itemReason, itemTitle);
        }
        // getResourceName maps the failed numeric ID to its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
