/*
 * Holds typed references to the delete-confirm dialog layout: a title, content text, and cancel
 * and delete views drawn as ShapeTextView. inflate builds the layout and hands it to bind. bind
 * finds the four views by id in field order and, if any is absent, throws an exception naming the
 * first missing id. The root must be a LinearLayout.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogDeleteConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeTextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ShapeTextView tvDelete;

    @NonNull
    public final TextView tvTitle;

    private DialogDeleteConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeTextView tvCancel, @NonNull TextView tvContent,
            @NonNull ShapeTextView tvDelete, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the view is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent with attach set to false keeps its layout params without adding the
        // view twice; the addView after it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_delete_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out keeps id at the failed lookup, so the error below names that view.
        missingId: {
            id = R.id.tv_cancel;
            // The generic lookup is cast to ShapeTextView at this assignment, so a view of another
            // class with this id throws ClassCastException here.
            ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed.
            return new DialogDeleteConfirmBinding((LinearLayout) rootView, tvCancel, tvContent,
                    tvDelete, tvTitle);
        }
        // The message holds the full resource name, such as "com.mirirex.cn:id/tv_cancel".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
