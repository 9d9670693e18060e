/*
 * Holds three views of dialog_group_dynamic_not_normal_tips (a TextView, a LinearLayout and a
 * RecyclerView) in final fields set once by the protected constructor. The static inflate and bind
 * methods pass that layout id to the data binding base class, which builds the concrete subclass
 * and fills these fields through this constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogGroupDynamicNotNormalTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.LinearLayout linAll;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recBtn;

  protected DialogGroupDynamicNotNormalTipsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btnCancel
        , @NonNull android.widget.LinearLayout linAll
        , @NonNull androidx.recyclerview.widget.RecyclerView recBtn
        ) {
    // _localFieldCount tells the base class how many observable fields to track. The views are
    // stored after the base is set up and never change.
    super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.linAll = linAll;
        this.recBtn = recBtn;
  }

  @NonNull
  public static DialogGroupDynamicNotNormalTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGroupDynamicNotNormalTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicNotNormalTipsBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_not_normal_tips, root, attachToRoot, component);
  }
  @NonNull
  public static DialogGroupDynamicNotNormalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGroupDynamicNotNormalTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element are not applied until
    // the view is added to a container.
    return ViewDataBinding.<DialogGroupDynamicNotNormalTipsBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_not_normal_tips, null, false, component);
  }
  public static DialogGroupDynamicNotNormalTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogGroupDynamicNotNormalTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_group_dynamic_not_normal_tips, because the
    // base class looks the binding up by that layout id.
    return (DialogGroupDynamicNotNormalTipsBinding)bind(component, view, R.layout.dialog_group_dynamic_not_normal_tips);
  }
}
