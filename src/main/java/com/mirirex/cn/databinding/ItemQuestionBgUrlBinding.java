/*
 * Binds the item_question_bg_url layout, whose root is a FrameLayout. inflate creates the tree and
 * calls bind, which looks up three child views by ID in order and builds an immutable instance
 * through the private constructor. An instance exists only once all three views are found, so none
 * of its fields is null. A missing view ends the lookups early and throws a NullPointerException
 * naming its ID.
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
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemQuestionBgUrlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RadiusImageView rvBg;

  @NonNull
  public final ShapeTextView tvDesc;

  private ItemQuestionBgUrlBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSelected,
      @NonNull RadiusImageView rvBg, @NonNull ShapeTextView tvDesc) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rvBg = rvBg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBgUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBgUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; addView below attaches the root
    // when requested, so it is added once.
    View root = inflater.inflate(R.layout.item_question_bg_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBgUrlBinding bind(@NonNull View rootView) {
    int id;
    // id records the view being searched for. If rv_bg is missing, iv_selected passes, the break
    // keeps id as R.id.rv_bg, and tv_desc is skipped.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RadiusImageView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The found view is cast to ShapeTextView on assignment, so a plain TextView with this ID
      // throws ClassCastException instead of reporting a missing view.
      ShapeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a root of another class
      // is detected last.
      return new ItemQuestionBgUrlBinding((FrameLayout) rootView, ivSelected, rvBg, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
