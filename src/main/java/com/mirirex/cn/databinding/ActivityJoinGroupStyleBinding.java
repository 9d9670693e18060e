/*
 * Holds references to the join group style layout's back button, create button, and three
 * image-and-container pairs. It also offers the inflate and bind factories for that layout. The
 * default-component overloads call the deprecated ones, which do the work through inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_join_group_style. Every field is assigned once,
 * in the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract binding for R.layout.activity_join_group_style, holding one non-null reference per view with an id.
 */
public abstract class ActivityJoinGroupStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCreate;

  /**
   * ivOne, ivThree and ivTwo are RadiusImageView views from the XUI library.
   */
  @NonNull
  public final RadiusImageView ivOne;

  @NonNull
  public final RadiusImageView ivThree;

  @NonNull
  public final RadiusImageView ivTwo;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final LinearLayout linThree;

  @NonNull
  public final LinearLayout linTwo;

  /**
   * Parameters follow alphabetical order of the ids, so ivThree comes before ivTwo and linThree
   * before linTwo. Swapping them by their numbered meaning would put views in the wrong fields.
   */
  protected ActivityJoinGroupStyleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnCreate, RadiusImageView ivOne, RadiusImageView ivThree, RadiusImageView ivTwo, LinearLayout linOne, LinearLayout linThree, LinearLayout linTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCreate = btnCreate;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.linOne = linOne;
    this.linThree = linThree;
    this.linTwo = linTwo;
  }

  @NonNull
  public static ActivityJoinGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent provides layout parameters, and attachToRoot says whether the root is
    // added to it.
    return ViewDataBinding.<ActivityJoinGroupStyleBinding>inflateInternal(inflater, R.layout.activity_join_group_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinGroupStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back unattached and the caller must add it.
    return ViewDataBinding.<ActivityJoinGroupStyleBinding>inflateInternal(inflater, R.layout.activity_join_group_style, null, false, component);
  }

  @NonNull
  public static ActivityJoinGroupStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for that view under this layout, found or newly made, cast to this type.
    return (ActivityJoinGroupStyleBinding)bind(component, view, R.layout.activity_join_group_style);
  }
}
