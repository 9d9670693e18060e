/*
 * Binds item_dialog_buy_fuel_bag, a ConstraintLayout root holding two text views. The inflate
 * overloads inflate the layout and then call bind. bind checks the two text views in order and
 * throws naming the first one absent; otherwise it builds an instance with all fields set.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemDialogBuyFuelBagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTwo;

  private ItemDialogBuyFuelBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consAll, @NonNull TextView tvNum, @NonNull TextView tvNumTwo) {
    this.rootView = rootView;
    this.consAll = consAll;
    this.tvNum = tvNum;
    this.tvNumTwo = tvNumTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogBuyFuelBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogBuyFuelBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_buy_fuel_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogBuyFuelBagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing child is ever reported.
      ConstraintLayout consAll = (ConstraintLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Order matters only for the error: if both tv_num and tv_num_two are absent, the message
      // names tv_num, because the block exits at the first failed check.
      id = R.id.tv_num_two;
      TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      return new ItemDialogBuyFuelBagBinding((ConstraintLayout) rootView, consAll, tvNum, tvNumTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
