/*
 * Declares the typed view fields for the dialog_management_delete_confirm layout on top of the
 * data binding base class, which owns dirty tracking and rebinding. Callers never build instances
 * with new. Every inflate and bind overload resolves the layout id through the data binding
 * library, which picks the concrete subclass for that layout and passes its views into the
 * protected constructor. Overloads without a component argument fill in DataBindingUtil's default
 * component and then call the component-taking forms, which do the actual work.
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

public abstract class DialogManagementDeleteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected DialogManagementDeleteConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnDelete, LinearLayout linAll,
      TextView tvContent, TextView tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the view references after
    // it are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.linAll = linAll;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogManagementDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_management_delete_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogManagementDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base helper with this layout's id; the binding returned is for the inflated
    // layout, even when attachToRoot adds that layout to root.
    return ViewDataBinding.<DialogManagementDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_management_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManagementDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_management_delete_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogManagementDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogManagementDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_management_delete_confirm, null, false, component);
  }

  public static DialogManagementDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogManagementDeleteConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind looks up the binding class registered for this layout id; the cast holds
    // only because that class extends this one.
    return (DialogManagementDeleteConfirmBinding)bind(component, view, R.layout.dialog_management_delete_confirm);
  }
}
