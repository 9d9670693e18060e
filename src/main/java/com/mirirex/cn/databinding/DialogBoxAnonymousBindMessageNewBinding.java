/*
 * Holds typed references to eleven views of R.layout.dialog_box_anonymous_bind_message_new and
 * offers the static ways to obtain them. The non-deprecated inflate and bind methods fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * either inflate through ViewDataBinding.inflateInternal or look up the binding for an existing
 * view. A concrete subclass performs the view lookup and passes the results to the protected
 * constructor, which stores each one in a final field.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.mirirex.cn.R;

/**
 * Abstract binding for R.layout.dialog_box_anonymous_bind_message_new, holding one non-null reference per view with an id.
 */
public abstract class DialogBoxAnonymousBindMessageNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView btnZt;

  /**
   * Typed as ShapeConstraintLayout, so the cons_bottom view must be that class for the subclass
   * cast to succeed.
   */
  @NonNull
  public final ShapeConstraintLayout consBottom;

  /**
   * Typed as AppCompatEditText, so the et_content view must be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final ShapeLinearLayout linContent;

  @NonNull
  public final LinearLayout linMsg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTips1;

  /**
   * The argument order decides which view lands in which field. Views of the same type can be
   * swapped without any error: for example, exchanging tvBind and tvMsg, both TextView, would
   * compile and run but give each field the other view.
   */
  protected DialogBoxAnonymousBindMessageNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnDelete, TextView btnZt, ShapeConstraintLayout consBottom, AppCompatEditText etContent, LinearLayout linAll, ShapeLinearLayout linContent, LinearLayout linMsg, ProgressBar progress, TextView tvBind, TextView tvMsg, TextView tvTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnZt = btnZt;
    this.consBottom = consBottom;
    this.etContent = etContent;
    this.linAll = linAll;
    this.linContent = linContent;
    this.linMsg = linMsg;
    this.progress = progress;
    this.tvBind = tvBind;
    this.tvMsg = tvMsg;
    this.tvTips1 = tvTips1;
  }

  @NonNull
  public static DialogBoxAnonymousBindMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice while supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogBoxAnonymousBindMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new tree. With attachToRoot true, the inflated views are also
    // added to root.
    return ViewDataBinding.<DialogBoxAnonymousBindMessageNewBinding>inflateInternal(inflater, R.layout.dialog_box_anonymous_bind_message_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBoxAnonymousBindMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogBoxAnonymousBindMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the new views are neither attached to a parent nor given its
    // layout params.
    return ViewDataBinding.<DialogBoxAnonymousBindMessageNewBinding>inflateInternal(inflater, R.layout.dialog_box_anonymous_bind_message_new, null, false, component);
  }

  @NonNull
  public static DialogBoxAnonymousBindMessageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogBoxAnonymousBindMessageNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id and casts it. A view inflated from another layout would
    // not yield this type.
    return (DialogBoxAnonymousBindMessageNewBinding)bind(component, view, R.layout.dialog_box_anonymous_bind_message_new);
  }
}
