/*
 * Wraps the mbti_history_report_item layout so callers reach its eight required child views
 * through typed final fields. The inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id below that root, casts the root to ShapeLinearLayout and hands
 * everything to the private constructor. A binding therefore exists only when all eight views were
 * found; otherwise bind throws.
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
import com.hjq.shape.layout.ShapeLinearLayout;

public final class MbtiHistoryReportItemBinding implements ViewBinding {
  /**
   * Private, but getRoot returns it with the narrower ShapeLinearLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final AppCompatImageView ivMbtiIcon;

  @NonNull
  public final LinearLayout linChange;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvMbtiDesc;

  @NonNull
  public final TextView tvMbtiTestFor;

  @NonNull
  public final TextView tvMbtiTitle;

  @NonNull
  public final TextView tvTime;

  private MbtiHistoryReportItemBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView btnTips, @NonNull AppCompatImageView ivMbtiIcon,
      @NonNull LinearLayout linChange, @NonNull TextView tvDefault, @NonNull TextView tvMbtiDesc,
      @NonNull TextView tvMbtiTestFor, @NonNull TextView tvMbtiTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnTips = btnTips;
    this.ivMbtiIcon = ivMbtiIcon;
    this.linChange = linChange;
    this.tvDefault = tvDefault;
    this.tvMbtiDesc = tvMbtiDesc;
    this.tvMbtiTestFor = tvMbtiTestFor;
    this.tvMbtiTitle = tvMbtiTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiHistoryReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbtiHistoryReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, not parent, for bind
    // to cast. parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.mbti_history_report_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiHistoryReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.iv_mbti_icon;
      AppCompatImageView ivMbtiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMbtiIcon == null) {
        break missingId;
      }

      id = R.id.lin_change;
      LinearLayout linChange = ViewBindings.findChildViewById(rootView, id);
      if (linChange == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_mbti_desc;
      TextView tvMbtiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiDesc == null) {
        break missingId;
      }

      id = R.id.tv_mbti_test_for;
      TextView tvMbtiTestFor = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiTestFor == null) {
        break missingId;
      }

      id = R.id.tv_mbti_title;
      TextView tvMbtiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ShapeLinearLayout.
      return new MbtiHistoryReportItemBinding((ShapeLinearLayout) rootView, btnTips, ivMbtiIcon,
          linChange, tvDefault, tvMbtiDesc, tvMbtiTestFor, tvMbtiTitle, tvTime);
    }
    // Example: if btn_tips is found but iv_mbti_icon is missing, id is R.id.iv_mbti_icon and the
    // message ends with its resource name, in package:id/iv_mbti_icon form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
