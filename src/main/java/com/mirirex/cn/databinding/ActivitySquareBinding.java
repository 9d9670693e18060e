/*
 * Declares the typed view fields of the square screen layout and the static helpers that either
 * inflate activity_square or bind to a view already inflated from it. When no binding component is
 * passed, the helpers use the default one. A subclass hands every view to the protected
 * constructor, which stores each in a final field, so the set of views stays fixed for the
 * binding's life.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.mirirex.cn.view.XViewPager;
import com.hjq.shape.view.ShapeView;

public abstract class ActivitySquareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnFlashChatTopThree;

  @NonNull
  public final ConstraintLayout btnTipsFollow;

  @NonNull
  public final ConstraintLayout btnTipsRecommend;

  @NonNull
  public final ConstraintLayout btnTipsWorld;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivNoticeTips;

  /**
   * ShapeView comes from a library, so the layout element must be that class for the subclass cast
   * to succeed.
   */
  @NonNull
  public final ShapeView ivTipsFollow;

  @NonNull
  public final ShapeView ivTipsRecommend;

  @NonNull
  public final ShapeView ivTipsWorld;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeNumOne;

  @NonNull
  public final TextView tvNoticeNumTwo;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvWorld;

  /**
   * XViewPager is a view class of this app; like the others, this field is final and set once.
   */
  @NonNull
  public final XViewPager vpContent;

  /**
   * Parameters follow alphabetical field order, and a subclass must pass its casts in this order.
   * Swapping two ConstraintLayout or two TextView arguments would still compile but would wire the
   * wrong view.
   */
  protected ActivitySquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnFlashChatTopThree, ConstraintLayout btnTipsFollow,
      ConstraintLayout btnTipsRecommend, ConstraintLayout btnTipsWorld,
      ConstraintLayout consTop, ImageView ivNoticeTips, ShapeView ivTipsFollow,
      ShapeView ivTipsRecommend, ShapeView ivTipsWorld, TextView tvFollow, TextView tvNotice,
      TextView tvNoticeNumOne, TextView tvNoticeNumTwo, TextView tvRecommend, TextView tvWorld,
      XViewPager vpContent) {
    // Forwards the local field count unchanged; it tells ViewDataBinding how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlashChatTopThree = btnFlashChatTopThree;
    this.btnTipsFollow = btnTipsFollow;
    this.btnTipsRecommend = btnTipsRecommend;
    this.btnTipsWorld = btnTipsWorld;
    this.consTop = consTop;
    this.ivNoticeTips = ivNoticeTips;
    this.ivTipsFollow = ivTipsFollow;
    this.ivTipsRecommend = ivTipsRecommend;
    this.ivTipsWorld = ivTipsWorld;
    this.tvFollow = tvFollow;
    this.tvNotice = tvNotice;
    this.tvNoticeNumOne = tvNoticeNumOne;
    this.tvNoticeNumTwo = tvNoticeNumTwo;
    this.tvRecommend = tvRecommend;
    this.tvWorld = tvWorld;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree stays detached.
   */
  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which inflates activity_square and returns its
    // binding.
    return ViewDataBinding.<ActivitySquareBinding>inflateInternal(inflater, R.layout.activity_square, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySquareBinding>inflateInternal(inflater, R.layout.activity_square, null, false, component);
  }

  public static ActivitySquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySquareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against activity_square and casts the result. The cast holds because that
    // layout id is fixed here.
    return (ActivitySquareBinding)bind(component, view, R.layout.activity_square);
  }
}
