/*
 * Abstract data-binding base for the dialog_eq_test_share layout. It exposes a title TextView, a
 * LinearLayout, and five share targets, each a RelativeLayout area paired with an ImageView, as
 * twelve public final fields. The constructor stores each view once, and callers obtain instances
 * only through the static inflate and bind overloads. Those overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogEqTestShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQqSpaceArea;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatSpace;

  @NonNull
  public final ImageView ivWeiboArea;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RelativeLayout rlQqArea;

  @NonNull
  public final RelativeLayout rlQqSpaceArea;

  @NonNull
  public final RelativeLayout rlWechatArea;

  @NonNull
  public final RelativeLayout rlWechatSpaceArea;

  @NonNull
  public final RelativeLayout rlWeiboArea;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name, and the subclass passes its bindings
   * slots in exactly this order. Reordering a parameter without updating the subclass would put a
   * view in the wrong field, or fail the cast where types differ.
   */
  protected DialogEqTestShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQq, ImageView ivQqSpaceArea, ImageView ivWechat, ImageView ivWechatSpace,
      ImageView ivWeiboArea, LinearLayout linAll, RelativeLayout rlQqArea,
      RelativeLayout rlQqSpaceArea, RelativeLayout rlWechatArea, RelativeLayout rlWechatSpaceArea,
      RelativeLayout rlWeiboArea, TextView tvTitle) {
    // Hands the component, root and local field count to ViewDataBinding before the view fields
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQq = ivQq;
    this.ivQqSpaceArea = ivQqSpaceArea;
    this.ivWechat = ivWechat;
    this.ivWechatSpace = ivWechatSpace;
    this.ivWeiboArea = ivWeiboArea;
    this.linAll = linAll;
    this.rlQqArea = rlQqArea;
    this.rlQqSpaceArea = rlQqSpaceArea;
    this.rlWechatArea = rlWechatArea;
    this.rlWechatSpaceArea = rlWechatSpaceArea;
    this.rlWeiboArea = rlWeiboArea;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEqTestShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEqTestShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_eq_test_share, attaching to root only when attachToRoot is true; the generic
    // argument types the returned binding.
    return ViewDataBinding.<DialogEqTestShareBinding>inflateInternal(inflater, R.layout.dialog_eq_test_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEqTestShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which yields an unattached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEqTestShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, parent-dependent layout parameters on the root are not
    // applied.
    return ViewDataBinding.<DialogEqTestShareBinding>inflateInternal(inflater, R.layout.dialog_eq_test_share, null, false, component);
  }

  @NonNull
  public static DialogEqTestShareBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEqTestShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view's layout is dialog_eq_test_share.
    return (DialogEqTestShareBinding)bind(component, view, R.layout.dialog_eq_test_share);
  }
}
