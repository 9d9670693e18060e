/*
 * Abstract data-binding class for the dialog_vip_top_up layout, whose static inflate and bind
 * methods all route into ViewDataBinding with that layout id; the data binding runtime supplies
 * the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

@SuppressWarnings("unchecked")
public abstract class DialogVipTopUpBinding extends ViewDataBinding {
  @NonNull
  public static DialogVipTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding in one step; when attachToRoot
    // is true, the layout is also added to root.
    return ViewDataBinding.<DialogVipTopUpBinding>inflateInternal(inflater, R.layout.dialog_vip_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipTopUpBinding>inflateInternal(inflater, R.layout.dialog_vip_top_up, null, false, component);
  }

  public static DialogVipTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipTopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build, and the cast holds
    // only for a view inflated from dialog_vip_top_up.
    return (DialogVipTopUpBinding)bind(component, view, R.layout.dialog_vip_top_up);
  }

  /**
   * _localFieldCount is the number of observable local fields the binding tracks; the subclass
   * passes 0.
   */
  protected DialogVipTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
