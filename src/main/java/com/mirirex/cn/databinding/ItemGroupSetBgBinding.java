/*
 * Binds the item_group_set_bg layout to typed fields. The inflate methods build the view tree from
 * that layout and pass its root to bind, which finds twelve child views by id and hands them to
 * the private constructor. Every lookup must succeed before an instance exists, so each public
 * field holds a non-null view for the binding's whole life. A layout lacking one of the ids fails
 * in bind with a NullPointerException naming that id. A root that is not a ConstraintLayout fails
 * with a ClassCastException.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupSetBgBinding implements ViewBinding {
    /**
     * Outermost view of the layout, reachable only through getRoot; it is the same object that was
     * passed to bind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * This and the other public view fields are assigned once, by the constructor, from bind's
     * lookups, so none of them is null once the binding exists.
     */
    @NonNull
    public final RadiusImageView btnLike;

    @NonNull
    public final RadiusImageView btnShare;

    @NonNull
    public final RadiusImageView btnTips;

    @NonNull
    public final ShapeConstraintLayout consAll;

    @NonNull
    public final RadiusImageView rvComment;

    @NonNull
    public final RadiusImageView rvSex;

    @NonNull
    public final RadiusImageView tvHead;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum1;

    @NonNull
    public final TextView tvNum2;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so bind is the only way to build one; it stores the arguments as given and checks
     * nothing, relying on bind to have rejected every missing view.
     */
    private ItemGroupSetBgBinding(
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
        @NonNull RadiusImageView btnLike,
        @NonNull RadiusImageView btnShare,
        @NonNull RadiusImageView btnTips,
        @NonNull ShapeConstraintLayout consAll,
        @NonNull RadiusImageView rvComment,
        @NonNull RadiusImageView rvSex,
        @NonNull RadiusImageView tvHead,
        @NonNull TextView tvName,
        @NonNull TextView tvNum1,
        @NonNull TextView tvNum2,
        @NonNull TextView tvTemp,
        @NonNull TextView tvTime
    ) {
        this.rootView = rootView;
        this.btnLike = btnLike;
        this.btnShare = btnShare;
        this.btnTips = btnTips;
        this.consAll = consAll;
        this.rvComment = rvComment;
        this.rvSex = rvSex;
        this.tvHead = tvHead;
        this.tvName = tvName;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout's own
     * root type without a cast.
     */
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater cannot build layout params from the root's layout_
     * attributes; use the three-argument form when the container is known.
     */
    @NonNull
    public static ItemGroupSetBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupSetBgBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, so the parent only supplies layout params and the
        // root returned is the layout's own root, not the parent; the attach happens in the next
        // step.
        View root = inflater.inflate(R.layout.item_group_set_bg, parent, false);
        // attachToParent true with a null parent throws a NullPointerException here, before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupSetBgBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // Each step sets id first and breaks on its first null, so later views are not searched;
        // only the return at the end leaves the block normally. Example: if btn_like and btn_share
        // are found but btn_tips is not, id is left as R.id.btn_tips and the error names that
        // view.
        missingId: {
            id = R.id.btn_like;
            // findChildViewById searches the subtrees under rootView's children, so a view nested
            // inside cons_all is still found; a rootView that is not a ViewGroup yields null.
            RadiusImageView btnLike = ViewBindings.findChildViewById(rootView, id);
            if (btnLike == null) {
                break missingId;
            }

            id = R.id.btn_share;
            RadiusImageView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btn_tips;
            RadiusImageView btnTips = ViewBindings.findChildViewById(rootView, id);
            if (btnTips == null) {
                break missingId;
            }

            id = R.id.cons_all;
            ShapeConstraintLayout consAll = ViewBindings.findChildViewById(rootView, id);
            if (consAll == null) {
                break missingId;
            }

            id = R.id.rv_comment;
            RadiusImageView rvComment = ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = R.id.rv_sex;
            RadiusImageView rvSex = ViewBindings.findChildViewById(rootView, id);
            if (rvSex == null) {
                break missingId;
            }

            id = R.id.tv_head;
            RadiusImageView tvHead = ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num_1;
            TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum1 == null) {
                break missingId;
            }

            id = R.id.tv_num_2;
            TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNum2 == null) {
                break missingId;
            }

            id = R.id.tv_temp;
            TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast runs only after all twelve lookups succeed and assumes the layout's root is
            // a ConstraintLayout.
            return new ItemGroupSetBgBinding((ConstraintLayout) rootView, btnLike, btnShare,
                btnTips, consAll, rvComment, rvSex, tvHead, tvName, tvNum1, tvNum2, tvTemp,
                tvTime);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_time shows as a name
        // ending in id/tv_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
