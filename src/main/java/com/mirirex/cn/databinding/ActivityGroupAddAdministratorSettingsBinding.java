/*
 * Collects the views of the activity_group_add_administrator_settings layout: two RecyclerViews, a
 * SmartRefreshLayout wrapping one of them, an EditText, two ImageViews, a LinearLayout and three
 * TextViews. It also offers the inflate and bind factories that build or find a binding for that
 * layout. Overloads without a component substitute DataBindingUtil.getDefaultComponent() and
 * delegate to the Object-typed variants. Those variants pass the layout id to the base class.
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

public abstract class ActivityGroupAddAdministratorSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linNoDataOne;

  @NonNull
  public final ImageView linSearch;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RecyclerView recSel;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvGroupMemberNum;

  @NonNull
  public final TextView tvNoDataTwo;

  /**
   * The parameter types mirror the view classes declared in the layout, so changing a view's class
   * there changes this signature and the casts in the concrete binding.
   */
  protected ActivityGroupAddAdministratorSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAdd, ImageView btnBack, EditText etSearch,
      LinearLayout linNoDataOne, ImageView linSearch, RecyclerView recContent,
      RecyclerView recSel, SmartRefreshLayout smartRefresh, TextView tvGroupMemberNum,
      TextView tvNoDataTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.linNoDataOne = linNoDataOne;
    this.linSearch = linSearch;
    this.recContent = recContent;
    this.recSel = recSel;
    this.smartRefresh = smartRefresh;
    this.tvGroupMemberNum = tvGroupMemberNum;
    this.tvNoDataTwo = tvNoDataTwo;
  }

  @NonNull
  public static ActivityGroupAddAdministratorSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent; attachToRoot true adds the new tree to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupAddAdministratorSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is what makes inflateInternal return an instance suitable for this cast-free
    // generic call.
    return ViewDataBinding.<ActivityGroupAddAdministratorSettingsBinding>inflateInternal(inflater, R.layout.activity_group_add_administrator_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAddAdministratorSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupAddAdministratorSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false mean the root view gets no layout parameters until the caller places
    // getRoot() in a container.
    return ViewDataBinding.<ActivityGroupAddAdministratorSettingsBinding>inflateInternal(inflater, R.layout.activity_group_add_administrator_settings, null, false, component);
  }

  public static ActivityGroupAddAdministratorSettingsBinding bind(@NonNull View view) {
    // Use on a view that is the root of this layout; a binding already attached to that view is
    // returned rather than a new one made.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityGroupAddAdministratorSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind pick the matching concrete binding before it is cast here.
    return (ActivityGroupAddAdministratorSettingsBinding)bind(component, view, R.layout.activity_group_add_administrator_settings);
  }
}
