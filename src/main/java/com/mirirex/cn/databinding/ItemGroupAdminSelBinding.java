/*
 * Binds item_group_admin_sel, whose only named child is a RadiusImageView with id tv_header, to a
 * typed field; inflate creates the layout, and bind looks up that one child, returning the binding
 * or throwing if it is absent.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupAdminSelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView tvHeader;

  private ItemGroupAdminSelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAdminSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAdminSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the view with parent's layout parameters but does not attach it; the
    // explicit addView below does so, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_admin_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAdminSelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.tv_header;
      RadiusImageView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout.
      return new ItemGroupAdminSelBinding((ConstraintLayout) rootView, tvHeader);
    }
    // Reachable only when tv_header was not found, so id is always R.id.tv_header here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
