/*
 * Binds item_group_admin_content, a LinearLayout root with three named children, to typed fields;
 * inflate creates the layout, and bind checks R.id.iv_sel, R.id.rv_header and R.id.tv_name in that
 * order, building the binding only if each is present and throwing otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupAdminContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSel;

  /**
   * Typed as RadiusImageView, so the layout must use that class for R.id.rv_header.
   */
  @NonNull
  public final RadiusImageView rvHeader;

  @NonNull
  public final TextView tvName;

  private ItemGroupAdminContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSel,
      @NonNull RadiusImageView rvHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSel = ivSel;
    this.rvHeader = rvHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAdminContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAdminContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is controlled by attachToParent alone; the
    // single-argument inflate passes a null parent, which leaves the root without a parent.
    View root = inflater.inflate(R.layout.item_group_admin_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAdminContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.iv_sel;
      ImageView ivSel = ViewBindings.findChildViewById(rootView, id);
      if (ivSel == null) {
        break missingId;
      }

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

      // The cast requires the root element to be a LinearLayout; otherwise ClassCastException is
      // thrown after all three lookups succeed.
      return new ItemGroupAdminContentBinding((LinearLayout) rootView, ivSel, rvHeader, tvName);
    }
    // Gives a name such as "com.mirirex.cn:id/rv_header" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
