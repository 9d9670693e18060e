/*
 * Gives typed access to the recognize dialog's two buttons and the enclosing LinearLayout, with
 * factories that inflate dialog_recognize or wrap an existing root view. The no-component
 * overloads forward with the library's default component. The deprecated overloads pass the layout
 * id to inflateInternal or bind, which build the concrete subclass that fills the fields through
 * the protected constructor.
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

public abstract class DialogRecognizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRenke;

  @NonNull
  public final TextView btnYhzs;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Stores the already-resolved views as given, in this parameter order.
   */
  protected DialogRecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRenke, TextView btnYhzs, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenke = btnRenke;
    this.btnYhzs = btnYhzs;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogRecognizeBinding>inflateInternal(inflater, R.layout.dialog_recognize, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned view.
    return ViewDataBinding.<DialogRecognizeBinding>inflateInternal(inflater, R.layout.dialog_recognize, null, false, component);
  }

  public static DialogRecognizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecognizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so view should be the root of dialog_recognize.
    return (DialogRecognizeBinding)bind(component, view, R.layout.dialog_recognize);
  }
}
