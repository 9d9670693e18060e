/*
 * Wraps the item_notice_comment layout: its root, exposed both as rootView and as consAll, plus
 * nine looked-up children held in typed final fields. The inflate overloads pass the inflated tree
 * to bind. bind casts the root first and then resolves the nine ids in order. It returns a full
 * instance, or it throws with the first missing id's resource name. No field of a returned
 * instance is null, and none can be reassigned.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemNoticeCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final LinearLayout linContent;

  /**
   * rvHead and rvUnRead are RadiusImageView from the imported xui package; a view of a different
   * class under these ids fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final RadiusImageView rvUnRead;

  @NonNull
  public final TextView tvArtName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentPic;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemNoticeCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAll, @NonNull LinearLayout linContent,
      @NonNull RadiusImageView rvHead, @NonNull RadiusImageView rvUnRead,
      @NonNull TextView tvArtName, @NonNull TextView tvContent, @NonNull TextView tvContentPic,
      @NonNull TextView tvDynamicContent, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.consAll = consAll;
    this.linContent = linContent;
    this.rvHead = rvHead;
    this.rvUnRead = rvUnRead;
    this.tvArtName = tvArtName;
    this.tvContent = tvContent;
    this.tvContentPic = tvContentPic;
    this.tvDynamicContent = tvDynamicContent;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed: the root keeps none of its XML layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to build layout params; attach stays false so the returned view is
    // the item root that bind expects.
    View root = inflater.inflate(R.layout.item_notice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view NullPointerException. findChildViewById
      // searches only below the root, so the root can only be taken this way.
      ConstraintLayout consAll = (ConstraintLayout) rootView;

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_un_read;
      RadiusImageView rvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (rvUnRead == null) {
        break missingId;
      }

      id = R.id.tv_art_name;
      TextView tvArtName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_pic;
      TextView tvContentPic = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPic == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_content;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same instance as
      // consAll.
      return new ItemNoticeCommentBinding((ConstraintLayout) rootView, consAll, linContent, rvHead,
          rvUnRead, tvArtName, tvContent, tvContentPic, tvDynamicContent, tvName, tvStatus);
    }
    // For instance, if lin_content, rv_head and rv_un_read are found but tv_art_name is missing,
    // id is R.id.tv_art_name and the five later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
