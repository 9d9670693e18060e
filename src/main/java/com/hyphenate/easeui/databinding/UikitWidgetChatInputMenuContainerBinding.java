/*
 * Wraps the input-menu container layout, whose LinearLayout root holds three FrameLayout slots,
 * and gives typed, non-null references to them. Callers get an instance in one of two ways. They
 * can call inflate, which builds the layout and then delegates to bind. Or they can call bind
 * directly on a view they inflated themselves. bind resolves each child by id and throws a
 * NullPointerException naming the first id it cannot find. The root appears twice, through
 * getRoot() and through chatMenuContainer, and both point to the same object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class UikitWidgetChatInputMenuContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatMenuContainer;

  @NonNull
  public final FrameLayout extendMenuContainer;

  @NonNull
  public final FrameLayout primaryMenuContainer;

  @NonNull
  public final FrameLayout topExtendMenuContainer;

  private UikitWidgetChatInputMenuContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatMenuContainer, @NonNull FrameLayout extendMenuContainer,
      @NonNull FrameLayout primaryMenuContainer, @NonNull FrameLayout topExtendMenuContainer) {
    this.rootView = rootView;
    this.chatMenuContainer = chatMenuContainer;
    this.extendMenuContainer = extendMenuContainer;
    this.primaryMenuContainer = primaryMenuContainer;
    this.topExtendMenuContainer = topExtendMenuContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching, because that form returns the inflated root
    // rather than the parent, and bind needs the root; the parent still supplies layout params.
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.uikit_widget_chat_input_menu_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitWidgetChatInputMenuContainerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a LinearLayout; the same object is
    // later stored as chatMenuContainer as well as the private root.
    LinearLayout rootView2 = (LinearLayout)rootView;

    int id;
    missingId: {
      id = R.id.extend_menu_container;
      FrameLayout extendMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendMenuContainer == null) {
        break missingId;
      }

      id = R.id.primary_menu_container;
      FrameLayout primaryMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (primaryMenuContainer == null) {
        break missingId;
      }

      id = R.id.top_extend_menu_container;
      FrameLayout topExtendMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (topExtendMenuContainer == null) {
        break missingId;
      }

      return new UikitWidgetChatInputMenuContainerBinding((LinearLayout) rootView, rootView2,
          extendMenuContainer, primaryMenuContainer, topExtendMenuContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
