/*
 * Gives final, typed access to seven identified views of R.layout.activity_create_group: a back
 * ImageView, a RadiusImageView, a TextView for next, two EditTexts and two count TextViews. The
 * inflate overloads create the tree via ViewDataBinding.inflateInternal, and bind wraps an
 * existing one. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The concrete subclass passes the matched views into the protected constructor once, and the
 * fields never change afterwards.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract binding for R.layout.activity_create_group, holding one non-null reference per view with an id.
 */
public abstract class ActivityCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadiusImageView btnImage;

  @NonNull
  public final TextView btnNext;

  /**
   * etGroupName and etGroupProfile share type EditText, so only argument order keeps them apart;
   * they come from slots 4 and 5.
   */
  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EditText etGroupProfile;

  /**
   * Slot 6, a plain TextView beside etGroupName in the id table.
   */
  @NonNull
  public final TextView tvGroupNameNum;

  @NonNull
  public final TextView tvGroupProfileNum;

  /**
   * Order must track slots 1 to 7 of ActivityCreateGroupBindingImpl. tvGroupNameNum (6) and
   * tvGroupProfileNum (7) have the same type, so a swap would compile unnoticed.
   */
  protected ActivityCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, RadiusImageView btnImage, TextView btnNext, EditText etGroupName, EditText etGroupProfile, TextView tvGroupNameNum, TextView tvGroupProfileNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnImage = btnImage;
    this.btnNext = btnNext;
    this.etGroupName = etGroupName;
    this.etGroupProfile = etGroupProfile;
    this.tvGroupNameNum = tvGroupNameNum;
    this.tvGroupProfileNum = tvGroupProfileNum;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When it is non-null and attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_group with the component given, which may be null.
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Result is detached because the component overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateGroupBinding>inflateInternal(inflater, R.layout.activity_create_group, null, false, component);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View view) {
    // For an already inflated tree; view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result, which is resolved from the layout id.
    return (ActivityCreateGroupBinding)bind(component, view, R.layout.activity_create_group);
  }
}
