/*
 * Binds the item_post_dynamic_pic layout. inflate creates the tree and passes its root to bind,
 * which finds two child views by ID and stores them, with the root cast to ConstraintLayout, in an
 * immutable instance. Only bind calls the private constructor, and only when both views were
 * found, so neither field is ever null; otherwise a NullPointerException names the first missing
 * ID.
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

public final class ItemPostDynamicPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnDelete;

  @NonNull
  public final RadiusImageView rvContent;

  private ItemPostDynamicPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnDelete, @NonNull RadiusImageView rvContent) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostDynamicPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves out the parent, so the root's XML layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDynamicPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout params here; the addView below does the attaching, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.item_post_dynamic_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDynamicPicBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search. If btn_delete is missing, the break leaves id as
    // R.id.btn_delete and rv_content is never checked.
    missingId: {
      id = R.id.btn_delete;
      RadiusImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RadiusImageView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ItemPostDynamicPicBinding((ConstraintLayout) rootView, btnDelete, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
