/*
 * Binds the item_block_list layout: a LinearLayout root holding a TextView btn_block, a
 * RadiusImageView rv_head and a TextView tv_name. inflate builds the tree, and bind resolves the
 * three children in that order, returning the holder or throwing for the first one that is not
 * found.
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

public final class ItemBlockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBlock;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind after all three lookups return non-null, which is what keeps the NonNull
   * annotations on these fields true.
   */
  private ItemBlockListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBlock,
      @NonNull RadiusImageView rvHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnBlock = btnBlock;
    this.rvHead = rvHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent; bind needs that root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.item_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor call and lands on the error path with id still set to the
    // lookup that failed; if both btn_block and tv_name are missing, btn_block is the one
    // reported.
    missingId: {
      id = R.id.btn_block;
      TextView btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBlockListBinding((LinearLayout) rootView, btnBlock, rvHead, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
