/*
 * Gives typed access to the two child views of the item_dynamic_pic_zero layout. It uses the same
 * lookup order and view types as the pic_two binding, but its own layout resource. Callers inflate
 * through either inflate method or pass an inflated root to bind. Every path ends in bind, which
 * throws rather than return an instance with a null field.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * getRoot returns the ConstraintLayout root, and the two public fields are never null after
 * construction.
 */
public final class ItemDynamicPicZeroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout linLive;

  @NonNull
  public final RadiusImageView rvItemPic;

  private ItemDynamicPicZeroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout linLive, @NonNull RadiusImageView rvItemPic) {
    this.rootView = rootView;
    this.linLive = linLive;
    this.rvItemPic = rvItemPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPicZeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPicZeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the root take layout params from it; with a null parent
    // those params are dropped.
    View root = inflater.inflate(R.layout.item_dynamic_pic_zero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPicZeroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_live;
      ShapeLinearLayout linLive = ViewBindings.findChildViewById(rootView, id);
      if (linLive == null) {
        break missingId;
      }

      id = R.id.rv_item_pic;
      RadiusImageView rvItemPic = ViewBindings.findChildViewById(rootView, id);
      if (rvItemPic == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new ItemDynamicPicZeroBinding((ConstraintLayout) rootView, linLive, rvItemPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
