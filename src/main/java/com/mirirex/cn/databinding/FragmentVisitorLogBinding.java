/*
 * Holds typed references to eight views of the fragment_visitor_log layout, among them two
 * RadiusImageView tips, an ad button and container, a list, an empty-state container and a refresh
 * layout. Static inflate and bind methods either create the layout or attach to an existing view
 * of it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_visitor_log. The class is abstract, so the returned object is the subclass the
 * data binding library maps to that layout.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentVisitorLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout linAd;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RadiusImageView rvTipsOne;

  @NonNull
  public final RadiusImageView rvTipsTwo;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Subclasses supply the located views in this fixed order; _localFieldCount goes straight to
   * ViewDataBinding as the number of watched observable fields.
   */
  protected FragmentVisitorLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAd, ImageView ivBg, LinearLayout linAd, LinearLayout linNoData,
      RecyclerView recContent, RadiusImageView rvTipsOne, RadiusImageView rvTipsTwo,
      SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAd = btnAd;
    this.ivBg = ivBg;
    this.linAd = linAd;
    this.linNoData = linNoData;
    this.recContent = recContent;
    this.rvTipsOne = rvTipsOne;
    this.rvTipsTwo = rvTipsTwo;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static FragmentVisitorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller has to add
    // the returned root view itself.
    return ViewDataBinding.<FragmentVisitorLogBinding>inflateInternal(inflater, R.layout.fragment_visitor_log, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any container, so the root view carries no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<FragmentVisitorLogBinding>inflateInternal(inflater, R.layout.fragment_visitor_log, null, false, component);
  }

  @NonNull
  public static FragmentVisitorLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitorLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_visitor_log layout, for which the
    // library returns this binding type.
    return (FragmentVisitorLogBinding)bind(component, view, R.layout.fragment_visitor_log);
  }
}
