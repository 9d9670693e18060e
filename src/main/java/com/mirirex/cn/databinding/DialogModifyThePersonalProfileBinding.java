/*
 * Declares typed fields for the dialog_modify_the_personal_profile layout, the ImageView
 * btnChange, the AppCompatEditText etContent and linAll, on top of ViewDataBinding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout resource, and each bind
 * overload ends in the base class's static bind. The overloads without a component use
 * DataBindingUtil's default one. Because the class is abstract, every object these methods return
 * is a concrete subclass.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogModifyThePersonalProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayout linAll;

  /**
   * The views are handed in already resolved, and _localFieldCount goes straight to the base
   * constructor; nothing is looked up or validated here.
   */
  protected DialogModifyThePersonalProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnChange, AppCompatEditText etContent,
      LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.etContent = etContent;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogModifyThePersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyThePersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogModifyThePersonalProfileBinding>inflateInternal(inflater, R.layout.dialog_modify_the_personal_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModifyThePersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogModifyThePersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the result is detached, so the caller attaches
    // getRoot() wherever it is shown.
    return ViewDataBinding.<DialogModifyThePersonalProfileBinding>inflateInternal(inflater, R.layout.dialog_modify_the_personal_profile, null, false, component);
  }

  public static DialogModifyThePersonalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyThePersonalProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the base class's bind maps this layout ID to this binding type.
    return (DialogModifyThePersonalProfileBinding)bind(component, view, R.layout.dialog_modify_the_personal_profile);
  }
}
