/*
 * Holds references to nine views of the activity_gestrue_test layout: two ConstraintLayout
 * sections, a LinearLayout, an ImageView and five TextViews. It also supplies the inflate and bind
 * factories for that layout. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed versions. Those versions
 * hand the layout id to the base class, which builds and returns the concrete binding.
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

public abstract class ActivityGestrueTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnStartTest;

  @NonNull
  public final ConstraintLayout consBottom;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvHistory;

  /**
   * Views arrive already located in the inflated tree; each is stored once in its final field, so
   * the handles stay fixed for the life of the binding.
   */
  protected ActivityGestrueTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, TextView btnStartTest, ConstraintLayout consBottom,
      ConstraintLayout consTop, LinearLayout linOne, TextView tvCode, TextView tvContentOne,
      TextView tvContentTwo, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnStartTest = btnStartTest;
    this.consBottom = consBottom;
    this.consTop = consTop;
    this.linOne = linOne;
    this.tvCode = tvCode;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static ActivityGestrueTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGestrueTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_gestrue_test determines which concrete binding is built; the result is
    // typed to this class.
    return ViewDataBinding.<ActivityGestrueTestBinding>inflateInternal(inflater, R.layout.activity_gestrue_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGestrueTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGestrueTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the tree is built detached, and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityGestrueTestBinding>inflateInternal(inflater, R.layout.activity_gestrue_test, null, false, component);
  }

  public static ActivityGestrueTestBinding bind(@NonNull View view) {
    // Returns a binding for a view that is the root of an activity_gestrue_test tree, reusing any
    // binding already attached to it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGestrueTestBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from a different layout does not yield a binding of this type, so pass only roots of
    // this layout.
    return (ActivityGestrueTestBinding)bind(component, view, R.layout.activity_gestrue_test);
  }
}
