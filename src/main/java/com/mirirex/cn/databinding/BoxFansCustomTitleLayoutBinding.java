/*
 * Gives typed access to an ImageView and a TextView, ids iv_red_dot and tab_title, inside a layout
 * with a LinearLayout root. Its members match BoxCustomTitleLayoutBinding one for one, and only
 * the inflated layout resource differs. bind resolves both ids in order and throws, naming the
 * first one it cannot find.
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

import com.mirirex.cn.R;

public final class BoxFansCustomTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tabTitle;

  private BoxFansCustomTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedDot, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxFansCustomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, so the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxFansCustomTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the view bound below; attaching, if
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.box_fans_custom_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxFansCustomTitleLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new BoxFansCustomTitleLayoutBinding((LinearLayout) rootView, ivRedDot, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
