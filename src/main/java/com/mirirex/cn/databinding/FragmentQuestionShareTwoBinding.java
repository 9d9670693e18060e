/*
 * Gives typed, final references to the views of the fragment_question_share_two layout. Its seven
 * fields match FragmentQuestionShareOneBinding one for one in name and type, yet the two are
 * distinct classes, so a binding of one layout cannot stand in for the other. Inflate builds a
 * fresh tree and bind wraps an existing one. In both cases the protected constructor fills every
 * field once.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class FragmentQuestionShareTwoBinding extends ViewDataBinding {
  /**
   * Declared as ShapeTextView, so the save view in the layout must be of that class, or the cast
   * that fills this field fails.
   */
  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only by a subclass, which passes the views in declaration order; _localFieldCount is
   * forwarded unchanged.
   */
  protected FragmentQuestionShareTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnSave, ImageView ivStatus, LinearLayout linBottom,
      LinearLayout linContent, LinearLayout linStatus, NestedScrollView nestView,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.ivStatus = ivStatus;
    this.linBottom = linBottom;
    this.linContent = linContent;
    this.linStatus = linStatus;
    this.nestView = nestView;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses the default binding component, and root decides both the layout parameters and, when
   * attachToRoot is true, the parent of the new tree.
   */
  @NonNull
  public static FragmentQuestionShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionShareTwoBinding>inflateInternal(inflater, R.layout.fragment_question_share_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionShareTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionShareTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionShareTwoBinding>inflateInternal(inflater, R.layout.fragment_question_share_two, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_question_share_two, so it must be that layout's
   * root, not a child view.
   */
  public static FragmentQuestionShareTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionShareTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentQuestionShareTwoBinding)bind(component, view, R.layout.fragment_question_share_two);
  }
}
