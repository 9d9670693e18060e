/*
 * Binds the item_notice_like layout. inflate creates the view tree and calls bind on its root;
 * bind casts the root, resolves eight child views by ID one after another, and stores them in an
 * immutable instance. The root appears both as rootView, the value of getRoot, and as the public
 * consAll, and the two are one object. bind is the only caller of the private constructor and
 * calls it only once every lookup has succeeded, so every field is non-null. When a lookup fails,
 * the remaining ones are skipped and a NullPointerException names the missing ID.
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

public final class ItemNoticeLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the cast root itself, not a looked-up child, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final LinearLayout linContent;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemNoticeLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAll, @NonNull LinearLayout linContent,
      @NonNull RadiusImageView rvHead, @NonNull RadiusImageView rvUnRead,
      @NonNull TextView tvArtName, @NonNull TextView tvContent, @NonNull TextView tvContentPic,
      @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.consAll = consAll;
    this.linContent = linContent;
    this.rvHead = rvHead;
    this.rvUnRead = rvUnRead;
    this.tvArtName = tvArtName;
    this.tvContent = tvContent;
    this.tvContentPic = tvContentPic;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build fitting layout params for the root. Attaching
    // stays with the addView below, so the root is not added twice.
    View root = inflater.inflate(R.layout.item_notice_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeLikeBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong class throws ClassCastException before any child ID
    // is checked.
    ConstraintLayout consAll = (ConstraintLayout) rootView;

    int id;
    // Each step stores the ID before searching, so a break carries the failing ID out of the
    // block. If rv_head is missing, lin_content passes, id is left as R.id.rv_head, and the thrown
    // message ends with rv_head's resource name.
    missingId: {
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

      // Reached only when all eight lookups have found a view, which keeps every field non-null.
      return new ItemNoticeLikeBinding((ConstraintLayout) rootView, consAll, linContent, rvHead,
          rvUnRead, tvArtName, tvContent, tvContentPic, tvName, tvStatus);
    }
    // getResourceName turns the int ID into its readable resource name, so the error names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
