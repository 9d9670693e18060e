/*
 * Declares the data-binding base for the dialog_dynamic_save_video layout, which exposes a single
 * PlayerView. A concrete subclass supplies that view through the protected constructor. The
 * inflate and bind factories route to ViewDataBinding with this layout's ID. The overloads without
 * a component fill in DataBindingUtil's default component.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.mirirex.cn.R;

public abstract class DialogDynamicSaveVideoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected DialogDynamicSaveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }

  @NonNull
  public static DialogDynamicSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID passed here decides what is inflated. The generic call returns the binding
    // typed as this class.
    return ViewDataBinding.<DialogDynamicSaveVideoBinding>inflateInternal(inflater, R.layout.dialog_dynamic_save_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicSaveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicSaveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<DialogDynamicSaveVideoBinding>inflateInternal(inflater, R.layout.dialog_dynamic_save_video, null, false, component);
  }

  public static DialogDynamicSaveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicSaveVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding for the view against this layout ID, and the result is
    // cast back to this class.
    return (DialogDynamicSaveVideoBinding)bind(component, view, R.layout.dialog_dynamic_save_video);
  }
}
