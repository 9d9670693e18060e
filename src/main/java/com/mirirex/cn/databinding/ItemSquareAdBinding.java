/*
 * Wraps the item_square_ad layout so callers reach its LinearLayout root, the ad frame and two
 * bottom views through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves the three child ids in a fixed order. It then either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemSquareAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomI;

  private ItemSquareAdBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull View viewBottom, @NonNull View viewBottomI) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.viewBottom = viewBottom;
    this.viewBottomI = viewBottomI;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's own
    // layout_* attributes are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater create layout params that fit that
    // parent, while attachment happens separately; attachToParent true needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_square_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareAdBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run ad_container, then view_bottom, then view_bottom_i; if only view_bottom is
    // absent, the block is left there and the message ends with id/view_bottom.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_i;
      View viewBottomI = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomI == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails with ClassCastException, not with the missing-view message.
      return new ItemSquareAdBinding((LinearLayout) rootView, adContainer, viewBottom, viewBottomI);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
