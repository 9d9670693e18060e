/*
 * Binds the uikit_row_received_file layout to thirteen typed, non-null view fields. The inflate
 * overloads build the view tree and always finish by calling bind on its root, so inflating and
 * binding an existing view both go through one validation path. bind checks the children one at a
 * time and aborts on the first missing id with a NullPointerException that names it. Otherwise it
 * hands every reference to the private constructor, and from then on the fields never change.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitRowReceivedFileBinding implements ViewBinding {

    /**
     * Stored as LinearLayout because bind casts the root to that type; getRoot returns this
     * reference.
     */
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout bubble;
    @NonNull
    public final ConstraintLayout clBubbleOut;
    @NonNull
    public final RelativeLayout ivFileBg;
    @NonNull
    public final ImageView ivFileIcon;
    @NonNull
    public final ChatUIKitImageView ivUserhead;
    @NonNull
    public final LinearLayout llBottomBubble;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RadioButton rbSelect;
    @NonNull
    public final TextView timestamp;
    @NonNull
    public final TextView tvFileName;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final TextView tvFileState;
    @NonNull
    public final TextView tvUserid;

    /**
     * Only bind calls this, after confirming each argument is non-null, so the constructor just
     * assigns and validates nothing.
     */
    private UikitRowReceivedFileBinding(@NonNull LinearLayout rootView,
                                        @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
                                        @NonNull RelativeLayout ivFileBg, @NonNull ImageView ivFileIcon,
                                        @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
                                        @NonNull ProgressBar progressBar, @NonNull RadioButton rbSelect,
                                        @NonNull TextView timestamp, @NonNull TextView tvFileName,
                                        @NonNull TextView tvFileSize, @NonNull TextView tvFileState,
                                        @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.clBubbleOut = clBubbleOut;
        this.ivFileBg = ivFileBg;
        this.ivFileIcon = ivFileIcon;
        this.ivUserhead = ivUserhead;
        this.llBottomBubble = llBottomBubble;
        this.progressBar = progressBar;
        this.rbSelect = rbSelect;
        this.timestamp = timestamp;
        this.tvFileName = tvFileName;
        this.tvFileSize = tvFileSize;
        this.tvFileState = tvFileState;
        this.tvUserid = tvUserid;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Lets code that works with any ViewBinding reach the row's root without knowing the
        // concrete class.
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToParent is false here on purpose: the view is inflated against parent only for
        // layout params, then added by hand below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.uikit_row_received_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedFileBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check uses break to leave this block, skipping the return and reaching the
        // exception code after it.
        missingId:
        {
            // Assigning id before each lookup keeps it pointing at the view being searched for,
            // which is the one reported if the lookup fails.
            id = R.id.bubble;
            // The result is assigned straight to its declared type, so a view with this id but a
            // different class throws ClassCastException rather than returning null.
            ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.cl_bubble_out;
            ConstraintLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
            if (clBubbleOut == null) {
                break missingId;
            }

            id = R.id.iv_file_bg;
            RelativeLayout ivFileBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFileBg == null) {
                break missingId;
            }

            id = R.id.iv_file_icon;
            ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivFileIcon == null) {
                break missingId;
            }

            id = R.id.iv_userhead;
            ChatUIKitImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserhead == null) {
                break missingId;
            }

            id = R.id.ll_bottom_bubble;
            LinearLayout llBottomBubble = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBubble == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rb_select;
            RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_file_state;
            TextView tvFileState = ViewBindings.findChildViewById(rootView, id);
            if (tvFileState == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // All thirteen lookups succeeded; the root itself must be a LinearLayout or this cast
            // throws.
            return new UikitRowReceivedFileBinding((LinearLayout) rootView, bubble, clBubbleOut, ivFileBg, ivFileIcon,
                    ivUserhead, llBottomBubble, progressBar, rbSelect, timestamp, tvFileName, tvFileSize, tvFileState,
                    tvUserid);
        }
        // id still holds the first id in lookup order that was not found, e.g. with progress_bar
        // and tv_file_state both missing, progress_bar is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
