/*
 * Binds the pop_custom_emoji_right layout to typed fields under a LinearLayout root. The fields
 * hold its delete and confirm TextViews, the btn_yd TextView, the lin_delete container, the
 * rv_content RadiusImageView and view_1. Both inflate overloads create the tree and funnel into
 * bind, which can also be called directly on a tree inflated elsewhere. bind requires all six ids
 * to resolve and the root to be a LinearLayout; otherwise it throws and no binding is made.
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

public final class PopCustomEmojiRightBinding implements ViewBinding {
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

  private PopCustomEmojiRightBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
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
  public static PopCustomEmojiRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCustomEmojiRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the returned view is always this layout's
    // root. Attaching is done afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_custom_emoji_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCustomEmojiRightBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_delete and btn_delete_confirm are found but btn_yd is not, the break leaves
    // id at R.id.btn_yd and lin_delete, rv_content and view_1 are never searched.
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

      id = R.id.view_1;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // rootView itself is cast, not searched, so it must be a LinearLayout.
      return new PopCustomEmojiRightBinding((LinearLayout) rootView, btnDelete, btnDeleteConfirm,
          btnYd, linDelete, rvContent, viewOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
