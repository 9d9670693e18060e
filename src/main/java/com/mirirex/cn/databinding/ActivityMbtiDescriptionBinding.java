/*
 * Binds the activity_mbti_description layout: it holds the LinearLayout root and twelve child
 * views. These are the platform widgets, the app's MBTIDescriptionView, and image views and
 * buttons from the XUI library. The inflate overloads inflate the layout and then call bind, and
 * bind can also be called on a view that is already inflated. bind finds the twelve views one by
 * one by id. It builds the binding only when all of them are found and otherwise throws an
 * exception that names the first missing id. Once an instance exists, every public field points at
 * a live view in the root's tree.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.MBTIDescriptionView;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

@SuppressWarnings("ALL")
public final class ActivityMbtiDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final MBTIDescriptionView descriptionView;

  @NonNull
  public final TextView historyResults;

  @NonNull
  public final RelativeLayout mbtiTestAgain;

  @NonNull
  public final RadiusImageView mbtiTestAgainImg;

  @NonNull
  public final XUIAlphaImageButton showMoreMbti;

  @NonNull
  public final XUIAlphaImageButton showShareMbti;

  @NonNull
  public final TextView topCenterTitle;

  @NonNull
  public final AppCompatImageView topImgLeft;

  @NonNull
  public final AppCompatImageView topImgRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. The argument order matches the order of the field
   * declarations and the order of the lookups in bind.
   */
  private ActivityMbtiDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ConstraintLayout consTop,
      @NonNull MBTIDescriptionView descriptionView, @NonNull TextView historyResults,
      @NonNull RelativeLayout mbtiTestAgain, @NonNull RadiusImageView mbtiTestAgainImg,
      @NonNull XUIAlphaImageButton showMoreMbti, @NonNull XUIAlphaImageButton showShareMbti,
      @NonNull TextView topCenterTitle, @NonNull AppCompatImageView topImgLeft,
      @NonNull AppCompatImageView topImgRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.descriptionView = descriptionView;
    this.historyResults = historyResults;
    this.mbtiTestAgain = mbtiTestAgain;
    this.mbtiTestAgainImg = mbtiTestAgainImg;
    this.showMoreMbti = showMoreMbti;
    this.showShareMbti = showShareMbti;
    this.topCenterTitle = topCenterTitle;
    this.topImgLeft = topImgLeft;
    this.topImgRight = topImgRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment. The root then gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityMbtiDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params, because attachToRoot is always false.
   * When attachToParent is true, the root is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMbtiDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mbti_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbtiDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its resource id in id. When a view is missing, the break jumps past
    // the constructor call, and id then names that view. For example, if btn_back and cons_top are
    // found but description_view is not, id is R.id.description_view when the block is left, and
    // later views are never looked up.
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

      id = R.id.description_view;
      // findChildViewById is generic, so the cast to MBTIDescriptionView happens on this
      // assignment. A view of some other class under this id throws ClassCastException here rather
      // than the missing-view exception.
      MBTIDescriptionView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.history_results;
      TextView historyResults = ViewBindings.findChildViewById(rootView, id);
      if (historyResults == null) {
        break missingId;
      }

      id = R.id.mbti_test_again;
      RelativeLayout mbtiTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (mbtiTestAgain == null) {
        break missingId;
      }

      id = R.id.mbti_test_again_img;
      RadiusImageView mbtiTestAgainImg = ViewBindings.findChildViewById(rootView, id);
      if (mbtiTestAgainImg == null) {
        break missingId;
      }

      id = R.id.show_more_mbti;
      // show_more_mbti and show_share_mbti are separate ids, so each needs its own
      // XUIAlphaImageButton in the layout.
      XUIAlphaImageButton showMoreMbti = ViewBindings.findChildViewById(rootView, id);
      if (showMoreMbti == null) {
        break missingId;
      }

      id = R.id.show_share_mbti;
      XUIAlphaImageButton showShareMbti = ViewBindings.findChildViewById(rootView, id);
      if (showShareMbti == null) {
        break missingId;
      }

      id = R.id.top_center_title;
      TextView topCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (topCenterTitle == null) {
        break missingId;
      }

      id = R.id.top_img_left;
      AppCompatImageView topImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (topImgLeft == null) {
        break missingId;
      }

      id = R.id.top_img_right;
      AppCompatImageView topImgRight = ViewBindings.findChildViewById(rootView, id);
      if (topImgRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, since getRoot is declared to return
      // one.
      return new ActivityMbtiDescriptionBinding((LinearLayout) rootView, btnBack, consTop,
          descriptionView, historyResults, mbtiTestAgain, mbtiTestAgainImg, showMoreMbti,
          showShareMbti, topCenterTitle, topImgLeft, topImgRight, tvTitle);
    }
    // getResourceName turns the int id into a readable name such as "com.mirirex.cn:id/tv_title",
    // so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
