/*
 * Binds the item_iq_test_history_report layout to one ImageView and three TextViews under a
 * ConstraintLayout root. inflate creates the tree from the layout and hands the root to bind. bind
 * resolves the four ids in a fixed order and throws a NullPointerException for the first one
 * missing, so a binding exists only with all four views present. The public fields are final and
 * set once by the private constructor.
 */
package com.mirirex.cn.databinding;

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

import com.mirirex.cn.R;

public final class ItemIqTestHistoryReportBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; it is the exact view bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after checking every view, so no argument reaches it as null.
     */
    private ItemIqTestHistoryReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHead, @NonNull TextView tvContent, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout params from the root's layout_ attributes are not
     * created.
     */
    @NonNull
    public static ItemIqTestHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIqTestHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the layout root; the manual addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_iq_test_history_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIqTestHistoryReportBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // Order is iv_head, tv_content, tv_time, tv_title. Example: if tv_content is missing, the
        // break fires with id equal to R.id.tv_content, so tv_time and tv_title are never searched
        // and the message names tv_content.
        missingId: {
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws a ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemIqTestHistoryReportBinding((ConstraintLayout) rootView, ivHead,
                    tvContent, tvTime, tvTitle);
        }
        // The resource name of the failed id makes the message point at a layout entry rather than
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
