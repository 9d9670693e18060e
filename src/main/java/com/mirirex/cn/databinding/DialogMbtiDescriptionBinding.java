/*
 * Gives typed access to the six views of dialog_mbti_description: a MBTIDescriptionView, a title
 * TextView, three AppCompatImageViews and one ImageView. Inflation always passes through bind.
 * Bind resolves every view beneath the root before the private constructor runs, so either all six
 * fields are set or a NullPointerException names the id that was absent. getRoot returns the
 * LinearLayout root so the caller can place it in a dialog.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.MBTIDescriptionView;

public final class DialogMbtiDescriptionBinding implements ViewBinding {
  /**
   * The root is not one of the looked-up views; bind casts the passed view itself to LinearLayout,
   * so a different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backToMbtiAll;

  @NonNull
  public final MBTIDescriptionView descriptionView;

  @NonNull
  public final ImageView showShareMbti;

  @NonNull
  public final TextView topCenterTitle;

  @NonNull
  public final AppCompatImageView topImgLeft;

  @NonNull
  public final AppCompatImageView topImgRight;

  private DialogMbtiDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backToMbtiAll, @NonNull MBTIDescriptionView descriptionView,
      @NonNull ImageView showShareMbti, @NonNull TextView topCenterTitle,
      @NonNull AppCompatImageView topImgLeft, @NonNull AppCompatImageView topImgRight) {
    this.rootView = rootView;
    this.backToMbtiAll = backToMbtiAll;
    this.descriptionView = descriptionView;
    this.showShareMbti = showShareMbti;
    this.topCenterTitle = topCenterTitle;
    this.topImgLeft = topImgLeft;
    this.topImgRight = topImgRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMbtiDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build params from, and
    // the view stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMbtiDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater only borrows parent for layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_mbti_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMbtiDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in fixed order, and id is updated before each one. For example, if only
    // top_img_right is missing, the first five succeed, id ends on top_img_right, and
    // getResourceName turns that int into the readable name used in the message.
    missingId: {
      id = R.id.back_to_mbti_all;
      AppCompatImageView backToMbtiAll = ViewBindings.findChildViewById(rootView, id);
      if (backToMbtiAll == null) {
        break missingId;
      }

      id = R.id.description_view;
      MBTIDescriptionView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.show_share_mbti;
      ImageView showShareMbti = ViewBindings.findChildViewById(rootView, id);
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

      return new DialogMbtiDescriptionBinding((LinearLayout) rootView, backToMbtiAll,
          descriptionView, showShareMbti, topCenterTitle, topImgLeft, topImgRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
