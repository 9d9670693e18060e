/*
 * Typed holder for the activity_animal_test_tips layout. It holds thirteen final view references,
 * set once by the protected constructor, and static factories that inflate or bind that layout.
 * Factories without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_animal_test_tips and cast the result to this type.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityAnimalTestTipsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout btnCheckResult;

  /**
   * btnLastTip is a ShapeTextView, while btnCheckResult is a ShapeLinearLayout. The subclass casts
   * its mapped views to these exact types.
   */
  @NonNull
  public final ShapeTextView btnLastTip;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final ShapeLinearLayout linBack;

  @NonNull
  public final ShapeLinearLayout linContent1;

  /**
   * recResult is handed over as found in the layout. Nothing here sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recResult;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Arguments are positional: the subclass's super call passes mapped views in this same order, so
   * any change here needs the same change there.
   */
  protected ActivityAnimalTestTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout btnCheckResult, ShapeTextView btnLastTip,
      ConstraintLayout consTop, LinearLayout linAll, ShapeLinearLayout linBack,
      ShapeLinearLayout linContent1, RecyclerView recResult, TextView tvCheck, TextView tvTitle,
      TextView tvTitle1, TextView tvTitle2, TextView tvTitle3, TextView tvTitleNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckResult = btnCheckResult;
    this.btnLastTip = btnLastTip;
    this.consTop = consTop;
    this.linAll = linAll;
    this.linBack = linBack;
    this.linContent1 = linContent1;
    this.recResult = recResult;
    this.tvCheck = tvCheck;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitleNum = tvTitleNum;
  }

  @NonNull
  public static ActivityAnimalTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityAnimalTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true. A null root yields a
    // detached tree.
    return ViewDataBinding.<ActivityAnimalTestTipsBinding>inflateInternal(inflater, R.layout.activity_animal_test_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimalTestTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityAnimalTestTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivityAnimalTestTipsBinding>inflateInternal(inflater, R.layout.activity_animal_test_tips, null, false, component);
  }

  @NonNull
  public static ActivityAnimalTestTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityAnimalTestTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_animal_test_tips, since the lookup is keyed on that
    // layout id and the result is cast to this type.
    return (ActivityAnimalTestTipsBinding)bind(component, view, R.layout.activity_animal_test_tips);
  }
}
