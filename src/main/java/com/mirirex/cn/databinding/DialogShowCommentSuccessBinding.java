/*
 * Declares typed fields for the three views of dialog_show_comment_success and routes every
 * inflate and bind overload into the data binding runtime with that layout id. The overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * forms that take one. Every path therefore ends in inflateInternal or ViewDataBinding's bind.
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
 * Abstract: instances come back from the runtime calls below, which build the concrete subclass
 * for this layout. The view fields are set once, in the constructor.
 */
public abstract class DialogShowCommentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnKnow;

  @NonNull
  public final LinearLayout linAll;

  /**
   * The component, root and _localFieldCount go to ViewDataBinding. The three views arrive already
   * resolved and are only stored.
   */
  protected DialogShowCommentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnKnow, LinearLayout linAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnKnow = btnKnow;
    this.linAll = linAll;
  }

  @NonNull
  public static DialogShowCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogShowCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot reaches inflateInternal unchanged, unlike the view binding classes here, which
    // inflate detached and add the view themselves.
    return ViewDataBinding.<DialogShowCommentSuccessBinding>inflateInternal(inflater, R.layout.dialog_show_comment_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowCommentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @NonNull
  @Deprecated
  public static DialogShowCommentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the inflated view has no parent and gets no LayoutParams from
    // one.
    return ViewDataBinding.<DialogShowCommentSuccessBinding>inflateInternal(inflater, R.layout.dialog_show_comment_success, null, false, component);
  }

  public static DialogShowCommentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as an Object.
   */
  @Deprecated
  public static DialogShowCommentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns a ViewDataBinding, so the result is cast down to this class.
    return (DialogShowCommentSuccessBinding)bind(component, view, R.layout.dialog_show_comment_success);
  }
}
