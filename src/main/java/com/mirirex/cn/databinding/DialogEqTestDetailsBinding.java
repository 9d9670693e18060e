/*
 * Abstract data-binding base for the dialog_eq_test_details layout, holding three TextViews and a
 * LinearLayout as public final fields. The static factories funnel into
 * ViewDataBinding.inflateInternal for new views or ViewDataBinding.bind for existing ones, always
 * passing this layout id. Overloads without a component fill in DataBindingUtil's default.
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

public abstract class DialogEqTestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Only a subclass can construct this; it supplies the four views in parameter order and the
   * local field count for ViewDataBinding.
   */
  protected DialogEqTestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnDelete, TextView btnShare,
      LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogEqTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEqTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_eq_test_details under root, attaching it only when attachToRoot is true, and
    // returns the binding typed by the generic argument.
    return ViewDataBinding.<DialogEqTestDetailsBinding>inflateInternal(inflater, R.layout.dialog_eq_test_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEqTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEqTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the root is returned detached, without
    // parent-derived layout parameters.
    return ViewDataBinding.<DialogEqTestDetailsBinding>inflateInternal(inflater, R.layout.dialog_eq_test_details, null, false, component);
  }

  @NonNull
  public static DialogEqTestDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEqTestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type succeeds only for a view that came from dialog_eq_test_details.
    return (DialogEqTestDetailsBinding)bind(component, view, R.layout.dialog_eq_test_details);
  }
}
