/*
 * Holds typed references to the twelve views of the activity_create_question layout, along with
 * static ways to get a binding for it. The inflate overloads inflate that layout through the
 * data-binding runtime, and bind wraps a view that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin, so every path ends in one of two ViewDataBinding calls with the same layout id. A concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one
 * once in a final field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public abstract class ActivityCreateQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeTextView btnPublish;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeLinearLayout linBatchAdd;

  @NonNull
  public final LinearLayout linCreate;

  @NonNull
  public final ShapeLinearLayout linStylrSet;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final TextView tvBatchAdd;

  @NonNull
  public final TextView tvStyleSet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTemp;

  /**
   * Parameter order must match the order the subclass passes its cast views. Several parameters
   * share ImageView, ShapeLinearLayout or TextView types, so a swap would still compile but would
   * put the wrong view in a field.
   */
  protected ActivityCreateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ShapeTextView btnPublish, ConstraintLayout consTop, ImageView ivBg,
      ShapeLinearLayout linBatchAdd, LinearLayout linCreate, ShapeLinearLayout linStylrSet,
      RecyclerView recContent, TextView tvBatchAdd, TextView tvStyleSet, TextView tvTitle,
      View viewTemp) {
    // The local field count lets the base class size its tracking of observable fields before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnPublish = btnPublish;
    this.consTop = consTop;
    this.ivBg = ivBg;
    this.linBatchAdd = linBatchAdd;
    this.linCreate = linCreate;
    this.linStylrSet = linStylrSet;
    this.recContent = recContent;
    this.tvBatchAdd = tvBatchAdd;
    this.tvStyleSet = tvStyleSet;
    this.tvTitle = tvTitle;
    this.viewTemp = viewTemp;
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root. Otherwise root,
    // if given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent, so the returned root view is left detached and has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateQuestionBinding>inflateInternal(inflater, R.layout.activity_create_question, null, false, component);
  }

  public static ActivityCreateQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_create_question. The layout id tells the
    // runtime which binding class to create.
    return (ActivityCreateQuestionBinding)bind(component, view, R.layout.activity_create_question);
  }
}
