/*
 * Binds a group list row, a ConstraintLayout root holding a divider, an avatar image and a name
 * text. inflate produces the row's view tree and passes it to bind, which finds the three children
 * by ID and fails with the first missing one's resource name. itemLayout is not looked up: it is
 * the root view again, so getRoot() and itemLayout return the same object.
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
 * 群聊列表item
 */
public final class UikitLayoutGroupListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final ChatUIKitImageView groupAvatar;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final ConstraintLayout itemLayout;

    private UikitLayoutGroupListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull ChatUIKitImageView groupAvatar,
            @NonNull TextView groupName, @NonNull ConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitLayoutGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params for the row root; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.uikit_layout_group_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitLayoutGroupListItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // id is reassigned before each lookup so that after a break it holds the ID that was not
        // found; with divider present but group_avatar missing, the message names group_avatar.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.group_avatar;
            ChatUIKitImageView groupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (groupAvatar == null) {
                break missingId;
            }

            id = R.id.group_name;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            // A cast rather than a lookup, so itemLayout adds no failure point for a missing ID. A
            // root that is not a ConstraintLayout throws ClassCastException here and in the
            // constructor call below.
            ConstraintLayout itemLayout = (ConstraintLayout) rootView;

            return new UikitLayoutGroupListItemBinding((ConstraintLayout) rootView, divider, groupAvatar,
                    groupName, itemLayout);
        }
        // Reached only through a break; getResourceName converts the numeric ID into a readable
        // resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
