/*
 * Binds the dialog_update_personal_hint layout, whose root is a FrameLayout, to five typed
 * children: a FrameLayout, two LinearLayouts and two TextViews. inflate creates the tree and
 * passes its root to bind, which finds each child once and builds the binding only if all five
 * exist. Unlike the LinearLayout-rooted bindings beside it, getRoot and the cast in bind use
 * FrameLayout.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class DialogUpdatePersonalHintBinding implements ViewBinding {
  /**
   * Separate from bottomMenuContainer: this is the layout's root, while bottomMenuContainer is a
   * FrameLayout found inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final LinearLayout llUpdateHint;

  @NonNull
  public final LinearLayout llUpdateNow;

  @NonNull
  public final TextView tvAvailableTimes;

  @NonNull
  public final TextView tvUpdateTitle;

  /**
   * Private; bind supplies every view after checking each for null.
   */
  private DialogUpdatePersonalHintBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomMenuContainer, @NonNull LinearLayout llUpdateHint,
      @NonNull LinearLayout llUpdateNow, @NonNull TextView tvAvailableTimes,
      @NonNull TextView tvUpdateTitle) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.llUpdateHint = llUpdateHint;
    this.llUpdateNow = llUpdateNow;
    this.tvAvailableTimes = tvAvailableTimes;
    this.tvUpdateTitle = tvUpdateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePersonalHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePersonalHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; attaching happens through
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_update_personal_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePersonalHintBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // findChildViewById searches the root's descendants and skips the root itself, so
    // bottom_menu_container must be a child inside the root; an ID on the root view would count as
    // missing.
    missingId: {
      // Order fixes which ID is reported: if both ll_update_now and tv_update_title are absent,
      // only ll_update_now appears in the message, because the block exits at the first null.
      id = R.id.bottom_menu_container;
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.ll_update_hint;
      LinearLayout llUpdateHint = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateHint == null) {
        break missingId;
      }

      id = R.id.ll_update_now;
      LinearLayout llUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateNow == null) {
        break missingId;
      }

      id = R.id.tv_available_times;
      TextView tvAvailableTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTimes == null) {
        break missingId;
      }

      id = R.id.tv_update_title;
      TextView tvUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a LinearLayout root, for example, would throw
      // ClassCastException here even with every child present.
      return new DialogUpdatePersonalHintBinding((FrameLayout) rootView, bottomMenuContainer,
          llUpdateHint, llUpdateNow, tvAvailableTimes, tvUpdateTitle);
    }
    // The message carries the full resource name, such as "...:id/tv_available_times".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
