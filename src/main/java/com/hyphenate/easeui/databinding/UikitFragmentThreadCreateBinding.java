/*
 * Binds the thread creation layout to typed fields for a header divider, an input menu, a message
 * list and a title bar, under a ConstraintLayout root. Each inflate overload inflates the layout
 * and delegates to bind, which resolves the four children by id in a fixed order. A binding is
 * returned only when all four are found; otherwise a NullPointerException names the first absent
 * one.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitInputMenu;
import com.hyphenate.easeui.widget.ChatUIKitTitleBar;

public final class UikitFragmentThreadCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chatHeaderDivider;

  @NonNull
  public final ChatUIKitInputMenu layoutMenu;

  @NonNull
  public final RecyclerView rvTopicMsg;

  @NonNull
  public final ChatUIKitTitleBar titleBar;

  private UikitFragmentThreadCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chatHeaderDivider, @NonNull ChatUIKitInputMenu layoutMenu,
      @NonNull RecyclerView rvTopicMsg, @NonNull ChatUIKitTitleBar titleBar) {
    this.rootView = rootView;
    this.chatHeaderDivider = chatHeaderDivider;
    this.layoutMenu = layoutMenu;
    this.rvTopicMsg = rvTopicMsg;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentThreadCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentThreadCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.uikit_fragment_thread_create, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentThreadCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out with id still set to that lookup. So if rv_topicMsg is missing
    // after the divider and menu resolve, the error names rv_topicMsg and title_bar is never
    // searched.
    missingId: {
      id = R.id.chat_header_divider;
      View chatHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatHeaderDivider == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      ChatUIKitInputMenu layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.rv_topicMsg;
      RecyclerView rvTopicMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicMsg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ChatUIKitTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new UikitFragmentThreadCreateBinding((ConstraintLayout) rootView, chatHeaderDivider,
          layoutMenu, rvTopicMsg, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
