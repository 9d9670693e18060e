/*
 * Declares the typed view fields for R.layout.dialog_bind_wx and the static entry points that
 * create them. Each inflate overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil's default component, and that twin calls inflateInternal with the layout id.
 * bind does the same for a view that is already inflated. A concrete subclass supplies the five
 * views through the protected constructor, and the final fields keep them from then on.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.dialog_bind_wx, holding one non-null reference per view with an id.
 */
public abstract class DialogBindWxBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final TextView tvCode;

  /**
   * Receives views the subclass has already looked up. The local field count is the number of
   * observable fields the binding watches, and it is passed through to ViewDataBinding.
   */
  protected DialogBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, LinearLayout btnCopy, ConstraintLayout consAll, ConstraintLayout consTop, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.consAll = consAll;
    this.consTop = consTop;
    this.tvCode = tvCode;
  }

  @NonNull
  public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up whatever component is currently installed as DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root. The result is typed as
    // this binding, so the layout id must belong to this class.
    return ViewDataBinding.<DialogBindWxBinding>inflateInternal(inflater, R.layout.dialog_bind_wx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated with no parent layout params and
    // are not attached anywhere.
    return ViewDataBinding.<DialogBindWxBinding>inflateInternal(inflater, R.layout.dialog_bind_wx, null, false, component);
  }

  @NonNull
  public static DialogBindWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogBindWxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_bind_wx, because bind resolves the binding by
    // that layout id.
    return (DialogBindWxBinding)bind(component, view, R.layout.dialog_bind_wx);
  }
}
