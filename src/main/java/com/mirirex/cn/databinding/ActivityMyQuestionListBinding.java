/*
 * Acts as the data-binding base for the activity_my_question_list layout: nine public final view
 * references and the static factories that produce them. inflate and bind pass
 * R.layout.activity_my_question_list to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the data-binding runtime maps that id to the concrete ActivityMyQuestionListBindingImpl,
 * which supplies the views through the protected constructor. The overloads without a component
 * substitute DataBindingUtil.getDefaultComponent(), so each public entry point ends in one of
 * those two runtime calls.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyQuestionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linCreate;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvNoDataTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes each view already cast; this constructor hands the component, root and
   * local field count to ViewDataBinding and stores the views.
   */
  protected ActivityMyQuestionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout consTop, LinearLayout linCreate,
      LinearLayout linNoData, RecyclerView recList, SmartRefreshLayout smartRefresh,
      TextView tvCreate, TextView tvNoDataTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.linCreate = linCreate;
    this.linNoData = linNoData;
    this.recList = recList;
    this.smartRefresh = smartRefresh;
    this.tvCreate = tvCreate;
    this.tvNoDataTips = tvNoDataTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime inflates the layout and, if attachToRoot is true, attaches it to root as part of
    // the same call.
    return ViewDataBinding.<ActivityMyQuestionListBinding>inflateInternal(inflater, R.layout.activity_my_question_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the view detached and without container layout params.
    return ViewDataBinding.<ActivityMyQuestionListBinding>inflateInternal(inflater, R.layout.activity_my_question_list, null, false, component);
  }

  public static ActivityMyQuestionListBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQuestionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the binding for the given layout id, and the result is narrowed to this
    // type by the cast.
    return (ActivityMyQuestionListBinding)bind(component, view, R.layout.activity_my_question_list);
  }
}
