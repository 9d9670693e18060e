/*
 * Declares typed handles for the views of the personal follow/fans layout, along with the static
 * entry points that create them. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.activity_personal_follow_fans, and the base class uses that id to pick the concrete
 * binding. That binding hands the six views to the protected constructor, which stores each one
 * once in a public final field.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.mirirex.cn.view.XViewPager;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityPersonalFollowFansBinding extends ViewDataBinding {
  public final RadiusImageView btnBack;

  public final TextView btnFansStatus;

  public final TextView btnFollowStatus;

  public final RadiusImageView btnSearch;

  public final LinearLayout linTop;

  public final XViewPager vpContent;

  protected ActivityPersonalFollowFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView btnBack, TextView btnFansStatus,
      TextView btnFollowStatus, RadiusImageView btnSearch, LinearLayout linTop,
      XViewPager vpContent) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFansStatus = btnFansStatus;
    this.btnFollowStatus = btnFollowStatus;
    this.btnSearch = btnSearch;
    this.linTop = linTop;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root comes back unattached and root only supplies
    // layout parameters; a null root gives a view with no parent at all.
    return ViewDataBinding.<ActivityPersonalFollowFansBinding>inflateInternal(inflater, R.layout.activity_personal_follow_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityPersonalFollowFansBinding>inflateInternal(inflater, R.layout.activity_personal_follow_fans, null, false, component);
  }

  public static ActivityPersonalFollowFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalFollowFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_personal_follow_fans layout,
    // because the base bind resolves the binding from that layout id.
    return (ActivityPersonalFollowFansBinding)bind(component, view, R.layout.activity_personal_follow_fans);
  }
}
