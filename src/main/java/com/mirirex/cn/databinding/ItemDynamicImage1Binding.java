/*
 * Wraps one inflated item_dynamic_image_1 layout and holds its ten required child views: a nested
 * ConstraintLayout, several RadiusImageViews and several TextViews, with no time field. The flow
 * matches the other item bindings. inflate creates the hierarchy, and bind resolves every child by
 * id in declaration order. Only a complete set reaches the private constructor. Any missing id
 * stops the lookup and raises an exception that names that id.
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

public final class ItemDynamicImage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnMore;

  /**
   * Nested container inside the root; it is looked up by id like the leaf views, so removing it
   * from the layout makes bind fail.
   */
  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final RadiusImageView rvPicOne;

  @NonNull
  public final RadiusImageView rvPicTwo;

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

  /**
   * Arguments follow the same order as the lookups in bind; all of them are already known to be
   * non-null when this runs.
   */
  private ItemDynamicImage1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnMore, @NonNull ConstraintLayout consPic,
      @NonNull RadiusImageView rvPicOne, @NonNull RadiusImageView rvPicTwo,
      @NonNull RadiusImageView rvSex, @NonNull TextView tvContent, @NonNull RadiusImageView tvHead,
      @NonNull TextView tvName, @NonNull TextView tvNum1, @NonNull TextView tvNum2) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.consPic = consPic;
    this.rvPicOne = rvPicOne;
    this.rvPicTwo = rvPicTwo;
    this.rvSex = rvSex;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicImage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so the view is attached at most
    // once, below, and bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_dynamic_image_1, parent, false);
    if (attachToParent) {
      // Reached only when attaching is requested; a null parent here throws, so callers that
      // attach must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImage1Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both cons_pic
    // and rv_pic_one are absent, only cons_pic appears in the message, because it is checked
    // first.
    missingId: {
      id = R.id.btn_more;
      RadiusImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cons_pic;
      // The result is typed as ConstraintLayout, so the view under cons_pic has to be of that type
      // as well.
      ConstraintLayout consPic = ViewBindings.findChildViewById(rootView, id);
      if (consPic == null) {
        break missingId;
      }

      id = R.id.rv_pic_one;
      RadiusImageView rvPicOne = ViewBindings.findChildViewById(rootView, id);
      if (rvPicOne == null) {
        break missingId;
      }

      id = R.id.rv_pic_two;
      RadiusImageView rvPicTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvPicTwo == null) {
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

      // Reached only after all ten lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ItemDynamicImage1Binding((ConstraintLayout) rootView, btnMore, consPic, rvPicOne,
          rvPicTwo, rvSex, tvContent, tvHead, tvName, tvNum1, tvNum2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resource name appended, for
    // example ending in id/rv_pic_two.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
