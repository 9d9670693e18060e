/*
 * Declares the data-binding holder for the self-exploration screen: nine typed view fields set
 * once in the constructor, plus static factories that inflate activity_self_exploration or bind an
 * existing view. Every factory funnels to ViewDataBinding's inflateInternal or bind with that
 * layout id and a binding component. When no component is given, the component defaults to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views in constructor
 * order.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class ActivitySelfExplorationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes to the base class, which uses it to size its tracking of observable
   * fields. View arguments must arrive in this order because several share a type: three
   * LinearLayouts and four TextViews.
   */
  protected ActivitySelfExplorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout consTop, LinearLayout lin1, LinearLayout lin2,
      LinearLayout lin3, TextView tv1, TextView tv2, TextView tv3, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelfExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and defers to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivitySelfExplorationBinding>inflateInternal(inflater, R.layout.activity_self_exploration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfExplorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfExplorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root's layout_* attributes are not resolved
    // against a container.
    return ViewDataBinding.<ActivitySelfExplorationBinding>inflateInternal(inflater, R.layout.activity_self_exploration, null, false, component);
  }

  public static ActivitySelfExplorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfExplorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_self_exploration; a binding for another
    // layout fails it.
    return (ActivitySelfExplorationBinding)bind(component, view, R.layout.activity_self_exploration);
  }
}
