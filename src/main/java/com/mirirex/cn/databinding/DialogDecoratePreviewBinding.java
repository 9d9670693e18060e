/*
 * Holds typed references to the views of the decorate-preview dialog layout, either by inflating
 * that layout or by wrapping a view tree that is already inflated. Both inflate overloads end in
 * bind, which looks up each required child by id in field order and builds the binding only when
 * all seven are found. The first absent id stops the lookup and is named in the exception. The
 * root must be a ConstraintLayout, because bind casts it to one.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogDecoratePreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPreviewContainer;

    @NonNull
    public final RecyclerView indicatorPreview;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final ShapeTextView tvVersion1;

    @NonNull
    public final ShapeTextView tvVersion2;

    @NonNull
    public final ShapeTextView tvVersion3;

    @NonNull
    public final ViewPager2 viewpagerPreview;

    private DialogDecoratePreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPreviewContainer, @NonNull RecyclerView indicatorPreview,
            @NonNull TextView tvTips, @NonNull ShapeTextView tvVersion1,
            @NonNull ShapeTextView tvVersion2, @NonNull ShapeTextView tvVersion3,
            @NonNull ViewPager2 viewpagerPreview) {
        this.rootView = rootView;
        this.clPreviewContainer = clPreviewContainer;
        this.indicatorPreview = indicatorPreview;
        this.tvTips = tvTips;
        this.tvVersion1 = tvVersion1;
        this.tvVersion2 = tvVersion2;
        this.tvVersion3 = tvVersion3;
        this.viewpagerPreview = viewpagerPreview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDecoratePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDecoratePreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use the parent's layout params while the
        // attach is done here; with attachToParent true, a null parent fails on addView.
        View root = inflater.inflate(R.layout.dialog_decorate_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDecoratePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the id that was not
        // found, and the code after the block turns it into the error message.
        missingId: {
            id = R.id.cl_preview_container;
            // findChildViewById searches the children of rootView and their subtrees, and returns
            // null when no view has the id.
            ConstraintLayout clPreviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (clPreviewContainer == null) {
                break missingId;
            }

            id = R.id.indicator_preview;
            RecyclerView indicatorPreview = ViewBindings.findChildViewById(rootView, id);
            if (indicatorPreview == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_version_1;
            ShapeTextView tvVersion1 = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion1 == null) {
                break missingId;
            }

            id = R.id.tv_version_2;
            ShapeTextView tvVersion2 = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion2 == null) {
                break missingId;
            }

            id = R.id.tv_version_3;
            ShapeTextView tvVersion3 = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion3 == null) {
                break missingId;
            }

            id = R.id.viewpager_preview;
            ViewPager2 viewpagerPreview = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerPreview == null) {
                break missingId;
            }

            // Reached only when all seven views are found; a root of another type throws
            // ClassCastException here.
            return new DialogDecoratePreviewBinding((ConstraintLayout) rootView, clPreviewContainer,
                    indicatorPreview, tvTips, tvVersion1, tvVersion2, tvVersion3, viewpagerPreview);
        }
        // Produces a message such as "Missing required view with ID: com.mirirex.cn:id/tv_tips".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
