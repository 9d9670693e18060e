/*
 * Binds the right-side image chat row. Besides the left row's parts, it carries a progress bar and
 * a failure button. The inflate overloads build the views from R.layout.item_chat_image_right and
 * pass the root to bind. bind resolves seven child views by id in field order and stores them,
 * with the root, in final fields. bind can also be called directly on an already inflated view. An
 * instance is created only when every child was found, so no field is null.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatImageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnSendFailPicRight;

  @NonNull
  public final ConstraintLayout consRowImageRight;

  @NonNull
  public final ShapeLinearLayout linLiveRight;

  @NonNull
  public final ProgressBar progressSendingPicRight;

  @NonNull
  public final RadiusImageView rvHeadRight;

  @NonNull
  public final RadiusImageView rvPicRight;

  @NonNull
  public final View viewTextNormal;

  /**
   * Private, so instances come only from bind, after all seven lookups have passed.
   */
  private ItemChatImageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnSendFailPicRight,
      @NonNull ConstraintLayout consRowImageRight, @NonNull ShapeLinearLayout linLiveRight,
      @NonNull ProgressBar progressSendingPicRight, @NonNull RadiusImageView rvHeadRight,
      @NonNull RadiusImageView rvPicRight, @NonNull View viewTextNormal) {
    this.rootView = rootView;
    this.btnSendFailPicRight = btnSendFailPicRight;
    this.consRowImageRight = consRowImageRight;
    this.linLiveRight = linLiveRight;
    this.progressSendingPicRight = progressSendingPicRight;
    this.rvHeadRight = rvHeadRight;
    this.rvPicRight = rvPicRight;
    this.viewTextNormal = viewTextNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attach: the root comes back detached, without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageRightBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up so a missing one can be named in the error.
    int id;
    // A null lookup breaks out with id still set to that view. For example, if the first three ids
    // are found but progress_sending_pic_right is missing, the error names
    // package:id/progress_sending_pic_right, and rv_head_right and the views after it are not
    // looked up.
    missingId: {
      id = R.id.btn_send_fail_pic_right;
      // Only descendants of rootView are searched, so the root's own id would not match.
      RadiusImageView btnSendFailPicRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFailPicRight == null) {
        break missingId;
      }

      id = R.id.cons_row_image_right;
      ConstraintLayout consRowImageRight = ViewBindings.findChildViewById(rootView, id);
      if (consRowImageRight == null) {
        break missingId;
      }

      id = R.id.lin_live_right;
      ShapeLinearLayout linLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (linLiveRight == null) {
        break missingId;
      }

      id = R.id.progress_sending_pic_right;
      ProgressBar progressSendingPicRight = ViewBindings.findChildViewById(rootView, id);
      if (progressSendingPicRight == null) {
        break missingId;
      }

      id = R.id.rv_head_right;
      RadiusImageView rvHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadRight == null) {
        break missingId;
      }

      id = R.id.rv_pic_right;
      RadiusImageView rvPicRight = ViewBindings.findChildViewById(rootView, id);
      if (rvPicRight == null) {
        break missingId;
      }

      id = R.id.view_text_normal;
      View viewTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNormal == null) {
        break missingId;
      }

      // The root cast runs after all seven lookups, so a missing child is reported before a wrong
      // root type.
      return new ItemChatImageRightBinding((ConstraintLayout) rootView, btnSendFailPicRight,
          consRowImageRight, linLiveRight, progressSendingPicRight, rvHeadRight, rvPicRight,
          viewTextNormal);
    }
    // Runs only after a break and turns id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
