/*
 * Gives final, typed access to four identified views of R.layout.activity_close_young_mode: an
 * XUIAlphaImageView, a PinView, a LinearLayout and a TextView. Instances come from the inflate
 * overloads, which build the tree with ViewDataBinding.inflateInternal, or from bind over an
 * existing tree. The shorter overloads fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass calls the protected constructor with the views it has already matched.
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

import com.chaos.view.PinView;
import com.mirirex.cn.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

/**
 * Abstract binding for R.layout.activity_close_young_mode, holding one non-null reference per view with an id.
 */
public abstract class ActivityCloseYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView backIcon;

  /**
   * Filled from slot 2 of the subclass id table, which maps R.id.et_code.
   */
  @NonNull
  public final PinView etCode;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final TextView tvClose;

  /**
   * Parameter order backIcon, etCode, layoutFeedback, tvClose mirrors slots 1 to 4 in
   * ActivityCloseYoungModeBindingImpl and must change together with that table.
   */
  protected ActivityCloseYoungModeBinding(Object _bindingComponent, View _root, int _localFieldCount, XUIAlphaImageView backIcon, PinView etCode, LinearLayout layoutFeedback, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.etCode = etCode;
    this.layoutFeedback = layoutFeedback;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ActivityCloseYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters
    // when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityCloseYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.activity_close_young_mode, whatever root is passed.
    return ViewDataBinding.<ActivityCloseYoungModeBinding>inflateInternal(inflater, R.layout.activity_close_young_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which passes a null parent and false, so the result
    // is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityCloseYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCloseYoungModeBinding>inflateInternal(inflater, R.layout.activity_close_young_mode, null, false, component);
  }

  @NonNull
  public static ActivityCloseYoungModeBinding bind(@NonNull View view) {
    // For a tree that already exists, such as one set with setContentView; no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityCloseYoungModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for the given
    // layout id.
    return (ActivityCloseYoungModeBinding)bind(component, view, R.layout.activity_close_young_mode);
  }
}
