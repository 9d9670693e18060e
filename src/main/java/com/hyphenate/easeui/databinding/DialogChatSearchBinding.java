/*
 * Binds dialog_chat_search, whose ConstraintLayout root holds a top section, a back icon, a
 * WebView, a FrameLayout named webviewContainer and a bottom menu container. inflate builds the
 * tree from the layout, and bind resolves the five children in ID order, throwing on the first one
 * absent. Callers then work with the fields, such as webView, directly instead of searching the
 * tree.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class DialogChatSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topSection;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Private; bind calls it only after all five children are found, so no field is ever null.
   */
  private DialogChatSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomMenuContainer, @NonNull ImageView ivBack,
      @NonNull RelativeLayout topSection, @NonNull WebView webView,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.ivBack = ivBack;
    this.topSection = topSection;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller chooses where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the view and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_menu_container;
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.top_section;
      RelativeLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      // This ID is spelled webView, unlike the underscore names around it, and the field keeps the
      // same name.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogChatSearchBinding((ConstraintLayout) rootView, bottomMenuContainer, ivBack,
          topSection, webView, webviewContainer);
    }
    // id holds the ID of the first child not found, which getResourceName turns into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
