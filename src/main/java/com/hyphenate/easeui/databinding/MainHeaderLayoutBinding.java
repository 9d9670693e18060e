/*
 * Binds the main_header_layout tree, holding its FrameLayout root and eight children found by id.
 * Two of them are LinearLayouts, one is a count TextView, one is a RelativeLayout container, and
 * three dots plus an overlay are typed only as plain View. inflate creates the tree without
 * attaching through the inflater, optionally adds it with addView, and passes it to bind. bind
 * searches all eight ids in a fixed order, so a missing view is reported as soon as it is reached,
 * and no binding exists with a null field. The fields are final, so they stay pointing at the
 * views found at bind time.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class MainHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clearUnreadItem;

  @NonNull
  public final TextView curSessionCount;

  /**
   * Typed as View, so only View methods are available without a cast. The same holds for dot2,
   * dot3 and overlay.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final RelativeLayout dotsContainer;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout selectMultipleItem;

  private MainHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout clearUnreadItem, @NonNull TextView curSessionCount, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull RelativeLayout dotsContainer,
      @NonNull View overlay, @NonNull LinearLayout selectMultipleItem) {
    this.rootView = rootView;
    this.clearUnreadItem = clearUnreadItem;
    this.curSessionCount = curSessionCount;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dotsContainer = dotsContainer;
    this.overlay = overlay;
    this.selectMultipleItem = selectMultipleItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the header's root gets no LayoutParams from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the FrameLayout root itself rather than the parent, matching the
    // cast in bind.
    View root = inflater.inflate(R.layout.main_header_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Order is clear_unread_item, cur_session_count, dot1, dot2, dot3, dots_container, overlay,
    // select_multiple_item. For example, if dot2 is missing, the first three lookups pass and id
    // holds R.id.dot2 on the break. Later views are not searched.
    missingId: {
      id = R.id.clear_unread_item;
      LinearLayout clearUnreadItem = ViewBindings.findChildViewById(rootView, id);
      if (clearUnreadItem == null) {
        break missingId;
      }

      id = R.id.cur_session_count;
      TextView curSessionCount = ViewBindings.findChildViewById(rootView, id);
      if (curSessionCount == null) {
        break missingId;
      }

      id = R.id.dot1;
      // Plain View lookups succeed for any view type carrying this id, so no type mismatch can
      // arise here.
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dots_container;
      RelativeLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.select_multiple_item;
      LinearLayout selectMultipleItem = ViewBindings.findChildViewById(rootView, id);
      if (selectMultipleItem == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. The cast requires the layout's root
      // to be a FrameLayout.
      return new MainHeaderLayoutBinding((FrameLayout) rootView, clearUnreadItem, curSessionCount,
          dot1, dot2, dot3, dotsContainer, overlay, selectMultipleItem);
    }
    // Reports the first missing view by its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
