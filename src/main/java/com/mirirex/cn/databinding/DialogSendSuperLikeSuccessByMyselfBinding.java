/*
 * Data binding holder for the dialog_send_super_like_success_by_myself layout, exposing its
 * btnCancel TextView and linAll LinearLayout as final fields. Each short inflate or bind overload
 * adds DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding, which does the inflating or binding.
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

/**
 * Abstract, so callers never construct it; instances come only from the static inflate and bind
 * factories.
 */
public abstract class DialogSendSuperLikeSuccessByMyselfBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Fills both view fields once, after the base class has recorded the binding component, root
   * view and local field count.
   */
  protected DialogSendSuperLikeSuccessByMyselfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogSendSuperLikeSuccessByMyselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout parameters; attachToRoot decides whether the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_send_super_like_success_by_myself, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSendSuperLikeSuccessByMyselfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendSuperLikeSuccessByMyselfBinding>inflateInternal(inflater, R.layout.dialog_send_super_like_success_by_myself, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendSuperLikeSuccessByMyselfBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_send_super_like_success_by_myself, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSendSuperLikeSuccessByMyselfBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSendSuperLikeSuccessByMyselfBinding>inflateInternal(inflater, R.layout.dialog_send_super_like_success_by_myself, null, false, component);
  }

  public static DialogSendSuperLikeSuccessByMyselfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSendSuperLikeSuccessByMyselfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this type, keyed by the same layout id the inflate overloads
    // use.
    return (DialogSendSuperLikeSuccessByMyselfBinding)bind(component, view, R.layout.dialog_send_super_like_success_by_myself);
  }
}
