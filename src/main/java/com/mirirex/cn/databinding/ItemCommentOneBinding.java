/*
 * Binds the item_comment_one layout to final, typed fields for its twenty-one required children,
 * including a nested RecyclerView and a ConstraintLayout looked up as btn_check_more. Control runs
 * one way: an inflate overload builds the tree, bind looks up each child by id in a fixed order,
 * and only when all are found does the private constructor store them with the root. The binding
 * holds no state beyond these references, and nothing in it changes after construction. A layout
 * that lacks any listed id cannot produce a binding: bind throws a NullPointerException that names
 * the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemCommentOneBinding implements ViewBinding {
  /**
   * Private root, cast to ConstraintLayout in bind and returned by getRoot; a root of another type
   * fails the cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout, so the view with id btn_check_more must be one. It is the first id
   * bind checks, so its absence is reported ahead of every other problem.
   */
  @NonNull
  public final ConstraintLayout btnCheckMore;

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
   * The RecyclerView with id rec_comment. The binding only finds it; any adapter or layout manager
   * must be set by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recComment;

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

  /**
   * The TextView with id tv_count, one of the three children this binding needs beyond the set
   * required by the other two bindings in the document.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after every argument has been checked for null, so each field is
   * assigned exactly once and is never null.
   */
  private ItemCommentOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCheckMore, @NonNull ImageView btnLikeStatus,
      @NonNull TextView btnReply, @NonNull TextView btnSq, @NonNull TextView btnZk,
      @NonNull ImageView iconZz, @NonNull LinearLayout linBottom, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout linTwo,
      @NonNull RecyclerView recComment, @NonNull RadiusImageView rvHead,
      @NonNull ImageView rvVipIcon, @NonNull TextView tvContent, @NonNull TextView tvContentThree,
      @NonNull TextView tvContentTwo, @NonNull TextView tvCount, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvTemp, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCheckMore = btnCheckMore;
    this.btnLikeStatus = btnLikeStatus;
    this.btnReply = btnReply;
    this.btnSq = btnSq;
    this.btnZk = btnZk;
    this.iconZz = iconZz;
    this.linBottom = linBottom;
    this.linContent = linContent;
    this.linTitle = linTitle;
    this.linTwo = linTwo;
    this.recComment = recComment;
    this.rvHead = rvHead;
    this.rvVipIcon = rvVipIcon;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvCount = tvCount;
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
   * Uses a null parent and no attachment, so the root's layout_ attributes get no parent to form
   * layout params against.
   */
  @NonNull
  public static ItemCommentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, and parent is used only to build layout params; the
   * view is then added to parent only if attachToParent is true. Passing true with a null parent
   * throws NullPointerException at parent.addView.
   */
  @NonNull
  public static ItemCommentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so the returned fields point at the views already placed in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemCommentOneBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each step writes id before its lookup, so a break leaves id on the failing child. Example:
    // if btn_check_more and tv_time are both absent, the very first lookup breaks with id equal to
    // R.id.btn_check_more, tv_time is never examined, and only btn_check_more appears in the
    // error.
    missingId: {
      id = R.id.btn_check_more;
      ConstraintLayout btnCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMore == null) {
        break missingId;
      }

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

      id = R.id.rec_comment;
      RecyclerView recComment = ViewBindings.findChildViewById(rootView, id);
      if (recComment == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // Runs only once all twenty-one lookups have returned views; casting rootView here throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemCommentOneBinding((ConstraintLayout) rootView, btnCheckMore, btnLikeStatus,
          btnReply, btnSq, btnZk, iconZz, linBottom, linContent, linTitle, linTwo, recComment,
          rvHead, rvVipIcon, tvContent, tvContentThree, tvContentTwo, tvCount, tvLikeNum, tvName,
          tvTemp, tvTime);
    }
    // getResourceName gives the full name, such as package:id/tv_count, so the exception message
    // identifies the absent child rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
