/*
 * Wraps the mbti_description4 layout, whose root is a LinearLayout, and exposes fourteen of its
 * views as public final fields so callers need no lookups of their own. Both inflate methods end
 * in bind. bind is the only place an instance is built: it resolves each id under the root in a
 * fixed order, and the private constructor only stores what bind found. The binding holds
 * references to the views found when bind ran, together with the root that getRoot returns.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.google.android.flexbox.FlexboxLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class MbtiDescription4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout mbti4Benifit;

  @NonNull
  public final RelativeLayout mbti4BuyBtn;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child, so changes made through either field affect the one layout.
   */
  @NonNull
  public final LinearLayout mbti4FrameContent;

  @NonNull
  public final RelativeLayout mbti4OpenReport;

  @NonNull
  public final TextView mbti4Title;

  @NonNull
  public final LinearLayout mbti4UnlockAll;

  @NonNull
  public final RelativeLayout mbti4UnlockBtn;

  @NonNull
  public final RadiusImageView mbti4UnlockLeft;

  @NonNull
  public final TextView mbti4UnlockLeftText;

  @NonNull
  public final RadiusImageView mbti4UnlockReport;

  @NonNull
  public final RadiusImageView mbti4UnlockRight;

  @NonNull
  public final AppCompatImageView mbti4UnlockallRight;

  @NonNull
  public final TextView mbti4UnlockallText;

  @NonNull
  public final TextView tvNum;

  private MbtiDescription4Binding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout mbti4Benifit, @NonNull RelativeLayout mbti4BuyBtn,
      @NonNull LinearLayout mbti4FrameContent, @NonNull RelativeLayout mbti4OpenReport,
      @NonNull TextView mbti4Title, @NonNull LinearLayout mbti4UnlockAll,
      @NonNull RelativeLayout mbti4UnlockBtn, @NonNull RadiusImageView mbti4UnlockLeft,
      @NonNull TextView mbti4UnlockLeftText, @NonNull RadiusImageView mbti4UnlockReport,
      @NonNull RadiusImageView mbti4UnlockRight, @NonNull AppCompatImageView mbti4UnlockallRight,
      @NonNull TextView mbti4UnlockallText, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.mbti4Benifit = mbti4Benifit;
    this.mbti4BuyBtn = mbti4BuyBtn;
    this.mbti4FrameContent = mbti4FrameContent;
    this.mbti4OpenReport = mbti4OpenReport;
    this.mbti4Title = mbti4Title;
    this.mbti4UnlockAll = mbti4UnlockAll;
    this.mbti4UnlockBtn = mbti4UnlockBtn;
    this.mbti4UnlockLeft = mbti4UnlockLeft;
    this.mbti4UnlockLeftText = mbti4UnlockLeftText;
    this.mbti4UnlockReport = mbti4UnlockReport;
    this.mbti4UnlockRight = mbti4UnlockRight;
    this.mbti4UnlockallRight = mbti4UnlockallRight;
    this.mbti4UnlockallText = mbti4UnlockallText;
    this.tvNum = tvNum;
  }

  /**
   * Returns the LinearLayout that bind received, which is the view a caller places in a window or
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static MbtiDescription4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout params,
   * then adds the root by hand if asked; attachToParent true therefore needs a non-null parent, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static MbtiDescription4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mbti_description4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException, and every listed
   * id must exist under it.
   */
  @NonNull
  public static MbtiDescription4Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // Each step stores the id before the lookup, so after a break id still holds the view that was
    // absent. Only the first missing view is reported: if mbti_4_buy_btn and tv_num are both
    // absent, the message names mbti_4_buy_btn, since its check comes earlier and the rest never
    // run.
    missingId: {
      id = R.id.mbti_4_benifit;
      FlexboxLayout mbti4Benifit = ViewBindings.findChildViewById(rootView, id);
      if (mbti4Benifit == null) {
        break missingId;
      }

      id = R.id.mbti_4_buy_btn;
      RelativeLayout mbti4BuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mbti4BuyBtn == null) {
        break missingId;
      }

      // There is no lookup here, because the frame content is the root itself, so this step cannot
      // break out.
      LinearLayout mbti4FrameContent = (LinearLayout) rootView;

      id = R.id.mbti_4_open_report;
      RelativeLayout mbti4OpenReport = ViewBindings.findChildViewById(rootView, id);
      if (mbti4OpenReport == null) {
        break missingId;
      }

      id = R.id.mbti_4_title;
      TextView mbti4Title = ViewBindings.findChildViewById(rootView, id);
      if (mbti4Title == null) {
        break missingId;
      }

      id = R.id.mbti_4_unlock_all;
      LinearLayout mbti4UnlockAll = ViewBindings.findChildViewById(rootView, id);
      if (mbti4UnlockAll == null) {
        break missingId;
      }

      id = R.id.mbti_4_unlock_btn;
      RelativeLayout mbti4UnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (mbti4UnlockBtn == null) {
        break missingId;
      }

      id = R.id.mbti_4_unlock_left;
      RadiusImageView mbti4UnlockLeft = ViewBindings.findChildViewById(rootView, id);
      if (mbti4UnlockLeft == null) {
        break missingId;
      }

      id = R.id.mbti_4_unlock_left_text;
      TextView mbti4UnlockLeftText = ViewBindings.findChildViewById(rootView, id);
      if (mbti4UnlockLeftText == null) {
        break missingId;
      }

      id = R.id.mbti_4_unlock_report;
      RadiusImageView mbti4UnlockReport = ViewBindings.findChildViewById(rootView, id);
      if (mbti4UnlockReport == null) {
        break missingId;
      }

      id = R.id.mbti_4_unlock_right;
      RadiusImageView mbti4UnlockRight = ViewBindings.findChildViewById(rootView, id);
      if (mbti4UnlockRight == null) {
        break missingId;
      }

      id = R.id.mbti_4_unlockall_right;
      AppCompatImageView mbti4UnlockallRight = ViewBindings.findChildViewById(rootView, id);
      if (mbti4UnlockallRight == null) {
        break missingId;
      }

      id = R.id.mbti_4_unlockall_text;
      TextView mbti4UnlockallText = ViewBindings.findChildViewById(rootView, id);
      if (mbti4UnlockallText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This is reached only when all thirteen lookups found a view. The root goes in twice, as
      // rootView and as mbti4FrameContent.
      return new MbtiDescription4Binding((LinearLayout) rootView, mbti4Benifit, mbti4BuyBtn,
          mbti4FrameContent, mbti4OpenReport, mbti4Title, mbti4UnlockAll, mbti4UnlockBtn,
          mbti4UnlockLeft, mbti4UnlockLeftText, mbti4UnlockReport, mbti4UnlockRight,
          mbti4UnlockallRight, mbti4UnlockallText, tvNum);
    }
    // Turns the numeric id into its resource name for a readable message. This runs only after a
    // break, when id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
