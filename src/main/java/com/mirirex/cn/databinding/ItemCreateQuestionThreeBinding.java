/*
 * Binds the item_create_question_three layout, rooted in a ConstraintLayout, to typed references
 * for its two child views. inflate creates the tree and calls bind, which finds btn_add and then
 * tv_content, building the holder or throwing on the first id that is absent.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemCreateQuestionThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnAdd;

  @NonNull
  public final TextView tvContent;

  private ItemCreateQuestionThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout btnAdd, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateQuestionThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateQuestionThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_create_question_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. If btn_add is missing, tv_content is never looked up.
   */
  @NonNull
  public static ItemCreateQuestionThreeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.btn_add;
      ShapeLinearLayout btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type would be.
      return new ItemCreateQuestionThreeBinding((ConstraintLayout) rootView, btnAdd, tvContent);
    }
    // id still holds whichever of the two lookups returned null. For example, a missing tv_content
    // gives a name ending in ":id/tv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
