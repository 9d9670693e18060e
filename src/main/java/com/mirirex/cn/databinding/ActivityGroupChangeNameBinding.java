/*
 * Declares typed references to five views of the group-name editing layout, plus static factories
 * that inflate that layout or bind a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated overload,
 * which does the work.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract, so a concrete subclass maps the layout's views and hands them to the protected
 * constructor in parameter order.
 */
public abstract class ActivityGroupChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout linGroupJs;

  @NonNull
  public final TextView tvNum;

  protected ActivityGroupChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnSave, EditText etContent, LinearLayout linGroupJs,
      TextView tvNum) {
    // Each view field is final and set once here, so its reference never changes after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.linGroupJs = linGroupJs;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ActivityGroupChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_group_change_name under root and attaches it only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupChangeNameBinding>inflateInternal(inflater, R.layout.activity_group_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no LayoutParams from the layout root's own layout
    // attributes, and nothing is attached.
    return ViewDataBinding.<ActivityGroupChangeNameBinding>inflateInternal(inflater, R.layout.activity_group_change_name, null, false, component);
  }

  public static ActivityGroupChangeNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChangeNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for a view inflated from this layout and casts it to this type.
    return (ActivityGroupChangeNameBinding)bind(component, view, R.layout.activity_group_change_name);
  }
}
