/*
 * Gives typed, final references to the seven id-bearing views of the
 * activity_personal_follow_and_fans_search layout, among them an EditText, a RecyclerView inside a
 * SmartRefreshLayout, and two TextViews. A concrete subclass fills the fields once through the
 * protected constructor. The static inflate and bind overloads delegate to ViewDataBinding with
 * this layout id, and the shorter ones supply the default component.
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

public abstract class ActivityPersonalFollowAndFansSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final ImageView tvSearch;

  /**
   * Views arrive in a fixed order the subclass must follow; btnBack and tvNoData share the
   * TextView type, so swapping them compiles but misassigns the fields.
   */
  protected ActivityPersonalFollowAndFansSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, EditText etSearch, LinearLayout linTop,
      RecyclerView recContent, SmartRefreshLayout smartRefresh, TextView tvNoData,
      ImageView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.linTop = linTop;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityPersonalFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated root; attachToRoot true also adds it to root.
   */
  @NonNull
  public static ActivityPersonalFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalFollowAndFansSearchBinding>inflateInternal(inflater, R.layout.activity_personal_follow_and_fans_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, using the given component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityPersonalFollowAndFansSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalFollowAndFansSearchBinding>inflateInternal(inflater, R.layout.activity_personal_follow_and_fans_search, null, false, component);
  }

  public static ActivityPersonalFollowAndFansSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for an existing view tree; the view is expected to be this layout's
   * root.
   */
  @Deprecated
  public static ActivityPersonalFollowAndFansSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalFollowAndFansSearchBinding)bind(component, view, R.layout.activity_personal_follow_and_fans_search);
  }
}
