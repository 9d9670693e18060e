/*
 * Gives typed, non-null access to every view with an id in the activity_group_set_bg layout,
 * including two library views: RadiusImageView previews and a SeekBar with its value label.
 * Inflate overloads without a component argument forward DataBindingUtil.getDefaultComponent() to
 * their component-taking twins, which pass R.layout.activity_group_set_bg to
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated root in the same
 * way. The protected constructor is the only place the thirteen final fields are set, and the
 * concrete subclass calls it in slot order.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract binding for R.layout.activity_group_set_bg, holding one non-null reference per view with an id.
 */
public abstract class ActivityGroupSetBgBinding extends ViewDataBinding {
  /**
   * An ImageView here, unlike btnAdd in the remove-member binding, which is a TextView; each
   * binding's types come from its own layout.
   */
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  /**
   * consDefault and consMySelf are the two ConstraintLayout groups filled from slots 4 and 5 (ids
   * cons_default and cons_my_self).
   */
  @NonNull
  public final ConstraintLayout consDefault;

  @NonNull
  public final ConstraintLayout consMySelf;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as RadiusImageView, so the library's radius API is usable without a cast; slot 7 must
   * hold that exact class or a subclass.
   */
  @NonNull
  public final RadiusImageView ivDefault;

  @NonNull
  public final ImageView ivDefaultSel;

  @NonNull
  public final RadiusImageView ivMyself;

  @NonNull
  public final ImageView ivMyselfSel;

  @NonNull
  public final RecyclerView recContent;

  /**
   * Filled from slot 12 (id seekbar); tvAlphaValue, slot 13, is the TextView placed after it in
   * the same constructor.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAlphaValue;

  /**
   * Argument order must match the subclass's casts: for example, the seventh view argument is
   * bindings[7], cast to RadiusImageView, and becomes ivDefault.
   */
  protected ActivityGroupSetBgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAdd, ImageView btnBack, TextView btnSave, ConstraintLayout consDefault, ConstraintLayout consMySelf, ImageView ivBg, RadiusImageView ivDefault, ImageView ivDefaultSel, RadiusImageView ivMyself, ImageView ivMyselfSel, RecyclerView recContent, SeekBar seekbar, TextView tvAlphaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.consDefault = consDefault;
    this.consMySelf = consMySelf;
    this.ivBg = ivBg;
    this.ivDefault = ivDefault;
    this.ivDefaultSel = ivDefaultSel;
    this.ivMyself = ivMyself;
    this.ivMyselfSel = ivMyselfSel;
    this.recContent = recContent;
    this.seekbar = seekbar;
    this.tvAlphaValue = tvAlphaValue;
  }

  @NonNull
  public static ActivityGroupSetBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; callers choose whether the result joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupSetBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params when non-null, and the layout is added to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGroupSetBgBinding>inflateInternal(inflater, R.layout.activity_group_set_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSetBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, typical when the result goes straight to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupSetBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller owns attaching
    // binding.getRoot().
    return ViewDataBinding.<ActivityGroupSetBgBinding>inflateInternal(inflater, R.layout.activity_group_set_bg, null, false, component);
  }

  @NonNull
  public static ActivityGroupSetBgBinding bind(@NonNull View view) {
    // For a view tree that was already inflated; view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupSetBgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed in selects the binding class that is built, and the cast assumes it is
    // this one.
    return (ActivityGroupSetBgBinding)bind(component, view, R.layout.activity_group_set_bg);
  }
}
