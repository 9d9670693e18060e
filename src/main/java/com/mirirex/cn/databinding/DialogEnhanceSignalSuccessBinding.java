/*
 * Abstract data-binding base for the dialog_enhance_signal_success layout, exposing two TextViews
 * and a LinearLayout as final fields that the constructor sets once. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * Where no component is passed, DataBindingUtil's default component is supplied, and the object
 * returned is the concrete subclass registered for the layout.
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

import com.mirirex.cn.R;

public abstract class DialogEnhanceSignalSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBats;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final LinearLayout linAll;

  /**
   * The concrete subclass calls this with views already found in the inflated tree;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected DialogEnhanceSignalSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBats, TextView btnGet, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBats = btnBats;
    this.btnGet = btnGet;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogEnhanceSignalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnhanceSignalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result. Inflation, attachment to root and binding happen
    // together here.
    return ViewDataBinding.<DialogEnhanceSignalSuccessBinding>inflateInternal(inflater, R.layout.dialog_enhance_signal_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnhanceSignalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnhanceSignalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so layout parameters that depend on a parent
    // are not applied to the root.
    return ViewDataBinding.<DialogEnhanceSignalSuccessBinding>inflateInternal(inflater, R.layout.dialog_enhance_signal_success, null, false, component);
  }

  @NonNull
  public static DialogEnhanceSignalSuccessBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnhanceSignalSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_enhance_signal_success.
    return (DialogEnhanceSignalSuccessBinding)bind(component, view, R.layout.dialog_enhance_signal_success);
  }
}
