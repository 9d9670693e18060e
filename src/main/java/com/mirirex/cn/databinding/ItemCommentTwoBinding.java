/*
 * Binds the item_comment_two layout to final fields typed for each of its eighteen required
 * children. inflate builds the tree and forwards the root to bind. bind resolves the children one
 * by one in a fixed order, and the private constructor then stores them beside the root cast to
 * ConstraintLayout. The first absent id stops the process with a NullPointerException carrying
 * that id's resource name, so a binding is never built with missing views.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCommentTwoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, which throws
   * ClassCastException for a root of any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLikeStatus;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView btnSq;

  @NonNull
  public final TextView btnZk;

  @NonNull
  public final ImageView iconZz;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linTwo;

  /**
   * Declared as the XUI library's RadiusImageView, so the view with id rv_head must be that type
   * or a subclass, or bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final ImageView rvVipIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by bind, with views it has already confirmed to be non-null, so each field is set
   * once and stays non-null.
   */
  private ItemCommentTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnLikeStatus, @NonNull TextView btnReply, @NonNull TextView btnSq,
      @NonNull TextView btnZk, @NonNull ImageView iconZz, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linTitle,
      @NonNull LinearLayout linTwo, @NonNull RadiusImageView rvHead, @NonNull ImageView rvVipIcon,
      @NonNull TextView tvContent, @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo,
      @NonNull TextView tvLikeNum, @NonNull TextView tvName, @NonNull TextView tvTemp,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnLikeStatus = btnLikeStatus;
    this.btnReply = btnReply;
    this.btnSq = btnSq;
    this.btnZk = btnZk;
    this.iconZz = iconZz;
    this.linBottom = linBottom;
    this.linContent = linContent;
    this.linTitle = linTitle;
    this.linTwo = linTwo;
    this.rvHead = rvHead;
    this.rvVipIcon = rvVipIcon;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with attach false leaves the root's layout_ attributes unused, since no
   * container is available to build layout params.
   */
  @NonNull
  public static ItemCommentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent helps the inflater build layout params, but the inflater is always told not to attach;
   * the view is added to parent afterwards only when attachToParent is true. A true attachToParent
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemCommentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after any attach, so the fields it returns are the views now held by parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommentTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Because id is written before every lookup, it names the failing child at the break. Example:
    // if rv_head is absent, the nine lookups from btn_like_status to lin_two pass, the tenth
    // breaks with id equal to R.id.rv_head, and nothing after it is checked.
    missingId: {
      id = R.id.btn_like_status;
      ImageView btnLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeStatus == null) {
        break missingId;
      }

      id = R.id.btn_reply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btn_sq;
      TextView btnSq = ViewBindings.findChildViewById(rootView, id);
      if (btnSq == null) {
        break missingId;
      }

      id = R.id.btn_zk;
      TextView btnZk = ViewBindings.findChildViewById(rootView, id);
      if (btnZk == null) {
        break missingId;
      }

      id = R.id.icon_zz;
      ImageView iconZz = ViewBindings.findChildViewById(rootView, id);
      if (iconZz == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.lin_two;
      LinearLayout linTwo = ViewBindings.findChildViewById(rootView, id);
      if (linTwo == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_vip_icon;
      ImageView rvVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvVipIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_three;
      TextView tvContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      TextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast of rootView is the last check
      // before the binding is built.
      return new ItemCommentTwoBinding((ConstraintLayout) rootView, btnLikeStatus, btnReply, btnSq,
          btnZk, iconZz, linBottom, linContent, linTitle, linTwo, rvHead, rvVipIcon, tvContent,
          tvContentThree, tvContentTwo, tvLikeNum, tvName, tvTemp, tvTime);
    }
    // Converts the int id to a name of the form package:id/entry, so the thrown message says which
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
