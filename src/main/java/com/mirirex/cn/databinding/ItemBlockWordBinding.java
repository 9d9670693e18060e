/*
 * Binds the item_block_word layout, a ShapeLinearLayout root with an ImageView iv_delete and a
 * TextView tv_block_word. inflate creates the tree, and bind resolves both children before
 * building the holder.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemBlockWordBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBlockWord;

  private ItemBlockWordBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvBlockWord) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvBlockWord = tvBlockWord;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_block_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_delete is checked first, so when both children are missing the exception names iv_delete,
    // not tv_block_word.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_block_word;
      TextView tvBlockWord = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockWord == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ShapeLinearLayout; any other root class
      // throws ClassCastException here instead of the missing-view error.
      return new ItemBlockWordBinding((ShapeLinearLayout) rootView, ivDelete, tvBlockWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
