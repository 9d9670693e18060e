/*
 * Binds the right-side chat text row layout, item_chat_text_right, to eleven typed references: the
 * root plus ten child views. Either inflate overload builds the tree and passes its root to bind,
 * which looks up each child by id in a fixed sequence and only then calls the private constructor.
 * Because the constructor is reached only after every lookup succeeds, each public field of a
 * returned binding is non-null. A layout lacking any of the ten ids makes bind throw instead.
 * Instances hold final references and no other state.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatTextRightBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast there to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnSendFailTextRight;

  @NonNull
  public final ConstraintLayout consRowTextRight;

  @NonNull
  public final LinearLayout consTextRight;

  @NonNull
  public final LinearLayout linSuperLikeRight;

  @NonNull
  public final LinearLayout linTextRight;

  @NonNull
  public final ProgressBar progressSendingTextRight;

  @NonNull
  public final RadiusImageView rvHeadRight;

  @NonNull
  public final TextView tvSuperLike2;

  @NonNull
  public final TextView tvTextRight;

  @NonNull
  public final View viewTextNormal;

  /**
   * Private, so the only path to an instance is bind, which supplies views it has already checked
   * for null.
   */
  private ItemChatTextRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnSendFailTextRight,
      @NonNull ConstraintLayout consRowTextRight, @NonNull LinearLayout consTextRight,
      @NonNull LinearLayout linSuperLikeRight, @NonNull LinearLayout linTextRight,
      @NonNull ProgressBar progressSendingTextRight, @NonNull RadiusImageView rvHeadRight,
      @NonNull TextView tvSuperLike2, @NonNull TextView tvTextRight,
      @NonNull View viewTextNormal) {
    this.rootView = rootView;
    this.btnSendFailTextRight = btnSendFailTextRight;
    this.consRowTextRight = consRowTextRight;
    this.consTextRight = consTextRight;
    this.linSuperLikeRight = linSuperLikeRight;
    this.linTextRight = linTextRight;
    this.progressSendingTextRight = progressSendingTextRight;
    this.rvHeadRight = rvHeadRight;
    this.tvSuperLike2 = tvSuperLike2;
    this.tvTextRight = tvTextRight;
    this.viewTextNormal = viewTextNormal;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the row without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached and inflated
    // without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to inflate so that attaching happens only through addView below; the
    // parent still decides the LayoutParams type. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextRightBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every lookup writes its id before searching, so when a break exits the block, id names the
    // view that failed and the return is skipped.
    missingId: {
      id = R.id.btn_send_fail_text_right;
      // The order of these ten lookups fixes which id the error reports: if
      // btn_send_fail_text_right and tv_text_right were both absent, the message would name
      // btn_send_fail_text_right, the first one checked.
      RadiusImageView btnSendFailTextRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFailTextRight == null) {
        break missingId;
      }

      id = R.id.cons_row_text_right;
      ConstraintLayout consRowTextRight = ViewBindings.findChildViewById(rootView, id);
      if (consRowTextRight == null) {
        break missingId;
      }

      id = R.id.cons_text_right;
      LinearLayout consTextRight = ViewBindings.findChildViewById(rootView, id);
      if (consTextRight == null) {
        break missingId;
      }

      id = R.id.lin_super_like_right;
      LinearLayout linSuperLikeRight = ViewBindings.findChildViewById(rootView, id);
      if (linSuperLikeRight == null) {
        break missingId;
      }

      id = R.id.lin_text_right;
      LinearLayout linTextRight = ViewBindings.findChildViewById(rootView, id);
      if (linTextRight == null) {
        break missingId;
      }

      id = R.id.progress_sending_text_right;
      ProgressBar progressSendingTextRight = ViewBindings.findChildViewById(rootView, id);
      if (progressSendingTextRight == null) {
        break missingId;
      }

      id = R.id.rv_head_right;
      RadiusImageView rvHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadRight == null) {
        break missingId;
      }

      id = R.id.tv_super_like_2;
      TextView tvSuperLike2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLike2 == null) {
        break missingId;
      }

      id = R.id.tv_text_right;
      TextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRight == null) {
        break missingId;
      }

      id = R.id.view_text_normal;
      View viewTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNormal == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; if it is not,
      // ClassCastException is thrown here instead of the missing-view error.
      return new ItemChatTextRightBinding((ConstraintLayout) rootView, btnSendFailTextRight,
          consRowTextRight, consTextRight, linSuperLikeRight, linTextRight,
          progressSendingTextRight, rvHeadRight, tvSuperLike2, tvTextRight, viewTextNormal);
    }
    // Converts the failing numeric id to its resource name so the message is readable, e.g. one
    // ending in id/progress_sending_text_right.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means callers never have to null-check the binding
    // or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
