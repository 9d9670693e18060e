/*
 * Binds the item_logo_setting layout, a LinearLayout root, to five typed views: two ImageViews, a
 * CardView and two TextViews. inflate creates the tree and passes the root to bind. bind finds
 * each id in turn among the root's descendants and builds the binding only when all five exist;
 * the first missing id ends bind with a NullPointerException naming it. The instance holds the
 * views found at bind time and looks nothing up again.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemLogoSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView logoIcon;

    /**
     * A CardView that is a separate field; views inside it are still bound directly, because bind
     * searches whole subtrees.
     */
    @NonNull
    public final CardView logoIconContainer;

    @NonNull
    public final TextView logoTitle;

    @NonNull
    public final ImageView selectionIndicator;

    @NonNull
    public final TextView usingLabel;

    /**
     * Private, so a binding can only come from bind with all five views checked.
     */
    private ItemLogoSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoIcon,
            @NonNull CardView logoIconContainer, @NonNull TextView logoTitle,
            @NonNull ImageView selectionIndicator, @NonNull TextView usingLabel) {
        this.rootView = rootView;
        this.logoIcon = logoIcon;
        this.logoIconContainer = logoIconContainer;
        this.logoTitle = logoTitle;
        this.selectionIndicator = selectionIndicator;
        this.usingLabel = usingLabel;
    }

    /**
     * Returns the root typed as LinearLayout, the type bind casts it to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; without a parent, the root's layout params are not built from its
        // layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout root, which is what bind needs; attaching
        // with a null parent would throw at addView.
        View root = inflater.inflate(R.layout.item_logo_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLogoSettingBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // Checks run logo_icon, logo_icon_container, logo_title, selection_indicator, using_label.
        // If logo_icon is missing, the error names it even when the container is also absent,
        // since the block breaks at the first null.
        missingId: {
            id = R.id.logo_icon;
            // Found through the subtrees under the root's children, so it need not be a direct
            // child of the root.
            ImageView logoIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoIcon == null) {
                break missingId;
            }

            id = R.id.logo_icon_container;
            CardView logoIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (logoIconContainer == null) {
                break missingId;
            }

            id = R.id.logo_title;
            TextView logoTitle = ViewBindings.findChildViewById(rootView, id);
            if (logoTitle == null) {
                break missingId;
            }

            id = R.id.selection_indicator;
            ImageView selectionIndicator = ViewBindings.findChildViewById(rootView, id);
            if (selectionIndicator == null) {
                break missingId;
            }

            id = R.id.using_label;
            TextView usingLabel = ViewBindings.findChildViewById(rootView, id);
            if (usingLabel == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; it happens only after every
            // lookup succeeds.
            return new ItemLogoSettingBinding((LinearLayout) rootView, logoIcon, logoIconContainer,
                    logoTitle, selectionIndicator, usingLabel);
        }
        // The failed id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
