/*
 * Binds item_gesture_history_report, a ConstraintLayout with nine named child views, two of them
 * ConstraintLayouts of their own. The inflate overloads create the layout and pass the root to
 * bind. bind checks each id in declaration order and returns a binding only when all nine are
 * found. Fields are final and public, so after construction the binding only exposes the views and
 * keeps no other state.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemGestureHistoryReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnIvLeft;

  @NonNull
  public final ImageView btnIvRight;

  /**
   * A nested ConstraintLayout found by R.id.cons_1; the lookup searches the tree below rootView,
   * so it may sit at any depth under the root.
   */
  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  private ItemGestureHistoryReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnIvLeft, @NonNull ImageView btnIvRight,
      @NonNull ConstraintLayout cons1, @NonNull ConstraintLayout consContent,
      @NonNull ImageView ivDetails, @NonNull TextView tvDetails, @NonNull TextView tvOne,
      @NonNull TextView tvTime, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnIvLeft = btnIvLeft;
    this.btnIvRight = btnIvRight;
    this.cons1 = cons1;
    this.consContent = consContent;
    this.ivDetails = ivDetails;
    this.tvDetails = tvDetails;
    this.tvOne = tvOne;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGestureHistoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGestureHistoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout parameters here; the inflater is told not to
    // attach, and the code below attaches when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gesture_history_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGestureHistoryReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.btn_iv_left;
      ImageView btnIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnIvLeft == null) {
        break missingId;
      }

      id = R.id.btn_iv_right;
      ImageView btnIvRight = ViewBindings.findChildViewById(rootView, id);
      if (btnIvRight == null) {
        break missingId;
      }

      // cons_1 and cons_content are looked up as ConstraintLayout; if either id names a view of
      // another type, this assignment throws ClassCastException rather than taking the
      // missing-view path.
      id = R.id.cons_1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup: if every earlier view exists and only tv_two is missing, id still equals
      // R.id.tv_two when the break runs, so the message names that view.
      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a ConstraintLayout; by this point all
      // nine children have been verified non-null.
      return new ItemGestureHistoryReportBinding((ConstraintLayout) rootView, btnIvLeft, btnIvRight,
          cons1, consContent, ivDetails, tvDetails, tvOne, tvTime, tvTwo);
    }
    // Gives a name such as "com.mirirex.cn:id/tv_two", so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
