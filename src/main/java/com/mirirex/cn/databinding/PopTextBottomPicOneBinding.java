/*
 * Binds the pop_text_bottom_pic_one layout, whose LinearLayout root must hold a LinearLayout with
 * id btn_delete; the inflate overloads create the tree and bind resolves that single child or
 * throws.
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

public final class PopTextBottomPicOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDelete;

  private PopTextBottomPicOneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDelete) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTextBottomPicOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTextBottomPicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, not parent. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_text_bottom_pic_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTextBottomPicOneBinding bind(@NonNull View rootView) {
    int id = R.id.btn_delete;
    LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
    if (btnDelete == null) {
      // getResourceName yields a name like package:id/btn_delete for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopTextBottomPicOneBinding((LinearLayout) rootView, btnDelete);
  }
}
