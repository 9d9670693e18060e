/*
 * Data binding holder for the dialog_send_super_like_success_by_other layout, giving typed access
 * to its btnCancel TextView and linAll LinearLayout. The three-argument inflate, the one-argument
 * inflate and the one-argument bind each fill in DataBindingUtil's default component. Each then
 * forwards to the matching component-taking overload, which passes this layout id to
 * ViewDataBinding.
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
 * Callers obtain instances through the static factories below rather than a constructor, since the
 * class is abstract.
 */
public abstract class DialogSendSuperLikeSuccessByOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Passes the component, root and local field count to ViewDataBinding before storing the two
   * view references, which never change afterwards.
   */
  protected DialogSendSuperLikeSuccessByOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogSendSuperLikeSuccessByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component; the four-argument overload does the actual inflation against
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_send_super_like_success_by_other, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogSendSuperLikeSuccessByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSendSuperLikeSuccessByOtherBinding>inflateInternal(inflater, R.layout.dialog_send_super_like_success_by_other, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendSuperLikeSuccessByOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_send_super_like_success_by_other, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogSendSuperLikeSuccessByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendSuperLikeSuccessByOtherBinding>inflateInternal(inflater, R.layout.dialog_send_super_like_success_by_other, null, false, component);
  }

  public static DialogSendSuperLikeSuccessByOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogSendSuperLikeSuccessByOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, naming the same layout id so the returned binding can be
    // cast to this type.
    return (DialogSendSuperLikeSuccessByOtherBinding)bind(component, view, R.layout.dialog_send_super_like_success_by_other);
  }
}
