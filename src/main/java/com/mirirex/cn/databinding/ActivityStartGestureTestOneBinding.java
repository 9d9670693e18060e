/*
 * Declares the typed view handles for the activity_start_gesture_test_one layout, and offers
 * static entry points that inflate that layout or attach to an existing view. The fields are final
 * and set once by the protected constructor, which a concrete subclass calls with views already
 * found in the tree. The inflate overloads without a component pass the default
 * DataBindingComponent to the deprecated overloads. Those in turn call inflateInternal with this
 * layout's id, and bind does the same lookup for a view that is already inflated.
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

/**
 * Abstract binding for R.layout.activity_start_gesture_test_one, holding one non-null reference per view with an id.
 */
public abstract class ActivityStartGestureTestOneBinding extends ViewDataBinding {
  /**
   * Views prefixed btn are the clickable controls: an ImageView back button plus six TextViews.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnLast;

  @NonNull
  public final TextView btnLeftOne;

  @NonNull
  public final TextView btnLeftTwo;

  @NonNull
  public final TextView btnRightOne;

  @NonNull
  public final TextView btnRightTwo;

  @NonNull
  public final TextView btnViewResult;

  /**
   * Three tip containers; the field order here is One, Three, Two, following the alphabetical
   * order of their ids.
   */
  @NonNull
  public final ConstraintLayout consTipsOne;

  @NonNull
  public final ConstraintLayout consTipsThree;

  @NonNull
  public final ConstraintLayout consTipsTwo;

  /**
   * Six ImageViews, three on each side, again listed alphabetically rather than by position.
   */
  @NonNull
  public final ImageView ivLeftOne;

  @NonNull
  public final ImageView ivLeftThree;

  @NonNull
  public final ImageView ivLeftTwo;

  @NonNull
  public final ImageView ivRightOne;

  @NonNull
  public final ImageView ivRightThree;

  @NonNull
  public final ImageView ivRightTwo;

  /**
   * TextViews for the two sex choices and the tip heading.
   */
  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvWoman;

  /**
   * Parameters arrive in alphabetical id order, and the subclass must pass views in exactly this
   * order since several neighbours share a type.
   */
  protected ActivityStartGestureTestOneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnLast, TextView btnLeftOne, TextView btnLeftTwo, TextView btnRightOne, TextView btnRightTwo, TextView btnViewResult, ConstraintLayout consTipsOne, ConstraintLayout consTipsThree, ConstraintLayout consTipsTwo, ImageView ivLeftOne, ImageView ivLeftThree, ImageView ivLeftTwo, ImageView ivRightOne, ImageView ivRightThree, ImageView ivRightTwo, TextView tvMan, TextView tvTipsTitle, TextView tvWoman) {
    // Hands the component, root and observed-field count to ViewDataBinding before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLast = btnLast;
    this.btnLeftOne = btnLeftOne;
    this.btnLeftTwo = btnLeftTwo;
    this.btnRightOne = btnRightOne;
    this.btnRightTwo = btnRightTwo;
    this.btnViewResult = btnViewResult;
    this.consTipsOne = consTipsOne;
    this.consTipsThree = consTipsThree;
    this.consTipsTwo = consTipsTwo;
    this.ivLeftOne = ivLeftOne;
    this.ivLeftThree = ivLeftThree;
    this.ivLeftTwo = ivLeftTwo;
    this.ivRightOne = ivRightOne;
    this.ivRightThree = ivRightThree;
    this.ivRightTwo = ivRightTwo;
    this.tvMan = tvMan;
    this.tvTipsTitle = tvTipsTitle;
    this.tvWoman = tvWoman;
  }

  @NonNull
  public static ActivityStartGestureTestOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityStartGestureTestOneBinding>inflateInternal(inflater, R.layout.activity_start_gesture_test_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartGestureTestOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params in the XML are not resolved against any
    // container.
    return ViewDataBinding.<ActivityStartGestureTestOneBinding>inflateInternal(inflater, R.layout.activity_start_gesture_test_one, null, false, component);
  }

  @NonNull
  public static ActivityStartGestureTestOneBinding bind(@NonNull View view) {
    // Default-component variant for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityStartGestureTestOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id; the cast assumes the view really comes from
    // activity_start_gesture_test_one.
    return (ActivityStartGestureTestOneBinding)bind(component, view, R.layout.activity_start_gesture_test_one);
  }
}
