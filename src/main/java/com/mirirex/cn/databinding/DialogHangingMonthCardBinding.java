/*
 * Holds typed references to the views of the dialog_hanging_month_card layout, so callers reach
 * the title, description, price text, expiry date and purchase button without repeated lookups.
 * Both inflate overloads end in bind. Bind is the one place that finds each child by id and builds
 * the instance. getRoot hands back the top ShapeFrameLayout, which the caller places in a dialog
 * or container. Every field is final and set once in the private constructor, so the references
 * never change for the life of the binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeFrameLayout;

public final class DialogHangingMonthCardBinding implements ViewBinding {
  /**
   * Typed as ShapeFrameLayout, so bind requires the layout's top view to be that class; any other
   * root fails the cast in bind with ClassCastException.
   */
  @NonNull
  private final ShapeFrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView priceAndActivation;

  @NonNull
  public final Button purchaseButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpiryDate;

  private DialogHangingMonthCardBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull TextView description, @NonNull TextView priceAndActivation,
      @NonNull Button purchaseButton, @NonNull TextView title, @NonNull TextView tvExpiryDate) {
    this.rootView = rootView;
    this.description = description;
    this.priceAndActivation = priceAndActivation;
    this.purchaseButton = purchaseButton;
    this.title = title;
    this.tvExpiryDate = tvExpiryDate;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHangingMonthCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent supplies layout params, so the caller must add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHangingMonthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, because false is always passed.
    // Attaching happens in the explicit addView below, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_hanging_month_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHangingMonthCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view not found.
    // For example, if purchase_button is absent, description and price_and_activation succeed, the
    // third check breaks, and the exception names purchase_button's resource name.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.price_and_activation;
      TextView priceAndActivation = ViewBindings.findChildViewById(rootView, id);
      if (priceAndActivation == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      Button purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      return new DialogHangingMonthCardBinding((ShapeFrameLayout) rootView, description,
          priceAndActivation, purchaseButton, title, tvExpiryDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
