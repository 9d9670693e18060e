/*
 * Gives typed access to the views of the activity_my_received_question layout: a back button, a
 * top bar with a title, a refreshable list, and an empty-state block with tip text. It also offers
 * static ways to inflate that layout or to wrap an already inflated one. Each overload without a
 * component argument forwards to its deprecated sibling with DataBindingUtil's default component.
 * Those siblings pass the layout id to ViewDataBinding, which builds the concrete subclass that
 * calls the protected constructor.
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

public abstract class ActivityMyReceivedQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linNoData;

  /**
   * recContent and linNoData are separate references and nothing here toggles between them, so the
   * caller decides which one is visible when the list is empty.
   */
  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNoDataTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this constructor; the view arguments must be the views found in the
   * inflated tree. _localFieldCount, the number of observable fields watched, goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityMyReceivedQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ConstraintLayout consTop, LinearLayout linNoData,
      RecyclerView recContent, SmartRefreshLayout smartRefresh, TextView tvNoDataTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.consTop = consTop;
    this.linNoData = linNoData;
    this.recContent = recContent;
    this.smartRefresh = smartRefresh;
    this.tvNoDataTips = tvNoDataTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMyReceivedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent, so this call behaves like the four-argument overload
    // given that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReceivedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters. With a null root, neither happens.
    return ViewDataBinding.<ActivityMyReceivedQuestionBinding>inflateInternal(inflater, R.layout.activity_my_received_question, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReceivedQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReceivedQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until it
    // is added to a container.
    return ViewDataBinding.<ActivityMyReceivedQuestionBinding>inflateInternal(inflater, R.layout.activity_my_received_question, null, false, component);
  }

  public static ActivityMyReceivedQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReceivedQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_my_received_question layout. The library
    // picks the binding class from the view's tag and this layout id, and the cast depends on that
    // lookup returning this type.
    return (ActivityMyReceivedQuestionBinding)bind(component, view, R.layout.activity_my_received_question);
  }
}
