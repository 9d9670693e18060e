/*
 * Binds an item layout holding a RadiusImageView, an ImageView and a TextView under a FrameLayout
 * root. The inflate methods create the item from its layout resource and pass the root to bind,
 * which resolves the three ids in order and throws on the first one it cannot find. Each call
 * builds a new instance tied to one tree, so every inflated item needs its own binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class BoxBgSelectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivBg;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvDesc;

  private BoxBgSelectItemBinding(@NonNull FrameLayout rootView, @NonNull RadiusImageView ivBg,
      @NonNull ImageView ivSelected, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivSelected = ivSelected;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxBgSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxBgSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's LayoutParams here; adding to it waits for
    // attachToParent, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.box_bg_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxBgSelectItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_bg;
      RadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, or this cast throws ClassCastException.
      return new BoxBgSelectItemBinding((FrameLayout) rootView, ivBg, ivSelected, tvDesc);
    }
    // Reached only after a break, with id holding the first of iv_bg, iv_selected and tv_desc that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
