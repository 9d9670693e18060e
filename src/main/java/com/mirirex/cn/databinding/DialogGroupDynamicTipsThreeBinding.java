/*
 * Holds typed references to the views of the dialog_group_dynamic_tips_three layout, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in a ViewDataBinding helper called with R.layout.dialog_group_dynamic_tips_three.
 * The overloads without a component fill it in from DataBindingUtil.getDefaultComponent(). A
 * concrete subclass finds each view and hands it to the protected constructor, which stores it in
 * a final field that callers read in place of findViewById.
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

/**
 * Abstract, so only a subclass that has already found the views can build it. Each field is final,
 * so a binding keeps the same views for its whole lifetime.
 */
public abstract class DialogGroupDynamicTipsThreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout cons5;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final ConstraintLayout consPicOne;

  @NonNull
  public final RadiusImageView icLike;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin10;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin6;

  @NonNull
  public final LinearLayout lin7;

  @NonNull
  public final LinearLayout lin8;

  @NonNull
  public final LinearLayout lin9;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linLh;

  @NonNull
  public final LinearLayout linReport;

  @NonNull
  public final LinearLayout linSaveAndShare;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvBlock;

  @NonNull
  public final RadiusImageView rvErCode;

  @NonNull
  public final RadiusImageView rvPicOne;

  @NonNull
  public final RadiusImageView rvPicTwo;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as a RadiusImageView, not a TextView, whatever its prefix suggests.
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
   * Views arrive in a fixed parameter order that the subclass must follow. Thirteen LinearLayout
   * parameters sit in a row, so swapping two of them still compiles but wires the wrong view to a
   * field. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogGroupDynamicTipsThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ConstraintLayout cons1, ConstraintLayout cons2,
      ConstraintLayout cons5, ConstraintLayout consPic, ConstraintLayout consPicOne,
      RadiusImageView icLike, LinearLayout lin1, LinearLayout lin10, LinearLayout lin2,
      LinearLayout lin6, LinearLayout lin7, LinearLayout lin8, LinearLayout lin9,
      LinearLayout linAll, LinearLayout linBtn, LinearLayout linDelete, LinearLayout linLh,
      LinearLayout linReport, LinearLayout linSaveAndShare, NestedScrollView nestView,
      RecyclerView recPic, RadiusImageView rvBlock, RadiusImageView rvErCode,
      RadiusImageView rvPicOne, RadiusImageView rvPicTwo, TextView tvBlock, TextView tvContent,
      RadiusImageView tvHead, TextView tvName, TextView tvNum1, TextView tvNum2, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.cons5 = cons5;
    this.consPic = consPic;
    this.consPicOne = consPicOne;
    this.icLike = icLike;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin2 = lin2;
    this.lin6 = lin6;
    this.lin7 = lin7;
    this.lin8 = lin8;
    this.lin9 = lin9;
    this.linAll = linAll;
    this.linBtn = linBtn;
    this.linDelete = linDelete;
    this.linLh = linLh;
    this.linReport = linReport;
    this.linSaveAndShare = linSaveAndShare;
    this.nestView = nestView;
    this.recPic = recPic;
    this.rvBlock = rvBlock;
    this.rvErCode = rvErCode;
    this.rvPicOne = rvPicOne;
    this.rvPicTwo = rvPicTwo;
    this.tvBlock = tvBlock;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTime = tvTime;
  }

  /**
   * When attachToRoot is false, the inflated view is not added to root and only takes layout
   * params from it, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DialogGroupDynamicTipsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding created for it; the explicit type
   * argument fixes the returned type.
   */
  @NonNull
  @Deprecated
  public static DialogGroupDynamicTipsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicTipsThreeBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_tips_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DialogGroupDynamicTipsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the result is a detached root view.
   */
  @NonNull
  @Deprecated
  public static DialogGroupDynamicTipsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicTipsThreeBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_tips_three, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogGroupDynamicTipsThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGroupDynamicTipsThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (DialogGroupDynamicTipsThreeBinding)bind(component, view, R.layout.dialog_group_dynamic_tips_three);
  }
}
