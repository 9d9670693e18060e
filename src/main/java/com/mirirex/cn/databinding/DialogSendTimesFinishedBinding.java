/*
 * View binding, not data binding, for the dialog_send_times_finished layout: it holds the root
 * LinearLayout and three ButtonViews from the XUI library. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. It builds the binding only when all
 * three are found; otherwise it reports the first missing id by resource name.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * Final with a private constructor, so bind is the only way to create an instance.
 */
public final class DialogSendTimesFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView btnBuySignals;

  @NonNull
  public final ButtonView openSvip;

  @NonNull
  public final ButtonView openVip;

  private DialogSendTimesFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonView btnBuySignals, @NonNull ButtonView openSvip, @NonNull ButtonView openVip) {
    this.rootView = rootView;
    this.btnBuySignals = btnBuySignals;
    this.openSvip = openSvip;
    this.openVip = openVip;
  }

  /**
   * Returns the inflated root, which bind has cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendTimesFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendTimesFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, which bind
    // needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_send_times_finished, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendTimesFinishedBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Any failed lookup breaks out past the constructor with id still naming the view being
    // sought; for example, if open_svip is absent, id equals R.id.open_svip when the block exits.
    missingId: {
      id = R.id.btn_buy_signals;
      ButtonView btnBuySignals = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySignals == null) {
        break missingId;
      }

      id = R.id.open_svip;
      ButtonView openSvip = ViewBindings.findChildViewById(rootView, id);
      if (openSvip == null) {
        break missingId;
      }

      id = R.id.open_vip;
      ButtonView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogSendTimesFinishedBinding((LinearLayout) rootView, btnBuySignals, openSvip,
          openVip);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
