/*
 * Declares typed fields for the dialog_mbti_history_tips layout: a LinearLayout container,
 * TextViews tv1 and tv2, and a tvCancel TextView. These sit on the data binding base class, which
 * handles rebinding. Instances come only from the static inflate and bind overloads, which resolve
 * the layout id through the library so that it creates the matching concrete subclass. Overloads
 * without a component insert DataBindingUtil's default component and forward to the deprecated
 * component-taking overloads.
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

public abstract class DialogMbtiHistoryTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  protected DialogMbtiHistoryTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linAll, TextView tv1, TextView tv2, TextView tvCancel) {
    // The base class is set up with the observed-field count before the four view references are
    // fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.linAll = linAll;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogMbtiHistoryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_mbti_history_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogMbtiHistoryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMbtiHistoryTipsBinding>inflateInternal(inflater, R.layout.dialog_mbti_history_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMbtiHistoryTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_mbti_history_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogMbtiHistoryTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing the
    // returned root.
    return ViewDataBinding.<DialogMbtiHistoryTipsBinding>inflateInternal(inflater, R.layout.dialog_mbti_history_tips, null, false, component);
  }

  public static DialogMbtiHistoryTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogMbtiHistoryTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind finds the class registered for dialog_mbti_history_tips by layout id,
    // and the cast holds because that class extends this one.
    return (DialogMbtiHistoryTipsBinding)bind(component, view, R.layout.dialog_mbti_history_tips);
  }
}
