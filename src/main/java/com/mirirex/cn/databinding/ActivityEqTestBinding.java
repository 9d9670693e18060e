/*
 * Gives typed access to the eight views of the activity_eq_test layout and provides static
 * factories that create the binding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, and bind passes an existing view to ViewDataBinding.bind. The
 * overloads without a component fill in DataBindingUtil's default component first. A subclass
 * finds the views and passes them to the protected constructor, which stores them in final fields.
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

public abstract class ActivityEqTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linContentTwo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Parameter order is alphabetical by field name. A subclass must pass its views in exactly this
   * order, because several parameters share the ImageView, LinearLayout or TextView type and a
   * swap would compile silently.
   */
  protected ActivityEqTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnTest, ConstraintLayout consTop, ImageView ivTop,
      LinearLayout linContent, LinearLayout linContentTwo, TextView tvNum, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTest = btnTest;
    this.consTop = consTop;
    this.ivTop = ivTop;
    this.linContent = linContent;
    this.linContentTwo = linContentTwo;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityEqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, nothing is attached regardless of attachToRoot. If root is given and
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEqTestBinding>inflateInternal(inflater, R.layout.activity_eq_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEqTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityEqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and false, so the view is detached.
    return ViewDataBinding.<ActivityEqTestBinding>inflateInternal(inflater, R.layout.activity_eq_test, null, false, component);
  }

  public static ActivityEqTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityEqTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_eq_test, since the runtime chooses the
    // binding class by this layout id.
    return (ActivityEqTestBinding)bind(component, view, R.layout.activity_eq_test);
  }
}
