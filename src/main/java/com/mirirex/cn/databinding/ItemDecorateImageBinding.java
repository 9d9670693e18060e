/*
 * Wraps the item_decorate_image layout, whose root is a FrameLayout, and exposes its single image
 * view. Both inflate overloads end in bind, which looks up the image child under the root and
 * throws if it is missing, so ivDecorateImage is never null on a constructed instance.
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

public final class ItemDecorateImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDecorateImage;

  private ItemDecorateImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDecorateImage) {
    this.rootView = rootView;
    this.ivDecorateImage = ivDecorateImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDecorateImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so its
    // sizing depends on the container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decorate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDecorateImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_decorate_image;
      ImageView ivDecorateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateImage == null) {
        break missingId;
      }

      return new ItemDecorateImageBinding((FrameLayout) rootView, ivDecorateImage);
    }
    // Reached only by the break above; with a single lookup, the message can only name
    // iv_decorate_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
