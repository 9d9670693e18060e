/*
 * Holds typed references to the four id'd views of the publish-status choice dialog, together with
 * the static factories that produce its binding. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated component overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_choice_publish_status. The protected constructor is the only place the fields
 * are assigned.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Abstract binding for R.layout.dialog_choice_publish_status, holding one non-null reference per view with an id.
 */
public abstract class DialogChoicePublishStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RecyclerView recContent;

  /**
   * The argument order must match the slot order the concrete subclass uses: btnCancel,
   * btnConfirm, linAll, recContent.
   */
  protected DialogChoicePublishStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, RoundButton btnConfirm, LinearLayout linAll, RecyclerView recContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.linAll = linAll;
    this.recContent = recContent;
  }

  @NonNull
  public static DialogChoicePublishStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChoicePublishStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new layout is added to root. If it is false, root, when
    // non-null, only supplies layout parameters.
    return ViewDataBinding.<DialogChoicePublishStatusBinding>inflateInternal(inflater, R.layout.dialog_choice_publish_status, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoicePublishStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChoicePublishStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view with no layout parameters from a parent.
    return ViewDataBinding.<DialogChoicePublishStatusBinding>inflateInternal(inflater, R.layout.dialog_choice_publish_status, null, false, component);
  }

  @NonNull
  public static DialogChoicePublishStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChoicePublishStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used on a view already inflated from this layout. The layout id lets ViewDataBinding create
    // the matching binding, and the cast narrows the result to this type.
    return (DialogChoicePublishStatusBinding)bind(component, view, R.layout.dialog_choice_publish_status);
  }
}
