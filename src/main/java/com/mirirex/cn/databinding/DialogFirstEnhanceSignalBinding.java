/*
 * Abstract data-binding base for the dialog_first_enhance_signal layout, with one TextView and one
 * LinearLayout as public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The no-component
 * overloads substitute DataBindingUtil's default component, and the instance returned is the
 * concrete subclass.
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

public abstract class DialogFirstEnhanceSignalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGet;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Called only from a subclass, which supplies both views and the local field count passed on to
   * ViewDataBinding.
   */
  protected DialogFirstEnhanceSignalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnGet, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGet = btnGet;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogFirstEnhanceSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstEnhanceSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_first_enhance_signal, attaching to root only if attachToRoot is true.
    return ViewDataBinding.<DialogFirstEnhanceSignalBinding>inflateInternal(inflater, R.layout.dialog_first_enhance_signal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstEnhanceSignalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstEnhanceSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means parent-dependent layout parameters on the root are not applied.
    return ViewDataBinding.<DialogFirstEnhanceSignalBinding>inflateInternal(inflater, R.layout.dialog_first_enhance_signal, null, false, component);
  }

  @NonNull
  public static DialogFirstEnhanceSignalBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstEnhanceSignalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_first_enhance_signal.
    return (DialogFirstEnhanceSignalBinding)bind(component, view, R.layout.dialog_first_enhance_signal);
  }
}
