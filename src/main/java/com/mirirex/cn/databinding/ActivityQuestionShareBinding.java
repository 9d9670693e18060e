/*
 * Holds the five view handles of the activity_question_share layout and the static factories that
 * produce them. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal. The
 * bind overloads hand an existing view to ViewDataBinding.bind. The library then builds the
 * concrete subclass, which passes the views to the protected constructor. Overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.mirirex.cn.view.XViewPager;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityQuestionShareBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btn1;

  @NonNull
  public final ShapeTextView btn2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final XViewPager viewPager;

  /**
   * Views arrive in alphabetical field order: btn1, btn2, btnBack, consTop, viewPager. A subclass
   * must pass them in that order.
   */
  protected ActivityQuestionShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btn1, ShapeTextView btn2, ImageView btnBack,
      ConstraintLayout consTop, XViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityQuestionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root must not be null because the layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with this id and returns the binding the library creates for it.
    return ViewDataBinding.<ActivityQuestionShareBinding>inflateInternal(inflater, R.layout.activity_question_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionShareBinding>inflateInternal(inflater, R.layout.activity_question_share, null, false, component);
  }

  public static ActivityQuestionShareBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_question_share layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuestionShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, which extends this one, so the cast holds.
    return (ActivityQuestionShareBinding)bind(component, view, R.layout.activity_question_share);
  }
}
