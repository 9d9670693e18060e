/*
 * Declares the data-binding base for the dialog_dynamic_tips layout and exposes seventeen views as
 * public final fields. These include text views, rounded images, three RecyclerViews, containers
 * and a scroll view. A subclass such as DialogDynamicTipsBindingImpl supplies the views through
 * the protected constructor, whose parameters are in field-name order and are assigned one to one.
 * The static factories differ only in whether a parent, an attach flag or a data-binding component
 * is given. Those without a component use DataBindingUtil's default.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class DialogDynamicTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final RadiusImageView icLike;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final RecyclerView recBtn;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RecyclerView recSaveAndShare;

  @NonNull
  public final RadiusImageView rvErCode;

  @NonNull
  public final TextView tvContent;

  /**
   * tvHead holds a RadiusImageView, not a TextView, despite sharing the tv prefix with the text
   * fields.
   */
  @NonNull
  public final RadiusImageView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTime;

  /**
   * Callers must pass the views in exactly this order. Same-typed neighbours, such as the
   * RecyclerViews recBtn, recPic and recSaveAndShare, would be swapped silently by a misordered
   * call, because no cast would fail.
   */
  protected DialogDynamicTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, ConstraintLayout cons1, ConstraintLayout cons2,
      ConstraintLayout consPic, RadiusImageView icLike, LinearLayout linAll,
      NestedScrollView nestView, RecyclerView recBtn, RecyclerView recPic,
      RecyclerView recSaveAndShare, RadiusImageView rvErCode, TextView tvContent,
      RadiusImageView tvHead, TextView tvName, TextView tvNum1, TextView tvNum2, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.consPic = consPic;
    this.icLike = icLike;
    this.linAll = linAll;
    this.nestView = nestView;
    this.recBtn = recBtn;
    this.recPic = recPic;
    this.recSaveAndShare = recSaveAndShare;
    this.rvErCode = rvErCode;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogDynamicTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. The layout
    // ID fixes what is inflated.
    return ViewDataBinding.<DialogDynamicTipsBinding>inflateInternal(inflater, R.layout.dialog_dynamic_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<DialogDynamicTipsBinding>inflateInternal(inflater, R.layout.dialog_dynamic_tips, null, false, component);
  }

  public static DialogDynamicTipsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout elsewhere. The default component is
    // filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this class.
    return (DialogDynamicTipsBinding)bind(component, view, R.layout.dialog_dynamic_tips);
  }
}
