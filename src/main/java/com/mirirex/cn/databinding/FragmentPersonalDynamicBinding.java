/*
 * Gives typed access to the views of the fragment_personal_dynamic layout through the data-binding
 * library: a LinearLayout with a tips TextView for the no-data state, a RecyclerView and a
 * SmartRefreshLayout. The static inflate methods create the layout together with its binding, and
 * the bind methods attach one to a view already inflated from that layout. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate, so every path ends
 * in inflateInternal or the inherited bind with R.layout.fragment_personal_dynamic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class FragmentPersonalDynamicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoDataTips;

  /**
   * After ViewDataBinding records the component, root and local field count, the four view
   * references are stored unchanged.
   */
  protected FragmentPersonalDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linNoData, RecyclerView recContent,
      SmartRefreshLayout smartRefresh, TextView tvNoDataTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linNoData = linNoData;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvNoDataTips = tvNoDataTips;
  }

  /**
   * Delegates with the default component; root provides layout parameters and becomes the parent
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_dynamic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result of inflateInternal to FragmentPersonalDynamicBinding for
    // this layout.
    return ViewDataBinding.<FragmentPersonalDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_dynamic, root, attachToRoot, component);
  }

  /**
   * Creates the layout detached, with no parent, leaving the caller to place getRoot() in the
   * hierarchy.
   */
  @NonNull
  public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_dynamic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalDynamicBinding>inflateInternal(inflater, R.layout.fragment_personal_dynamic, null, false, component);
  }

  /**
   * For a view already inflated from fragment_personal_dynamic; applies the default component.
   */
  public static FragmentPersonalDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library find the binding that belongs to the view, which the cast
    // assumes is this class.
    return (FragmentPersonalDynamicBinding)bind(component, view, R.layout.fragment_personal_dynamic);
  }
}
