/*
 * Binds the pop_bottom_copy_and_delete layout, exposing its two LinearLayout children btn_copy and
 * btn_delete under a LinearLayout root. inflate creates the view tree and passes its root to bind.
 * bind looks up btn_copy before btn_delete and either builds the binding or throws, naming the
 * first id not found.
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

public final class PopBottomCopyAndDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout btnDelete;

  private PopBottomCopyAndDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCopy, @NonNull LinearLayout btnDelete) {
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
  public static PopBottomCopyAndDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomCopyAndDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching happens separately below, and then
    // parent is required to be non-null.
    View root = inflater.inflate(R.layout.pop_bottom_copy_and_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomCopyAndDeleteBinding bind(@NonNull View rootView) {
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

      // The root itself is cast, not searched, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new PopBottomCopyAndDeleteBinding((LinearLayout) rootView, btnCopy, btnDelete);
    }
    // Example: a root holding btn_copy but not btn_delete reaches here with id equal to
    // R.id.btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
