/*
 * Binds the activity_mbti_introduce layout: it holds the LinearLayout root and eight child views,
 * which include text views, a start Button and a nested LinearLayout container. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds the eight views by id in
 * field order and constructs the binding only when all of them exist. When a view is missing, it
 * throws an exception naming the first id that was not found.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

@SuppressWarnings("ALL")
public final class ActivityMbtiIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final TextView historyResults;

  @NonNull
  public final LinearLayout mbtiContainer;

  @NonNull
  public final TextView mbtiIntroduce;

  @NonNull
  public final Button mbtiStartTest;

  @NonNull
  public final TextView mbtiTestTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. The parameters follow the same order as the lookups
   * in bind.
   */
  private ActivityMbtiIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout consTop,
      @NonNull TextView historyResults, @NonNull LinearLayout mbtiContainer,
      @NonNull TextView mbtiIntroduce, @NonNull Button mbtiStartTest,
      @NonNull TextView mbtiTestTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.historyResults = historyResults;
    this.mbtiContainer = mbtiContainer;
    this.mbtiIntroduce = mbtiIntroduce;
    this.mbtiStartTest = mbtiStartTest;
    this.mbtiTestTitle = mbtiTestTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityMbtiIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, and parent is used only to build the root's
   * layout params. When attachToParent is true, the root is added with addView, which needs parent
   * to be non-null.
   */
  @NonNull
  public static ActivityMbtiIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mbti_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiIntroduceBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id holding the view that was not found.
    // For example, if the first five lookups succeed and mbti_start_test is missing, id is
    // R.id.mbti_start_test and the two lookups after it never run.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.history_results;
      TextView historyResults = ViewBindings.findChildViewById(rootView, id);
      if (historyResults == null) {
        break missingId;
      }

      id = R.id.mbti_container;
      // mbti_container is a LinearLayout found under the root, separate from the root LinearLayout
      // itself.
      LinearLayout mbtiContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbtiContainer == null) {
        break missingId;
      }

      id = R.id.mbti_introduce;
      TextView mbtiIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (mbtiIntroduce == null) {
        break missingId;
      }

      id = R.id.mbti_start_test;
      // The lookup result is cast to Button on this assignment, so any other view class under
      // mbti_start_test throws ClassCastException here.
      Button mbtiStartTest = ViewBindings.findChildViewById(rootView, id);
      if (mbtiStartTest == null) {
        break missingId;
      }

      id = R.id.mbti_test_title;
      TextView mbtiTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbtiTestTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout, the type getRoot returns.
      return new ActivityMbtiIntroduceBinding((LinearLayout) rootView, btnBack, consTop,
          historyResults, mbtiContainer, mbtiIntroduce, mbtiStartTest, mbtiTestTitle, tvTitle);
    }
    // The resource name, for example "com.mirirex.cn:id/btn_back", makes the exception identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
