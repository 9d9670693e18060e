/*
 * Declares typed references to every ID-bearing view of the activity_eq_test_details layout, plus
 * static factories that inflate that layout or bind an existing view to it. Because the class is
 * abstract, those factories return an instance of a concrete subclass. Nearly every view comes in
 * a pair, a plain one and a counterpart with the Shot suffix, such as tv1 and tv1Shot or nest and
 * nestShot; btnBack, btnShot, btnTips, consTop, linShot and rvEq have no partner. All fields are
 * final and set once by the protected constructor, so callers read them directly after inflate or
 * bind.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * ViewDataBinding owns the root view and the rebind scheduling; this class adds only view fields
 * and factories.
 */
public abstract class ActivityEqTestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * Despite its suffix, btnShot has no plain twin; it is one of three ImageView fields, with
   * btnBack and btnTips.
   */
  @NonNull
  public final ImageView btnShot;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin1Shot;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin2Shot;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin3Shot;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin4Shot;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout lin5Shot;

  /**
   * linShot is the only LinearLayout here with no number and no plain twin.
   */
  @NonNull
  public final LinearLayout linShot;

  /**
   * The linView fields form a grid of indices 1 to 5, each with Left and Right sides, each in
   * plain and Shot form, which gives 20 View fields.
   */
  @NonNull
  public final View linView1Left;

  @NonNull
  public final View linView1LeftShot;

  @NonNull
  public final View linView1Right;

  @NonNull
  public final View linView1RightShot;

  @NonNull
  public final View linView2Left;

  @NonNull
  public final View linView2LeftShot;

  @NonNull
  public final View linView2Right;

  @NonNull
  public final View linView2RightShot;

  @NonNull
  public final View linView3Left;

  @NonNull
  public final View linView3LeftShot;

  @NonNull
  public final View linView3Right;

  @NonNull
  public final View linView3RightShot;

  @NonNull
  public final View linView4Left;

  @NonNull
  public final View linView4LeftShot;

  @NonNull
  public final View linView4Right;

  @NonNull
  public final View linView4RightShot;

  @NonNull
  public final View linView5Left;

  @NonNull
  public final View linView5LeftShot;

  @NonNull
  public final View linView5Right;

  @NonNull
  public final View linView5RightShot;

  /**
   * Two NestedScrollView fields, one on each side of the plain and Shot split.
   */
  @NonNull
  public final NestedScrollView nest;

  @NonNull
  public final NestedScrollView nestShot;

  /**
   * rvEq is typed as RadiusImageView from the XUI library rather than a platform ImageView, so
   * code touching it needs that library available.
   */
  @NonNull
  public final RadiusImageView rvEq;

  /**
   * tv1 to tv4 and viewContent1 to viewContent4 number four each, while view1 to view5 and lin1 to
   * lin5 number five; each of them also has a Shot twin.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Shot;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Shot;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Shot;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Shot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentShot;

  @NonNull
  public final TextView tvEqNum;

  @NonNull
  public final TextView tvEqNumShot;

  @NonNull
  public final TextView tvEqTips;

  @NonNull
  public final TextView tvEqTipsShot;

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
  public final View viewContent1;

  @NonNull
  public final View viewContent1Shot;

  @NonNull
  public final View viewContent2;

  @NonNull
  public final View viewContent2Shot;

  @NonNull
  public final View viewContent3;

  @NonNull
  public final View viewContent3Shot;

  @NonNull
  public final View viewContent4;

  @NonNull
  public final View viewContent4Shot;

  /**
   * Parameters are in alphabetical order of field name, and a subclass must pass each view in the
   * matching position. Its casts are the only type check, so a wrong order fails with a
   * ClassCastException when the types differ and swaps views without error when the types match.
   */
  protected ActivityEqTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnShot, ImageView btnTips, ConstraintLayout consTop,
      LinearLayout lin1, LinearLayout lin1Shot, LinearLayout lin2, LinearLayout lin2Shot,
      LinearLayout lin3, LinearLayout lin3Shot, LinearLayout lin4, LinearLayout lin4Shot,
      LinearLayout lin5, LinearLayout lin5Shot, LinearLayout linShot, View linView1Left,
      View linView1LeftShot, View linView1Right, View linView1RightShot, View linView2Left,
      View linView2LeftShot, View linView2Right, View linView2RightShot, View linView3Left,
      View linView3LeftShot, View linView3Right, View linView3RightShot, View linView4Left,
      View linView4LeftShot, View linView4Right, View linView4RightShot, View linView5Left,
      View linView5LeftShot, View linView5Right, View linView5RightShot, NestedScrollView nest,
      NestedScrollView nestShot, RadiusImageView rvEq, TextView tv1, TextView tv1Shot, TextView tv2,
      TextView tv2Shot, TextView tv3, TextView tv3Shot, TextView tv4, TextView tv4Shot,
      TextView tvContent, TextView tvContentShot, TextView tvEqNum, TextView tvEqNumShot,
      TextView tvEqTips, TextView tvEqTipsShot, View view1, View view1Shot, View view2,
      View view2Shot, View view3, View view3Shot, View view4, View view4Shot, View view5,
      View view5Shot, View viewContent1, View viewContent1Shot, View viewContent2,
      View viewContent2Shot, View viewContent3, View viewContent3Shot, View viewContent4,
      View viewContent4Shot) {
    // The superclass stores the component and the root, along with the count of observable fields
    // it must track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here and has no setter, so the set of views is
    // fixed for the life of the binding.
    this.btnBack = btnBack;
    this.btnShot = btnShot;
    this.btnTips = btnTips;
    this.consTop = consTop;
    this.lin1 = lin1;
    this.lin1Shot = lin1Shot;
    this.lin2 = lin2;
    this.lin2Shot = lin2Shot;
    this.lin3 = lin3;
    this.lin3Shot = lin3Shot;
    this.lin4 = lin4;
    this.lin4Shot = lin4Shot;
    this.lin5 = lin5;
    this.lin5Shot = lin5Shot;
    this.linShot = linShot;
    this.linView1Left = linView1Left;
    this.linView1LeftShot = linView1LeftShot;
    this.linView1Right = linView1Right;
    this.linView1RightShot = linView1RightShot;
    this.linView2Left = linView2Left;
    this.linView2LeftShot = linView2LeftShot;
    this.linView2Right = linView2Right;
    this.linView2RightShot = linView2RightShot;
    this.linView3Left = linView3Left;
    this.linView3LeftShot = linView3LeftShot;
    this.linView3Right = linView3Right;
    this.linView3RightShot = linView3RightShot;
    this.linView4Left = linView4Left;
    this.linView4LeftShot = linView4LeftShot;
    this.linView4Right = linView4Right;
    this.linView4RightShot = linView4RightShot;
    this.linView5Left = linView5Left;
    this.linView5LeftShot = linView5LeftShot;
    this.linView5Right = linView5Right;
    this.linView5RightShot = linView5RightShot;
    this.nest = nest;
    this.nestShot = nestShot;
    this.rvEq = rvEq;
    this.tv1 = tv1;
    this.tv1Shot = tv1Shot;
    this.tv2 = tv2;
    this.tv2Shot = tv2Shot;
    this.tv3 = tv3;
    this.tv3Shot = tv3Shot;
    this.tv4 = tv4;
    this.tv4Shot = tv4Shot;
    this.tvContent = tvContent;
    this.tvContentShot = tvContentShot;
    this.tvEqNum = tvEqNum;
    this.tvEqNumShot = tvEqNumShot;
    this.tvEqTips = tvEqTips;
    this.tvEqTipsShot = tvEqTipsShot;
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
    this.viewContent1 = viewContent1;
    this.viewContent1Shot = viewContent1Shot;
    this.viewContent2 = viewContent2;
    this.viewContent2Shot = viewContent2Shot;
    this.viewContent3 = viewContent3;
    this.viewContent3Shot = viewContent3Shot;
    this.viewContent4 = viewContent4;
    this.viewContent4Shot = viewContent4Shot;
  }

  /**
   * Inflates under root with the default DataBindingComponent, which is null unless one was set
   * through DataBindingUtil.
   */
  public static ActivityEqTestDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqTestDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding for its root; with
    // attachToRoot false, a non-null root only lends its layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<ActivityEqTestDetailsBinding>inflateInternal(inflater, R.layout.activity_eq_test_details, root, attachToRoot, component);
  }

  /**
   * Variant with no parent: the view is inflated detached, so no parent layout parameters are
   * applied.
   */
  public static ActivityEqTestDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqTestDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityEqTestDetailsBinding>inflateInternal(inflater, R.layout.activity_eq_test_details, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityEqTestDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEqTestDetailsBinding bind(View view, Object component) {
    // The cast assumes the view belongs to activity_eq_test_details; note that the inner call
    // takes the component first, the reverse of this method's parameter order.
    return (ActivityEqTestDetailsBinding)bind(component, view, R.layout.activity_eq_test_details);
  }
}
