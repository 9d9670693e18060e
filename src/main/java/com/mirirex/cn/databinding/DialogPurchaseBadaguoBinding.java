/*
 * Binds the dialog_purchase_badaguo layout to four typed child references plus its LinearLayout
 * top view. The inflate overloads inflate the layout without attaching, attach by hand if
 * requested, and defer to bind, which checks each child id in turn and throws NullPointerException
 * naming the first one absent.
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
import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogPurchaseBadaguoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout bdgGoodsList;

  @NonNull
  public final ShapeTextView buyBdgNow;

  @NonNull
  public final TextView signalNumText;

  @NonNull
  public final TextView tvUserProtocol;

  private DialogPurchaseBadaguoBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout bdgGoodsList, @NonNull ShapeTextView buyBdgNow,
      @NonNull TextView signalNumText, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.bdgGoodsList = bdgGoodsList;
    this.buyBdgNow = buyBdgNow;
    this.signalNumText = signalNumText;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaseBadaguoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseBadaguoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so that combination needs a parent.
    View root = inflater.inflate(R.layout.dialog_purchase_badaguo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaseBadaguoBinding bind(@NonNull View rootView) {
    int id;
    // bdg_goods_list is checked first and tv_user_protocol last; a failure at any step skips the
    // rest and leaves id at the failed step.
    missingId: {
      id = R.id.bdg_goods_list;
      FlexboxLayout bdgGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (bdgGoodsList == null) {
        break missingId;
      }

      id = R.id.buy_bdg_now;
      ShapeTextView buyBdgNow = ViewBindings.findChildViewById(rootView, id);
      if (buyBdgNow == null) {
        break missingId;
      }

      id = R.id.signal_num_text;
      TextView signalNumText = ViewBindings.findChildViewById(rootView, id);
      if (signalNumText == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogPurchaseBadaguoBinding((LinearLayout) rootView, bdgGoodsList, buyBdgNow,
          signalNumText, tvUserProtocol);
    }
    // Example: with bdg_goods_list and buy_bdg_now present but signal_num_text missing, the third
    // check breaks, id is R.id.signal_num_text, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
