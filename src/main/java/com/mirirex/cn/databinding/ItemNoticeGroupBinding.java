/*
 * Binds the item_notice_group layout. inflate builds the view tree and passes its root to bind,
 * which casts the root, finds nine child views by ID in a fixed order and wraps them in an
 * immutable instance. The root is held twice: once as rootView for getRoot and once as the public
 * consAll, and both refer to the same object. Instances come only from bind, through the private
 * constructor, and only when every lookup returned a view, so no field is ever null. The first ID
 * that cannot be found aborts the remaining lookups and is reported in a NullPointerException.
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

public final class ItemNoticeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from the cast root in bind rather than from a child lookup, so it is the same view that
   * getRoot returns.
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
  public final TextView tvContentContent;

  @NonNull
  public final TextView tvContentPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemNoticeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAll, @NonNull LinearLayout linContent,
      @NonNull RadiusImageView rvHead, @NonNull RadiusImageView rvUnRead,
      @NonNull TextView tvArtName, @NonNull TextView tvContent,
      @NonNull TextView tvContentContent, @NonNull TextView tvContentPic, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.consAll = consAll;
    this.linContent = linContent;
    this.rvHead = rvHead;
    this.rvUnRead = rvUnRead;
    this.tvArtName = tvArtName;
    this.tvContent = tvContent;
    this.tvContentContent = tvContentContent;
    this.tvContentPic = tvContentPic;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout params declared on the XML root go
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type for the root without adding it. The addView below does the adding when the caller asks,
    // so the view is added at most once.
    View root = inflater.inflate(R.layout.item_notice_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeGroupBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child exists.
    ConstraintLayout consAll = (ConstraintLayout) rootView;

    int id;
    // id is reassigned right before each lookup, so a break leaves it naming the view that failed.
    // For example, if tv_content_pic is absent, the six earlier lookups pass, id is
    // R.id.tv_content_pic, and tv_name and tv_time are never looked up.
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

      id = R.id.tv_content_content;
      TextView tvContentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContentContent == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null. This second cast repeats the one at
      // the top, which has already succeeded by this point.
      return new ItemNoticeGroupBinding((ConstraintLayout) rootView, consAll, linContent, rvHead,
          rvUnRead, tvArtName, tvContent, tvContentContent, tvContentPic, tvName, tvTime);
    }
    // getResourceName gives the package:type/name form, for example "com.mirirex.cn:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
