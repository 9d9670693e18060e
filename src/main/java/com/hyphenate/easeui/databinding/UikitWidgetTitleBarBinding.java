/*
 * Binds the title bar layout: a RelativeLayout root with a MaterialToolbar, title and subtitle
 * text views, icon and status images, and a ConstraintLayout named markLayer. inflate creates the
 * layout and hands the root to bind. bind resolves six children by id in field order and throws a
 * NullPointerException naming the first id it cannot find. The root is exposed both through
 * getRoot() and through the public root field.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitWidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatUIKitImageView ivIcon;

  @NonNull
  public final ChatUIKitImageView ivStatus;

  @NonNull
  public final ConstraintLayout markLayer;

  /**
   * Not looked up by id: it is the bound root view cast to RelativeLayout, the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private UikitWidgetTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatUIKitImageView ivIcon, @NonNull ChatUIKitImageView ivStatus,
      @NonNull ConstraintLayout markLayer, @NonNull RelativeLayout root,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.markLayer = markLayer;
    this.root = root;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this returns the title bar root itself; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.uikit_widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ChatUIKitImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ChatUIKitImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.mark_layer;
      ConstraintLayout markLayer = ViewBindings.findChildViewById(rootView, id);
      if (markLayer == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type raises ClassCastException only
      // after iv_icon, iv_status and mark_layer were found. If any of them is absent, the
      // NullPointerException comes first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UikitWidgetTitleBarBinding((RelativeLayout) rootView, ivIcon, ivStatus, markLayer,
          root, toolbar, tvSubtitle, tvTitle);
    }
    // getResourceName yields the full package:type/entry name of the last id tried. For an absent
    // tv_title, for example, the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
