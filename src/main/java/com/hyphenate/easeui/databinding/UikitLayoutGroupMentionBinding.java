/*
 * Binds a mention sheet layout: a LinearLayoutCompat root holding a title text, a back icon, a
 * RefreshLayout and a RecyclerView. inflate creates the tree and bind resolves the four children
 * by ID before the private constructor stores them. The binding keeps only view references;
 * nothing here sets an adapter, a listener or any text.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.RefreshLayout;

/**
 * 群成员提及
 */
public final class UikitLayoutGroupMentionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView groupSheetTitle;

    @NonNull
    public final AppCompatImageView iconBack;

    /**
     * refreshLayout and rvList are each found directly by ID, so neither lookup depends on how the
     * two views are nested in the layout.
     */
    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Private; bind is the only caller and passes four views it has already null-checked.
     */
    private UikitLayoutGroupMentionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView groupSheetTitle, @NonNull AppCompatImageView iconBack,
            @NonNull RefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.groupSheetTitle = groupSheetTitle;
        this.iconBack = iconBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static UikitLayoutGroupMentionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UikitLayoutGroupMentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; attachment is done by hand below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.uikit_layout_group_mention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after a possible addView, so a missing child throws with the root already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static UikitLayoutGroupMentionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out of the labeled block with id set to the ID that was not
        // found. If group_sheet_title is present but icon_back and rv_list are missing, only
        // icon_back is named.
        missingId: {
            id = R.id.group_sheet_title;
            TextView groupSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (groupSheetTitle == null) {
                break missingId;
            }

            id = R.id.icon_back;
            AppCompatImageView iconBack = ViewBindings.findChildViewById(rootView, id);
            if (iconBack == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // Reached only when all four children exist; the cast throws ClassCastException if the
            // root is not a LinearLayoutCompat.
            return new UikitLayoutGroupMentionBinding((LinearLayoutCompat) rootView, groupSheetTitle,
                    iconBack, refreshLayout, rvList);
        }
        // getResourceName converts the failed numeric ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
