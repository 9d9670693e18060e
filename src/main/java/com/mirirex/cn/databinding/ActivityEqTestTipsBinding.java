/*
 * Declares the data-binding type for the activity_eq_test_tips layout: seven public view
 * references plus static factories that either inflate that layout or bind an already inflated
 * view. Every factory ends in the ViewDataBinding base, passing the layout resource and an
 * optional binding component. The object returned is therefore a concrete subclass produced by the
 * data binding library, never this abstract class itself.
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

public abstract class ActivityEqTestTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCheckResult;

  @NonNull
  public final TextView btnLastTip;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views they located. _localFieldCount is forwarded unchanged to the base
   * class, which uses it to size its tracking of observable layout variables.
   */
  protected ActivityEqTestTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnCheckResult, TextView btnLastTip,
      ConstraintLayout consTop, RecyclerView recResult, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheckResult = btnCheckResult;
    this.btnLastTip = btnLastTip;
    this.consTop = consTop;
    this.recResult = recResult;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEqTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so a caller that needs a custom component
    // has to use the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEqTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, but the result is still the binding
    // for the inflated layout, not for root.
    return ViewDataBinding.<ActivityEqTestTipsBinding>inflateInternal(inflater, R.layout.activity_eq_test_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEqTestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout attributes on the layout's top-level view have no container
    // to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEqTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEqTestTipsBinding>inflateInternal(inflater, R.layout.activity_eq_test_tips, null, false, component);
  }

  public static ActivityEqTestTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqTestTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast. The view passed in must
    // come from this same layout.
    return (ActivityEqTestTipsBinding)bind(component, view, R.layout.activity_eq_test_tips);
  }
}
