/*
 * Declares typed fields for the dialog_mbti_change_confirm layout: a ShapeLinearLayout container,
 * two ShapeTextView actions and two plain TextViews. The data binding base class handles dirty
 * tracking and rebinding. Every factory here goes through the library by layout id, and the
 * library creates the concrete subclass and hands its views to the protected constructor.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking forms, which make the actual call.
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

public abstract class DialogMbtiChangeConfirmBinding extends ViewDataBinding {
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

  protected DialogMbtiChangeConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout linAll, ShapeTextView tvCancel, TextView tvContent,
      ShapeTextView tvDelete, TextView tvTitle) {
    // The count goes to the base class first; the five view references are then fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.linAll = linAll;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMbtiChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_mbti_change_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogMbtiChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what ties the call to this binding type; with attachToRoot true the
    // inflated layout joins root, but the result still binds the inflated layout itself.
    return ViewDataBinding.<DialogMbtiChangeConfirmBinding>inflateInternal(inflater, R.layout.dialog_mbti_change_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMbtiChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_mbti_change_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogMbtiChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMbtiChangeConfirmBinding>inflateInternal(inflater, R.layout.dialog_mbti_change_confirm, null, false, component);
  }

  public static DialogMbtiChangeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogMbtiChangeConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static base-class bind chooses the binding class registered for
    // dialog_mbti_change_confirm, and the cast relies on it being a subclass of this type.
    return (DialogMbtiChangeConfirmBinding)bind(component, view, R.layout.dialog_mbti_change_confirm);
  }
}
