/*
 * Binds the pop_custom_emoji_left layout, which must carry the same six ids as pop_custom_emoji
 * under a LinearLayout root: btn_delete, btn_delete_confirm, btn_yd, lin_delete, rv_content and
 * view_1. inflate produces the tree, and bind locates each id below the root in that order. The
 * first miss aborts with a NullPointerException naming that id; otherwise the found views are
 * stored in final fields.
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

public final class PopCustomEmojiLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDeleteConfirm;

  @NonNull
  public final TextView btnYd;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final RadiusImageView rvContent;

  @NonNull
  public final View view1;

  private PopCustomEmojiLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnDeleteConfirm, @NonNull TextView btnYd, @NonNull LinearLayout linDelete,
      @NonNull RadiusImageView rvContent, @NonNull View view1) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDeleteConfirm = btnDeleteConfirm;
    this.btnYd = btnYd;
    this.linDelete = linDelete;
    this.rvContent = rvContent;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCustomEmojiLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomEmojiLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root. With true it would
    // return parent instead, and the cast in bind would target the wrong view. Attaching is left
    // to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_custom_emoji_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomEmojiLeftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared throw.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete_confirm;
      TextView btnDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.btn_yd;
      TextView btnYd = ViewBindings.findChildViewById(rootView, id);
      if (btnYd == null) {
        break missingId;
      }

      id = R.id.lin_delete;
      LinearLayout linDelete = ViewBindings.findChildViewById(rootView, id);
      if (linDelete == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RadiusImageView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // view_1 is looked up last, so its absence is reported only when all five earlier ids were
      // found.
      id = R.id.view_1;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      return new PopCustomEmojiLeftBinding((LinearLayout) rootView, btnDelete, btnDeleteConfirm,
          btnYd, linDelete, rvContent, viewOne);
    }
    // getResourceName turns the int id into a readable name, such as package:id/btn_yd, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
