/*
 * Wraps the group list layout, whose root is a FrameLayout with no required children. bind does no
 * ID lookups, so it cannot fail on a missing view, only on a null or wrongly typed root.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

/**
 * 群聊列表
 */
public final class UikitLayoutGroupListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFragment;

    private UikitLayoutGroupListBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flFragment) {
        this.rootView = rootView;
        this.flFragment = flFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitLayoutGroupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; attaching happens below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.uikit_layout_group_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UikitLayoutGroupListBinding bind(@NonNull View rootView) {
        // Explicit check despite @NonNull, because Java callers can still pass null; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // flFragment is the root itself, so both fields reference the same FrameLayout, and a root
        // of any other type throws ClassCastException.
        FrameLayout flFragment = (FrameLayout) rootView;

        return new UikitLayoutGroupListBinding((FrameLayout) rootView, flFragment);
    }
}
