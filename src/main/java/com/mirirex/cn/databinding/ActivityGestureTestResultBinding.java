/*
 * Exposes twelve views of the activity_gesture_test_result layout, from back and delete ImageViews
 * to six TextViews, and the factories that produce a binding for that layout. The inflate
 * overloads converge on inflateInternal with R.layout.activity_gesture_test_result, and the bind
 * overloads look up a binding for an existing root view of that layout. The shorter overloads
 * differ only in supplying DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class ActivityGestureTestResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linContentOne;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvHistoryNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  /**
   * The twelve views follow in alphabetical order of field name, after the component, root and
   * count of observable values the base class tracks.
   */
  protected ActivityGestureTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnDelete, ConstraintLayout consTop,
      ImageView ivLeft, ImageView ivRight, LinearLayout linContentOne, LinearLayout linTwo,
      TextView tvContentOne, TextView tvContentTwo, TextView tvHistoryNum, TextView tvOne,
      TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.consTop = consTop;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.linContentOne = linContentOne;
    this.linTwo = linTwo;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.tvHistoryNum = tvHistoryNum;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @NonNull
  public static ActivityGestureTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; both end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGestureTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id and parent are passed through unchanged; whether the tree joins root depends only
    // on attachToRoot.
    return ViewDataBinding.<ActivityGestureTestResultBinding>inflateInternal(inflater, R.layout.activity_gesture_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGestureTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a binding whose root view has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGestureTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view's layout parameters from the XML are
    // not applied until it is added to a container.
    return ViewDataBinding.<ActivityGestureTestResultBinding>inflateInternal(inflater, R.layout.activity_gesture_test_result, null, false, component);
  }

  public static ActivityGestureTestResultBinding bind(@NonNull View view) {
    // The view passed in must be the top view of an activity_gesture_test_result tree; an existing
    // binding on it is returned rather than replaced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGestureTestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is needed because the base bind returns the general binding type.
    return (ActivityGestureTestResultBinding)bind(component, view, R.layout.activity_gesture_test_result);
  }
}
