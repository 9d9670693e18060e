/*
 * Binds the twelve child views of a VIP purchase option layout, covering its prices, title, month
 * and per-day texts, icon and containers, to public final fields on one object. inflate creates
 * the tree from the layout and delegates to bind, and bind can be reused on an existing tree. bind
 * looks up each id in declaration order and throws a NullPointerException naming the first id it
 * cannot find. Only a LinearLayout root is accepted, because bind casts rootView to that type
 * before building the binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class VipPurchaseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuContainer;

  @NonNull
  public final TextView purchaseCoffeeCount;

  @NonNull
  public final TextView purchaseCoffeeTitle;

  @NonNull
  public final AppCompatImageView purchaseIcon;

  @NonNull
  public final TextView purchaseMonth;

  @NonNull
  public final TextView purchasePerday;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final TextView purchasePriceOld;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final LinearLayout titleContainer1;

  @NonNull
  public final LinearLayout titleContainer2;

  /**
   * Typed only as View, so the layout may use any widget under this id and the lookup still
   * succeeds.
   */
  @NonNull
  public final View viewTop;

  private VipPurchaseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuContainer, @NonNull TextView purchaseCoffeeCount,
      @NonNull TextView purchaseCoffeeTitle, @NonNull AppCompatImageView purchaseIcon,
      @NonNull TextView purchaseMonth, @NonNull TextView purchasePerday,
      @NonNull TextView purchasePrice, @NonNull TextView purchasePriceOld,
      @NonNull TextView purchaseTitle, @NonNull LinearLayout titleContainer1,
      @NonNull LinearLayout titleContainer2, @NonNull View viewTop) {
    this.rootView = rootView;
    this.menuContainer = menuContainer;
    this.purchaseCoffeeCount = purchaseCoffeeCount;
    this.purchaseCoffeeTitle = purchaseCoffeeTitle;
    this.purchaseIcon = purchaseIcon;
    this.purchaseMonth = purchaseMonth;
    this.purchasePerday = purchasePerday;
    this.purchasePrice = purchasePrice;
    this.purchasePriceOld = purchasePriceOld;
    this.purchaseTitle = purchaseTitle;
    this.titleContainer1 = titleContainer1;
    this.titleContainer2 = titleContainer2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the value returned is always the item root.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.vip_purchase_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPurchaseItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // All twelve lookups share one id variable. The first null result breaks out of the block
      // with id still set to the failing view's id.
      id = R.id.menu_container;
      LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.purchase_coffee_count;
      TextView purchaseCoffeeCount = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoffeeCount == null) {
        break missingId;
      }

      id = R.id.purchase_coffee_title;
      TextView purchaseCoffeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCoffeeTitle == null) {
        break missingId;
      }

      id = R.id.purchase_icon;
      AppCompatImageView purchaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIcon == null) {
        break missingId;
      }

      id = R.id.purchase_month;
      TextView purchaseMonth = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMonth == null) {
        break missingId;
      }

      id = R.id.purchase_perday;
      TextView purchasePerday = ViewBindings.findChildViewById(rootView, id);
      if (purchasePerday == null) {
        break missingId;
      }

      id = R.id.purchase_price;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.purchase_price_old;
      TextView purchasePriceOld = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceOld == null) {
        break missingId;
      }

      id = R.id.purchase_title;
      TextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.title_container1;
      LinearLayout titleContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer1 == null) {
        break missingId;
      }

      id = R.id.title_container2;
      LinearLayout titleContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer2 == null) {
        break missingId;
      }

      id = R.id.view_top;
      // The last lookup. Reaching the return below means all twelve views were found.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; passing a child or a different layout's
      // root fails this cast with ClassCastException.
      return new VipPurchaseItemBinding((LinearLayout) rootView, menuContainer, purchaseCoffeeCount,
          purchaseCoffeeTitle, purchaseIcon, purchaseMonth, purchasePerday, purchasePrice,
          purchasePriceOld, purchaseTitle, titleContainer1, titleContainer2, viewTop);
    }
    // Example: if purchase_price_old alone is missing, the eight lookups before it succeed, id
    // stays R.id.purchase_price_old, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
