/*
 * Binds item_group_2, a ConstraintLayout with four named children, to typed fields: two typed as
 * RadiusImageView, one as ShapeView and one as ImageView. Both inflate overloads pass the new root
 * to bind. bind looks up each child in declaration order and constructs the binding only after all
 * four lookups return non-null views.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroup2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivCreateGroupOne;

  @NonNull
  public final RadiusImageView rvUnread;

  @NonNull
  public final ShapeView svSelBgOne;

  /**
   * Typed as ImageView; bind reads R.id.sv_tips_one with that type, so the layout must declare
   * that id on an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView svTipsOne;

  private ItemGroup2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivCreateGroupOne, @NonNull RadiusImageView rvUnread,
      @NonNull ShapeView svSelBgOne, @NonNull ImageView svTipsOne) {
    this.rootView = rootView;
    this.ivCreateGroupOne = ivCreateGroupOne;
    this.rvUnread = rvUnread;
    this.svSelBgOne = svSelBgOne;
    this.svTipsOne = svTipsOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroup2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but not attached by the inflater; attaching is
    // left to the explicit addView, so the view is added at most once.
    View root = inflater.inflate(R.layout.item_group_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroup2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.iv_create_group_one;
      RadiusImageView ivCreateGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateGroupOne == null) {
        break missingId;
      }

      id = R.id.rv_unread;
      RadiusImageView rvUnread = ViewBindings.findChildViewById(rootView, id);
      if (rvUnread == null) {
        break missingId;
      }

      id = R.id.sv_sel_bg_one;
      ShapeView svSelBgOne = ViewBindings.findChildViewById(rootView, id);
      if (svSelBgOne == null) {
        break missingId;
      }

      id = R.id.sv_tips_one;
      ImageView svTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (svTipsOne == null) {
        break missingId;
      }

      return new ItemGroup2Binding((ConstraintLayout) rootView, ivCreateGroupOne, rvUnread,
          svSelBgOne, svTipsOne);
    }
    // id holds the first of iv_create_group_one, rv_unread, sv_sel_bg_one and sv_tips_one that was
    // not found; for a layout lacking only sv_sel_bg_one, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
