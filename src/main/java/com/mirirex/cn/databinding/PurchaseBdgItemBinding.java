/*
 * Wraps the purchase_bdg_item layout, a LinearLayout root holding TextViews bdg_count_item and
 * price_item and a LinearLayout container, in typed fields. bind resolves bdg_count_item,
 * container and price_item in that order and throws at the first one missing, so no holder is
 * built with a null view. Both inflate overloads feed their fresh tree through it.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class PurchaseBdgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bdgCountItem;

  /**
   * container is looked up among rootView's descendants and is held apart from rootView, which is
   * what getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView priceItem;

  private PurchaseBdgItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bdgCountItem, @NonNull LinearLayout container,
      @NonNull TextView priceItem) {
    this.rootView = rootView;
    this.bdgCountItem = bdgCountItem;
    this.container = container;
    this.priceItem = priceItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseBdgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseBdgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and the parent only shapes layout params, so attaching with a
    // null parent would fail at addView.
    View root = inflater.inflate(R.layout.purchase_bdg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseBdgItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.bdg_count_item;
      TextView bdgCountItem = ViewBindings.findChildViewById(rootView, id);
      if (bdgCountItem == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when the first two lookups succeeded; a tree lacking both container and
      // price_item reports container.
      id = R.id.price_item;
      TextView priceItem = ViewBindings.findChildViewById(rootView, id);
      if (priceItem == null) {
        break missingId;
      }

      return new PurchaseBdgItemBinding((LinearLayout) rootView, bdgCountItem, container,
          priceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
