/*
 * Holds direct, typed references to the seventeen views of the activity_iq_test layout: buttons,
 * containers, text views and seven plain View fields. inflate creates the tree from
 * R.layout.activity_iq_test and binds it. bind wraps an existing tree. In both cases a concrete
 * subclass passes every view into the protected constructor. The component-free overloads supply
 * DataBindingUtil's default component and forward to the deprecated component-taking forms.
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

public abstract class ActivityIqTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final ConstraintLayout consBar;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linTipsOne;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * view1 through view7 are typed only as View, so callers get just the base View methods on them.
   * They come from the ids view_1 to view_7.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Parameter order is alphabetical and must match the order in which a subclass passes views by
   * position. Neighbours of the same type, such as tvNum and tvText or any two of view1 to view7,
   * would swap silently if reordered.
   */
  protected ActivityIqTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnTest, ConstraintLayout consBar, ConstraintLayout consTop,
      ImageView ivTop, LinearLayout linContent, LinearLayout linTipsOne, TextView tvBottomTips,
      TextView tvNum, TextView tvText, View view1, View view2, View view3, View view4, View view5,
      View view6, View view7) {
    // The count of observable fields goes to the base class, which tracks that many local fields;
    // the subclass shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnTest = btnTest;
    this.consBar = consBar;
    this.consTop = consTop;
    this.ivTop = ivTop;
    this.linContent = linContent;
    this.linTipsOne = linTipsOne;
    this.tvBottomTips = tvBottomTips;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static ActivityIqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_iq_test through DataBindingUtil. When
    // attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<ActivityIqTestBinding>inflateInternal(inflater, R.layout.activity_iq_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIqTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIqTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityIqTestBinding>inflateInternal(inflater, R.layout.activity_iq_test, null, false, component);
  }

  public static ActivityIqTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIqTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_iq_test.
    return (ActivityIqTestBinding)bind(component, view, R.layout.activity_iq_test);
  }
}
