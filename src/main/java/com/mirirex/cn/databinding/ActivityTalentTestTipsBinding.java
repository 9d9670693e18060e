/*
 * Declares typed references to the talent-test tips screen's seven id'd views: an ImageView, three
 * TextViews used as buttons or labels, a LinearLayout, a RecyclerView and another TextView. Static
 * inflate and bind overloads create or attach a binding for R.layout.activity_talent_test_tips.
 * Each call without a component gets the default one and goes through the deprecated overload to
 * ViewDataBinding. The constructor copies the views in the order the subclass casts them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.activity_talent_test_tips, holding one non-null reference per view with an id.
 */
public abstract class ActivityTalentTestTipsBinding extends ViewDataBinding {
  /**
   * These final fields are filled once by the constructor and then only read.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCheckResult;

  @NonNull
  public final TextView btnLastTip;

  @NonNull
  public final LinearLayout linContent;

  /**
   * recResult is the RecyclerView in the layout; this binding holds only the reference and sets no
   * adapter.
   */
  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters line up with slots 1 to 7 in the subclass; several share the TextView type, so
   * a reorder would compile but bind the wrong views.
   */
  protected ActivityTalentTestTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView btnCheckResult, TextView btnLastTip, LinearLayout linContent, RecyclerView recResult, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCheckResult = btnCheckResult;
    this.btnLastTip = btnLastTip;
    this.linContent = linContent;
    this.recResult = recResult;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTalentTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root may be null and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass the data binding library registers for this layout id.
    return ViewDataBinding.<ActivityTalentTestTipsBinding>inflateInternal(inflater, R.layout.activity_talent_test_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentTestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentTestTipsBinding>inflateInternal(inflater, R.layout.activity_talent_test_tips, null, false, component);
  }

  @NonNull
  public static ActivityTalentTestTipsBinding bind(@NonNull View view) {
    // The view should come from an activity_talent_test_tips inflation; the returned binding is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTalentTestTipsBinding)bind(component, view, R.layout.activity_talent_test_tips);
  }
}
