/*
 * Holds typed references to the views of the fragment_personal_dynamic_other layout: a
 * pull-to-refresh wrapper around a recycler list, several linear rows and text views, a constraint
 * container and a progress bar. Callers get an instance only through the static inflate and bind
 * methods. The short overloads fill in DataBindingUtil's default component and pass it to the
 * deprecated overloads, which hand the layout id to ViewDataBinding's inflateInternal or bind. The
 * constructor is protected, so a subclass must find the views first and pass them in, and each
 * final field is then set exactly once.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPersonalDynamicOtherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consRec;

  @NonNull
  public final LinearLayout linFj;

  @NonNull
  public final LinearLayout linLh;

  @NonNull
  public final LinearLayout linLogout;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvLh;

  @NonNull
  public final TextView tvTime;

  /**
   * Each view argument is stored in the field of the same name. Several arguments share a type
   * (four LinearLayout, two TextView), so a subclass that swaps two of them still compiles and
   * silently binds the wrong view; the argument order must match this signature.
   */
  protected FragmentPersonalDynamicOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consRec, LinearLayout linFj, LinearLayout linLh,
      LinearLayout linLogout, LinearLayout linNoData, ProgressBar progress,
      RecyclerView recContent, SmartRefreshLayout smartRefresh, TextView tvLh, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consRec = consRec;
    this.linFj = linFj;
    this.linLh = linLh;
    this.linLogout = linLogout;
    this.linNoData = linNoData;
    this.progress = progress;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvLh = tvLh;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component. A non-null root supplies layout params for the inflated tree, and
   * attachToRoot decides whether the tree is also added to root, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentPersonalDynamicOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_dynamic_other, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDynamicOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDynamicOtherBinding>inflateInternal(inflater, R.layout.fragment_personal_dynamic_other, root, attachToRoot, component);
  }

  /**
   * With no parent, the call resolves through the two-argument overload to inflateInternal with
   * root null and attachToRoot false, so the returned root view is detached and has no parent
   * layout params.
   */
  @NonNull
  public static FragmentPersonalDynamicOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_dynamic_other, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDynamicOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDynamicOtherBinding>inflateInternal(inflater, R.layout.fragment_personal_dynamic_other, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentPersonalDynamicOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalDynamicOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast down to this
    // layout's binding.
    return (FragmentPersonalDynamicOtherBinding)bind(component, view, R.layout.fragment_personal_dynamic_other);
  }
}
