/*
 * Exposes the eight id-bearing views of the activity_box_search layout as final typed fields and
 * provides static factories that produce a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_box_search, and every bind overload ends
 * in the base bind with the same id. The concrete instance those calls return fills the fields
 * through the protected constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityBoxSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RecyclerView recHistory;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ImageView tvSearch;

  /**
   * Takes views a subclass has already looked up; the base class keeps the component, root and
   * local field count, and each field is assigned exactly once here.
   */
  protected ActivityBoxSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, EditText etSearch, LinearLayout linTop, RecyclerView recContent,
      RecyclerView recHistory, SmartRefreshLayout smartRefresh, TextView tvNoData,
      ImageView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.linTop = linTop;
    this.recContent = recContent;
    this.recHistory = recHistory;
    this.smartRefresh = smartRefresh;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityBoxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ActivityBoxSearchBinding>inflateInternal(inflater, R.layout.activity_box_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no parent-derived layout
    // parameters at this point.
    return ViewDataBinding.<ActivityBoxSearchBinding>inflateInternal(inflater, R.layout.activity_box_search, null, false, component);
  }

  public static ActivityBoxSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view under the activity_box_search layout id
    // and casts the result back to this type.
    return (ActivityBoxSearchBinding)bind(component, view, R.layout.activity_box_search);
  }
}
