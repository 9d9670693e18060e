/*
 * Binds the emoji panel layout R.layout.uikit_widget_chat_emojicon. The LinearLayout root also
 * serves as llFaceContainer. bind looks up an indicator view, a pager view and a scroll tab bar,
 * each typed as a ChatUIKit emoji widget. inflate builds the tree and hands its root to bind,
 * which returns one holder or throws naming the first missing view. The fields do not change after
 * binding.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiScrollTabBar;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconIndicatorView;
import com.hyphenate.easeui.feature.chat.widgets.ChatUIKitEmojiconPagerView;

public final class UikitWidgetChatEmojiconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatUIKitEmojiconIndicatorView indicatorView;

  /**
   * The same object as the root, assigned by cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout llFaceContainer;

  @NonNull
  public final ChatUIKitEmojiconPagerView pagerView;

  @NonNull
  public final ChatUIKitEmojiScrollTabBar tabBar;

  private UikitWidgetChatEmojiconBinding(@NonNull LinearLayout rootView,
      @NonNull ChatUIKitEmojiconIndicatorView indicatorView,
      @NonNull LinearLayout llFaceContainer, @NonNull ChatUIKitEmojiconPagerView pagerView,
      @NonNull ChatUIKitEmojiScrollTabBar tabBar) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.llFaceContainer = llFaceContainer;
    this.pagerView = pagerView;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatEmojiconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatEmojiconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.uikit_widget_chat_emojicon, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatEmojiconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up first. If it is missing, the exception fires before the root is
      // cast, and later views are not checked.
      id = R.id.indicator_view;
      ChatUIKitEmojiconIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after indicator_view has already been found.
      LinearLayout llFaceContainer = (LinearLayout) rootView;

      // After the cast, id moves on to pager_view, then to tab_bar, so a failure in either lookup
      // reports that view's ID.
      id = R.id.pager_view;
      ChatUIKitEmojiconPagerView pagerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerView == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      ChatUIKitEmojiScrollTabBar tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      // rootView and llFaceContainer are the same instance, so getRoot() and llFaceContainer refer
      // to one view.
      return new UikitWidgetChatEmojiconBinding((LinearLayout) rootView, indicatorView,
          llFaceContainer, pagerView, tabBar);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
