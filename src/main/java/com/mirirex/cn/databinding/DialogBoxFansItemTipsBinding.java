/*
 * Declares the abstract data-binding type for the dialog_box_fans_item_tips layout, exposing a
 * remove row and a cancel text. The overloads that take no component supply DataBindingUtil's
 * default component, and all of them reach ViewDataBinding with this layout's id, which inflates
 * or binds the views and returns the instance cast to this type.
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

public abstract class DialogBoxFansItemTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linRemove;

  @NonNull
  public final TextView tvCancel;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores the two views
   * once.
   */
  protected DialogBoxFansItemTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linRemove, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linRemove = linRemove;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogBoxFansItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot set to true adds the view to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxFansItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form accepts the component as Object and passes it on unchanged with the
    // layout id.
    return ViewDataBinding.<DialogBoxFansItemTipsBinding>inflateInternal(inflater, R.layout.dialog_box_fans_item_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxFansItemTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxFansItemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the view unattached and without parent layout
    // params.
    return ViewDataBinding.<DialogBoxFansItemTipsBinding>inflateInternal(inflater, R.layout.dialog_box_fans_item_tips, null, false, component);
  }

  @NonNull
  public static DialogBoxFansItemTipsBinding bind(@NonNull View view) {
    // Supplies the default component to the deprecated bind overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxFansItemTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view relies on it coming from dialog_box_fans_item_tips; the cast
    // assumes the binding matches this layout id.
    return (DialogBoxFansItemTipsBinding)bind(component, view, R.layout.dialog_box_fans_item_tips);
  }
}
