/*
 * Declares the abstract data-binding type for the dialog_box_delete_confirm layout, exposing its
 * container, title, content text, and the delete and cancel buttons. The inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and route every call
 * through ViewDataBinding with this layout's id. DialogBoxDeleteConfirmBindingImpl is the subclass
 * that supplies the five views through the protected constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class DialogBoxDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout linAll;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matters: DialogBoxDeleteConfirmBindingImpl passes its array entries in exactly
   * this sequence of linAll, tvCancel, tvContent, tvDelete, tvTitle.
   */
  protected DialogBoxDeleteConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout linAll, ShapeTextView tvCancel, TextView tvContent,
      ShapeTextView tvDelete, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAll = linAll;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBoxDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view as part of inflateInternal.
    return ViewDataBinding.<DialogBoxDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_box_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so its own layout params decide its size until it is
    // added somewhere.
    return ViewDataBinding.<DialogBoxDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_box_delete_confirm, null, false, component);
  }

  @NonNull
  public static DialogBoxDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxDeleteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_box_delete_confirm, since the
    // layout id selects the binding type.
    return (DialogBoxDeleteConfirmBinding)bind(component, view, R.layout.dialog_box_delete_confirm);
  }
}
