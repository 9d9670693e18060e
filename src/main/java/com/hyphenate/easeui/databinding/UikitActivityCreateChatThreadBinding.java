/*
 * Inflates the create-chat-thread activity layout and keeps only its root ConstraintLayout. There
 * are no child views to look up, so bind only checks for null and casts.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class UikitActivityCreateChatThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private UikitActivityCreateChatThreadBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityCreateChatThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityCreateChatThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. Attaching is left to the explicit addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.uikit_activity_create_chat_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityCreateChatThreadBinding bind(@NonNull View rootView) {
    // An explicit NullPointerException with message "rootView" comes before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a ConstraintLayout throws ClassCastException here.
    return new UikitActivityCreateChatThreadBinding((ConstraintLayout) rootView);
  }
}
