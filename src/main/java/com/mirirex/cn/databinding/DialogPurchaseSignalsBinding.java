/*
 * Collects the nine required child views of the dialog_purchase_signals layout, with its
 * LinearLayout top view, into one holder of final references. Callers either use the inflate
 * overloads, which inflate detached, attach to a parent on request and then call bind, or call
 * bind on an already inflated top view. bind resolves each child id in a fixed order and refuses
 * to build the holder if any is missing, throwing NullPointerException with that id's resource
 * name.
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
import com.hjq.shape.view.ShapeButton;

public final class DialogPurchaseSignalsBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeButton buySignalNow;

  @NonNull
  public final TextView itemPrice1;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView itemTitle1;

  @NonNull
  public final TextView itemTitle2;

  @NonNull
  public final LinearLayout purchaseItem1;

  @NonNull
  public final LinearLayout purchaseItem2;

  @NonNull
  public final TextView signalNumText;

  @NonNull
  public final TextView tvDesc;

  /**
   * The only caller is bind, after all nine lookups succeeded.
   */
  private DialogPurchaseSignalsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeButton buySignalNow, @NonNull TextView itemPrice1,
      @NonNull TextView itemPrice2, @NonNull TextView itemTitle1, @NonNull TextView itemTitle2,
      @NonNull LinearLayout purchaseItem1, @NonNull LinearLayout purchaseItem2,
      @NonNull TextView signalNumText, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.buySignalNow = buySignalNow;
    this.itemPrice1 = itemPrice1;
    this.itemPrice2 = itemPrice2;
    this.itemTitle1 = itemTitle1;
    this.itemTitle2 = itemTitle2;
    this.purchaseItem1 = purchaseItem1;
    this.purchaseItem2 = purchaseItem2;
    this.signalNumText = signalNumText;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseSignalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseSignalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's top view, which bind needs;
    // with a parent given it still receives fitting layout parameters.
    View root = inflater.inflate(R.layout.dialog_purchase_signals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseSignalsBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path can read the last id tried.
    int id;
    missingId: {
      id = R.id.buy_signal_now;
      ShapeButton buySignalNow = ViewBindings.findChildViewById(rootView, id);
      if (buySignalNow == null) {
        break missingId;
      }

      id = R.id.item_price_1;
      TextView itemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice1 == null) {
        break missingId;
      }

      id = R.id.item_price_2;
      TextView itemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2 == null) {
        break missingId;
      }

      id = R.id.item_title_1;
      TextView itemTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle1 == null) {
        break missingId;
      }

      id = R.id.item_title_2;
      TextView itemTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle2 == null) {
        break missingId;
      }

      // The two purchase item containers are looked up after the texts; this order only decides
      // which missing id is reported first.
      id = R.id.purchase_item_1;
      LinearLayout purchaseItem1 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseItem1 == null) {
        break missingId;
      }

      id = R.id.purchase_item_2;
      LinearLayout purchaseItem2 = ViewBindings.findChildViewById(rootView, id);
      if (purchaseItem2 == null) {
        break missingId;
      }

      id = R.id.signal_num_text;
      TextView signalNumText = ViewBindings.findChildViewById(rootView, id);
      if (signalNumText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new DialogPurchaseSignalsBinding((LinearLayout) rootView, buySignalNow, itemPrice1,
          itemPrice2, itemTitle1, itemTitle2, purchaseItem1, purchaseItem2, signalNumText, tvDesc);
    }
    // Example: with item_price_1 missing, the check at item_price_1 breaks after buy_signal_now
    // passed, and the exception names item_price_1 rather than any later id that may also be
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
