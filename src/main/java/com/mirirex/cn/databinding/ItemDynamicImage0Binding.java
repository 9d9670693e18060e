/*
 * Wraps one inflated item_dynamic_image_0 layout and keeps direct references to its eight required
 * child views, so callers read fields instead of searching the tree. Both inflate overloads build
 * the hierarchy and pass its root to bind. bind looks each child up by id in a fixed order and
 * constructs the object only when all of them are found. The fields are final and set once in the
 * private constructor, so a binding keeps the views it was built from.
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

public final class ItemDynamicImage0Binding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnMore;

  @NonNull
  public final RadiusImageView rvSex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RadiusImageView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTime;

  private ItemDynamicImage0Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnMore, @NonNull RadiusImageView rvSex,
      @NonNull TextView tvContent, @NonNull RadiusImageView tvHead, @NonNull TextView tvName,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rvSex = rvSex;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root comes back detached and the caller must add it to a container.
   */
  @NonNull
  public static ItemDynamicImage0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImage0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind runs on its own root; parent is still
    // passed so the inflater can create layout params that fit that container.
    View root = inflater.inflate(R.layout.item_dynamic_image_0, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImage0Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each step stores its id before searching. For example, if btn_more and rv_sex are found but
    // tv_content is not, the block exits with id equal to R.id.tv_content, and the two views
    // already found are discarded.
    missingId: {
      id = R.id.btn_more;
      RadiusImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.rv_sex;
      RadiusImageView rvSex = ViewBindings.findChildViewById(rootView, id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_head;
      RadiusImageView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDynamicImage0Binding((ConstraintLayout) rootView, btnMore, rvSex, tvContent,
          tvHead, tvName, tvNum1, tvNum2, tvTime);
    }
    // getResourceName returns the full name in the form package:id/entry, which gives a readable
    // message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
