/*
 * Gives typed access to the views of the dialog_signal_receiver layout, whose root is a
 * FrameLayout, through the view binding library. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then hands the root to bind. bind looks up the
 * seventeen required child views by id in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws, naming the first id that was absent. Beyond these final view
 * references the binding keeps no state.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.picker.XRangeSlider;

public final class DialogSignalReceiverBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout areaSelector;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final LinearLayout mbtiSelector;

  @NonNull
  public final TextView mbtiValue;

  @NonNull
  public final LinearLayout sexMan;

  @NonNull
  public final AppCompatImageView sexManImg;

  @NonNull
  public final LinearLayout sexRandom;

  @NonNull
  public final AppCompatImageView sexRandomImg;

  @NonNull
  public final LinearLayout sexWoman;

  @NonNull
  public final AppCompatImageView sexWomanImg;

  @NonNull
  public final Button signalSaveBtn;

  @NonNull
  public final LinearLayout signalSelector;

  @NonNull
  public final TextView signalValue;

  @NonNull
  public final TextView tvEndAge;

  @NonNull
  public final TextView tvStartAge;

  @NonNull
  public final XRangeSlider xrsBubble;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private DialogSignalReceiverBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout areaSelector, @NonNull TextView areaValue,
      @NonNull FrameLayout bottomMenuContainer, @NonNull LinearLayout mbtiSelector,
      @NonNull TextView mbtiValue, @NonNull LinearLayout sexMan,
      @NonNull AppCompatImageView sexManImg, @NonNull LinearLayout sexRandom,
      @NonNull AppCompatImageView sexRandomImg, @NonNull LinearLayout sexWoman,
      @NonNull AppCompatImageView sexWomanImg, @NonNull Button signalSaveBtn,
      @NonNull LinearLayout signalSelector, @NonNull TextView signalValue,
      @NonNull TextView tvEndAge, @NonNull TextView tvStartAge, @NonNull XRangeSlider xrsBubble) {
    this.rootView = rootView;
    this.areaSelector = areaSelector;
    this.areaValue = areaValue;
    this.bottomMenuContainer = bottomMenuContainer;
    this.mbtiSelector = mbtiSelector;
    this.mbtiValue = mbtiValue;
    this.sexMan = sexMan;
    this.sexManImg = sexManImg;
    this.sexRandom = sexRandom;
    this.sexRandomImg = sexRandomImg;
    this.sexWoman = sexWoman;
    this.sexWomanImg = sexWomanImg;
    this.signalSaveBtn = signalSaveBtn;
    this.signalSelector = signalSelector;
    this.signalValue = signalValue;
    this.tvEndAge = tvEndAge;
    this.tvStartAge = tvStartAge;
    this.xrsBubble = xrsBubble;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignalReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignalReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with attachment returns the
    // parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_signal_receiver, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignalReceiverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside and never reaches it.
    missingId: {
      id = R.id.area_selector;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when the id is absent.
      LinearLayout areaSelector = ViewBindings.findChildViewById(rootView, id);
      if (areaSelector == null) {
        break missingId;
      }

      id = R.id.area_value;
      TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.bottom_menu_container;
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.mbti_selector;
      LinearLayout mbtiSelector = ViewBindings.findChildViewById(rootView, id);
      if (mbtiSelector == null) {
        break missingId;
      }

      id = R.id.mbti_value;
      TextView mbtiValue = ViewBindings.findChildViewById(rootView, id);
      if (mbtiValue == null) {
        break missingId;
      }

      id = R.id.sex_man;
      LinearLayout sexMan = ViewBindings.findChildViewById(rootView, id);
      if (sexMan == null) {
        break missingId;
      }

      id = R.id.sex_man_img;
      AppCompatImageView sexManImg = ViewBindings.findChildViewById(rootView, id);
      if (sexManImg == null) {
        break missingId;
      }

      id = R.id.sex_random;
      LinearLayout sexRandom = ViewBindings.findChildViewById(rootView, id);
      if (sexRandom == null) {
        break missingId;
      }

      id = R.id.sex_random_img;
      AppCompatImageView sexRandomImg = ViewBindings.findChildViewById(rootView, id);
      if (sexRandomImg == null) {
        break missingId;
      }

      id = R.id.sex_woman;
      LinearLayout sexWoman = ViewBindings.findChildViewById(rootView, id);
      if (sexWoman == null) {
        break missingId;
      }

      id = R.id.sex_woman_img;
      AppCompatImageView sexWomanImg = ViewBindings.findChildViewById(rootView, id);
      if (sexWomanImg == null) {
        break missingId;
      }

      id = R.id.signal_save_btn;
      Button signalSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (signalSaveBtn == null) {
        break missingId;
      }

      id = R.id.signal_selector;
      LinearLayout signalSelector = ViewBindings.findChildViewById(rootView, id);
      if (signalSelector == null) {
        break missingId;
      }

      id = R.id.signal_value;
      TextView signalValue = ViewBindings.findChildViewById(rootView, id);
      if (signalValue == null) {
        break missingId;
      }

      id = R.id.tv_end_age;
      TextView tvEndAge = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAge == null) {
        break missingId;
      }

      id = R.id.tv_start_age;
      TextView tvStartAge = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAge == null) {
        break missingId;
      }

      id = R.id.xrs_bubble;
      XRangeSlider xrsBubble = ViewBindings.findChildViewById(rootView, id);
      if (xrsBubble == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type would fail here
      // with a ClassCastException.
      return new DialogSignalReceiverBinding((FrameLayout) rootView, areaSelector, areaValue,
          bottomMenuContainer, mbtiSelector, mbtiValue, sexMan, sexManImg, sexRandom, sexRandomImg,
          sexWoman, sexWomanImg, signalSaveBtn, signalSelector, signalValue, tvEndAge, tvStartAge,
          xrsBubble);
    }
    // Reached only after a break. For example, if mbti_value is absent, id still equals
    // R.id.mbti_value and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException instead of returning null, so callers never receive a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
