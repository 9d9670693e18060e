/*
 * Binds item_glass_demo, a ConstraintLayout holding a LiquidGlassLayout and an image, to typed
 * fields; inflate builds the layout and calls bind, which finds R.id.card_glass and then
 * R.id.iv_1, and only then creates the binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;

public final class ItemGlassDemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiquidGlassLayout cardGlass;

  @NonNull
  public final ImageView iv1;

  private ItemGlassDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiquidGlassLayout cardGlass, @NonNull ImageView iv1) {
    this.rootView = rootView;
    this.cardGlass = cardGlass;
    this.iv1 = iv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlassDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlassDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; a true attachToParent adds root to parent on the next
    // line, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_glass_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlassDemoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.card_glass;
      // If the view with id card_glass is not a LiquidGlassLayout, this assignment throws
      // ClassCastException instead of reporting a missing view.
      LiquidGlassLayout cardGlass = ViewBindings.findChildViewById(rootView, id);
      if (cardGlass == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      return new ItemGlassDemoBinding((ConstraintLayout) rootView, cardGlass, iv1);
    }
    // Reached only on a break, with id set to card_glass or iv_1, whichever was missing first; if
    // card_glass is missing, iv_1 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
