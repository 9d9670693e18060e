/*
 * Declares the views of the cancel-follow dialog layout (lnAll, tvCancel and tvFollowCancel) and
 * the factory methods for the binding. The inflate overloads without a component pass the default
 * component from DataBindingUtil to the deprecated overloads. Those overloads call inflateInternal
 * with R.layout.dialog_personal_cancel_follow. The bind overloads go through ViewDataBinding.bind
 * in the same way and cast the result.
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

public abstract class DialogPersonalCancelFollowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFollowCancel;

  protected DialogPersonalCancelFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnAll, TextView tvCancel, TextView tvFollowCancel) {
    // The base class receives the root and the field count; the three views are then fixed for the
    // lifetime of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.lnAll = lnAll;
    this.tvCancel = tvCancel;
    this.tvFollowCancel = tvFollowCancel;
  }

  @NonNull
  public static DialogPersonalCancelFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalCancelFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view joins root; otherwise root only provides layout params.
    return ViewDataBinding.<DialogPersonalCancelFollowBinding>inflateInternal(inflater, R.layout.dialog_personal_cancel_follow, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalCancelFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalCancelFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is produced unattached.
    return ViewDataBinding.<DialogPersonalCancelFollowBinding>inflateInternal(inflater, R.layout.dialog_personal_cancel_follow, null, false, component);
  }

  public static DialogPersonalCancelFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersonalCancelFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the found binding is cast to this
    // type.
    return (DialogPersonalCancelFollowBinding)bind(component, view, R.layout.dialog_personal_cancel_follow);
  }
}
