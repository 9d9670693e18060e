/*
 * Binds the dialog_share_box_qrcode layout to typed fields so callers reach its views without
 * repeated lookups. The inflate overloads expand the layout and pass the root to bind. bind
 * fetches each required descendant by id in a fixed order, casts the root to RelativeLayout and
 * hands everything to the private constructor. The result is either a binding whose fields are all
 * final and set, or a NullPointerException naming the first absent id. Most views appear twice,
 * once under a plain name and once under a name ending in Share.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayoutV2;
import com.mirirex.cn.view.LiquidGlassLayoutV3;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogShareBoxQrcodeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. layoutParent points at the same object, since bind
   * passes the one cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RadiusImageView ivAvatarShare;

  @NonNull
  public final RadiusImageView ivBg;

  @NonNull
  public final ImageView ivBgShare;

  @NonNull
  public final ImageView ivBlurMask;

  @NonNull
  public final ImageView ivMirirex;

  @NonNull
  public final ImageView ivMirirexShare;

  @NonNull
  public final RadiusImageView ivQrcode;

  @NonNull
  public final RadiusImageView ivQrcodeShare;

  @NonNull
  public final LinearLayout layoutBottomShareOperation;

  @NonNull
  public final ShapeRelativeLayout layoutBoxBottom;

  @NonNull
  public final ShapeRelativeLayout layoutBoxBottomShare;

  @NonNull
  public final LiquidGlassLayoutV3 layoutBoxBottomShareGlass;

  @NonNull
  public final LinearLayout layoutContentBoxCode;

  @NonNull
  public final LinearLayout layoutContentBoxCodeShare;

  @NonNull
  public final ConstraintLayout layoutContentBoxCodeWithBg;

  @NonNull
  public final ConstraintLayout layoutContentBoxCodeWithBgShare;

  @NonNull
  public final LiquidGlassLayoutV2 layoutContentGlass1;

  @NonNull
  public final LiquidGlassLayoutV2 layoutContentGlass2;

  /**
   * Not looked up by id: bind assigns the cast root here, so layoutParent and getRoot() are the
   * same view in every instance.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView tvAtUserName;

  @NonNull
  public final TextView tvAtUserNameShare;

  @NonNull
  public final ShapeTextView tvBoxBottom;

  @NonNull
  public final ShapeTextView tvBoxBottomShare;

  @NonNull
  public final LiquidGlassLayoutV3 tvBoxBottomShareGlass;

  @NonNull
  public final TextView tvMirirex;

  @NonNull
  public final TextView tvMirirexShare;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final ShapeTextView tvCustomerBgSetting;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserShareDesc;

  @NonNull
  public final TextView tvUserShareDescShare;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWeibo;

  /**
   * Private, so bind is the only way in. It only stores its arguments and runs no checks, relying
   * on bind having rejected every null first.
   */
  private DialogShareBoxQrcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull RadiusImageView ivAvatarShare,
      @NonNull RadiusImageView ivBg, @NonNull ImageView ivBgShare, @NonNull ImageView ivBlurMask,
      @NonNull ImageView ivMirirex, @NonNull ImageView ivMirirexShare,
      @NonNull RadiusImageView ivQrcode, @NonNull RadiusImageView ivQrcodeShare,
      @NonNull LinearLayout layoutBottomShareOperation, @NonNull ShapeRelativeLayout layoutBoxBottom,
      @NonNull ShapeRelativeLayout layoutBoxBottomShare,
      @NonNull LiquidGlassLayoutV3 layoutBoxBottomShareGlass,
      @NonNull LinearLayout layoutContentBoxCode, @NonNull LinearLayout layoutContentBoxCodeShare,
      @NonNull ConstraintLayout layoutContentBoxCodeWithBg,
      @NonNull ConstraintLayout layoutContentBoxCodeWithBgShare,
      @NonNull LiquidGlassLayoutV2 layoutContentGlass1,
      @NonNull LiquidGlassLayoutV2 layoutContentGlass2, @NonNull RelativeLayout layoutParent,
      @NonNull TextView tvAtUserName, @NonNull TextView tvAtUserNameShare,
      @NonNull ShapeTextView tvBoxBottom, @NonNull ShapeTextView tvBoxBottomShare,
      @NonNull LiquidGlassLayoutV3 tvBoxBottomShareGlass, @NonNull TextView tvMirirex,
      @NonNull TextView tvMirirexShare, @NonNull TextView tvCircle,
      @NonNull ShapeTextView tvCustomerBgSetting, @NonNull TextView tvQzone,
      @NonNull TextView tvSave, @NonNull TextView tvUserShareDesc,
      @NonNull TextView tvUserShareDescShare, @NonNull TextView tvWechat,
      @NonNull TextView tvWeibo) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarShare = ivAvatarShare;
    this.ivBg = ivBg;
    this.ivBgShare = ivBgShare;
    this.ivBlurMask = ivBlurMask;
    this.ivMirirex = ivMirirex;
    this.ivMirirexShare = ivMirirexShare;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeShare = ivQrcodeShare;
    this.layoutBottomShareOperation = layoutBottomShareOperation;
    this.layoutBoxBottom = layoutBoxBottom;
    this.layoutBoxBottomShare = layoutBoxBottomShare;
    this.layoutBoxBottomShareGlass = layoutBoxBottomShareGlass;
    this.layoutContentBoxCode = layoutContentBoxCode;
    this.layoutContentBoxCodeShare = layoutContentBoxCodeShare;
    this.layoutContentBoxCodeWithBg = layoutContentBoxCodeWithBg;
    this.layoutContentBoxCodeWithBgShare = layoutContentBoxCodeWithBgShare;
    this.layoutContentGlass1 = layoutContentGlass1;
    this.layoutContentGlass2 = layoutContentGlass2;
    this.layoutParent = layoutParent;
    this.tvAtUserName = tvAtUserName;
    this.tvAtUserNameShare = tvAtUserNameShare;
    this.tvBoxBottom = tvBoxBottom;
    this.tvBoxBottomShare = tvBoxBottomShare;
    this.tvBoxBottomShareGlass = tvBoxBottomShareGlass;
    this.tvMirirex = tvMirirex;
    this.tvMirirexShare = tvMirirexShare;
    this.tvCircle = tvCircle;
    this.tvCustomerBgSetting = tvCustomerBgSetting;
    this.tvQzone = tvQzone;
    this.tvSave = tvSave;
    this.tvUserShareDesc = tvUserShareDesc;
    this.tvUserShareDescShare = tvUserShareDescShare;
    this.tvWechat = tvWechat;
    this.tvWeibo = tvWeibo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Under LayoutInflater rules, the root's layout_
   * attributes then get no LayoutParams until a container adds the view.
   */
  @NonNull
  public static DialogShareBoxQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root receives LayoutParams built from that parent, then
   * attaches by hand if asked.
   */
  @NonNull
  public static DialogShareBoxQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with attach true returns the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dialog_share_box_qrcode, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * The view is expected to be a RelativeLayout holding this layout's children. 34 descendants are
   * looked up by id, and the root itself fills layoutParent.
   */
  @NonNull
  public static DialogShareBoxQrcodeBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // The labeled block replaces 34 nested ifs. Any null lookup breaks out to the code after the
    // block, while full success returns from inside it, so control reaches the throw only on
    // failure.
    missingId: {
      // id is overwritten before each lookup, so after a break it still holds the id that just
      // failed, and that is what the message below reports.
      id = R.id.iv_avatar;
      // findChildViewById is generic, so this assignment casts its result. A view with this id but
      // an incompatible class fails here with ClassCastException rather than with the missing-view
      // error.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_share;
      RadiusImageView ivAvatarShare = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarShare == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_share;
      ImageView ivBgShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShare == null) {
        break missingId;
      }

      id = R.id.iv_blur_mask;
      ImageView ivBlurMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurMask == null) {
        break missingId;
      }

      id = R.id.iv_mirirex;
      ImageView ivMirirex = ViewBindings.findChildViewById(rootView, id);
      if (ivMirirex == null) {
        break missingId;
      }

      id = R.id.iv_mirirex_share;
      ImageView ivMirirexShare = ViewBindings.findChildViewById(rootView, id);
      if (ivMirirexShare == null) {
        break missingId;
      }

      // The order of checks decides the message: if both iv_qrcode and tv_save were absent,
      // iv_qrcode is reached first, so it is the one named.
      id = R.id.iv_qrcode;
      RadiusImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_share;
      RadiusImageView ivQrcodeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom_share_operation;
      LinearLayout layoutBottomShareOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomShareOperation == null) {
        break missingId;
      }

      id = R.id.layout_box_bottom;
      ShapeRelativeLayout layoutBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxBottom == null) {
        break missingId;
      }

      id = R.id.layout_box_bottom_share;
      ShapeRelativeLayout layoutBoxBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxBottomShare == null) {
        break missingId;
      }

      // The declared field type is LiquidGlassLayoutV3, so the layout must place that class or a
      // subclass under this id for the cast to succeed.
      id = R.id.layout_box_bottom_share_glass;
      LiquidGlassLayoutV3 layoutBoxBottomShareGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxBottomShareGlass == null) {
        break missingId;
      }

      id = R.id.layout_content_box_code;
      LinearLayout layoutContentBoxCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBoxCode == null) {
        break missingId;
      }

      id = R.id.layout_content_box_code_share;
      LinearLayout layoutContentBoxCodeShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBoxCodeShare == null) {
        break missingId;
      }

      id = R.id.layout_content_box_code_with_bg;
      ConstraintLayout layoutContentBoxCodeWithBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBoxCodeWithBg == null) {
        break missingId;
      }

      id = R.id.layout_content_box_code_with_bg_share;
      ConstraintLayout layoutContentBoxCodeWithBgShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBoxCodeWithBgShare == null) {
        break missingId;
      }

      id = R.id.layout_content_glass_1;
      LiquidGlassLayoutV2 layoutContentGlass1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentGlass1 == null) {
        break missingId;
      }

      id = R.id.layout_content_glass_2;
      LiquidGlassLayoutV2 layoutContentGlass2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentGlass2 == null) {
        break missingId;
      }

      // The root is cast, not looked up: findChildViewById searches beneath the root, so the
      // root's own id would not match. A root that is not a RelativeLayout throws
      // ClassCastException here, after the earlier lookups have succeeded.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.tv_at_user_name;
      TextView tvAtUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvAtUserName == null) {
        break missingId;
      }

      id = R.id.tv_at_user_name_share;
      TextView tvAtUserNameShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAtUserNameShare == null) {
        break missingId;
      }

      id = R.id.tv_box_bottom;
      ShapeTextView tvBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxBottom == null) {
        break missingId;
      }

      id = R.id.tv_box_bottom_share;
      ShapeTextView tvBoxBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxBottomShare == null) {
        break missingId;
      }

      id = R.id.tv_box_bottom_share_glass;
      LiquidGlassLayoutV3 tvBoxBottomShareGlass = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxBottomShareGlass == null) {
        break missingId;
      }

      id = R.id.tv_mirirex;
      TextView tvMirirex = ViewBindings.findChildViewById(rootView, id);
      if (tvMirirex == null) {
        break missingId;
      }

      id = R.id.tv_mirirex_share;
      TextView tvMirirexShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMirirexShare == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_customer_bg_setting;
      ShapeTextView tvCustomerBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerBgSetting == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = ViewBindings.findChildViewById(rootView, id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_user_share_desc;
      TextView tvUserShareDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserShareDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_share_desc_share;
      TextView tvUserShareDescShare = ViewBindings.findChildViewById(rootView, id);
      if (tvUserShareDescShare == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Last lookup. Past it every local is non-null, so the constructor can be called.
      id = R.id.tv_weibo;
      TextView tvWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeibo == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Neighbours in runs
      // such as the TextViews share a type, so a swap would still compile and bind the wrong view
      // to a field.
      return new DialogShareBoxQrcodeBinding((RelativeLayout) rootView, ivAvatar, ivAvatarShare,
          ivBg, ivBgShare, ivBlurMask, ivMirirex, ivMirirexShare, ivQrcode, ivQrcodeShare,
          layoutBottomShareOperation, layoutBoxBottom, layoutBoxBottomShare,
          layoutBoxBottomShareGlass, layoutContentBoxCode, layoutContentBoxCodeShare,
          layoutContentBoxCodeWithBg, layoutContentBoxCodeWithBgShare, layoutContentGlass1,
          layoutContentGlass2, layoutParent, tvAtUserName, tvAtUserNameShare, tvBoxBottom,
          tvBoxBottomShare, tvBoxBottomShareGlass, tvMirirex, tvMirirexShare, tvCircle,
          tvCustomerBgSetting, tvQzone, tvSave, tvUserShareDesc, tvUserShareDescShare, tvWechat,
          tvWeibo);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // so a missing tv_save gives a message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. Both inflate overloads fail
    // the same way, because each ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
