/*
 * Binds the item_visitor_log_fragment layout, a ConstraintLayout with location, system and time
 * text views, to typed fields. inflate creates the view tree and hands the root to bind. bind
 * finds the three ids in order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemVisitorLogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvTime;

  private ItemVisitorLogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLocation, @NonNull TextView tvSystem, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvSystem = tvSystem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorLogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached and has no parent-based layout params
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorLogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_visitor_log_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorLogFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Order is tv_location, tv_system, tv_time; for a layout missing both tv_system and tv_time,
    // only tv_system is reported.
    missingId: {
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ItemVisitorLogFragmentBinding((ConstraintLayout) rootView, tvLocation, tvSystem,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
