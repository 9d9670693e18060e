/*
 * Holds the views of dialog_group_dynamic_tips_only_delete (a TextView and two LinearLayouts) in
 * final fields set once by the protected constructor. The static inflate overloads and bind go
 * through the data binding base class with that layout id, and the base class creates the concrete
 * subclass.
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

public abstract class DialogGroupDynamicTipsOnlyDeleteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.LinearLayout linAll;
    @NonNull
    public final android.widget.LinearLayout linDelete;

  /**
   * The three views must be passed in this order. linAll and linDelete share a type, so swapping
   * them still compiles but mixes up the fields.
   */
  protected DialogGroupDynamicTipsOnlyDeleteBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btnCancel
        , @NonNull android.widget.LinearLayout linAll
        , @NonNull android.widget.LinearLayout linDelete
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.linAll = linAll;
        this.linDelete = linDelete;
  }

  @NonNull
  public static DialogGroupDynamicTipsOnlyDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGroupDynamicTipsOnlyDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicTipsOnlyDeleteBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_tips_only_delete, root, attachToRoot, component);
  }
  @NonNull
  public static DialogGroupDynamicTipsOnlyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGroupDynamicTipsOnlyDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not applied
    // until the view is added to a container.
    return ViewDataBinding.<DialogGroupDynamicTipsOnlyDeleteBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_tips_only_delete, null, false, component);
  }
  public static DialogGroupDynamicTipsOnlyDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogGroupDynamicTipsOnlyDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_group_dynamic_tips_only_delete, because the base
    // class looks the binding up by that layout id.
    return (DialogGroupDynamicTipsOnlyDeleteBinding)bind(component, view, R.layout.dialog_group_dynamic_tips_only_delete);
  }
}
