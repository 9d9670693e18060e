/*
 * Gives typed access to the views of the gpt_question_view layout: a LinearLayout root holding an
 * arrow image, a bottom button area with text, a question title, an option container and seven
 * SmoothCheckBox options. inflate creates the layout and hands its root to bind. bind looks up
 * each required child in a fixed order and builds the binding only when all twelve are found. The
 * first child that is missing ends the lookup with a NullPointerException naming that view's
 * resource id.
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
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public final class GptQuestionViewBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout mbtiBottomBtn;

  @NonNull
  public final SmoothCheckBox mbtiGptCheckbox1;

  @NonNull
  public final SmoothCheckBox mbtiGptCheckbox2;

  @NonNull
  public final SmoothCheckBox mbtiGptCheckbox3;

  @NonNull
  public final SmoothCheckBox mbtiGptCheckbox4;

  @NonNull
  public final SmoothCheckBox mbtiGptCheckbox5;

  @NonNull
  public final SmoothCheckBox mbtiGptCheckbox6;

  @NonNull
  public final SmoothCheckBox mbtiGptCheckbox7;

  @NonNull
  public final LinearLayout mbtiOptionContent;

  @NonNull
  public final TextView mbtiQuestionTitle;

  @NonNull
  public final TextView tvBottomText;

  /**
   * Private, so instances come only from bind, which passes non-null views for every field.
   */
  private GptQuestionViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout mbtiBottomBtn, @NonNull SmoothCheckBox mbtiGptCheckbox1,
      @NonNull SmoothCheckBox mbtiGptCheckbox2, @NonNull SmoothCheckBox mbtiGptCheckbox3,
      @NonNull SmoothCheckBox mbtiGptCheckbox4, @NonNull SmoothCheckBox mbtiGptCheckbox5,
      @NonNull SmoothCheckBox mbtiGptCheckbox6, @NonNull SmoothCheckBox mbtiGptCheckbox7,
      @NonNull LinearLayout mbtiOptionContent, @NonNull TextView mbtiQuestionTitle,
      @NonNull TextView tvBottomText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.mbtiBottomBtn = mbtiBottomBtn;
    this.mbtiGptCheckbox1 = mbtiGptCheckbox1;
    this.mbtiGptCheckbox2 = mbtiGptCheckbox2;
    this.mbtiGptCheckbox3 = mbtiGptCheckbox3;
    this.mbtiGptCheckbox4 = mbtiGptCheckbox4;
    this.mbtiGptCheckbox5 = mbtiGptCheckbox5;
    this.mbtiGptCheckbox6 = mbtiGptCheckbox6;
    this.mbtiGptCheckbox7 = mbtiGptCheckbox7;
    this.mbtiOptionContent = mbtiOptionContent;
    this.mbtiQuestionTitle = mbtiQuestionTitle;
    this.tvBottomText = tvBottomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GptQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GptQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only provides
    // layout parameters. The view is then added explicitly, and bind receives the layout's own
    // root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.gpt_question_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GptQuestionViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Example: if mbti_gpt_checkbox3 is absent, the lookups of iv_arrow through mbti_gpt_checkbox2
    // succeed, id is left at R.id.mbti_gpt_checkbox3 when the break runs, and the code after this
    // block reports that id.
    missingId: {
      id = R.id.iv_arrow;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // the id is not found.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mbti_bottom_btn;
      LinearLayout mbtiBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (mbtiBottomBtn == null) {
        break missingId;
      }

      id = R.id.mbti_gpt_checkbox1;
      SmoothCheckBox mbtiGptCheckbox1 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGptCheckbox1 == null) {
        break missingId;
      }

      id = R.id.mbti_gpt_checkbox2;
      SmoothCheckBox mbtiGptCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGptCheckbox2 == null) {
        break missingId;
      }

      id = R.id.mbti_gpt_checkbox3;
      SmoothCheckBox mbtiGptCheckbox3 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGptCheckbox3 == null) {
        break missingId;
      }

      id = R.id.mbti_gpt_checkbox4;
      SmoothCheckBox mbtiGptCheckbox4 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGptCheckbox4 == null) {
        break missingId;
      }

      id = R.id.mbti_gpt_checkbox5;
      SmoothCheckBox mbtiGptCheckbox5 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGptCheckbox5 == null) {
        break missingId;
      }

      id = R.id.mbti_gpt_checkbox6;
      SmoothCheckBox mbtiGptCheckbox6 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGptCheckbox6 == null) {
        break missingId;
      }

      id = R.id.mbti_gpt_checkbox7;
      SmoothCheckBox mbtiGptCheckbox7 = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGptCheckbox7 == null) {
        break missingId;
      }

      id = R.id.mbti_option_content;
      LinearLayout mbtiOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (mbtiOptionContent == null) {
        break missingId;
      }

      id = R.id.mbti_question_title;
      TextView mbtiQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbtiQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new GptQuestionViewBinding((LinearLayout) rootView, ivArrow, mbtiBottomBtn,
          mbtiGptCheckbox1, mbtiGptCheckbox2, mbtiGptCheckbox3, mbtiGptCheckbox4, mbtiGptCheckbox5,
          mbtiGptCheckbox6, mbtiGptCheckbox7, mbtiOptionContent, mbtiQuestionTitle, tvBottomText);
    }
    // getResourceName yields the full package:id/name form, for example ending in
    // id/mbti_gpt_checkbox3, which makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
