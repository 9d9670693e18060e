/*
 * Holds direct, typed references to the thirteen views of the activity_iq_test_answer layout, so
 * activity code reaches them without findViewById. The static inflate overloads build a new view
 * tree from that layout and bind it in one step. The bind overloads wrap a tree that already
 * exists. Both paths end in a concrete subclass that hands each found view to the protected
 * constructor. Overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

public abstract class ActivityIqTestAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCheckResult;

  @NonNull
  public final TextView btnCheckTestResult;

  @NonNull
  public final TextView btnLastTip;

  @NonNull
  public final TextView btnStartAgain;

  @NonNull
  public final ConstraintLayout consTimeTo;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final ImageView rvTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view in exactly this position. Swapping two views of the same type, such as btnLastTip and
   * btnStartAgain, would still compile but would bind the wrong view.
   */
  protected ActivityIqTestAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnCheckResult, TextView btnCheckTestResult, TextView btnLastTip,
      TextView btnStartAgain, ConstraintLayout consTimeTo, ConstraintLayout consTop,
      ImageView ivTimer, RecyclerView recContent, ImageView rvTitle, TextView tvTimer,
      TextView tvTips, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityIqTestAnswerBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheckResult = btnCheckResult;
    this.btnCheckTestResult = btnCheckTestResult;
    this.btnLastTip = btnLastTip;
    this.btnStartAgain = btnStartAgain;
    this.consTimeTo = consTimeTo;
    this.consTop = consTop;
    this.ivTimer = ivTimer;
    this.recContent = recContent;
    this.rvTitle = rvTitle;
    this.tvTimer = tvTimer;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityIqTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIqTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_iq_test_answer through DataBindingUtil. When
    // attachToRoot is false, root only supplies layout parameters, and the new tree comes back
    // unattached.
    return ViewDataBinding.<ActivityIqTestAnswerBinding>inflateInternal(inflater, R.layout.activity_iq_test_answer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIqTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIqTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent layout parameters
    // until the caller adds it to a container.
    return ViewDataBinding.<ActivityIqTestAnswerBinding>inflateInternal(inflater, R.layout.activity_iq_test_answer, null, false, component);
  }

  public static ActivityIqTestAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIqTestAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view, and the cast relies
    // on view having been inflated from activity_iq_test_answer.
    return (ActivityIqTestAnswerBinding)bind(component, view, R.layout.activity_iq_test_answer);
  }
}
