/*
 * Declares typed view fields for the group member layout and static entry points that inflate it
 * or bind an existing view of it. Every entry point delegates to ViewDataBinding with
 * R.layout.activity_group_member, which builds the binding for that layout. The concrete subclass
 * fills the eight final fields through the protected constructor. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the overloads that take a component are
 * deprecated.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_group_member, holding one non-null reference per view with an id.
 */
public abstract class ActivityGroupMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final LinearLayout linThree;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final RecyclerView recOne;

  @NonNull
  public final RecyclerView recTwo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGroupMemberNum;

  /**
   * Parameter order matches indices 1 to 8 in ActivityGroupMemberBindingImpl, so reordering either
   * side puts views in the wrong fields or fails a cast.
   */
  protected ActivityGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, LinearLayout linOne, LinearLayout linThree, LinearLayout linTwo, RecyclerView recOne, RecyclerView recTwo, SmartRefreshLayout smartRefresh, TextView tvGroupMemberNum) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.linOne = linOne;
    this.linThree = linThree;
    this.linTwo = linTwo;
    this.recOne = recOne;
    this.recTwo = recTwo;
    this.smartRefresh = smartRefresh;
    this.tvGroupMemberNum = tvGroupMemberNum;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; when attachToRoot is true the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to build for
    // it.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is not attached, and its layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<ActivityGroupMemberBinding>inflateInternal(inflater, R.layout.activity_group_member, null, false, component);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the overload below fails if the
    // binding returned is of another type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupMemberBinding)bind(component, view, R.layout.activity_group_member);
  }
}
