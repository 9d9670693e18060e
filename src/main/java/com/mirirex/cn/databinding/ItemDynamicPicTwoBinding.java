/*
 * Binds the item_dynamic_pic_two layout, whose root must be a ConstraintLayout, to typed
 * references for its two child views. Both inflate methods inflate the layout and hand the root to
 * bind. bind looks the children up in order and either builds the instance or throws, naming the
 * first missing ID.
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
 * Holds only final references, so an instance stays tied to the one view tree it was bound to.
 */
public final class ItemDynamicPicTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout linLive;

  @NonNull
  public final RadiusImageView rvItemPic;

  private ItemDynamicPicTwoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemDynamicPicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicPicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching, when asked,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_pic_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicPicTwoBinding bind(@NonNull View rootView) {
    int id;
    // A missing lin_live breaks out before rv_item_pic is tried, so the message names lin_live
    // even if both views are absent.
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

      return new ItemDynamicPicTwoBinding((ConstraintLayout) rootView, linLive, rvItemPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
