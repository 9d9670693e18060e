/*
 * Exposes the eight id'd views of the question apply-type dialog as public final fields: two
 * CheckBoxes, one LinearLayout, two RelativeLayouts and three TextViews. It also provides the
 * factories that build this binding. Each short overload adds DataBindingUtil's default component
 * and delegates. The component overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_choice_question_apply_type and return the binding created for that layout.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.dialog_choice_question_apply_type, holding one non-null reference per view with an id.
 */
public abstract class DialogChoiceQuestionApplyTypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox cbSelectCurrent;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvCurrentSession;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSetAllSession;

  /**
   * The subclass passes its array slots 1 to 8 in this parameter order. Several parameters share a
   * type, so swapping two of them still compiles but stores the wrong view.
   */
  protected DialogChoiceQuestionApplyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelectAll, CheckBox cbSelectCurrent, LinearLayout linAll, RelativeLayout rl1, RelativeLayout rl2, TextView tvCurrentSession, TextView tvSave, TextView tvSetAllSession) {
    // _localFieldCount tells the base class how many observable fields it may track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectAll = cbSelectAll;
    this.cbSelectCurrent = cbSelectCurrent;
    this.linAll = linAll;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tvCurrentSession = tvCurrentSession;
    this.tvSave = tvSave;
    this.tvSetAllSession = tvSetAllSession;
  }

  @NonNull
  public static DialogChoiceQuestionApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChoiceQuestionApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogChoiceQuestionApplyTypeBinding>inflateInternal(inflater, R.layout.dialog_choice_question_apply_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoiceQuestionApplyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChoiceQuestionApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with no parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<DialogChoiceQuestionApplyTypeBinding>inflateInternal(inflater, R.layout.dialog_choice_question_apply_type, null, false, component);
  }

  @NonNull
  public static DialogChoiceQuestionApplyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChoiceQuestionApplyTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id naming this class's layout, so the binding created for it
    // is of this type.
    return (DialogChoiceQuestionApplyTypeBinding)bind(component, view, R.layout.dialog_choice_question_apply_type);
  }
}
