/*
 * Holds final, non-null references to five views of the activity_administrators_settings layout:
 * btnBack, linAddAdmin, recAdmin, tvGroupMemberNum and viewTemp. It also offers static factories
 * for itself. Each inflate overload ends in one ViewDataBinding.inflateInternal call, and each
 * bind overload ends in one ViewDataBinding.bind call, both keyed to that layout id. The default
 * binding component is filled in whenever the caller passes none. The class is abstract with a
 * protected constructor, so only a subclass that hands over the views it located can build one.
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

public abstract class ActivityAdministratorsSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout linAddAdmin;

  @NonNull
  public final RecyclerView recAdmin;

  @NonNull
  public final TextView tvGroupMemberNum;

  @NonNull
  public final View viewTemp;

  protected ActivityAdministratorsSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, LinearLayout linAddAdmin, RecyclerView recAdmin,
      TextView tvGroupMemberNum, View viewTemp) {
    // The base class gets the binding component, the root view and the number of observed local
    // fields before the view references are stored. Those references are assigned here and nowhere
    // else.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.linAddAdmin = linAddAdmin;
    this.recAdmin = recAdmin;
    this.tvGroupMemberNum = tvGroupMemberNum;
    this.viewTemp = viewTemp;
  }

  @NonNull
  public static ActivityAdministratorsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. attachToRoot decides whether the inflated
    // layout is added to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAdministratorsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, with the layout id fixed, so every instance comes from
    // activity_administrators_settings.
    return ViewDataBinding.<ActivityAdministratorsSettingsBinding>inflateInternal(inflater, R.layout.activity_administrators_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdministratorsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAdministratorsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<ActivityAdministratorsSettingsBinding>inflateInternal(inflater, R.layout.activity_administrators_settings, null, false, component);
  }

  public static ActivityAdministratorsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAdministratorsSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Gets the binding for a view that was already inflated from activity_administrators_settings,
    // looked up by that layout id, and casts the result to this type.
    return (ActivityAdministratorsSettingsBinding)bind(component, view, R.layout.activity_administrators_settings);
  }
}
