/*
 * Binds the item_personal_follow_fans layout, whose root is a LinearLayout. inflate creates the
 * tree and hands the root to bind, which resolves eight child views by ID in a fixed order before
 * building an immutable instance through the private constructor. Because bind creates an instance
 * only after every lookup has succeeded, each public field is guaranteed non-null. If a view is
 * missing, the remaining lookups are skipped and a NullPointerException names the missing ID; a
 * root that is not a LinearLayout fails only at the final cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemPersonalFollowFansBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final LinearLayout btnFollowStatus;

  @NonNull
  public final LinearLayout btnTips;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final RadiusImageView rvSex;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  private ItemPersonalFollowFansBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull LinearLayout btnFollowStatus, @NonNull LinearLayout btnTips,
      @NonNull RadiusImageView rvHead, @NonNull RadiusImageView rvSex, @NonNull TextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnFollowStatus = btnFollowStatus;
    this.btnTips = btnTips;
    this.rvHead = rvHead;
    this.rvSex = rvSex;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout params declared on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent only shapes the root's
    // layout params, and the addView below performs the attach, so the root is added once.
    View root = inflater.inflate(R.layout.item_personal_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalFollowFansBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so it still holds the failing ID when the block exits. If
    // btn_tips is absent, btn_add and btn_follow_status are found first, id stays R.id.btn_tips,
    // and the last five views are never searched.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_follow_status;
      // The result is cast to LinearLayout on assignment, so a view with this ID of another class
      // throws ClassCastException instead of taking the missing-view path.
      LinearLayout btnFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowStatus == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      LinearLayout btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.rv_sex;
      RadiusImageView rvSex = ViewBindings.findChildViewById(rootView, id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // The root cast happens only here, after all eight lookups, so a wrong root class is
      // detected last.
      return new ItemPersonalFollowFansBinding((LinearLayout) rootView, btnAdd, btnFollowStatus,
          btnTips, rvHead, rvSex, tvFollow, tvName, tvSign);
    }
    // Names the first missing view in lookup order, e.g. "com.mirirex.cn:id/btn_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
