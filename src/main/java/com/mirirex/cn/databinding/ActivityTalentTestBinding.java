/*
 * Declares typed references to the talent-test screen's views, plus static ways to get a binding:
 * inflate the layout fresh or bind a view already inflated from it. Each overload without a
 * component argument fetches the library's default component and forwards to the deprecated
 * overload that takes one. That overload calls ViewDataBinding with R.layout.activity_talent_test.
 * The constructor only stores the sixteen views it receives, in the order the subclass reads them
 * from its mapped array.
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
 * Abstract binding for R.layout.activity_talent_test, holding one non-null reference per view with an id.
 */
public abstract class ActivityTalentTestBinding extends ViewDataBinding {
  /**
   * Every field here is final and set once in the constructor; each points at a view inside the
   * inflated tree and is never replaced afterwards.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final TextView tv1;

  /**
   * tv10 sits between tv1 and tv2 because the fields follow the lexical order of the id names, the
   * same order as the subclass's slots 4, 5 and 6.
   */
  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the base class tracks; the subclass passes 0.
   * The view arguments must keep this order, because the subclass passes its casts positionally
   * and a swap would put views in the wrong fields.
   */
  protected ActivityTalentTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnTest, ConstraintLayout consTop, TextView tv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvNum, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTest = btnTest;
    this.consTop = consTop;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTalentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The object returned is created by the data binding library from the layout id, so callers
    // receive the concrete subclass behind this abstract type.
    return ViewDataBinding.<ActivityTalentTestBinding>inflateInternal(inflater, R.layout.activity_talent_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentTestBinding>inflateInternal(inflater, R.layout.activity_talent_test, null, false, component);
  }

  @NonNull
  public static ActivityTalentTestBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_talent_test; the result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTalentTestBinding)bind(component, view, R.layout.activity_talent_test);
  }
}
