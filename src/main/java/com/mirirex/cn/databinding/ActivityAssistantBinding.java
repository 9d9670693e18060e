/*
 * Holds typed references to the ten views of the activity_assistant layout and offers static entry
 * points that either inflate that layout or wrap a view tree that is already inflated. Both
 * inflate paths and the bind path end in ViewDataBinding library calls keyed by
 * R.layout.activity_assistant, which build and return the concrete subclass. This abstract type
 * only keeps the views handed to its constructor. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take the
 * component explicitly.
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

public abstract class ActivityAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnBottomOne;

  @NonNull
  public final LinearLayout btnBottomTwo;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final ConstraintLayout linTop;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final TextView tvUnRead;

  @NonNull
  public final TextView tvUnReadTwo;

  @NonNull
  public final View viewBottom;

  /**
   * Called by the concrete subclass once it has looked up every view. _localFieldCount is passed
   * to the superclass as the number of observed fields. Each public field is assigned once here
   * and is final after that.
   */
  protected ActivityAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout btnBottomOne, LinearLayout btnBottomTwo,
      ImageView btnTips, LinearLayout linBottom, ConstraintLayout linTop,
      RecyclerView recContent, TextView tvUnRead, TextView tvUnReadTwo, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBottomOne = btnBottomOne;
    this.btnBottomTwo = btnBottomTwo;
    this.btnTips = btnTips;
    this.linBottom = linBottom;
    this.linTop = linTop;
    this.recContent = recContent;
    this.tvUnRead = tvUnRead;
    this.tvUnReadTwo = tvUnReadTwo;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, but the binding for the
    // inflated layout is returned in both cases, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller has to
    // attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantBinding>inflateInternal(inflater, R.layout.activity_assistant, null, false, component);
  }

  @NonNull
  public static ActivityAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_assistant layout, because the
    // library chooses the binding class from the layout id passed here.
    return (ActivityAssistantBinding)bind(component, view, R.layout.activity_assistant);
  }
}
