/*
 * Exposes the views of the personal-by-other confirm dialog layout and the static entry points
 * that produce them. The views are the outer LinearLayout and the cancel and confirm texts. Each
 * inflate overload reaches inflateInternal and each bind overload reaches ViewDataBinding.bind,
 * always with R.layout.dialog_personal_by_other_confirm, so the binding must come from that
 * layout.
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

public abstract class DialogPersonalByOtherConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogPersonalByOtherConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnAll, TextView tvCancel, TextView tvConfirm) {
    // The view fields are final and set only here, by a generated subclass that passes the views
    // it has found.
    super(_bindingComponent, _root, _localFieldCount);
    this.lnAll = lnAll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogPersonalByOtherConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalByOtherConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false with a given root only borrows its layout
    // params.
    return ViewDataBinding.<DialogPersonalByOtherConfirmBinding>inflateInternal(inflater, R.layout.dialog_personal_by_other_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalByOtherConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalByOtherConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is returned unattached.
    return ViewDataBinding.<DialogPersonalByOtherConfirmBinding>inflateInternal(inflater, R.layout.dialog_personal_by_other_confirm, null, false, component);
  }

  public static DialogPersonalByOtherConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalByOtherConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so view should be the root of this layout.
    return (DialogPersonalByOtherConfirmBinding)bind(component, view, R.layout.dialog_personal_by_other_confirm);
  }
}
