/*
 * Holds typed references to the five required child views of the dialog_dynamic_save_pic layout
 * and its ConstraintLayout root. An instance is built either by inflating the layout or by binding
 * a view that is already inflated. Both inflate overloads end in bind, which looks up each view by
 * ID in a fixed order and stops at the first one missing. A constructed instance therefore always
 * has every field set.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * A view binding class for the layout dialog_dynamic_save_pic.xml.
 */
public final class DialogDynamicSavePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final RadiusImageView rcPic;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSaveImage;

  /**
   * Kept private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogDynamicSavePicBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nest, @NonNull RadiusImageView rcPic, @NonNull TextView tvCancel,
      @NonNull TextView tvId, @NonNull TextView tvSaveImage) {
    this.rootView = rootView;
    this.nest = nest;
    this.rcPic = rcPic;
    this.tvCancel = tvCancel;
    this.tvId = tvId;
    this.tvSaveImage = tvSaveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicSavePicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicSavePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and not the
    // parent. When attachToParent is true the root is added by hand, which needs a non-null parent
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_dynamic_save_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicSavePicBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so breaking out of this labeled block leaves the
    // failing ID for the error message. For example, if tv_cancel is absent, nest and rc_pic are
    // found first, id is left as R.id.tv_cancel, and the exception names that resource.
    missingId: {
      id = R.id.nest;
      NestedScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }

      id = R.id.rc_pic;
      RadiusImageView rcPic = ViewBindings.findChildViewById(rootView, id);
      if (rcPic == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_save_image;
      TextView tvSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogDynamicSavePicBinding((ConstraintLayout) rootView, nest, rcPic, tvCancel,
          tvId, tvSaveImage);
    }
    // Turns the failing ID into its resource name, so the message names the view instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
