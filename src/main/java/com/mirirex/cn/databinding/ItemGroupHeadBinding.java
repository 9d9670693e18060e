/*
 * Binds the item_group_head layout, a ConstraintLayout root with two RadiusImageView children.
 * inflate creates the layout and forwards its root to bind; bind finds rv_head then rv_head_top,
 * throwing for the first one absent, so a returned binding always has both fields set.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final RadiusImageView rvHeadTop;

  private ItemGroupHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView rvHead, @NonNull RadiusImageView rvHeadTop) {
    this.rootView = rootView;
    this.rvHead = rvHead;
    this.rvHeadTop = rvHeadTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps the returned view the layout root, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_head_top;
      // Reached only once rv_head was found, so an error naming rv_head_top means just that view
      // is absent.
      RadiusImageView rvHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadTop == null) {
        break missingId;
      }

      return new ItemGroupHeadBinding((ConstraintLayout) rootView, rvHead, rvHeadTop);
    }
    // id is the last one tried, the missing one; getResourceName renders it in package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
