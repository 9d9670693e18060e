/*
 * Declares the abstract data-binding type for the dialog_box_content_screen layout, exposing its
 * commit button, outer container and RecyclerView. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards it to the deprecated overload that
 * takes it as Object. That overload hands the layout id to ViewDataBinding, which inflates or
 * binds the views and returns the instance cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;

public abstract class DialogBoxContentScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RecyclerView recContent;

  /**
   * Forwards the component, root and local field count unchanged to ViewDataBinding; the three
   * views are stored once and never reassigned.
   */
  protected DialogBoxContentScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCommit, LinearLayout linAll, RecyclerView recContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.linAll = linAll;
    this.recContent = recContent;
  }

  @NonNull
  public static DialogBoxContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed straight through, so when it is true the inflated layout is added to
    // root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the generic argument types the result as this
    // binding.
    return ViewDataBinding.<DialogBoxContentScreenBinding>inflateInternal(inflater, R.layout.dialog_box_content_screen, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxContentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxContentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the view detached, with no parent layout
    // params applied.
    return ViewDataBinding.<DialogBoxContentScreenBinding>inflateInternal(inflater, R.layout.dialog_box_content_screen, null, false, component);
  }

  @NonNull
  public static DialogBoxContentScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBoxContentScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for
    // dialog_box_content_screen when given this layout id.
    return (DialogBoxContentScreenBinding)bind(component, view, R.layout.dialog_box_content_screen);
  }
}
