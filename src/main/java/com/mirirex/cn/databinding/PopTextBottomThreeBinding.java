/*
 * Binds the pop_text_bottom_three layout, exposing btn_copy, btn_delete and btn_revoke, each a
 * LinearLayout, under a LinearLayout root. inflate creates the tree and passes its root to bind.
 * bind searches for the three ids in that order and builds the binding only when all are found, so
 * its fields are never null.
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

public final class PopTextBottomThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnRevoke;

  private PopTextBottomThreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCopy,
      @NonNull LinearLayout btnDelete, @NonNull LinearLayout btnRevoke) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnRevoke = btnRevoke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextBottomThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextBottomThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that it returns the layout root that bind casts;
    // addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_text_bottom_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextBottomThreeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing view. For example, with btn_copy present and
    // btn_delete absent, the message names btn_delete and btn_revoke is not searched.
    missingId: {
      id = R.id.btn_copy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      LinearLayout btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new PopTextBottomThreeBinding((LinearLayout) rootView, btnCopy, btnDelete, btnRevoke);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
