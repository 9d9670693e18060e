/*
 * Gives typed access to the dialog_mbtiad layout, whose FrameLayout root contains two required
 * children: the FrameLayout bottomMenuContainer and the LinearLayout llLookAd. The inflate
 * overloads inflate the layout and finish in bind, and bind resolves both children in order before
 * it builds the object.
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

public final class DialogMbtiadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final LinearLayout llLookAd;

  private DialogMbtiadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomMenuContainer, @NonNull LinearLayout llLookAd) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.llLookAd = llLookAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMbtiadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMbtiadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only contributes layout parameters.
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_mbtiad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMbtiadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in field order. The first child that is missing ends the block with id set
    // to its ID, so only that child is reported. For example, if both children are absent, the
    // message names bottom_menu_container and never ll_look_ad.
    missingId: {
      id = R.id.bottom_menu_container;
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.ll_look_ad;
      LinearLayout llLookAd = ViewBindings.findChildViewById(rootView, id);
      if (llLookAd == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws a ClassCastException.
      return new DialogMbtiadBinding((FrameLayout) rootView, bottomMenuContainer, llLookAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
