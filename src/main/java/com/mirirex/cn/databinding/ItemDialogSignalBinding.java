/*
 * Binds item_dialog_signal, a ConstraintLayout root containing a RadiusImageView picture and a
 * name text view. Creation goes through inflate, then bind, then the private constructor. bind can
 * also take a root inflated elsewhere, as long as it is a ConstraintLayout carrying both ids.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemDialogSignalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivPic;

  @NonNull
  public final TextView tvName;

  private ItemDialogSignalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_signal, parent, false);
    if (attachToParent) {
      // Runs after inflation rather than inside it, so the view is added with the params the
      // inflater made for this parent. When the flag is false, adding the view is left to the
      // caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSignalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // findChildViewById searches the root's children and their subtrees, not the root itself, so
      // both ids must sit on descendants.
      RadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDialogSignalBinding((ConstraintLayout) rootView, ivPic, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
