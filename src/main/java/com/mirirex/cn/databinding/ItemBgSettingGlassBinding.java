/*
 * Binds the item_bg_setting_glass layout to ten typed child references under a FrameLayout root.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up each child
 * id in a fixed order and builds the holder only when every one is found. The first absent id
 * stops the lookups and is reported by name in a NullPointerException, so ids later in the
 * sequence are not checked in that case.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.hjq.shape.view.ShapeView;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemBgSettingGlassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final RadiusImageView ivAvatar1;

  @NonNull
  public final XUIAlphaLinearLayout layoutExample1;

  /**
   * Typed as the app's LiquidGlassLayout, so the view declared for layout_glass_1 must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LiquidGlassLayout layoutGlass1;

  @NonNull
  public final LinearLayout linGlassContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvDetails1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final ShapeView view1;

  /**
   * Reached only from bind, after all ten lookups returned non-null, which is what makes the
   * NonNull annotations on these fields hold.
   */
  private ItemBgSettingGlassBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull RadiusImageView ivAvatar1, @NonNull XUIAlphaLinearLayout layoutExample1,
      @NonNull LiquidGlassLayout layoutGlass1, @NonNull LinearLayout linGlassContent,
      @NonNull TextView tv1, @NonNull TextView tvContent1, @NonNull TextView tvDetails1,
      @NonNull TextView tvTime1, @NonNull ShapeView view1) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivAvatar1 = ivAvatar1;
    this.layoutExample1 = layoutExample1;
    this.layoutGlass1 = layoutGlass1;
    this.linGlassContent = linGlassContent;
    this.tv1 = tv1;
    this.tvContent1 = tvContent1;
    this.tvDetails1 = tvDetails1;
    this.tvTime1 = tvTime1;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgSettingGlassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgSettingGlassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; addView below is the
    // only place the root gets attached, whatever attachToParent is.
    View root = inflater.inflate(R.layout.item_bg_setting_glass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgSettingGlassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id is reassigned before each one, so its value at a
    // break is the id that was not found. For example, a missing tv_time_1 leaves id equal to
    // R.id.tv_time_1 after eight successful lookups.
    missingId: {
      id = R.id.iv_arrow_1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar_1;
      RadiusImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.layout_example_1;
      XUIAlphaLinearLayout layoutExample1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutExample1 == null) {
        break missingId;
      }

      id = R.id.layout_glass_1;
      LiquidGlassLayout layoutGlass1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlass1 == null) {
        break missingId;
      }

      id = R.id.lin_glass_content;
      LinearLayout linGlassContent = ViewBindings.findChildViewById(rootView, id);
      if (linGlassContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_details_1;
      TextView tvDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails1 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      ShapeView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemBgSettingGlassBinding((FrameLayout) rootView, ivArrow1, ivAvatar1,
          layoutExample1, layoutGlass1, linGlassContent, tv1, tvContent1, tvDetails1, tvTime1,
          view1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
