/*
 * Holds direct, typed references to the seven views of the activity_iq_test_choice_age layout: a
 * back image, a start text, the top container, linAge, a text view and two plain Views. The
 * inflate overloads build the tree from R.layout.activity_iq_test_choice_age and bind it, while
 * bind wraps an existing tree. Component-free overloads pass DataBindingUtil's default component
 * to the deprecated ones.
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

public abstract class ActivityIqTestChoiceAgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linAge;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * A subclass must pass views in this alphabetical order. view1 and view2 share a type, so
   * swapping them would compile but mix them up.
   */
  protected ActivityIqTestChoiceAgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnStart, ConstraintLayout consTop,
      LinearLayout linAge, TextView tvText, View view1, View view2) {
    // The base class is told how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.consTop = consTop;
    this.linAge = linAge;
    this.tvText = tvText;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityIqTestChoiceAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIqTestChoiceAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityIqTestChoiceAgeBinding>inflateInternal(inflater, R.layout.activity_iq_test_choice_age, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIqTestChoiceAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIqTestChoiceAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityIqTestChoiceAgeBinding>inflateInternal(inflater, R.layout.activity_iq_test_choice_age, null, false, component);
  }

  public static ActivityIqTestChoiceAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIqTestChoiceAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_iq_test_choice_age.
    return (ActivityIqTestChoiceAgeBinding)bind(component, view, R.layout.activity_iq_test_choice_age);
  }
}
