/*
 * Exposes thirty-one views of the activity_animal_test layout as final, non-null fields, with
 * static inflate and bind factories. Both three-argument inflate and one-argument inflate fill in
 * DataBindingUtil's default component, then call ViewDataBinding.inflateInternal with
 * R.layout.activity_animal_test. The one-argument form passes a null root and no attaching.
 * bind(view) likewise adds the default component and goes through ViewDataBinding.bind with the
 * same layout id. The abstract class is completed by ActivityAnimalTestBindingImpl, which locates
 * each view and feeds them into the protected constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.mirirex.cn.view.GradientTextView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public abstract class ActivityAnimalTestBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnHistory;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final GradientTextView gtvAnimal;

  @NonNull
  public final GradientTextView gtvAnimal2;

  @NonNull
  public final ShapeLinearLayout linBack;

  @NonNull
  public final ShapeLinearLayout linContent1;

  @NonNull
  public final TextView tvAnimal;

  /**
   * Three parallel numbered series run from 1 to 7: tvItemBottom, tvItemTips and tvItemTitle. Each
   * numbered entry has one view from each series.
   */
  @NonNull
  public final TextView tvItemBottom1;

  @NonNull
  public final TextView tvItemBottom2;

  @NonNull
  public final TextView tvItemBottom3;

  @NonNull
  public final TextView tvItemBottom4;

  @NonNull
  public final TextView tvItemBottom5;

  @NonNull
  public final TextView tvItemBottom6;

  @NonNull
  public final TextView tvItemBottom7;

  /**
   * The tvItemTips series is typed ShapeView, not TextView, despite its tv prefix.
   */
  @NonNull
  public final ShapeView tvItemTips1;

  @NonNull
  public final ShapeView tvItemTips2;

  @NonNull
  public final ShapeView tvItemTips3;

  @NonNull
  public final ShapeView tvItemTips4;

  @NonNull
  public final ShapeView tvItemTips5;

  @NonNull
  public final ShapeView tvItemTips6;

  @NonNull
  public final ShapeView tvItemTips7;

  @NonNull
  public final TextView tvItemTitle1;

  @NonNull
  public final TextView tvItemTitle2;

  @NonNull
  public final TextView tvItemTitle3;

  @NonNull
  public final TextView tvItemTitle4;

  @NonNull
  public final TextView tvItemTitle5;

  @NonNull
  public final TextView tvItemTitle6;

  @NonNull
  public final TextView tvItemTitle7;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * Parameters follow the field declaration order, which is alphabetical by name, so they are
   * grouped by series rather than by numbered entry. A caller must match each argument to its
   * field by position.
   */
  protected ActivityAnimalTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnHistory, TextView btnTest, ConstraintLayout consTop,
      GradientTextView gtvAnimal, GradientTextView gtvAnimal2, ShapeLinearLayout linBack,
      ShapeLinearLayout linContent1, TextView tvAnimal, TextView tvItemBottom1,
      TextView tvItemBottom2, TextView tvItemBottom3, TextView tvItemBottom4,
      TextView tvItemBottom5, TextView tvItemBottom6, TextView tvItemBottom7, ShapeView tvItemTips1,
      ShapeView tvItemTips2, ShapeView tvItemTips3, ShapeView tvItemTips4, ShapeView tvItemTips5,
      ShapeView tvItemTips6, ShapeView tvItemTips7, TextView tvItemTitle1, TextView tvItemTitle2,
      TextView tvItemTitle3, TextView tvItemTitle4, TextView tvItemTitle5, TextView tvItemTitle6,
      TextView tvItemTitle7, TextView tvTips1, TextView tvTips2) {
    // The component, the root and the observed local field count go to ViewDataBinding before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistory = btnHistory;
    this.btnTest = btnTest;
    this.consTop = consTop;
    this.gtvAnimal = gtvAnimal;
    this.gtvAnimal2 = gtvAnimal2;
    this.linBack = linBack;
    this.linContent1 = linContent1;
    this.tvAnimal = tvAnimal;
    this.tvItemBottom1 = tvItemBottom1;
    this.tvItemBottom2 = tvItemBottom2;
    this.tvItemBottom3 = tvItemBottom3;
    this.tvItemBottom4 = tvItemBottom4;
    this.tvItemBottom5 = tvItemBottom5;
    this.tvItemBottom6 = tvItemBottom6;
    this.tvItemBottom7 = tvItemBottom7;
    this.tvItemTips1 = tvItemTips1;
    this.tvItemTips2 = tvItemTips2;
    this.tvItemTips3 = tvItemTips3;
    this.tvItemTips4 = tvItemTips4;
    this.tvItemTips5 = tvItemTips5;
    this.tvItemTips6 = tvItemTips6;
    this.tvItemTips7 = tvItemTips7;
    this.tvItemTitle1 = tvItemTitle1;
    this.tvItemTitle2 = tvItemTitle2;
    this.tvItemTitle3 = tvItemTitle3;
    this.tvItemTitle4 = tvItemTitle4;
    this.tvItemTitle5 = tvItemTitle5;
    this.tvItemTitle6 = tvItemTitle6;
    this.tvItemTitle7 = tvItemTitle7;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @NonNull
  public static ActivityAnimalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAnimalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation with a parent ends here, always with R.layout.activity_animal_test.
    return ViewDataBinding.<ActivityAnimalTestBinding>inflateInternal(inflater, R.layout.activity_animal_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimalTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static ActivityAnimalTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // hierarchy.
    return ViewDataBinding.<ActivityAnimalTestBinding>inflateInternal(inflater, R.layout.activity_animal_test, null, false, component);
  }

  public static ActivityAnimalTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityAnimalTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from activity_animal_test and casts it to this
    // type.
    return (ActivityAnimalTestBinding)bind(component, view, R.layout.activity_animal_test);
  }
}
