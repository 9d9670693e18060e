/*
 * Declares typed fields for the dialog_mbti_delete_confirm layout: a ShapeLinearLayout holder,
 * ShapeTextView cancel and delete views, and TextView title and content. Rebinding and dirty
 * tracking live in the data binding base class. Every inflate and bind call goes through the
 * library by layout id, which creates the concrete subclass and feeds its views into the protected
 * constructor. Forms without a component add DataBindingUtil's default component and defer to the
 * deprecated overloads, which make the real call.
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

public abstract class DialogMbtiDeleteConfirmBinding extends ViewDataBinding {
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

  protected DialogMbtiDeleteConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout linAll, ShapeTextView tvCancel, TextView tvContent,
      ShapeTextView tvDelete, TextView tvTitle) {
    // The base class receives the observed-field count first; the view fields are then set once
    // and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.linAll = linAll;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogMbtiDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_mbti_delete_confirm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogMbtiDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding type. When attachToRoot is true, root gains the inflated
    // layout, yet the returned binding covers only that inflated layout.
    return ViewDataBinding.<DialogMbtiDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_mbti_delete_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMbtiDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_mbti_delete_confirm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogMbtiDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMbtiDeleteConfirmBinding>inflateInternal(inflater, R.layout.dialog_mbti_delete_confirm, null, false, component);
  }

  public static DialogMbtiDeleteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogMbtiDeleteConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Static base-class bind resolves the binding class for dialog_mbti_delete_confirm; the
    // downcast depends on that class extending this one.
    return (DialogMbtiDeleteConfirmBinding)bind(component, view, R.layout.dialog_mbti_delete_confirm);
  }
}
