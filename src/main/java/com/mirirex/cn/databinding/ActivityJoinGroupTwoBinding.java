/*
 * Exposes typed references to the second join group layout's back button, join button, two round
 * images, and three text views. It also provides the factories that inflate or bind that layout.
 * The non-deprecated overloads add DataBindingUtil's default component before delegating. The
 * deprecated overloads call inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_join_group_two. A concrete subclass passes the views in through the protected
 * constructor, and they are never reassigned.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract binding for R.layout.activity_join_group_two, holding one non-null reference per view with an id.
 */
public abstract class ActivityJoinGroupTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnJoin;

  /**
   * rvGroupHeader and rvHeader are RadiusImageView views from the XUI library.
   */
  @NonNull
  public final RadiusImageView rvGroupHeader;

  @NonNull
  public final RadiusImageView rvHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views arrive in alphabetical order of their ids, with rvGroupHeader before rvHeader and tvName
   * before tvProfile and tvUserName. Callers must keep that order.
   */
  protected ActivityJoinGroupTwoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnJoin, RadiusImageView rvGroupHeader, RadiusImageView rvHeader, TextView tvName, TextView tvProfile, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnJoin = btnJoin;
    this.rvGroupHeader = rvGroupHeader;
    this.rvHeader = rvHeader;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityJoinGroupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null parent gives the root its layout parameters, and attachToRoot says whether the
    // root is added to it.
    return ViewDataBinding.<ActivityJoinGroupTwoBinding>inflateInternal(inflater, R.layout.activity_join_group_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinGroupTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached.
    return ViewDataBinding.<ActivityJoinGroupTwoBinding>inflateInternal(inflater, R.layout.activity_join_group_two, null, false, component);
  }

  @NonNull
  public static ActivityJoinGroupTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityJoinGroupTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding found or created for this view under this layout, cast to this type.
    return (ActivityJoinGroupTwoBinding)bind(component, view, R.layout.activity_join_group_two);
  }
}
