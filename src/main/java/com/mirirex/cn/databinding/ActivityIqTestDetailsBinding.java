/*
 * Holds direct, typed references to the views of the activity_iq_test_details layout. Most views
 * come in pairs: a plain field and a Shot twin of the same type, such as iv1 and iv1Shot, consBar
 * and consBarShot, or tvTips and tvTipsShot. A few fields stand alone, including btnBack, btnShot,
 * btnTips, consTop, linShot and rvEq. inflate builds the tree from
 * R.layout.activity_iq_test_details and binds it, while bind wraps an existing tree. Both paths
 * rely on a concrete subclass calling the protected constructor with every view in order.
 * Component-free overloads supply DataBindingUtil's default component and forward to the
 * deprecated forms.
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

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityIqTestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShot;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ConstraintLayout consBar;

  @NonNull
  public final ConstraintLayout consBarShot;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView iv1;

  /**
   * iv10 sorts between iv1 and iv2 because fields follow string order. The position of a field in
   * this list therefore says nothing about where its view sits on screen.
   */
  @NonNull
  public final ImageView iv10;

  @NonNull
  public final ImageView iv10Shot;

  @NonNull
  public final ImageView iv1Shot;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv2Shot;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv3Shot;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv4Shot;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv5Shot;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv6Shot;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv7Shot;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final ImageView iv8Shot;

  @NonNull
  public final ImageView iv9;

  @NonNull
  public final ImageView iv9Shot;

  @NonNull
  public final LinearLayout linShot;

  @NonNull
  public final LinearLayout linTipsOne;

  @NonNull
  public final LinearLayout linTipsOneShot;

  /**
   * The only field whose type comes from the imported xui library rather than the platform. The
   * view bound here must be a RadiusImageView, or the cast to this type fails.
   */
  @NonNull
  public final RadiusImageView rvEq;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Shot;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumShot;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsShot;

  /**
   * view1 to view7 and their Shot twins are typed only as View, so just base View methods are
   * available on them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view1Shot;

  @NonNull
  public final View view2;

  @NonNull
  public final View view2Shot;

  @NonNull
  public final View view3;

  @NonNull
  public final View view3Shot;

  @NonNull
  public final View view4;

  @NonNull
  public final View view4Shot;

  @NonNull
  public final View view5;

  @NonNull
  public final View view5Shot;

  @NonNull
  public final View view6;

  @NonNull
  public final View view6Shot;

  @NonNull
  public final View view7;

  @NonNull
  public final View view7Shot;

  /**
   * Parameters run in the same string order as the fields, with twins next to each other, for
   * example iv1, iv10, iv10Shot, iv1Shot. Callers pass views by position, so they must match this
   * order exactly. Same-typed neighbours such as iv10Shot and iv1Shot, or view3 and view3Shot,
   * would swap without any compile error.
   */
  protected ActivityIqTestDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnShot, ImageView btnTips,
      ConstraintLayout consBar, ConstraintLayout consBarShot, ConstraintLayout consTop,
      ImageView iv1, ImageView iv10, ImageView iv10Shot, ImageView iv1Shot, ImageView iv2,
      ImageView iv2Shot, ImageView iv3, ImageView iv3Shot, ImageView iv4, ImageView iv4Shot,
      ImageView iv5, ImageView iv5Shot, ImageView iv6, ImageView iv6Shot, ImageView iv7,
      ImageView iv7Shot, ImageView iv8, ImageView iv8Shot, ImageView iv9, ImageView iv9Shot,
      LinearLayout linShot, LinearLayout linTipsOne, LinearLayout linTipsOneShot,
      RadiusImageView rvEq, TextView tv1, TextView tv1Shot, TextView tvNum, TextView tvNumShot,
      TextView tvTips, TextView tvTipsShot, View view1, View view1Shot, View view2, View view2Shot,
      View view3, View view3Shot, View view4, View view4Shot, View view5, View view5Shot,
      View view6, View view6Shot, View view7, View view7Shot) {
    // The local field count goes to the base class, which tracks that many observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShot = btnShot;
    this.btnTips = btnTips;
    this.consBar = consBar;
    this.consBarShot = consBarShot;
    this.consTop = consTop;
    // Each assignment copies one constructor argument into the field of the same name. A field
    // added to the class needs both a new parameter and an assignment here, or the final field
    // stays unassigned and the class fails to compile.
    this.iv1 = iv1;
    this.iv10 = iv10;
    this.iv10Shot = iv10Shot;
    this.iv1Shot = iv1Shot;
    this.iv2 = iv2;
    this.iv2Shot = iv2Shot;
    this.iv3 = iv3;
    this.iv3Shot = iv3Shot;
    this.iv4 = iv4;
    this.iv4Shot = iv4Shot;
    this.iv5 = iv5;
    this.iv5Shot = iv5Shot;
    this.iv6 = iv6;
    this.iv6Shot = iv6Shot;
    this.iv7 = iv7;
    this.iv7Shot = iv7Shot;
    this.iv8 = iv8;
    this.iv8Shot = iv8Shot;
    this.iv9 = iv9;
    this.iv9Shot = iv9Shot;
    // linShot has no plain counterpart, unlike linTipsOne and linTipsOneShot next to it.
    this.linShot = linShot;
    this.linTipsOne = linTipsOne;
    this.linTipsOneShot = linTipsOneShot;
    this.rvEq = rvEq;
    this.tv1 = tv1;
    this.tv1Shot = tv1Shot;
    this.tvNum = tvNum;
    this.tvNumShot = tvNumShot;
    this.tvTips = tvTips;
    this.tvTipsShot = tvTipsShot;
    this.view1 = view1;
    this.view1Shot = view1Shot;
    this.view2 = view2;
    this.view2Shot = view2Shot;
    this.view3 = view3;
    this.view3Shot = view3Shot;
    this.view4 = view4;
    this.view4Shot = view4Shot;
    this.view5 = view5;
    this.view5Shot = view5Shot;
    this.view6 = view6;
    this.view6Shot = view6Shot;
    this.view7 = view7;
    this.view7Shot = view7Shot;
  }

  @NonNull
  public static ActivityIqTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIqTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_iq_test_details. When attachToRoot is false, root
    // only lends layout parameters, and the tree comes back unattached.
    return ViewDataBinding.<ActivityIqTestDetailsBinding>inflateInternal(inflater, R.layout.activity_iq_test_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIqTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIqTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityIqTestDetailsBinding>inflateInternal(inflater, R.layout.activity_iq_test_details, null, false, component);
  }

  public static ActivityIqTestDetailsBinding bind(@NonNull View view) {
    // Uses the default component for the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIqTestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds or creates the binding for this layout id on view, and the cast assumes
    // view is the root of an activity_iq_test_details tree.
    return (ActivityIqTestDetailsBinding)bind(component, view, R.layout.activity_iq_test_details);
  }
}
