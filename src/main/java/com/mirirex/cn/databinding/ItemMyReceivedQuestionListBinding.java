/*
 * Maps the item_my_received_question_list layout onto sixteen typed, final view fields plus its
 * root, so callers reach each child without their own findViewById calls. Every instance comes
 * from bind, either called directly on an existing view or through the inflate overloads. bind
 * checks each id in declaration order before anything is stored. A returned instance therefore has
 * every field non-null. If any id is absent from the tree, no instance is made and a
 * NullPointerException names the first absent id.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemMyReceivedQuestionListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind is what makes it a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * content and linIcon must be ShapeLinearLayout in the XML. The lookup infers its target type,
   * so a view of another class under this id fails with ClassCastException at the assignment in
   * bind, not with the missing-view error.
   */
  @NonNull
  public final ShapeLinearLayout content;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final ShapeLinearLayout linIcon;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIphone;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  /**
   * Private, so every instance comes from bind, which has already rejected any null argument.
   */
  private ItemMyReceivedQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnShare,
      @NonNull ShapeLinearLayout content, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull ImageView ivIcon, @NonNull LinearLayout linContent, @NonNull ShapeLinearLayout linIcon,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvIcon, @NonNull TextView tvIp,
      @NonNull TextView tvIphone, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.content = content;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivIcon = ivIcon;
    this.linContent = linContent;
    this.linIcon = linIcon;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvIcon = tvIcon;
    this.tvIp = tvIp;
    this.tvIphone = tvIphone;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReceivedQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params from the XML and stays detached; use the
    // three-argument form to place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReceivedQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params can be generated. Attaching is done separately,
    // so inflate always returns the item root rather than parent.
    View root = inflater.inflate(R.layout.item_my_received_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReceivedQuestionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // Each step overwrites id first, so on a break id names exactly the view that was not found.
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.content;
      ShapeLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_icon;
      ShapeLinearLayout linIcon = ViewBindings.findChildViewById(rootView, id);
      if (linIcon == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_iphone;
      TextView tvIphone = ViewBindings.findChildViewById(rootView, id);
      if (tvIphone == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded at this point; the root itself is never looked up, only
      // cast.
      return new ItemMyReceivedQuestionListBinding((ConstraintLayout) rootView, btnDelete, btnShare,
          content, iv3, iv4, ivIcon, linContent, linIcon, tv3, tv4, tvIcon, tvIp, tvIphone, tvNum,
          tvTime, viewBottom);
    }
    // For example, if btn_delete through tv_num are found (fourteen views) but tv_time is missing,
    // id is R.id.tv_time and view_bottom is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
