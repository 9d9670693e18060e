/*
 * Exposes the six id-bearing views of the activity_change_account layout as final typed fields and
 * provides static factories that produce a binding for that layout. Inflate overloads route to
 * ViewDataBinding.inflateInternal and bind overloads to the base bind, both keyed by
 * R.layout.activity_change_account. The returned instance fills the fields through the protected
 * constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

public abstract class ActivityChangeAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnManagement;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RecyclerView recManagement;

  /**
   * Views arrive already looked up and cast by a subclass; each is stored once in its final field.
   */
  protected ActivityChangeAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView btnComplete, TextView btnManagement,
      ConstraintLayout consTop, RecyclerView recContent, RecyclerView recManagement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnManagement = btnManagement;
    this.consTop = consTop;
    this.recContent = recContent;
    this.recManagement = recManagement;
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityChangeAccountBinding>inflateInternal(inflater, R.layout.activity_change_account, null, false, component);
  }

  public static ActivityChangeAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view under activity_change_account and casts it to this
    // type.
    return (ActivityChangeAccountBinding)bind(component, view, R.layout.activity_change_account);
  }
}
