/*
 * Binds the item_iq_test layout, a ConstraintLayout root, to an ImageView and a nested
 * ConstraintLayout. The inflate methods produce the tree and pass its root to bind. bind finds
 * rv_content and then rv_sel, stopping with a NullPointerException that names the first one
 * missing. It builds the binding only when both exist.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemIqTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView rvContent;

    /**
     * A ConstraintLayout inside the root, separate from rootView even though both share the type.
     */
    @NonNull
    public final ConstraintLayout rvSel;

    private ItemIqTestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rvContent,
            @NonNull ConstraintLayout rvSel) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.rvSel = rvSel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIqTestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's own layout_ attributes do not become layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIqTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout root; with attachToParent true, the parent
        // must not be null or addView throws.
        View root = inflater.inflate(R.layout.item_iq_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIqTestBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // rv_content is checked first, so when both ids are missing the error names rv_content.
        missingId: {
            id = R.id.rv_content;
            ImageView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.rv_sel;
            // The inner ConstraintLayout is found by searching the subtrees under the root's
            // children, not by casting the root.
            ConstraintLayout rvSel = ViewBindings.findChildViewById(rootView, id);
            if (rvSel == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed and must itself be a
            // ConstraintLayout.
            return new ItemIqTestBinding((ConstraintLayout) rootView, rvContent, rvSel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
