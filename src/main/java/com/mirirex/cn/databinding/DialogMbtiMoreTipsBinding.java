/*
 * Declares typed fields for the dialog_mbti_more_tips layout: linAll plus three text views, tv1,
 * tv2 and tvCancel, on top of ViewDataBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout resource, and both bind overloads go through
 * the base class's static bind. The shorter overloads fill in DataBindingUtil's default component.
 * The class is abstract, so an object these methods return is a concrete subclass.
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

public abstract class DialogMbtiMoreTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views arrive already looked up, and _localFieldCount is passed on to the base class
   * unchanged, so this constructor does no lookup or checking of its own.
   */
  protected DialogMbtiMoreTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linAll, TextView tv1, TextView tv2, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linAll = linAll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogMbtiMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMbtiMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMbtiMoreTipsBinding>inflateInternal(inflater, R.layout.dialog_mbti_more_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMbtiMoreTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMbtiMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated standalone; the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<DialogMbtiMoreTipsBinding>inflateInternal(inflater, R.layout.dialog_mbti_more_tips, null, false, component);
  }

  public static DialogMbtiMoreTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMbtiMoreTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding the base class creates for dialog_mbti_more_tips is of
    // this type.
    return (DialogMbtiMoreTipsBinding)bind(component, view, R.layout.dialog_mbti_more_tips);
  }
}
