/*
 * Binds the item_follow_and_fans_search layout, rooted in a LinearLayout, to six typed child
 * views. Both inflate overloads end in bind, which searches rootView for each id in a fixed order
 * and stops at the first one it cannot find. Only a binding with every field set is ever returned;
 * otherwise the method throws with the missing view's resource name.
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

public final class ItemFollowAndFansSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  /**
   * Typed as LinearLayout; bind reads R.id.btn_follow_status with that type, so a view of another
   * type under that id fails with ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout btnFollowStatus;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  private ItemFollowAndFansSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAdd, @NonNull LinearLayout btnFollowStatus,
      @NonNull RadiusImageView rvHead, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnFollowStatus = btnFollowStatus;
    this.rvHead = rvHead;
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
  public static ItemFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the view is added by hand below;
    // the one-argument inflate gives a null parent and so leaves the root detached.
    View root = inflater.inflate(R.layout.item_follow_and_fans_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowAndFansSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      // Lookups run btn_add, btn_follow_status, rv_head, tv_follow, tv_name, tv_sign; if btn_add
      // is present but rv_head is missing, id is R.id.rv_head at the break and the last three ids
      // are never searched.
      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_follow_status;
      LinearLayout btnFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowStatus == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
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

      return new ItemFollowAndFansSearchBinding((LinearLayout) rootView, btnAdd, btnFollowStatus,
          rvHead, tvFollow, tvName, tvSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
