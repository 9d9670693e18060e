/*
 * Declares typed references to the eight id'd views of the talent-test details screen: two
 * ImageViews, a RadiusImageView, two LinearLayouts, a NestedScrollView and two TextViews. Static
 * inflate and bind overloads build or attach a binding for R.layout.activity_talent_test_details.
 * Each overload without a component argument adds the default component and delegates to its
 * deprecated twin, which reaches ViewDataBinding. The protected constructor just copies the views
 * handed over by the subclass.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract binding for R.layout.activity_talent_test_details, holding one non-null reference per view with an id.
 */
public abstract class ActivityTalentTestDetailsBinding extends ViewDataBinding {
  /**
   * Fields are final and non-null, assigned once from the mapped view array and fixed for the life
   * of the binding.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShot;

  /**
   * Typed as RadiusImageView, so the view with id btn_tips in the layout must be that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final RadiusImageView btnTips;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linContentShare;

  /**
   * The scroll container is held separately from linContentShare, its sibling field, so each can
   * be reached directly without a lookup.
   */
  @NonNull
  public final NestedScrollView nestViewShare;

  @NonNull
  public final TextView tvShareBottom;

  @NonNull
  public final TextView tvShareBottom2;

  /**
   * Parameter order mirrors slots 1 to 8 in the subclass constructor; changing it without changing
   * the casts there would mix up fields of the same type, such as btnBack and btnShot.
   */
  protected ActivityTalentTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnShot, RadiusImageView btnTips, LinearLayout linContent, LinearLayout linContentShare, NestedScrollView nestViewShare, TextView tvShareBottom, TextView tvShareBottom2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShot = btnShot;
    this.btnTips = btnTips;
    this.linContent = linContent;
    this.linContentShare = linContentShare;
    this.nestViewShare = nestViewShare;
    this.tvShareBottom = tvShareBottom;
    this.tvShareBottom2 = tvShareBottom2;
  }

  @NonNull
  public static ActivityTalentTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class from the layout id, so the result is the
    // matching subclass behind this type.
    return ViewDataBinding.<ActivityTalentTestDetailsBinding>inflateInternal(inflater, R.layout.activity_talent_test_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalentTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, giving a detached tree without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTalentTestDetailsBinding>inflateInternal(inflater, R.layout.activity_talent_test_details, null, false, component);
  }

  @NonNull
  public static ActivityTalentTestDetailsBinding bind(@NonNull View view) {
    // Expects a view that is the root of an activity_talent_test_details tree; the library result
    // is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityTalentTestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTalentTestDetailsBinding)bind(component, view, R.layout.activity_talent_test_details);
  }
}
