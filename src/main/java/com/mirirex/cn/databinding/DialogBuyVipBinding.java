/*
 * Gives typed access to twelve views of the dialog_buy_vip layout: two Banner carousels, five
 * LinearLayouts, three RadiusImageView images and two TextViews. Most of them come in matching vip
 * and svip pairs. Static inflate and bind factories create the binding or attach it to an existing
 * view, each resolving the layout id R.layout.dialog_buy_vip. DialogBuyVipBindingImpl is the
 * concrete subclass; it fills these fields from numbered view slots.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.youth.banner.Banner;

public abstract class DialogBuyVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerSvip;

  @NonNull
  public final Banner bannerVip;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linSvip;

  @NonNull
  public final LinearLayout linSvipBannerTips;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final LinearLayout linVipBannerTips;

  @NonNull
  public final RadiusImageView rvSvipHead;

  @NonNull
  public final RadiusImageView rvTips;

  @NonNull
  public final RadiusImageView rvVipHead;

  @NonNull
  public final TextView tvSvipMonth;

  @NonNull
  public final TextView tvVipMonth;

  /**
   * The twelve view arguments arrive in alphabetical field order. DialogBuyVipBindingImpl supplies
   * them from its bindings array, so bannerSvip comes from slot 9 and tvVipMonth from slot 7.
   * Adding or removing a view therefore means changing this constructor and that subclass
   * together.
   */
  protected DialogBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerSvip, Banner bannerVip, LinearLayout linAll, LinearLayout linSvip,
      LinearLayout linSvipBannerTips, LinearLayout linVip, LinearLayout linVipBannerTips,
      RadiusImageView rvSvipHead, RadiusImageView rvTips, RadiusImageView rvVipHead,
      TextView tvSvipMonth, TextView tvVipMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSvip = bannerSvip;
    this.bannerVip = bannerVip;
    this.linAll = linAll;
    this.linSvip = linSvip;
    this.linSvipBannerTips = linSvipBannerTips;
    this.linVip = linVip;
    this.linVipBannerTips = linVipBannerTips;
    this.rvSvipHead = rvSvipHead;
    this.rvTips = rvTips;
    this.rvVipHead = rvVipHead;
    this.tvSvipMonth = tvSvipMonth;
    this.tvVipMonth = tvVipMonth;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id enters here, and any custom component passed in travels with it to
    // ViewDataBinding.
    return ViewDataBinding.<DialogBuyVipBinding>inflateInternal(inflater, R.layout.dialog_buy_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means nothing is added to any container, and the
    // root's XML layout params are not applied.
    return ViewDataBinding.<DialogBuyVipBinding>inflateInternal(inflater, R.layout.dialog_buy_vip, null, false, component);
  }

  public static DialogBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The object returned for the dialog_buy_vip layout id is cast to this type, so the view
    // passed in must be that layout's root.
    return (DialogBuyVipBinding)bind(component, view, R.layout.dialog_buy_vip);
  }
}
