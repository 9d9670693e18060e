/*
 * Gives typed access to the ten required children of the uikit_row_received_location layout. A
 * LayoutInflater goes through inflate, which builds the row and calls bind. bind can also be
 * called on its own with a view that is already inflated. bind resolves each child by id in
 * declaration order and builds the binding only if every lookup returns a view. On the first miss
 * it throws a NullPointerException carrying that view's resource name.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class UikitRowReceivedLocationBinding implements ViewBinding {

    /**
     * The row's LinearLayout root, which getRoot returns and callers attach to a container.
     */
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout bubble;
    @NonNull
    public final ConstraintLayout clBubbleOut;
    @NonNull
    public final ChatUIKitImageView ivUserhead;
    @NonNull
    public final LinearLayout llBottomBubble;
    @NonNull
    public final RadioButton rbSelect;
    @NonNull
    public final RelativeLayout rlLocationIcon;
    @NonNull
    public final TextView timestamp;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationName;
    @NonNull
    public final TextView tvUserid;

    /**
     * Private constructor reached only from bind, so every field is known to be non-null by the
     * time it is stored.
     */
    private UikitRowReceivedLocationBinding(@NonNull LinearLayout rootView,
                                            @NonNull ConstraintLayout bubble, @NonNull ConstraintLayout clBubbleOut,
                                            @NonNull ChatUIKitImageView ivUserhead, @NonNull LinearLayout llBottomBubble,
                                            @NonNull RadioButton rbSelect, @NonNull RelativeLayout rlLocationIcon,
                                            @NonNull TextView timestamp, @NonNull TextView tvLocation,
                                            @NonNull TextView tvLocationName, @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.clBubbleOut = clBubbleOut;
        this.ivUserhead = ivUserhead;
        this.llBottomBubble = llBottomBubble;
        this.rbSelect = rbSelect;
        this.rlLocationIcon = rlLocationIcon;
        this.timestamp = timestamp;
        this.tvLocation = tvLocation;
        this.tvLocationName = tvLocationName;
        this.tvUserid = tvUserid;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitRowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a parent-less inflate; the resulting row is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitRowReceivedLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing parent but false lets the inflater apply the parent's layout params without
        // attaching; the addView below attaches only when asked, and it throws if parent is null.
        View root = inflater.inflate(R.layout.uikit_row_received_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitRowReceivedLocationBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null breaks here, leaving id set to the view it was looking for.
        missingId:
        {
            // The lookup order fixes which view is reported: if rb_select and tv_location are both
            // absent, the error names rb_select because it is checked first.
            id = R.id.bubble;
            // A view with this id but a different class fails the assignment with
            // ClassCastException instead of counting as missing.
            ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.cl_bubble_out;
            ConstraintLayout clBubbleOut = ViewBindings.findChildViewById(rootView, id);
            if (clBubbleOut == null) {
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

            id = R.id.rb_select;
            RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
            if (rbSelect == null) {
                break missingId;
            }

            id = R.id.rl_location_icon;
            RelativeLayout rlLocationIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlLocationIcon == null) {
                break missingId;
            }

            id = R.id.timestamp;
            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_location_name;
            TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.tv_userid;
            TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
            if (tvUserid == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeed; the root must be a LinearLayout for this
            // cast to pass.
            return new UikitRowReceivedLocationBinding((LinearLayout) rootView, bubble, clBubbleOut, ivUserhead,
                    llBottomBubble, rbSelect, rlLocationIcon, timestamp, tvLocation, tvLocationName, tvUserid);
        }
        // Only a break reaches this point; the numeric id is turned into its full resource name so
        // the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
