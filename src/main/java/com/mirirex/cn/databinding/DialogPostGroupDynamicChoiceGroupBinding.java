/*
 * Declares the data-binding holder for the dialog_post_group_dynamic_choice_group layout, exposing
 * five of its views as final fields. The class is abstract; every static factory routes to the
 * data-binding library, which inflates or binds the layout and returns the concrete binding it has
 * registered for that layout id. Overloads without a component argument pass DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogPostGroupDynamicChoiceGroupBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RecyclerView recGroup;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the view references are
   * stored once and never reassigned.
   */
  protected DialogPostGroupDynamicChoiceGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnConfirm, LinearLayout linAll, RecyclerView recGroup,
      SmartRefreshLayout smartRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.linAll = linAll;
    this.recGroup = recGroup;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPostGroupDynamicChoiceGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostGroupDynamicChoiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates with no parent and no attach, then builds the binding through the
    // supplied component, which may be null.
    return ViewDataBinding.<DialogPostGroupDynamicChoiceGroupBinding>inflateInternal(inflater, R.layout.dialog_post_group_dynamic_choice_group, null, false, component);
  }

  @NonNull
  public static DialogPostGroupDynamicChoiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostGroupDynamicChoiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout parameters for the top view even when
    // attachToRoot is false.
    return ViewDataBinding.<DialogPostGroupDynamicChoiceGroupBinding>inflateInternal(inflater, R.layout.dialog_post_group_dynamic_choice_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostGroupDynamicChoiceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostGroupDynamicChoiceGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from the layout id; the cast succeeds only if that
    // class is a subtype of this one, and view must be the top view of this layout.
    return (DialogPostGroupDynamicChoiceGroupBinding)bind(component, view, R.layout.dialog_post_group_dynamic_choice_group);
  }
}
