/*
 * Binds the item_indicator_dot layout, a LinearLayout root holding one ImageView, to the ivDot
 * field. Both inflate forms end in bind. bind looks up iv_dot among the root's children and throws
 * a NullPointerException naming it when it is absent. Otherwise it casts the root to LinearLayout
 * and returns the binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemIndicatorDotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDot;

    private ItemIndicatorDotBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot) {
        this.rootView = rootView;
        this.ivDot = ivDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached; the root's layout_ attributes are not turned into layout params
        // without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIndicatorDotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root; a true attachToParent with a null parent
        // fails at addView below.
        View root = inflater.inflate(R.layout.item_indicator_dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIndicatorDotBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // With a single lookup, the break can only come from iv_dot, so the error always names
        // that id.
        missingId: {
            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            // Assumes the layout root is a LinearLayout; any other root type throws a
            // ClassCastException.
            return new ItemIndicatorDotBinding((LinearLayout) rootView, ivDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
