/*
 * Holds direct references to the views with ids in the activity_mbti_normal_test layout, whose
 * root is a LinearLayout. A caller gets an instance from inflate, which builds the view tree from
 * the layout resource and passes it to bind, or from bind alone on a tree inflated elsewhere. bind
 * looks up each required child by id and stops at the first one that is absent, so a constructed
 * binding never holds a null view. All fields are final and set once in the private constructor,
 * so the references stay fixed for the life of the binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ActivityMbtiNormalTestBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  /**
   * The two answer rows are stored as LinearLayout containers, and the TextView inside each is
   * found by its own id, so bind needs both the row and its text.
   */
  @NonNull
  public final LinearLayout mbtiAnswer1;

  @NonNull
  public final TextView mbtiAnswer1Text;

  @NonNull
  public final LinearLayout mbtiAnswer2;

  @NonNull
  public final TextView mbtiAnswer2Text;

  @NonNull
  public final LinearLayout mbtiPreQuestion;

  /**
   * Three ProgressBar fields and three TextView progress fields are looked up independently, and
   * bind fails if any one of the six is absent.
   */
  @NonNull
  public final ProgressBar mbtiProgress1;

  @NonNull
  public final ProgressBar mbtiProgress2;

  @NonNull
  public final ProgressBar mbtiProgress3;

  @NonNull
  public final TextView mbtiQuestionTitle;

  @NonNull
  public final TextView mbtiTextProgress1;

  @NonNull
  public final TextView mbtiTextProgress2;

  @NonNull
  public final TextView mbtiTextProgress3;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; the
   * parameter order must match the argument order in bind's return statement.
   */
  private ActivityMbtiNormalTestBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull AppCompatImageView ivArrow,
      @NonNull ImageView ivBack, @NonNull LinearLayout mbtiAnswer1,
      @NonNull TextView mbtiAnswer1Text, @NonNull LinearLayout mbtiAnswer2,
      @NonNull TextView mbtiAnswer2Text, @NonNull LinearLayout mbtiPreQuestion,
      @NonNull ProgressBar mbtiProgress1, @NonNull ProgressBar mbtiProgress2,
      @NonNull ProgressBar mbtiProgress3, @NonNull TextView mbtiQuestionTitle,
      @NonNull TextView mbtiTextProgress1, @NonNull TextView mbtiTextProgress2,
      @NonNull TextView mbtiTextProgress3, @NonNull TextView tvPre, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.mbtiAnswer1 = mbtiAnswer1;
    this.mbtiAnswer1Text = mbtiAnswer1Text;
    this.mbtiAnswer2 = mbtiAnswer2;
    this.mbtiAnswer2Text = mbtiAnswer2Text;
    this.mbtiPreQuestion = mbtiPreQuestion;
    this.mbtiProgress1 = mbtiProgress1;
    this.mbtiProgress2 = mbtiProgress2;
    this.mbtiProgress3 = mbtiProgress3;
    this.mbtiQuestionTitle = mbtiQuestionTitle;
    this.mbtiTextProgress1 = mbtiTextProgress1;
    this.mbtiTextProgress2 = mbtiTextProgress2;
    this.mbtiTextProgress3 = mbtiTextProgress3;
    this.tvPre = tvPre;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbtiNormalTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbtiNormalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root; attaching, when asked for, is done in the next step.
    View root = inflater.inflate(R.layout.activity_mbti_normal_test, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind puts freshly inflated trees and trees inflated elsewhere through the
    // same id checks.
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiNormalTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor; reaching the return means all seventeen child views were found.
    missingId: {
      id = R.id.cons_top;
      // The generic return is cast to the declared type at this assignment, so a view that has the
      // right id but an unrelated class throws ClassCastException here instead of taking the
      // missing-view path.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing, only the first one met is
      // reported; if mbti_answer_1 and tv_title are both absent, the message names mbti_answer_1.
      id = R.id.mbti_answer_1;
      LinearLayout mbtiAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiAnswer1 == null) {
        break missingId;
      }

      id = R.id.mbti_answer_1_text;
      TextView mbtiAnswer1Text = ViewBindings.findChildViewById(rootView, id);
      if (mbtiAnswer1Text == null) {
        break missingId;
      }

      id = R.id.mbti_answer_2;
      LinearLayout mbtiAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiAnswer2 == null) {
        break missingId;
      }

      id = R.id.mbti_answer_2_text;
      TextView mbtiAnswer2Text = ViewBindings.findChildViewById(rootView, id);
      if (mbtiAnswer2Text == null) {
        break missingId;
      }

      id = R.id.mbti_pre_question;
      LinearLayout mbtiPreQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mbtiPreQuestion == null) {
        break missingId;
      }

      id = R.id.mbti_progress1;
      ProgressBar mbtiProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiProgress1 == null) {
        break missingId;
      }

      id = R.id.mbti_progress2;
      ProgressBar mbtiProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiProgress2 == null) {
        break missingId;
      }

      id = R.id.mbti_progress3;
      ProgressBar mbtiProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiProgress3 == null) {
        break missingId;
      }

      id = R.id.mbti_question_title;
      TextView mbtiQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbtiQuestionTitle == null) {
        break missingId;
      }

      id = R.id.mbti_text_progress1;
      TextView mbtiTextProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiTextProgress1 == null) {
        break missingId;
      }

      id = R.id.mbti_text_progress2;
      TextView mbtiTextProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiTextProgress2 == null) {
        break missingId;
      }

      id = R.id.mbti_text_progress3;
      TextView mbtiTextProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiTextProgress3 == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityMbtiNormalTestBinding((LinearLayout) rootView, consTop, ivArrow, ivBack,
          mbtiAnswer1, mbtiAnswer1Text, mbtiAnswer2, mbtiAnswer2Text, mbtiPreQuestion,
          mbtiProgress1, mbtiProgress2, mbtiProgress3, mbtiQuestionTitle, mbtiTextProgress1,
          mbtiTextProgress2, mbtiTextProgress3, tvPre, tvTitle);
    }
    // id still holds the lookup that failed: after the iv_back check breaks, it is R.id.iv_back,
    // and getResourceName turns it into the package:type/name form that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
