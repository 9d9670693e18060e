/*
 * Binds the group details layout to typed references for its thirteen named child views plus its
 * LinearLayoutCompat root. Both inflate overloads inflate the layout resource and pass the
 * resulting root to bind. bind looks up every child by ID in a fixed order and hands them all to
 * the private constructor. A binding therefore exists only when every child was found, and it
 * holds nothing but final view references.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.hyphenate.easeui.widget.ChatUIKitSwitchItemView;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

/**
 * 群组详情
 */
public final class UikitLayoutGroupDetailsBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat functionLayout;

    @NonNull
    public final GridView gvGridview;

    @NonNull
    public final ChatUIKitArrowItemView itemClear;

    @NonNull
    public final ChatUIKitArrowItemView itemGroupDescribe;

    @NonNull
    public final ChatUIKitArrowItemView itemGroupName;

    @NonNull
    public final ChatUIKitArrowItemView itemMemberList;

    @NonNull
    public final View itemSpacing;

    @NonNull
    public final ChatUIKitImageView ivGroupAvatar;

    @NonNull
    public final ChatUIKitSwitchItemView switchItemDisturb;

    @NonNull
    public final ChatUIKitTitleBar titleBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvSignature;

    /**
     * Private, so instances come only from bind, which has null-checked every one of these
     * arguments against the same view tree.
     */
    private UikitLayoutGroupDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat functionLayout, @NonNull GridView gvGridview,
            @NonNull ChatUIKitArrowItemView itemClear,
            @NonNull ChatUIKitArrowItemView itemGroupDescribe,
            @NonNull ChatUIKitArrowItemView itemGroupName,
            @NonNull ChatUIKitArrowItemView itemMemberList, @NonNull View itemSpacing,
            @NonNull ChatUIKitImageView ivGroupAvatar,
            @NonNull ChatUIKitSwitchItemView switchItemDisturb,
            @NonNull ChatUIKitTitleBar titleBar, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvSignature) {
        this.rootView = rootView;
        this.functionLayout = functionLayout;
        this.gvGridview = gvGridview;
        this.itemClear = itemClear;
        this.itemGroupDescribe = itemGroupDescribe;
        this.itemGroupName = itemGroupName;
        this.itemMemberList = itemMemberList;
        this.itemSpacing = itemSpacing;
        this.ivGroupAvatar = ivGroupAvatar;
        this.switchItemDisturb = switchItemDisturb;
        this.titleBar = titleBar;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvSignature = tvSignature;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitLayoutGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams from a container and
        // the view stays detached; the caller must add getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and attaches separately below, so a given parent only supplies
        // layout params here. If attachToParent is true while parent is null, addView below throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.uikit_layout_group_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root was already added, so a missing child still throws even though
        // the root sits in parent.
        return bind(root);
    }

    @NonNull
    public static UikitLayoutGroupDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // The labeled block lets each failed lookup break out with id still holding the ID that
        // was not found, so only the first missing child in this order is reported. The lookups
        // run in alphabetical ID order; if item_clear and title_bar are both absent, the message
        // names item_clear.
        missingId: {
            id = R.id.function_layout;
            LinearLayoutCompat functionLayout = ViewBindings.findChildViewById(rootView, id);
            if (functionLayout == null) {
                break missingId;
            }

            id = R.id.gvGridview;
            GridView gvGridview = ViewBindings.findChildViewById(rootView, id);
            if (gvGridview == null) {
                break missingId;
            }

            id = R.id.item_clear;
            ChatUIKitArrowItemView itemClear = ViewBindings.findChildViewById(rootView, id);
            if (itemClear == null) {
                break missingId;
            }

            id = R.id.item_group_describe;
            ChatUIKitArrowItemView itemGroupDescribe = ViewBindings.findChildViewById(rootView, id);
            if (itemGroupDescribe == null) {
                break missingId;
            }

            id = R.id.item_group_name;
            ChatUIKitArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
            if (itemGroupName == null) {
                break missingId;
            }

            id = R.id.item_member_list;
            ChatUIKitArrowItemView itemMemberList = ViewBindings.findChildViewById(rootView, id);
            if (itemMemberList == null) {
                break missingId;
            }

            id = R.id.item_spacing;
            View itemSpacing = ViewBindings.findChildViewById(rootView, id);
            if (itemSpacing == null) {
                break missingId;
            }

            id = R.id.iv_group_avatar;
            ChatUIKitImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivGroupAvatar == null) {
                break missingId;
            }

            id = R.id.switch_item_disturb;
            ChatUIKitSwitchItemView switchItemDisturb = ViewBindings.findChildViewById(rootView, id);
            if (switchItemDisturb == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ChatUIKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_signature;
            TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
            if (tvSignature == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null. The cast requires the root
            // to be a LinearLayoutCompat; any other root type throws ClassCastException here even
            // though every child exists.
            return new UikitLayoutGroupDetailsBinding((LinearLayoutCompat) rootView, functionLayout,
                    gvGridview, itemClear, itemGroupDescribe, itemGroupName, itemMemberList,
                    itemSpacing, ivGroupAvatar, switchItemDisturb, titleBar, tvName, tvNumber,
                    tvSignature);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // package:type/entry name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
