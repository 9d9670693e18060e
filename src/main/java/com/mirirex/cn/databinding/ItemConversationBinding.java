/*
 * Builds a typed holder for the views of the item_conversation layout, which is rooted in a
 * LinearLayout. Both inflate overloads inflate that layout, attach the root to a parent when
 * asked, and pass the root to bind. bind looks up each child view by id in a fixed order and stops
 * at the first one that is absent. If every lookup succeeds, it passes all the views to the
 * private constructor; otherwise it throws with the missing id's resource name. An instance holds
 * only final references into the one view tree it was built from, and nothing changes after
 * construction.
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
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Every instance comes from bind, so each field below refers to a view in the tree that bind was
 * given, and none of them is null.
 */
public final class ItemConversationBinding implements ViewBinding {
  /**
   * This is the same object as linAll; bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDeleteConfirm;

  @NonNull
  public final ImageView btnSel;

  @NonNull
  public final TextView btnTop;

  @NonNull
  public final ConstraintLayout consBtn;

  @NonNull
  public final ConstraintLayout consRight;

  @NonNull
  public final EasySwipeMenuLayout esTop;

  @NonNull
  public final ImageView ivBlock;

  @NonNull
  public final ImageView ivBlockTwo;

  @NonNull
  public final ImageView ivConversationOfficial;

  @NonNull
  public final RadiusImageView ivConversationOne;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSuperLike;

  /**
   * This is the root view itself, taken from bind's argument rather than found by a lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayout linName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageNumTwo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  /**
   * This constructor is private and is called only at the end of bind, after every lookup has
   * returned a non-null view; the constructor itself only stores the references.
   */
  private ItemConversationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnDeleteConfirm, @NonNull ImageView btnSel, @NonNull TextView btnTop,
      @NonNull ConstraintLayout consBtn, @NonNull ConstraintLayout consRight,
      @NonNull EasySwipeMenuLayout esTop, @NonNull ImageView ivBlock, @NonNull ImageView ivBlockTwo,
      @NonNull ImageView ivConversationOfficial, @NonNull RadiusImageView ivConversationOne,
      @NonNull RadiusImageView ivHead, @NonNull ImageView ivSex, @NonNull ImageView ivSuperLike,
      @NonNull LinearLayout linAll, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linMessage, @NonNull LinearLayout linName, @NonNull TextView tvContent,
      @NonNull TextView tvLocation, @NonNull TextView tvMessageCount,
      @NonNull TextView tvMessageNumTwo, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDeleteConfirm = btnDeleteConfirm;
    this.btnSel = btnSel;
    this.btnTop = btnTop;
    this.consBtn = consBtn;
    this.consRight = consRight;
    this.esTop = esTop;
    this.ivBlock = ivBlock;
    this.ivBlockTwo = ivBlockTwo;
    this.ivConversationOfficial = ivConversationOfficial;
    this.ivConversationOne = ivConversationOne;
    this.ivHead = ivHead;
    this.ivSex = ivSex;
    this.ivSuperLike = ivSuperLike;
    this.linAll = linAll;
    this.linContent = linContent;
    this.linMessage = linMessage;
    this.linName = linName;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageNumTwo = tvMessageNumTwo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the LinearLayout that bind received. After inflate is called with attachToParent
   * false, this is the view the caller has to add to the hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root gets no layout params from a parent and is returned
   * detached.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly; a null parent with true throws there.
   */
  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, so parent only supplies layout params. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the view passed to bind is still the layout's
      // own root, whichever way the flag is set.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout that does not match these ids fails here, not
    // later when a field is used.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding every id below. Lookups run in the order written, and
   * only the first absent id is reported; later ids are never checked once one fails.
   */
  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById is generic, so the assignment casts its result. A view that has this id
      // but a different class throws ClassCastException here rather than taking the missing-view
      // path.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_confirm;
      TextView btnDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sel;
      ImageView btnSel = ViewBindings.findChildViewById(rootView, id);
      if (btnSel == null) {
        break missingId;
      }

      id = R.id.btn_top;
      TextView btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = R.id.cons_btn;
      ConstraintLayout consBtn = ViewBindings.findChildViewById(rootView, id);
      if (consBtn == null) {
        break missingId;
      }

      id = R.id.cons_right;
      ConstraintLayout consRight = ViewBindings.findChildViewById(rootView, id);
      if (consRight == null) {
        break missingId;
      }

      id = R.id.es_top;
      EasySwipeMenuLayout esTop = ViewBindings.findChildViewById(rootView, id);
      if (esTop == null) {
        break missingId;
      }

      id = R.id.iv_block;
      ImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.iv_block_two;
      ImageView ivBlockTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBlockTwo == null) {
        break missingId;
      }

      id = R.id.iv_conversation_official;
      ImageView ivConversationOfficial = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationOfficial == null) {
        break missingId;
      }

      id = R.id.iv_conversation_one;
      RadiusImageView ivConversationOne = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationOne == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RadiusImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_super_like;
      ImageView ivSuperLike = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperLike == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout throws ClassCastException here, but only after the
      // fourteen lookups above have succeeded; a missing id among them is reported first.
      LinearLayout linAll = (LinearLayout) rootView;

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_message;
      LinearLayout linMessage = ViewBindings.findChildViewById(rootView, id);
      if (linMessage == null) {
        break missingId;
      }

      id = R.id.lin_name;
      LinearLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_message_num_two;
      TextView tvMessageNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // The root is cast a second time for rootView, so rootView and linAll end up as the same
      // reference.
      return new ItemConversationBinding((LinearLayout) rootView, btnDelete, btnDeleteConfirm,
          btnSel, btnTop, consBtn, consRight, esTop, ivBlock, ivBlockTwo, ivConversationOfficial,
          ivConversationOne, ivHead, ivSex, ivSuperLike, linAll, linContent, linMessage, linName,
          tvContent, tvLocation, tvMessageCount, tvMessageNumTwo, tvName, tvTime, viewBottom);
    }
    // Turns the numeric id into its resource name, such as "com.mirirex.cn:id/tv_time", so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If every lookup through iv_super_like succeeds but lin_content is absent, id still holds
    // lin_content, and the message ends with ":id/lin_content". The exception type is
    // NullPointerException, not an inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
