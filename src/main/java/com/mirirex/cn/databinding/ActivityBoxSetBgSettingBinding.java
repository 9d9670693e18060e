/*
 * Exposes the twenty-seven id-bearing views of the activity_box_set_bg_setting layout as final
 * typed fields. Several come in numbered pairs, such as ivEye and ivEye2 or userHeader and
 * userHeader2, and each member of a pair refers to a distinct view. The fields mix platform
 * widgets, XUI RadiusImageView instances and the app's own LiquidGlassLayoutBox and
 * ShadowLayerView types. Static inflate and bind overloads all route to the base ViewDataBinding
 * helpers with R.layout.activity_box_set_bg_setting, and the concrete instance they return fills
 * every field through the protected constructor.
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

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayoutBox;
import com.mirirex.cn.view.ShadowLayerView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityBoxSetBgSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivDice2;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEye2;

  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final LiquidGlassLayoutBox layoutContentGlass;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutFollow2;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linContent2;

  @NonNull
  public final LinearLayout linOne;

  @NonNull
  public final LinearLayout linStatus1;

  @NonNull
  public final LinearLayout linStatus2;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final RadiusImageView rvBg;

  @NonNull
  public final ShadowLayerView shadowContent;

  @NonNull
  public final ShadowLayerView shadowContent2;

  @NonNull
  public final TextView tvBoxAnonymousDesc;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final RadiusImageView userHeader;

  @NonNull
  public final RadiusImageView userHeader2;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order must match the order in which subclasses pass their looked-up views; swapping
   * two arguments of the same type, such as two ImageViews, would still compile and bind the wrong
   * view to a field.
   */
  protected ActivityBoxSetBgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivDice, ImageView ivDice2, ImageView ivEdit, ImageView ivEye,
      ImageView ivEye2, ImageView ivStatus1, ImageView ivStatus2,
      LiquidGlassLayoutBox layoutContentGlass, LinearLayout layoutFans, LinearLayout layoutFollow,
      LinearLayout layoutFollow2, LinearLayout linContent, LinearLayout linContent2,
      LinearLayout linOne, LinearLayout linStatus1, LinearLayout linStatus2, LinearLayout linTwo,
      RadiusImageView rvBg, ShadowLayerView shadowContent, ShadowLayerView shadowContent2,
      TextView tvBoxAnonymousDesc, TextView tvFansCount, TextView tvFollowCount,
      RadiusImageView userHeader, RadiusImageView userHeader2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDice = ivDice;
    this.ivDice2 = ivDice2;
    this.ivEdit = ivEdit;
    this.ivEye = ivEye;
    this.ivEye2 = ivEye2;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.layoutContentGlass = layoutContentGlass;
    this.layoutFans = layoutFans;
    this.layoutFollow = layoutFollow;
    this.layoutFollow2 = layoutFollow2;
    this.linContent = linContent;
    this.linContent2 = linContent2;
    this.linOne = linOne;
    this.linStatus1 = linStatus1;
    this.linStatus2 = linStatus2;
    this.linTwo = linTwo;
    this.rvBg = rvBg;
    this.shadowContent = shadowContent;
    this.shadowContent2 = shadowContent2;
    this.tvBoxAnonymousDesc = tvBoxAnonymousDesc;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.userHeader = userHeader;
    this.userHeader2 = userHeader2;
    this.view = view;
  }

  @NonNull
  public static ActivityBoxSetBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxSetBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<ActivityBoxSetBgSettingBinding>inflateInternal(inflater, R.layout.activity_box_set_bg_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoxSetBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBoxSetBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes are not resolved into layout parameters
    // at inflation.
    return ViewDataBinding.<ActivityBoxSetBgSettingBinding>inflateInternal(inflater, R.layout.activity_box_set_bg_setting, null, false, component);
  }

  public static ActivityBoxSetBgSettingBinding bind(@NonNull View view) {
    // Uses the default component; view is expected to be the root of an inflated
    // activity_box_set_bg_setting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoxSetBgSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBoxSetBgSettingBinding)bind(component, view, R.layout.activity_box_set_bg_setting);
  }
}
