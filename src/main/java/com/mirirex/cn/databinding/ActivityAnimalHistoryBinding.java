/*
 * Typed access to four views of the activity_animal_history layout: consTop, linBack (a
 * ShapeLinearLayout), recContent and tvTitle. It also provides factories that create or attach the
 * binding. The three-argument inflate and the one-argument inflate each add DataBindingUtil's
 * default component and delegate to an overload that calls ViewDataBinding.inflateInternal with
 * R.layout.activity_animal_history. bind(view) follows the same pattern through
 * ViewDataBinding.bind. The constructor is protected and the class abstract, so a subclass must
 * find the views and pass them in.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public abstract class ActivityAnimalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ShapeLinearLayout linBack;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final TextView tvTitle;

  protected ActivityAnimalHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consTop, ShapeLinearLayout linBack,
      RecyclerView recContent, TextView tvTitle) {
    // The base class is set up first with the component, the root and the local field count. After
    // that, each view reference is stored once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.consTop = consTop;
    this.linBack = linBack;
    this.recContent = recContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in when the caller has none. The root and the attach flag pass
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnimalHistoryBinding>inflateInternal(inflater, R.layout.activity_animal_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload takes no parent, and the overload it calls inflates with a null root and
    // attachToRoot false, leaving the caller to place the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAnimalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id is fixed here, so this class never inflates any layout other than
    // activity_animal_history.
    return ViewDataBinding.<ActivityAnimalHistoryBinding>inflateInternal(inflater, R.layout.activity_animal_history, null, false, component);
  }

  public static ActivityAnimalHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAnimalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_animal_history. The binding is found by that layout id
    // and cast to this class.
    return (ActivityAnimalHistoryBinding)bind(component, view, R.layout.activity_animal_history);
  }
}
