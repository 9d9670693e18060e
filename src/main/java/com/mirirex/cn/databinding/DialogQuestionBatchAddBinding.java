/*
 * Declares the abstract data-binding holder for the dialog_question_batch_add layout, exposing
 * btnChange, etContent and linAll. Every static factory ends in the data-binding library, which
 * inflates or binds the layout with a binding component and returns its registered concrete
 * binding; the component-free overloads supply DataBindingUtil's default component.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogQuestionBatchAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Passes component, root and field count up to ViewDataBinding; the three view references are
   * fixed once set.
   */
  protected DialogQuestionBatchAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChange, EditText etContent, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.etContent = etContent;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogQuestionBatchAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuestionBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogQuestionBatchAddBinding>inflateInternal(inflater, R.layout.dialog_question_batch_add, null, false, component);
  }

  @NonNull
  public static DialogQuestionBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuestionBatchAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the inflated view
    // is added to it.
    return ViewDataBinding.<DialogQuestionBatchAddBinding>inflateInternal(inflater, R.layout.dialog_question_batch_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionBatchAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuestionBatchAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast holds only if the binding the library
    // registers for this layout id extends this class.
    return (DialogQuestionBatchAddBinding)bind(component, view, R.layout.dialog_question_batch_add);
  }
}
