/*
 * Declares the views of the follow and fans search dialog layout, together with the static entry
 * points that create the binding. The views are an AppCompatEditText, a SmartRefreshLayout, a
 * RecyclerView, two TextViews and the LinearLayout linAll. Each inflate overload reaches
 * inflateInternal and each bind overload reaches ViewDataBinding.bind, always with
 * R.layout.dialog_personal_follow_and_fans_search. The protected constructor stores the views that
 * a generated subclass has looked up, and they stay fixed from then on.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogPersonalFollowAndFansSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearchKey;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RecyclerView recContent;

  /**
   * SmartRefreshLayout comes from a third-party refresh library, not from the Android framework.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  protected DialogPersonalFollowAndFansSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etSearchKey, LinearLayout linAll,
      RecyclerView recContent, SmartRefreshLayout smartRefresh, TextView tvNoData,
      TextView tvSearch) {
    // The subclass passes 0 here, since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.linAll = linAll;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static DialogPersonalFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets a given root supply only layout params.
    return ViewDataBinding.<DialogPersonalFollowAndFansSearchBinding>inflateInternal(inflater, R.layout.dialog_personal_follow_and_fans_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned view is detached.
    return ViewDataBinding.<DialogPersonalFollowAndFansSearchBinding>inflateInternal(inflater, R.layout.dialog_personal_follow_and_fans_search, null, false, component);
  }

  public static DialogPersonalFollowAndFansSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalFollowAndFansSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of this layout and casts the found binding to this type.
    return (DialogPersonalFollowAndFansSearchBinding)bind(component, view, R.layout.dialog_personal_follow_and_fans_search);
  }
}
