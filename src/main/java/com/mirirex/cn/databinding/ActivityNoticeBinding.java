/*
 * Gives typed access to the views of the activity_notice layout: a back button, a top bar, a tip
 * row of three tab containers, and a paging content area. Each tab has a text and two
 * RadiusImageView fields with the matching One, Two or Three suffix. The inflate and bind
 * overloads without a component add DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads pass the activity_notice layout id to ViewDataBinding, and it creates
 * the concrete subclass whose constructor fills these final fields.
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

import com.mirirex.cn.R;
import com.mirirex.cn.view.XViewPager;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView btnBack;

  /**
   * btnOne, btnTwo and btnThree are the three tab containers. Keeping a tab's text and both images
   * in step with its container is up to the caller, since nothing here links them.
   */
  @NonNull
  public final ConstraintLayout btnOne;

  @NonNull
  public final ConstraintLayout btnThree;

  @NonNull
  public final ConstraintLayout btnTwo;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final RadiusImageView rvBottomTipsOne;

  @NonNull
  public final RadiusImageView rvBottomTipsThree;

  @NonNull
  public final RadiusImageView rvBottomTipsTwo;

  @NonNull
  public final RadiusImageView rvTipsOne;

  @NonNull
  public final RadiusImageView rvTipsThree;

  @NonNull
  public final RadiusImageView rvTipsTwo;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsThree;

  @NonNull
  public final TextView tvTipsTwo;

  /**
   * vpContent is the app's own XViewPager type, so this binding needs that class at inflation
   * time.
   */
  @NonNull
  public final XViewPager vpContent;

  /**
   * The sixteen view arguments follow the field declaration order. For example, btnThree comes
   * before btnTwo, so a subclass must pass views in that order, not in the tab order.
   */
  protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView btnBack, ConstraintLayout btnOne, ConstraintLayout btnThree,
      ConstraintLayout btnTwo, ConstraintLayout consTop, LinearLayout linTips,
      RadiusImageView rvBottomTipsOne, RadiusImageView rvBottomTipsThree,
      RadiusImageView rvBottomTipsTwo, RadiusImageView rvTipsOne, RadiusImageView rvTipsThree,
      RadiusImageView rvTipsTwo, TextView tvTipsOne, TextView tvTipsThree, TextView tvTipsTwo,
      XViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOne = btnOne;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.consTop = consTop;
    this.linTips = linTips;
    this.rvBottomTipsOne = rvBottomTipsOne;
    this.rvBottomTipsThree = rvBottomTipsThree;
    this.rvBottomTipsTwo = rvBottomTipsTwo;
    this.rvTipsOne = rvTipsOne;
    this.rvTipsThree = rvTipsThree;
    this.rvTipsTwo = rvTipsTwo;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsThree = tvTipsThree;
    this.tvTipsTwo = tvTipsTwo;
    this.vpContent = vpContent;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only shapes the
    // layout parameters. A null root disables both.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits an activity that will call setContentView with the returned binding's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new tree detached, with no parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityNoticeBinding>inflateInternal(inflater, R.layout.activity_notice, null, false, component);
  }

  public static ActivityNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_notice layout carrying the layout tag. Any
    // other view makes the library throw instead of returning a binding.
    return (ActivityNoticeBinding)bind(component, view, R.layout.activity_notice);
  }
}
