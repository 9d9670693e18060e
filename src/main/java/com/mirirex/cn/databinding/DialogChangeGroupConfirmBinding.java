/*
 * Binds the dialog_change_group_confirm layout. A ShapeLinearLayout container, two ShapeTextView
 * buttons and title and content TextViews are held in final fields set by the protected
 * constructor. The overloads without a component fetch the default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding.
 * DialogChangeGroupConfirmBindingImpl supplies the concrete instance and fills the fields from its
 * slot array.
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

public abstract class DialogChangeGroupConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout linAll;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfrim;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical field order rather than layout order. The concrete subclass
   * matches each one by slot, for example the container from slot 1 and tvCancel from slot 5.
   */
  protected DialogChangeGroupConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout linAll, ShapeTextView tvCancel,
      ShapeTextView tvConfrim, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAll = linAll;
    this.tvCancel = tvCancel;
    this.tvConfrim = tvConfrim;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChangeGroupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent supplies layout params to the inflated root even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogChangeGroupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangeGroupConfirmBinding>inflateInternal(inflater, R.layout.dialog_change_group_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeGroupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and its XML layout params are dropped, so the caller must
    // place getRoot() in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogChangeGroupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeGroupConfirmBinding>inflateInternal(inflater, R.layout.dialog_change_group_confirm, null, false, component);
  }

  public static DialogChangeGroupConfirmBinding bind(@NonNull View view) {
    // The view must already be the root of dialog_change_group_confirm, because the cast below
    // relies on the binding found for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogChangeGroupConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeGroupConfirmBinding)bind(component, view, R.layout.dialog_change_group_confirm);
  }
}
