/*
 * Wraps the pop_text_top_two layout, a LinearLayout root with LinearLayout descendants btn_copy
 * and btn_delete, in typed fields. New trees from inflate and existing trees alike pass through
 * bind. bind resolves btn_copy, then btn_delete, and throws on the first absent one instead of
 * returning a partial holder.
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

public final class PopTextTopTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout btnDelete;

  private PopTextTopTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCopy,
      @NonNull LinearLayout btnDelete) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextTopTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextTopTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_text_top_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextTopTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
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

      // Both lookups have succeeded by this point; the root cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new PopTextTopTwoBinding((LinearLayout) rootView, btnCopy, btnDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
