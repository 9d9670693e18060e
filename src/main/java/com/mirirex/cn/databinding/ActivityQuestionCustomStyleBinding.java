/*
 * Declares the typed view handles for the activity_question_custom_style layout and the static
 * entry points that create them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Each bind overload passes an already-inflated view to ViewDataBinding.bind.
 * In both cases the library builds the concrete subclass, whose constructor hands every view to
 * the protected constructor here. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent. Every field is final and set once, so it keeps pointing at
 * the view from the hierarchy this binding was created for.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

public abstract class ActivityQuestionCustomStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeTextView btnFontWeightOne;

  @NonNull
  public final ShapeTextView btnFontWeightThree;

  @NonNull
  public final ShapeTextView btnFontWeightTwo;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeView ivColorSet;

  @NonNull
  public final ImageView ivGlass;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linColorSet;

  @NonNull
  public final LinearLayout linGlass;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAlpha;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAlphaSettingTitle;

  @NonNull
  public final TextView tvAlphaValue;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, so btnFontWeightThree comes before
   * btnFontWeightTwo, and a subclass must pass its views in exactly this order. _localFieldCount
   * is the number of observable fields the subclass watches.
   */
  protected ActivityQuestionCustomStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ShapeTextView btnFontWeightOne,
      ShapeTextView btnFontWeightThree, ShapeTextView btnFontWeightTwo,
      ConstraintLayout consTop, ImageView ivBg, ShapeView ivColorSet, ImageView ivGlass,
      LinearLayout linBottom, LinearLayout linColorSet, LinearLayout linGlass,
      RecyclerView recContent, RecyclerView recyclerView, RelativeLayout rlAlpha,
      SeekBar seekbar, TextView tvAlphaSettingTitle, TextView tvAlphaValue, TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFontWeightOne = btnFontWeightOne;
    this.btnFontWeightThree = btnFontWeightThree;
    this.btnFontWeightTwo = btnFontWeightTwo;
    this.consTop = consTop;
    this.ivBg = ivBg;
    this.ivColorSet = ivColorSet;
    this.ivGlass = ivGlass;
    this.linBottom = linBottom;
    this.linColorSet = linColorSet;
    this.linGlass = linGlass;
    this.recContent = recContent;
    this.recyclerView = recyclerView;
    this.rlAlpha = rlAlpha;
    this.seekbar = seekbar;
    this.tvAlphaSettingTitle = tvAlphaSettingTitle;
    this.tvAlphaValue = tvAlphaValue;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityQuestionCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, so root must not be null.
    // When it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step: inflateInternal inflates the layout with this id
    // and returns the binding the library creates for it, typed as this class.
    return ViewDataBinding.<ActivityQuestionCustomStyleBinding>inflateInternal(inflater, R.layout.activity_question_custom_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionCustomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the new root view gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionCustomStyleBinding>inflateInternal(inflater, R.layout.activity_question_custom_style, null, false, component);
  }

  public static ActivityQuestionCustomStyleBinding bind(@NonNull View view) {
    // Use this for a view hierarchy that already exists; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityQuestionCustomStyleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class from this layout id. The cast holds because that class
    // extends this one.
    return (ActivityQuestionCustomStyleBinding)bind(component, view, R.layout.activity_question_custom_style);
  }
}
