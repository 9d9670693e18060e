/*
 * Binds the item_group_management_add layout, a LinearLayout root holding one RadiusImageView and
 * two TextViews. inflate builds the layout and hands its root to bind, which resolves rv_header,
 * tv_name and tv_yc in that order and throws for the first one it cannot find. It shares the ids
 * rv_header and tv_name with the layout bound by ItemGroupManagementBinding but differs in its
 * third view, so the two bindings are not interchangeable.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupManagementAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rvHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYc;

  private ItemGroupManagementAddBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView rvHeader, @NonNull TextView tvName, @NonNull TextView tvYc) {
    this.rootView = rootView;
    this.rvHeader = rvHeader;
    this.tvName = tvName;
    this.tvYc = tvYc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagementAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagementAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view the layout root; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_group_management_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.rv_header;
      RadiusImageView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_yc;
      TextView tvYc = ViewBindings.findChildViewById(rootView, id);
      if (tvYc == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind gets a root of another type, even
      // though all three lookups passed.
      return new ItemGroupManagementAddBinding((LinearLayout) rootView, rvHeader, tvName, tvYc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
