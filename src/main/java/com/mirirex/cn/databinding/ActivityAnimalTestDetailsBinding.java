/*
 * Declares the typed view holder for the activity_animal_test_details layout. It holds forty-seven
 * public final view references, one per view with an id, and static factories that either inflate
 * that layout or wrap a view already inflated from it. The factories without a component argument
 * fetch DataBindingUtil's default component and forward to their deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_animal_test_details and cast the result to this type. Most views come in
 * pairs, a plain one and a Share twin such as tv3 and tv3Share.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.mirirex.cn.view.GradientTextView;
import com.mirirex.cn.view.TrackProgressBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityAnimalTestDetailsBinding extends ViewDataBinding {
  /**
   * bar1 to bar7 are TrackProgressBar views, and each has a Share twin of the same type. The
   * constructor takes them interleaved, plain then Share.
   */
  @NonNull
  public final TrackProgressBar bar1;

  @NonNull
  public final TrackProgressBar bar1Share;

  @NonNull
  public final TrackProgressBar bar2;

  @NonNull
  public final TrackProgressBar bar2Share;

  @NonNull
  public final TrackProgressBar bar3;

  @NonNull
  public final TrackProgressBar bar3Share;

  @NonNull
  public final TrackProgressBar bar4;

  @NonNull
  public final TrackProgressBar bar4Share;

  @NonNull
  public final TrackProgressBar bar5;

  @NonNull
  public final TrackProgressBar bar5Share;

  @NonNull
  public final TrackProgressBar bar6;

  @NonNull
  public final TrackProgressBar bar6Share;

  @NonNull
  public final TrackProgressBar bar7;

  @NonNull
  public final TrackProgressBar bar7Share;

  @NonNull
  public final ImageView btnShot;

  @NonNull
  public final ShapeLinearLayout btnTips;

  /**
   * consShare and consTop are the two ConstraintLayout containers. nestShare, a NestedScrollView,
   * sits with the other share views in the subclass's id table.
   */
  @NonNull
  public final ConstraintLayout consShare;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final GradientTextView gtvAnimalName;

  @NonNull
  public final GradientTextView gtvAnimalNameShare;

  @NonNull
  public final ShapeLinearLayout linBack;

  @NonNull
  public final ShapeLinearLayout linContent1;

  @NonNull
  public final ShapeLinearLayout linContent1Share;

  @NonNull
  public final NestedScrollView nestShare;

  /**
   * qrCode is the only RadiusImageView here. Its declared type must match the cast the subclass
   * applies to the mapped view.
   */
  @NonNull
  public final RadiusImageView qrCode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv1Share;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2Share;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv3Share;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv4Share;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv5Share;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv6Share;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv7Share;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvAnimalShare;

  /**
   * tvBottom1 and tvBottom2 have no Share twin, unlike the numbered tv fields and tvAnimal and
   * tvContent.
   */
  @NonNull
  public final TextView tvBottom1;

  @NonNull
  public final TextView tvBottom2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentShare;

  @NonNull
  public final GradientTextView tvShareTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional: the subclass passes its mapped views in exactly this order. Adding,
   * removing or reordering a parameter needs the same change in that super call, or views land in
   * the wrong field or fail their cast with ClassCastException. _localFieldCount is the number of
   * observable fields the base class tracks; the subclass passes 0.
   */
  protected ActivityAnimalTestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackProgressBar bar1, TrackProgressBar bar1Share, TrackProgressBar bar2,
      TrackProgressBar bar2Share, TrackProgressBar bar3, TrackProgressBar bar3Share,
      TrackProgressBar bar4, TrackProgressBar bar4Share, TrackProgressBar bar5,
      TrackProgressBar bar5Share, TrackProgressBar bar6, TrackProgressBar bar6Share,
      TrackProgressBar bar7, TrackProgressBar bar7Share, ImageView btnShot,
      ShapeLinearLayout btnTips, ConstraintLayout consShare, ConstraintLayout consTop,
      GradientTextView gtvAnimalName, GradientTextView gtvAnimalNameShare,
      ShapeLinearLayout linBack, ShapeLinearLayout linContent1,
      ShapeLinearLayout linContent1Share, NestedScrollView nestShare, RadiusImageView qrCode,
      TextView tv1, TextView tv1Share, TextView tv2, TextView tv2Share, TextView tv3,
      TextView tv3Share, TextView tv4, TextView tv4Share, TextView tv5, TextView tv5Share,
      TextView tv6, TextView tv6Share, TextView tv7, TextView tv7Share, TextView tvAnimal,
      TextView tvAnimalShare, TextView tvBottom1, TextView tvBottom2, TextView tvContent,
      TextView tvContentShare, GradientTextView tvShareTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar1 = bar1;
    this.bar1Share = bar1Share;
    this.bar2 = bar2;
    this.bar2Share = bar2Share;
    this.bar3 = bar3;
    this.bar3Share = bar3Share;
    this.bar4 = bar4;
    this.bar4Share = bar4Share;
    this.bar5 = bar5;
    this.bar5Share = bar5Share;
    this.bar6 = bar6;
    this.bar6Share = bar6Share;
    this.bar7 = bar7;
    this.bar7Share = bar7Share;
    this.btnShot = btnShot;
    this.btnTips = btnTips;
    this.consShare = consShare;
    this.consTop = consTop;
    this.gtvAnimalName = gtvAnimalName;
    this.gtvAnimalNameShare = gtvAnimalNameShare;
    this.linBack = linBack;
    this.linContent1 = linContent1;
    this.linContent1Share = linContent1Share;
    this.nestShare = nestShare;
    this.qrCode = qrCode;
    this.tv1 = tv1;
    this.tv1Share = tv1Share;
    this.tv2 = tv2;
    this.tv2Share = tv2Share;
    this.tv3 = tv3;
    this.tv3Share = tv3Share;
    this.tv4 = tv4;
    this.tv4Share = tv4Share;
    this.tv5 = tv5;
    this.tv5Share = tv5Share;
    this.tv6 = tv6;
    this.tv6Share = tv6Share;
    this.tv7 = tv7;
    this.tv7Share = tv7Share;
    this.tvAnimal = tvAnimal;
    this.tvAnimalShare = tvAnimalShare;
    this.tvBottom1 = tvBottom1;
    this.tvBottom2 = tvBottom2;
    this.tvContent = tvContent;
    this.tvContentShare = tvContentShare;
    this.tvShareTips = tvShareTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAnimalTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was installed with
    // setDefaultComponent, so this usually forwards a null component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityAnimalTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // A null root gives a detached tree whose top view gets no layout params from a parent.
    return ViewDataBinding.<ActivityAnimalTestDetailsBinding>inflateInternal(inflater, R.layout.activity_animal_test_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnimalTestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityAnimalTestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a container or set it as content.
    return ViewDataBinding.<ActivityAnimalTestDetailsBinding>inflateInternal(inflater, R.layout.activity_animal_test_details, null, false, component);
  }

  @NonNull
  public static ActivityAnimalTestDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, for example one from setContentView, instead of
    // inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityAnimalTestDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base-class result. The view must be the root of
    // activity_animal_test_details, because the lookup is keyed on that layout id.
    return (ActivityAnimalTestDetailsBinding)bind(component, view, R.layout.activity_animal_test_details);
  }
}
