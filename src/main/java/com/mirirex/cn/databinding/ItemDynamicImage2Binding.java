/*
 * Wraps one inflated item_dynamic_image_2 layout and keeps its nine required children, among them
 * a RecyclerView. The children are otherwise the same as in the image_0 item. inflate builds the
 * view tree and calls bind. bind checks each id in turn and returns a binding only when every
 * child exists, otherwise it throws with the name of the first missing id. All references are
 * final and set once.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemDynamicImage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnMore;

  /**
   * The list view is only located here; no adapter or layout manager is set in this code, so the
   * caller must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView recPic;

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
   * Last view checked in bind, so it is reported missing only when all eight earlier lookups
   * succeeded.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found in
   * the same root.
   */
  private ItemDynamicImage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnMore, @NonNull RecyclerView recPic,
      @NonNull RadiusImageView rvSex, @NonNull TextView tvContent, @NonNull RadiusImageView tvHead,
      @NonNull TextView tvName, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.recPic = recPic;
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

  @NonNull
  public static ItemDynamicImage2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching; the returned root has no
    // container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicImage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is handled separately below so that
    // the root itself always goes to bind.
    View root = inflater.inflate(R.layout.item_dynamic_image_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicImage2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Views are checked in the order btn_more, rec_pic, rv_sex, tv_content, tv_head, tv_name,
    // tv_num_1, tv_num_2, tv_time. For example, a layout lacking only rec_pic stops at the second
    // lookup, and id then holds R.id.rec_pic.
    missingId: {
      id = R.id.btn_more;
      RadiusImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.rec_pic;
      // The result is assigned as a RecyclerView, so the view under rec_pic has to be one.
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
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

      return new ItemDynamicImage2Binding((ConstraintLayout) rootView, btnMore, recPic, rvSex,
          tvContent, tvHead, tvName, tvNum1, tvNum2, tvTime);
    }
    // Converts the failing integer id into its resource name, so the message identifies the view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
