/*
 * Gives typed access to the twenty-six views of the activity_group_set_two layout on top of the
 * AndroidX data-binding base class. Callers get an instance from the inflate overloads, which
 * inflate that layout resource, or from the bind overloads, which attach to a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated sibling, and that sibling does the work. The constructor sets every final
 * field once and nothing reassigns it later.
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
public abstract class ActivityGroupSetTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  /**
   * ivStatus2 and ivStatusTwo are two separate views, found through the separate ids iv_status_2
   * and iv_status_two.
   */
  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ImageView ivStatus4;

  @NonNull
  public final ImageView ivStatusTwo;

  @NonNull
  public final LinearLayout linAllowOther;

  @NonNull
  public final ShapeLinearLayout linBox;

  @NonNull
  public final LinearLayout linChangeGroupProfile;

  @NonNull
  public final ShapeLinearLayout linGroupJs;

  @NonNull
  public final ShapeLinearLayout linGroupMember;

  @NonNull
  public final LinearLayout linInvitation;

  @NonNull
  public final LinearLayout linMember;

  @NonNull
  public final ShapeLinearLayout linPadding;

  @NonNull
  public final ShapeLinearLayout linReport;

  @NonNull
  public final LinearLayout linTypeOne;

  @NonNull
  public final LinearLayout linTypeTwo;

  @NonNull
  public final LinearLayout linUnread;

  @NonNull
  public final RecyclerView recImage;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupProfile;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum99;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadContent;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding before it
   * stores the views. The subclass passes twenty-six views positionally in this exact order, and
   * several parameters share a type, so a swap of two same-typed views would still compile and
   * assign the wrong views.
   */
  protected ActivityGroupSetTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivIcon, ImageView ivStatus, ImageView ivStatus2,
      ImageView ivStatus3, ImageView ivStatus4, ImageView ivStatusTwo,
      LinearLayout linAllowOther, ShapeLinearLayout linBox, LinearLayout linChangeGroupProfile,
      ShapeLinearLayout linGroupJs, ShapeLinearLayout linGroupMember, LinearLayout linInvitation,
      LinearLayout linMember, ShapeLinearLayout linPadding, ShapeLinearLayout linReport,
      LinearLayout linTypeOne, LinearLayout linTypeTwo, LinearLayout linUnread,
      RecyclerView recImage, TextView tvGroupNum, TextView tvGroupProfile, TextView tvNum,
      TextView tvNum99, TextView tvTitle, TextView tvUnreadContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.ivStatusTwo = ivStatusTwo;
    this.linAllowOther = linAllowOther;
    this.linBox = linBox;
    this.linChangeGroupProfile = linChangeGroupProfile;
    this.linGroupJs = linGroupJs;
    this.linGroupMember = linGroupMember;
    this.linInvitation = linInvitation;
    this.linMember = linMember;
    this.linPadding = linPadding;
    this.linReport = linReport;
    this.linTypeOne = linTypeOne;
    this.linTypeTwo = linTypeTwo;
    this.linUnread = linUnread;
    this.recImage = recImage;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupProfile = tvGroupProfile;
    this.tvNum = tvNum;
    this.tvNum99 = tvNum99;
    this.tvTitle = tvTitle;
    this.tvUnreadContent = tvUnreadContent;
  }

  @NonNull
  public static ActivityGroupSetTwoBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGroupSetTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the static return type. The layout id chooses which layout resource
    // is inflated and bound.
    return ViewDataBinding.<ActivityGroupSetTwoBinding>inflateInternal(inflater, R.layout.activity_group_set_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSetTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the usual entry point when the caller adds the root view to its container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupSetTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached and without layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityGroupSetTwoBinding>inflateInternal(inflater, R.layout.activity_group_set_two, null, false, component);
  }

  public static ActivityGroupSetTwoBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout, for example one inflated by setContentView,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ActivityGroupSetTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns the general ViewDataBinding type.
    return (ActivityGroupSetTwoBinding)bind(component, view, R.layout.activity_group_set_two);
  }
}
