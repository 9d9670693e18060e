/*
 * Gives typed access to five views of the activity_hanging_order_list layout through plain
 * ViewBinding, with no dirty flags and no rebinding. inflate inflates the layout and hands its
 * root to bind. bind looks up each child view by id and throws if any one is absent. The
 * constructor is private, so bind is the only way to build an instance.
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
import androidx.viewpager2.widget.ViewPager2;

import com.mirirex.cn.R;

public final class ActivityHangingOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView orderCount;

  @NonNull
  public final TextView tabAnswer;

  @NonNull
  public final TextView tabQuestion;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHangingOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView orderCount, @NonNull TextView tabAnswer,
      @NonNull TextView tabQuestion, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.orderCount = orderCount;
    this.tabAnswer = tabAnswer;
    this.tabQuestion = tabQuestion;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHangingOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHangingOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout
    // parameters, and the root is then attached by hand. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hanging_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHangingOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id holds the first absent view. The
    // lookups run in a fixed order: if both tab_answer and view_pager are absent, the error names
    // tab_answer.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.order_count;
      TextView orderCount = ViewBindings.findChildViewById(rootView, id);
      if (orderCount == null) {
        break missingId;
      }

      id = R.id.tab_answer;
      TextView tabAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tabAnswer == null) {
        break missingId;
      }

      id = R.id.tab_question;
      TextView tabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestion == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityHangingOrderListBinding((LinearLayout) rootView, backIcon, orderCount,
          tabAnswer, tabQuestion, viewPager);
    }
    // getResourceName returns the full package:type/entry name, so the exception message names the
    // exact view id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
