/*
 * Declares the typed view references of one layout and the static entry points that either inflate
 * that layout or wrap a view already inflated from it. A subclass maps the views and passes them
 * to the constructor, which only stores them. Each inflate and bind path ends in a ViewDataBinding
 * call keyed by R.layout.activity_block_word_setting. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one,
 * so each pair shares one code path.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.mirirex.cn.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

/**
 * Abstract binding for R.layout.activity_block_word_setting, holding one non-null reference per view with an id.
 */
public abstract class ActivityBlockWordSettingBinding extends ViewDataBinding {
  /**
   * All view fields are final. They are assigned once in the constructor and never reassigned, so
   * they stay tied to the views mapped at creation.
   */
  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final ShapeTextView btnAdd;

  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final EditText etBlockWord;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCharCount;

  /**
   * The parameter order must match the cast order of the subclass constructor: ten views after the
   * local field count, which ActivityBlockWordSettingBindingImpl passes as 0.
   */
  protected ActivityBlockWordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, XUIAlphaImageView backIcon, ShapeTextView btnAdd, ConstraintLayout consAll, ConstraintLayout emptyView, EditText etBlockWord, ImageView ivClear, ImageView ivKeyboard, LinearLayout llAction, RecyclerView recyclerView, TextView tvCharCount) {
    // The base class receives the component, root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.btnAdd = btnAdd;
    this.consAll = consAll;
    this.emptyView = emptyView;
    this.etBlockWord = etBlockWord;
    this.ivClear = ivClear;
    this.ivKeyboard = ivKeyboard;
    this.llAction = llAction;
    this.recyclerView = recyclerView;
    this.tvCharCount = tvCharCount;
  }

  @NonNull
  public static ActivityBlockWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers get the same inflateInternal path as the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityBlockWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's contract.
    return ViewDataBinding.<ActivityBlockWordSettingBinding>inflateInternal(inflater, R.layout.activity_block_word_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockWordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityBlockWordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the views come back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityBlockWordSettingBinding>inflateInternal(inflater, R.layout.activity_block_word_setting, null, false, component);
  }

  @NonNull
  public static ActivityBlockWordSettingBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityBlockWordSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_block_word_setting, so the lookup by
    // that layout id yields this binding type.
    return (ActivityBlockWordSettingBinding)bind(component, view, R.layout.activity_block_word_setting);
  }
}
