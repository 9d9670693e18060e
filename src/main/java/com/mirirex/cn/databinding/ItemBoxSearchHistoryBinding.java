/*
 * Binds the item_box_search_history layout: a ConstraintLayout root containing a ShapeTextView, an
 * ImageView, a nested ConstraintLayout, a LinearLayout and a TextView. inflate creates the tree
 * and forwards its root to bind. bind finds the five children by id and returns a holder only when
 * all of them exist. Otherwise it throws, naming the first id it could not find.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemBoxSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnClear;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ConstraintLayout consBtn;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView tvContent;

  private ItemBoxSearchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnClear, @NonNull ImageView btnDelete,
      @NonNull ConstraintLayout consBtn, @NonNull LinearLayout linContent,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.consBtn = consBtn;
    this.linContent = linContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the root joins parent's
    // children solely through the addView call below.
    View root = inflater.inflate(R.layout.item_box_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing the message reports the
    // earliest, for example btn_clear ahead of tv_content.
    missingId: {
      id = R.id.btn_clear;
      ShapeTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cons_btn;
      // The search reaches nested descendants at any depth, which is how a ConstraintLayout inside
      // the root is found.
      ConstraintLayout consBtn = ViewBindings.findChildViewById(rootView, id);
      if (consBtn == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemBoxSearchHistoryBinding((ConstraintLayout) rootView, btnClear, btnDelete,
          consBtn, linContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
