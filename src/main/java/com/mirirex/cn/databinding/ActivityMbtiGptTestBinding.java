/*
 * Binds the activity_mbti_gpt_test layout: it holds the LinearLayout root, the top
 * ConstraintLayout, a RecyclerView and a back ImageView and a title TextView. Both inflate
 * overloads inflate the layout and then call bind. bind finds the four children by id and returns
 * a binding only when all of them are present; otherwise it throws an exception naming the first
 * id it failed to find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

@SuppressWarnings("ALL")
public final class ActivityMbtiGptTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RecyclerView gptQuesiontContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, after every lookup has succeeded.
   */
  private ActivityMbtiGptTestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull RecyclerView gptQuesiontContainer,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.gptQuesiontContainer = gptQuesiontContainer;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbtiGptTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false when the layout is inflated, and attachToParent then decides
   * whether the root is added with addView. That step needs a non-null parent.
   */
  @NonNull
  public static ActivityMbtiGptTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mbti_gpt_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiGptTestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order: cons_top, gpt_quesiont_container, iv_back, tv_title. Because id
    // is updated before each one, a break leaves id at the first view that was not found, and
    // later views are not looked up.
    missingId: {
      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.gpt_quesiont_container;
      RecyclerView gptQuesiontContainer = ViewBindings.findChildViewById(rootView, id);
      if (gptQuesiontContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ActivityMbtiGptTestBinding((LinearLayout) rootView, consTop, gptQuesiontContainer,
          ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
