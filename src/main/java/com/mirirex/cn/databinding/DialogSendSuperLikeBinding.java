/*
 * Declares the views of the dialog_send_super_like layout for the data binding library. The
 * inflate and bind overloads that take no component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads. Those call ViewDataBinding with this layout id and
 * cast the result to this abstract type.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class DialogSendSuperLikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RadiusImageView rvHeader;

  @NonNull
  public final RadiusImageView rvSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTipsOne;

  /**
   * Protected because the class is abstract. The component, root and local field count go to
   * ViewDataBinding unchanged, and the seven view references are stored as given, with no null
   * checks.
   */
  protected DialogSendSuperLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, TextView btnVip, LinearLayout linAll, RadiusImageView rvHeader,
      RadiusImageView rvSex, TextView tvName, TextView tvTipsOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.btnVip = btnVip;
    this.linAll = linAll;
    this.rvHeader = rvHeader;
    this.rvSex = rvSex;
    this.tvName = tvName;
    this.tvTipsOne = tvTipsOne;
  }

  @NonNull
  public static DialogSendSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to inflateInternal, together with this
    // layout id.
    return ViewDataBinding.<DialogSendSuperLikeBinding>inflateInternal(inflater, R.layout.dialog_send_super_like, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSendSuperLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendSuperLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument inflate with a null root and false, so the result is never
    // attached.
    return ViewDataBinding.<DialogSendSuperLikeBinding>inflateInternal(inflater, R.layout.dialog_send_super_like, null, false, component);
  }

  @NonNull
  public static DialogSendSuperLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendSuperLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's static bind(Object, View, int), not a
    // recursive call to the bind above. The cast assumes the view was inflated from this layout.
    return (DialogSendSuperLikeBinding)bind(component, view, R.layout.dialog_send_super_like);
  }
}
