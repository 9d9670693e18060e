/*
 * Binds the item_talent_test_details layout, whose root is a ShapeLinearLayout from the hjq shape
 * library, to typed fields for a ShapeView and three text views. inflate builds the tree and sends
 * the root to bind. bind resolves sv_tips, tv_content_1, tv_content_2 and tv_title in that order.
 * It returns a binding only if all four exist, and otherwise throws with the first absent id's
 * resource name.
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
import com.hjq.shape.view.ShapeView;

/**
 * Every field is set once in the private constructor and never reassigned; getRoot returns the
 * ShapeLinearLayout type instead of a plain View.
 */
public final class ItemTalentTestDetailsBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeView svTips;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvTitle;

  private ItemTalentTestDetailsBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeView svTips, @NonNull TextView tvContent1, @NonNull TextView tvContent2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.svTips = svTips;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalentTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the caller must add getRoot() to a container before it
    // is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalentTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_talent_test_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalentTestDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // If sv_tips and tv_content_1 are found but tv_content_2 is not, the block is left at the
    // third check and the message ends with id/tv_content_2.
    missingId: {
      id = R.id.sv_tips;
      ShapeView svTips = ViewBindings.findChildViewById(rootView, id);
      if (svTips == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      // tv_content_1 and tv_content_2 are distinct ids; each has its own check, so one can be
      // reported missing while the other exists.
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ShapeLinearLayout; a different root type throws
      // ClassCastException here after all children were found.
      return new ItemTalentTestDetailsBinding((ShapeLinearLayout) rootView, svTips, tvContent1,
          tvContent2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
