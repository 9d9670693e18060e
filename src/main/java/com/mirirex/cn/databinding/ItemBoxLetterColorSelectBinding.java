/*
 * Gives typed access to the views of the item_box_letter_color_select layout: a FrameLayout root
 * holding an ImageView and a ShapeView. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up both children by id and returns a holder only when both exist. bind
 * can also be called directly on a root inflated elsewhere.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeView;

public final class ItemBoxLetterColorSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelectedCover;

  @NonNull
  public final ShapeView viewColor;

  private ItemBoxLetterColorSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSelectedCover, @NonNull ShapeView viewColor) {
    this.rootView = rootView;
    this.ivSelectedCover = ivSelectedCover;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxLetterColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxLetterColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params to the new root. Attaching is done
    // separately by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_box_letter_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxLetterColorSelectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so when a lookup returns null the break
    // leaves it naming the first missing view for the message after the block.
    missingId: {
      id = R.id.iv_selected_cover;
      ImageView ivSelectedCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedCover == null) {
        break missingId;
      }

      id = R.id.view_color;
      ShapeView viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemBoxLetterColorSelectBinding((FrameLayout) rootView, ivSelectedCover,
          viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
