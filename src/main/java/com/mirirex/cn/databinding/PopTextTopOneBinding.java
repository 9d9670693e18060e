/*
 * Wraps the pop_text_top_one layout, a LinearLayout root whose single LinearLayout descendant
 * btn_copy is exposed as a field. inflate builds the tree and defers to bind, which finds btn_copy
 * and casts the root before constructing the holder.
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

public final class PopTextTopOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopy;

  private PopTextTopOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCopy) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextTopOneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached with no parent layout params, so getRoot() must be added to a
    // container separately before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextTopOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_text_top_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextTopOneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      id = R.id.btn_copy;
      // findChildViewById searches below rootView, and a null result jumps past the return to the
      // exception, which then names btn_copy.
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      return new PopTextTopOneBinding((LinearLayout) rootView, btnCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
