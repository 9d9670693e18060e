/*
 * Holds typed references to the views of the fragment_personal_follow_fans layout: a recycler list
 * inside a pull-to-refresh wrapper, plus an empty-state container with an image and a hint text.
 * Instances come only from the static inflate and bind methods. The short overloads supply
 * DataBindingUtil's default component and pass it to the deprecated overloads, which send the
 * layout id to ViewDataBinding's inflateInternal or bind. A subclass passes the located views to
 * the protected constructor, which stores each one once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalFollowFansBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvEmptyHint;

  /**
   * The views are stored by position, so a subclass must pass them in exactly this parameter
   * order.
   */
  protected FragmentPersonalFollowFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout emptyView, ImageView ivEmpty,
      RecyclerView recContent, SmartRefreshLayout smartRefresh, TextView tvEmptyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivEmpty = ivEmpty;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvEmptyHint = tvEmptyHint;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated tree is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_follow_fans, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalFollowFansBinding>inflateInternal(inflater, R.layout.fragment_personal_follow_fans, root, attachToRoot, component);
  }

  /**
   * For example, inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal with root null and attachToRoot false. The returned root view is therefore
   * detached and not yet placed in any parent.
   */
  @NonNull
  public static FragmentPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_follow_fans, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalFollowFansBinding>inflateInternal(inflater, R.layout.fragment_personal_follow_fans, null, false, component);
  }

  /**
   * Binds an existing view hierarchy that was inflated from this layout, using the default
   * component.
   */
  public static FragmentPersonalFollowFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalFollowFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper returns ViewDataBinding, so the result is cast to this layout's binding
    // type.
    return (FragmentPersonalFollowFansBinding)bind(component, view, R.layout.fragment_personal_follow_fans);
  }
}
