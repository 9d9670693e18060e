/*
 * Binds the item_animal_test layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind, which looks up each required child by id and returns a holder
 * exposing them. The root is exposed both through getRoot and as linContent, because bind reuses
 * the root for that field instead of searching for a separate child.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemAnimalTestBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout linContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null; rootView
   * and linContent receive the same object.
   */
  private ItemAnimalTestBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout linContent, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it build the root's layout params without
    // attaching it, and the inflater then returns the layout's own root. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_animal_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimalTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ShapeLinearLayout linContent = (ShapeLinearLayout) rootView;

    int id;
    // id is overwritten before each lookup, so at a break it holds the id that failed; for
    // example, if tv_title is absent, tv_content is found first and id equals R.id.tv_title when
    // control reaches the throw.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAnimalTestBinding((ShapeLinearLayout) rootView, linContent, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
