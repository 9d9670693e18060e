/*
 * Provides typed entry points for inflating or binding the group share dialog layout, with one
 * final view field for each of its seven id-bearing views. The inflate and bind overloads that
 * take no component read DataBindingUtil's default component and hand it to the deprecated forms.
 * Those forms call the ViewDataBinding helpers with R.layout.dialog_group_share. The constructor
 * sets each field once, so a binding always refers to the views of the single tree it was created
 * for.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.dialog_group_share, holding one non-null reference per view with an id.
 */
public abstract class DialogGroupShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linQzone;

  @NonNull
  public final LinearLayout linSina;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final LinearLayout linWxSpace;

  /**
   * Subclasses pass the views they found in the same order as the fields; _localFieldCount tells
   * the base class how many observable fields it will track.
   */
  protected DialogGroupShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, LinearLayout linAll, LinearLayout linQq, LinearLayout linQzone, LinearLayout linSina, LinearLayout linWx, LinearLayout linWxSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.linAll = linAll;
    this.linQq = linQq;
    this.linQzone = linQzone;
    this.linSina = linSina;
    this.linWx = linWx;
    this.linWxSpace = linWxSpace;
  }

  @NonNull
  public static DialogGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still supplies layout params to the inflated view,
    // but the view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the generic result come back typed without a cast; the
    // layout id selects the binding class that is built.
    return ViewDataBinding.<DialogGroupShareBinding>inflateInternal(inflater, R.layout.dialog_group_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogGroupShareBinding>inflateInternal(inflater, R.layout.dialog_group_share, null, false, component);
  }

  @NonNull
  public static DialogGroupShareBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, which this call wraps instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogGroupShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_group_share; the layout id tells the library
    // which binding to construct for it.
    return (DialogGroupShareBinding)bind(component, view, R.layout.dialog_group_share);
  }
}
