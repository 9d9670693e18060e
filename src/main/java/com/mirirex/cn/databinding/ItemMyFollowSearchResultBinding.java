/*
 * Binds the item_my_follow_search_result layout, a RelativeLayout root, to eight typed child
 * views. Both inflate methods build the tree from that layout and pass its root to bind. bind
 * searches for each id in a fixed order and constructs the binding only when every one is found.
 * The first missing id makes bind throw a NullPointerException carrying that id's resource name.
 * The public fields are final and non-null for the binding's life.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemMyFollowSearchResultBinding implements ViewBinding {
    /**
     * The layout root, exposed only through getRoot and cast to RelativeLayout in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final ImageView ivFollowPlus;

    /**
     * A ShapeLinearLayout bound separately from the views it may contain; ivFollowPlus and
     * tvFollowStatus are still bound as their own fields.
     */
    @NonNull
    public final ShapeLinearLayout layoutFollow;

    @NonNull
    public final LinearLayout layoutOperation;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFollowStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final ShapeTextView tvSelect;

    /**
     * Stores what bind found; it runs only after all eight lookups succeed, so it never receives
     * null.
     */
    private ItemMyFollowSearchResultBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivFollowPlus,
            @NonNull ShapeLinearLayout layoutFollow, @NonNull LinearLayout layoutOperation,
            @NonNull TextView tvFansCount, @NonNull TextView tvFollowStatus,
            @NonNull TextView tvName, @NonNull ShapeTextView tvSelect) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivFollowPlus = ivFollowPlus;
        this.layoutFollow = layoutFollow;
        this.layoutOperation = layoutOperation;
        this.tvFansCount = tvFansCount;
        this.tvFollowStatus = tvFollowStatus;
        this.tvName = tvName;
        this.tvSelect = tvSelect;
    }

    /**
     * Returns the root with its concrete RelativeLayout type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyFollowSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes yield no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyFollowSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false always returns the layout root; attaching is then done below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_follow_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyFollowSearchResultBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // Each step records its id before searching, so a break leaves id on the view that failed.
        // Example: with iv_avatar, iv_follow_plus and layout_follow present but layout_operation
        // absent, the message names layout_operation, and tv_fans_count and later ids are never
        // searched.
        missingId: {
            id = R.id.iv_avatar;
            // Searches the subtrees under rootView's children, so nested views count; a rootView
            // that is not a ViewGroup yields null and fails this first check.
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_follow_plus;
            ImageView ivFollowPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivFollowPlus == null) {
                break missingId;
            }

            id = R.id.layout_follow;
            ShapeLinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
            if (layoutFollow == null) {
                break missingId;
            }

            id = R.id.layout_operation;
            LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
            if (layoutOperation == null) {
                break missingId;
            }

            id = R.id.tv_fans_count;
            TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = R.id.tv_follow_status;
            TextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowStatus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_select;
            ShapeTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // Built only after all eight views are found; the cast throws a ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ItemMyFollowSearchResultBinding((RelativeLayout) rootView, ivAvatar,
                    ivFollowPlus, layoutFollow, layoutOperation, tvFansCount, tvFollowStatus,
                    tvName, tvSelect);
        }
        // Turns the failed id into a name of the form package:type/entry, for example ending in
        // id/tv_select when that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
