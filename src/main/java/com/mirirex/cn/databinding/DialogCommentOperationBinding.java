/*
 * Declares the data-binding class for the dialog_comment_operation layout, exposing four TextView
 * buttons and a LinearLayout as public final fields. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout ID, and each bind overload resolves to
 * ViewDataBinding.bind. Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 * The class is abstract, so instances come back from those base-class calls cast to this type.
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

public abstract class DialogCommentOperationBinding extends ViewDataBinding {
  /**
   * btnCopy, btnDelete, btnReply and btnReport are plain TextViews, so any click handling goes
   * through View.setOnClickListener.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final LinearLayout linAll;

  /**
   * Stores the views without checks. _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected DialogCommentOperationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCopy, TextView btnDelete, TextView btnReply,
      TextView btnReport, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnReply = btnReply;
    this.btnReport = btnReport;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_comment_operation, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentOperationBinding>inflateInternal(inflater, R.layout.dialog_comment_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attachToRoot false, so the
    // returned root is not in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_comment_operation, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogCommentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentOperationBinding>inflateInternal(inflater, R.layout.dialog_comment_operation, null, false, component);
  }

  public static DialogCommentOperationBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated dialog_comment_operation layout, since that
    // layout ID is what bind is asked for.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogCommentOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCommentOperationBinding)bind(component, view, R.layout.dialog_comment_operation);
  }
}
