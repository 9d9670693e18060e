/*
 * Binds the pop_text_bottom_one layout, a LinearLayout root with one required LinearLayout child,
 * btn_copy; inflate builds the tree and bind checks for btn_copy before wrapping both views.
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

public final class PopTextBottomOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCopy;

  private PopTextBottomOneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnCopy) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextBottomOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextBottomOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. If attachToParent is true, parent must
    // then be non-null for addView.
    View root = inflater.inflate(R.layout.pop_text_bottom_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextBottomOneBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block: a missing btn_copy throws right here, naming
    // R.id.btn_copy.
    int id = R.id.btn_copy;
    LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
    if (btnCopy == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new PopTextBottomOneBinding((LinearLayout) rootView, btnCopy);
  }
}
