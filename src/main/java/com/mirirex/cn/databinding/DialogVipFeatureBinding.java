/*
 * Wraps the inflated dialog_vip_feature layout as a ViewBinding whose public final fields point at
 * 48 views under its ConstraintLayout root. The views include the svip and vip benifit text views,
 * Banner views with DrawableIndicator, FlexboxLayout menu containers, RadiusImageView avatars and
 * buttons, and the loading ConstraintLayout with its ProgressBar. Both inflate overloads end in
 * bind, which looks up every view under the root in a fixed order before the private constructor
 * stores them. bind either returns a binding in which no field is null or throws, naming the first
 * id it could not find. Callers can therefore use the fields without null checks.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.google.android.flexbox.FlexboxLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

public final class DialogVipFeatureBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same view handed to bind and not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is filled by bind from a single R.id lookup and is never null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final RadiusImageView btnSvipChangeStstus;

  @NonNull
  public final RadiusImageView btnVipStatus;

  @NonNull
  public final ConstraintLayout consLoading;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView purchasingSvip;

  @NonNull
  public final TextView purchasingVip;

  @NonNull
  public final TextView svipBenifit1;

  @NonNull
  public final TextView svipBenifit10;

  @NonNull
  public final TextView svipBenifit11;

  @NonNull
  public final TextView svipBenifit12;

  @NonNull
  public final TextView svipBenifit2;

  @NonNull
  public final TextView svipBenifit3;

  @NonNull
  public final TextView svipBenifit4;

  @NonNull
  public final TextView svipBenifit5;

  @NonNull
  public final TextView svipBenifit6;

  @NonNull
  public final TextView svipBenifit7;

  @NonNull
  public final TextView svipBenifit8;

  @NonNull
  public final TextView svipBenifit9;

  @NonNull
  public final LinearLayout svipBenifitIntroduce;

  @NonNull
  public final LinearLayout svipButton;

  @NonNull
  public final LinearLayout svipContainer;

  @NonNull
  public final DrawableIndicator svipIndicator;

  @NonNull
  public final Banner svipIntroduceBanner;

  @NonNull
  public final FlexboxLayout svipMenuContainer;

  @NonNull
  public final TextView svipNotice;

  @NonNull
  public final TextView tvSvip;

  @NonNull
  public final TextView tvVip;

  /**
   * The user avatar, name and vip-time views come in pairs with the suffixes 1 and 2, and each is
   * found by its own id, such as user_avatar_1 and user_avatar_2.
   */
  @NonNull
  public final RadiusImageView userAvatar1;

  @NonNull
  public final RadiusImageView userAvatar2;

  @NonNull
  public final TextView userName1;

  @NonNull
  public final TextView userName2;

  @NonNull
  public final TextView userVipTime1;

  @NonNull
  public final TextView userVipTime2;

  /**
   * The vip group matches the svip group field for field, except that vip has benifit views 1 to 8
   * where svip has 1 to 12.
   */
  @NonNull
  public final TextView vipBenifit1;

  @NonNull
  public final TextView vipBenifit2;

  @NonNull
  public final TextView vipBenifit3;

  @NonNull
  public final TextView vipBenifit4;

  @NonNull
  public final TextView vipBenifit5;

  @NonNull
  public final TextView vipBenifit6;

  @NonNull
  public final TextView vipBenifit7;

  @NonNull
  public final TextView vipBenifit8;

  @NonNull
  public final LinearLayout vipBenifitIntroduce;

  @NonNull
  public final LinearLayout vipButton;

  @NonNull
  public final LinearLayout vipContainer;

  @NonNull
  public final DrawableIndicator vipIndicator;

  @NonNull
  public final Banner vipIntroduceBanner;

  @NonNull
  public final FlexboxLayout vipMenuContainer;

  @NonNull
  public final TextView vipNotice;

  /**
   * Only bind calls this, after all 48 lookups have succeeded, so it just stores the references.
   */
  private DialogVipFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnSvipChangeStstus, @NonNull RadiusImageView btnVipStatus,
      @NonNull ConstraintLayout consLoading, @NonNull ProgressBar progressLoading,
      @NonNull TextView purchasingSvip, @NonNull TextView purchasingVip,
      @NonNull TextView svipBenifit1, @NonNull TextView svipBenifit10,
      @NonNull TextView svipBenifit11, @NonNull TextView svipBenifit12,
      @NonNull TextView svipBenifit2, @NonNull TextView svipBenifit3,
      @NonNull TextView svipBenifit4, @NonNull TextView svipBenifit5,
      @NonNull TextView svipBenifit6, @NonNull TextView svipBenifit7,
      @NonNull TextView svipBenifit8, @NonNull TextView svipBenifit9,
      @NonNull LinearLayout svipBenifitIntroduce, @NonNull LinearLayout svipButton,
      @NonNull LinearLayout svipContainer, @NonNull DrawableIndicator svipIndicator,
      @NonNull Banner svipIntroduceBanner, @NonNull FlexboxLayout svipMenuContainer,
      @NonNull TextView svipNotice, @NonNull TextView tvSvip, @NonNull TextView tvVip,
      @NonNull RadiusImageView userAvatar1, @NonNull RadiusImageView userAvatar2,
      @NonNull TextView userName1, @NonNull TextView userName2, @NonNull TextView userVipTime1,
      @NonNull TextView userVipTime2, @NonNull TextView vipBenifit1, @NonNull TextView vipBenifit2,
      @NonNull TextView vipBenifit3, @NonNull TextView vipBenifit4, @NonNull TextView vipBenifit5,
      @NonNull TextView vipBenifit6, @NonNull TextView vipBenifit7, @NonNull TextView vipBenifit8,
      @NonNull LinearLayout vipBenifitIntroduce, @NonNull LinearLayout vipButton,
      @NonNull LinearLayout vipContainer, @NonNull DrawableIndicator vipIndicator,
      @NonNull Banner vipIntroduceBanner, @NonNull FlexboxLayout vipMenuContainer,
      @NonNull TextView vipNotice) {
    // Many parameters share the TextView type, so two swapped arguments in bind's call would still
    // compile but would bind the wrong view to a field.
    this.rootView = rootView;
    this.btnSvipChangeStstus = btnSvipChangeStstus;
    this.btnVipStatus = btnVipStatus;
    this.consLoading = consLoading;
    this.progressLoading = progressLoading;
    this.purchasingSvip = purchasingSvip;
    this.purchasingVip = purchasingVip;
    this.svipBenifit1 = svipBenifit1;
    this.svipBenifit10 = svipBenifit10;
    this.svipBenifit11 = svipBenifit11;
    this.svipBenifit12 = svipBenifit12;
    this.svipBenifit2 = svipBenifit2;
    this.svipBenifit3 = svipBenifit3;
    this.svipBenifit4 = svipBenifit4;
    this.svipBenifit5 = svipBenifit5;
    this.svipBenifit6 = svipBenifit6;
    this.svipBenifit7 = svipBenifit7;
    this.svipBenifit8 = svipBenifit8;
    this.svipBenifit9 = svipBenifit9;
    this.svipBenifitIntroduce = svipBenifitIntroduce;
    this.svipButton = svipButton;
    this.svipContainer = svipContainer;
    this.svipIndicator = svipIndicator;
    this.svipIntroduceBanner = svipIntroduceBanner;
    this.svipMenuContainer = svipMenuContainer;
    this.svipNotice = svipNotice;
    this.tvSvip = tvSvip;
    this.tvVip = tvVip;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.userName1 = userName1;
    this.userName2 = userName2;
    this.userVipTime1 = userVipTime1;
    this.userVipTime2 = userVipTime2;
    this.vipBenifit1 = vipBenifit1;
    this.vipBenifit2 = vipBenifit2;
    this.vipBenifit3 = vipBenifit3;
    this.vipBenifit4 = vipBenifit4;
    this.vipBenifit5 = vipBenifit5;
    this.vipBenifit6 = vipBenifit6;
    this.vipBenifit7 = vipBenifit7;
    this.vipBenifit8 = vipBenifit8;
    this.vipBenifitIntroduce = vipBenifitIntroduce;
    this.vipButton = vipButton;
    this.vipContainer = vipContainer;
    this.vipIndicator = vipIndicator;
    this.vipIntroduceBanner = vipIntroduceBanner;
    this.vipMenuContainer = vipMenuContainer;
    this.vipNotice = vipNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater generates no LayoutParams for the root, so the root's layout_
   * attributes take no effect until it is added to a parent.
   */
  @NonNull
  public static DialogVipFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, while the non-null parent still supplies LayoutParams. The root is attached
    // afterwards with addView, if requested.
    View root = inflater.inflate(R.layout.dialog_vip_feature, parent, false);
    // Passing attachToParent as true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes to bind whether or not it was attached, so a missing id fails the same way in
    // both cases.
    return bind(root);
  }

  /**
   * This also works on a view inflated elsewhere, provided it is a ConstraintLayout that holds
   * every required id.
   */
  @NonNull
  public static DialogVipFeatureBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id and the block is left
    int id;
    // The lookups run in the alphabetical order of the field names, which puts svip_benifit10, 11
    // and 12 before svip_benifit2. If svip_benifit2 and svip_benifit10 were both absent, the
    // exception would name svip_benifit10.
    missingId: {
      id = R.id.btn_svip_change_ststus;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. A view with that id but of another type instead fails with ClassCastException at
      // this assignment and never reaches the missing-view path.
      RadiusImageView btnSvipChangeStstus = ViewBindings.findChildViewById(rootView, id);
      if (btnSvipChangeStstus == null) {
        break missingId;
      }

      id = R.id.btn_vip_status;
      RadiusImageView btnVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnVipStatus == null) {
        break missingId;
      }

      id = R.id.cons_loading;
      ConstraintLayout consLoading = ViewBindings.findChildViewById(rootView, id);
      if (consLoading == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.purchasing_svip;
      TextView purchasingSvip = ViewBindings.findChildViewById(rootView, id);
      if (purchasingSvip == null) {
        break missingId;
      }

      id = R.id.purchasing_vip;
      TextView purchasingVip = ViewBindings.findChildViewById(rootView, id);
      if (purchasingVip == null) {
        break missingId;
      }

      id = R.id.svip_benifit1;
      TextView svipBenifit1 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit1 == null) {
        break missingId;
      }

      id = R.id.svip_benifit10;
      TextView svipBenifit10 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit10 == null) {
        break missingId;
      }

      id = R.id.svip_benifit11;
      TextView svipBenifit11 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit11 == null) {
        break missingId;
      }

      id = R.id.svip_benifit12;
      TextView svipBenifit12 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit12 == null) {
        break missingId;
      }

      id = R.id.svip_benifit2;
      TextView svipBenifit2 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit2 == null) {
        break missingId;
      }

      id = R.id.svip_benifit3;
      TextView svipBenifit3 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit3 == null) {
        break missingId;
      }

      id = R.id.svip_benifit4;
      TextView svipBenifit4 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit4 == null) {
        break missingId;
      }

      id = R.id.svip_benifit5;
      TextView svipBenifit5 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit5 == null) {
        break missingId;
      }

      id = R.id.svip_benifit6;
      TextView svipBenifit6 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit6 == null) {
        break missingId;
      }

      id = R.id.svip_benifit7;
      TextView svipBenifit7 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit7 == null) {
        break missingId;
      }

      id = R.id.svip_benifit8;
      TextView svipBenifit8 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit8 == null) {
        break missingId;
      }

      id = R.id.svip_benifit9;
      TextView svipBenifit9 = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifit9 == null) {
        break missingId;
      }

      id = R.id.svip_benifit_introduce;
      LinearLayout svipBenifitIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (svipBenifitIntroduce == null) {
        break missingId;
      }

      id = R.id.svip_button;
      LinearLayout svipButton = ViewBindings.findChildViewById(rootView, id);
      if (svipButton == null) {
        break missingId;
      }

      id = R.id.svip_container;
      LinearLayout svipContainer = ViewBindings.findChildViewById(rootView, id);
      if (svipContainer == null) {
        break missingId;
      }

      id = R.id.svip_indicator;
      DrawableIndicator svipIndicator = ViewBindings.findChildViewById(rootView, id);
      if (svipIndicator == null) {
        break missingId;
      }

      id = R.id.svip_introduce_banner;
      Banner svipIntroduceBanner = ViewBindings.findChildViewById(rootView, id);
      if (svipIntroduceBanner == null) {
        break missingId;
      }

      id = R.id.svip_menu_container;
      FlexboxLayout svipMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (svipMenuContainer == null) {
        break missingId;
      }

      id = R.id.svip_notice;
      TextView svipNotice = ViewBindings.findChildViewById(rootView, id);
      if (svipNotice == null) {
        break missingId;
      }

      id = R.id.tv_svip;
      TextView tvSvip = ViewBindings.findChildViewById(rootView, id);
      if (tvSvip == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.user_avatar_1;
      RadiusImageView userAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar_2;
      RadiusImageView userAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      id = R.id.user_name_1;
      TextView userName1 = ViewBindings.findChildViewById(rootView, id);
      if (userName1 == null) {
        break missingId;
      }

      id = R.id.user_name_2;
      TextView userName2 = ViewBindings.findChildViewById(rootView, id);
      if (userName2 == null) {
        break missingId;
      }

      id = R.id.user_vip_time_1;
      TextView userVipTime1 = ViewBindings.findChildViewById(rootView, id);
      if (userVipTime1 == null) {
        break missingId;
      }

      id = R.id.user_vip_time_2;
      TextView userVipTime2 = ViewBindings.findChildViewById(rootView, id);
      if (userVipTime2 == null) {
        break missingId;
      }

      id = R.id.vip_benifit1;
      TextView vipBenifit1 = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifit1 == null) {
        break missingId;
      }

      id = R.id.vip_benifit2;
      TextView vipBenifit2 = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifit2 == null) {
        break missingId;
      }

      id = R.id.vip_benifit3;
      TextView vipBenifit3 = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifit3 == null) {
        break missingId;
      }

      id = R.id.vip_benifit4;
      TextView vipBenifit4 = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifit4 == null) {
        break missingId;
      }

      id = R.id.vip_benifit5;
      TextView vipBenifit5 = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifit5 == null) {
        break missingId;
      }

      id = R.id.vip_benifit6;
      TextView vipBenifit6 = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifit6 == null) {
        break missingId;
      }

      id = R.id.vip_benifit7;
      TextView vipBenifit7 = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifit7 == null) {
        break missingId;
      }

      id = R.id.vip_benifit8;
      TextView vipBenifit8 = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifit8 == null) {
        break missingId;
      }

      id = R.id.vip_benifit_introduce;
      LinearLayout vipBenifitIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (vipBenifitIntroduce == null) {
        break missingId;
      }

      id = R.id.vip_button;
      LinearLayout vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.vip_container;
      LinearLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      id = R.id.vip_indicator;
      DrawableIndicator vipIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vipIndicator == null) {
        break missingId;
      }

      id = R.id.vip_introduce_banner;
      Banner vipIntroduceBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroduceBanner == null) {
        break missingId;
      }

      id = R.id.vip_menu_container;
      FlexboxLayout vipMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipMenuContainer == null) {
        break missingId;
      }

      id = R.id.vip_notice;
      TextView vipNotice = ViewBindings.findChildViewById(rootView, id);
      if (vipNotice == null) {
        break missingId;
      }

      // This is reached only when no break fired, so every argument is non-null. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogVipFeatureBinding((ConstraintLayout) rootView, btnSvipChangeStstus,
          btnVipStatus, consLoading, progressLoading, purchasingSvip, purchasingVip, svipBenifit1,
          svipBenifit10, svipBenifit11, svipBenifit12, svipBenifit2, svipBenifit3, svipBenifit4,
          svipBenifit5, svipBenifit6, svipBenifit7, svipBenifit8, svipBenifit9, svipBenifitIntroduce,
          svipButton, svipContainer, svipIndicator, svipIntroduceBanner, svipMenuContainer,
          svipNotice, tvSvip, tvVip, userAvatar1, userAvatar2, userName1, userName2, userVipTime1,
          userVipTime2, vipBenifit1, vipBenifit2, vipBenifit3, vipBenifit4, vipBenifit5, vipBenifit6,
          vipBenifit7, vipBenifit8, vipBenifitIntroduce, vipButton, vipContainer, vipIndicator,
          vipIntroduceBanner, vipMenuContainer, vipNotice);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends with
    // something like id/vip_notice after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, is what keeps the @NonNull return of bind and of
    // both inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
