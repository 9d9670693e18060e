/*
 * Holds eight views of the activity_group_apply layout: a back ImageView, two ConstraintLayouts,
 * two RadiusImageViews from the XUI library, two TextViews and an XViewPager. It also offers the
 * factories that build or find a binding for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, which call inflateInternal or
 * bind with R.layout.activity_group_apply.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityGroupApplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consOne;

  @NonNull
  public final ConstraintLayout consTwo;

  @NonNull
  public final RadiusImageView ivOne;

  @NonNull
  public final RadiusImageView ivTwo;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final XViewPager vpContent;

  /**
   * The eight views arrive in alphabetical order of field name and each is assigned once to its
   * final field.
   */
  protected ActivityGroupApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout consOne, ConstraintLayout consTwo, RadiusImageView ivOne,
      RadiusImageView ivTwo, TextView tvOne, TextView tvTwo, XViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consOne = consOne;
    this.consTwo = consTwo;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; with attachToRoot true the new tree becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here determines which concrete binding inflateInternal builds for this
    // type.
    return ViewDataBinding.<ActivityGroupApplyBinding>inflateInternal(inflater, R.layout.activity_group_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ActivityGroupApplyBinding>inflateInternal(inflater, R.layout.activity_group_apply, null, false, component);
  }

  public static ActivityGroupApplyBinding bind(@NonNull View view) {
    // Accepts the top view of an activity_group_apply tree and returns the binding already
    // attached to it, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGroupApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of the base bind to this layout's binding type.
    return (ActivityGroupApplyBinding)bind(component, view, R.layout.activity_group_apply);
  }
}
