/*
 * Gives typed access to the views of the activity_group_set_three layout on top of the AndroidX
 * data-binding base class. Callers get an instance from the inflate overloads, which inflate that
 * layout resource, or from the bind overloads, which attach to a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated sibling, and that sibling does the work. The constructor sets all twelve final fields
 * once, so a reference never changes for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Abstract, so every instance comes from a concrete subclass that finds the views and passes them
 * up through the protected constructor.
 */
public abstract class ActivityGroupSetThreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final LinearLayout linChangeGroupProfile;

  @NonNull
  public final ShapeLinearLayout linGroupJs;

  @NonNull
  public final ShapeLinearLayout linGroupMember;

  @NonNull
  public final LinearLayout linMember;

  @NonNull
  public final ShapeLinearLayout linPadding;

  @NonNull
  public final ShapeLinearLayout linReport;

  @NonNull
  public final RecyclerView recImage;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupProfile;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding before it
   * stores the views. The subclass passes its views in exactly this parameter order, so a change
   * to the order must be matched there.
   */
  protected ActivityGroupSetThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivStatus3, LinearLayout linChangeGroupProfile,
      ShapeLinearLayout linGroupJs, ShapeLinearLayout linGroupMember, LinearLayout linMember,
      ShapeLinearLayout linPadding, ShapeLinearLayout linReport, RecyclerView recImage,
      TextView tvGroupNum, TextView tvGroupProfile, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivStatus3 = ivStatus3;
    this.linChangeGroupProfile = linChangeGroupProfile;
    this.linGroupJs = linGroupJs;
    this.linGroupMember = linGroupMember;
    this.linMember = linMember;
    this.linPadding = linPadding;
    this.linReport = linReport;
    this.recImage = recImage;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupProfile = tvGroupProfile;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityGroupSetThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Needs no component from the caller. When attachToRoot is true the inflated layout is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupSetThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the static return type. The layout id chooses which layout resource
    // is inflated and bound.
    return ViewDataBinding.<ActivityGroupSetThreeBinding>inflateInternal(inflater, R.layout.activity_group_set_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSetThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the usual entry point when the caller adds the root view to its container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupSetThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityGroupSetThreeBinding>inflateInternal(inflater, R.layout.activity_group_set_three, null, false, component);
  }

  public static ActivityGroupSetThreeBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout, for example one inflated by setContentView,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityGroupSetThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns the general ViewDataBinding type.
    return (ActivityGroupSetThreeBinding)bind(component, view, R.layout.activity_group_set_three);
  }
}
