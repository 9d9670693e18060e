/*
 * Gives typed access to the twenty id-tagged views of the dialog_group_dynamic_normal_tips layout:
 * a NestedScrollView, three RecyclerViews, four ConstraintLayouts, a LinearLayout, five
 * RadiusImageViews and six TextViews. The inflate overloads build the tree from that layout, and
 * the bind overloads wrap a tree already inflated from it. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated sibling, which calls
 * ViewDataBinding with this layout's id and returns the concrete binding. No variables are
 * declared, so callers work directly with the view fields.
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

public abstract class DialogGroupDynamicNormalTipsBinding extends ViewDataBinding {
  /**
   * Every field is final, is marked NonNull and is assigned once by the constructor to the view
   * with the matching id.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final ConstraintLayout consPicOne;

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
  public final RadiusImageView rvPicOne;

  @NonNull
  public final RadiusImageView rvPicTwo;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as a RadiusImageView, so code that fills it must use image methods, not TextView
   * ones.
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
   * Parameters run alphabetically by field name. The three RecyclerViews, the four
   * ConstraintLayouts and the five RadiusImageViews sit in same-typed runs, so a subclass that
   * swaps two of them still compiles but binds the wrong view. _localFieldCount is handed to
   * ViewDataBinding to size its observer table.
   */
  protected DialogGroupDynamicNormalTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ConstraintLayout cons1, ConstraintLayout cons2,
      ConstraintLayout consPic, ConstraintLayout consPicOne, RadiusImageView icLike,
      LinearLayout linAll, NestedScrollView nestView, RecyclerView recBtn, RecyclerView recPic,
      RecyclerView recSaveAndShare, RadiusImageView rvErCode, RadiusImageView rvPicOne,
      RadiusImageView rvPicTwo, TextView tvContent, RadiusImageView tvHead, TextView tvName,
      TextView tvNum1, TextView tvNum2, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.consPic = consPic;
    this.consPicOne = consPicOne;
    this.icLike = icLike;
    this.linAll = linAll;
    this.nestView = nestView;
    this.recBtn = recBtn;
    this.recPic = recPic;
    this.recSaveAndShare = recSaveAndShare;
    this.rvErCode = rvErCode;
    this.rvPicOne = rvPicOne;
    this.rvPicTwo = rvPicTwo;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTime = tvTime;
  }

  /**
   * root supplies layout params for the inflated root, and attachToRoot adds the tree to root when
   * true; the result's root is the inflated layout root in both cases.
   */
  @NonNull
  public static DialogGroupDynamicNormalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogGroupDynamicNormalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is forwarded so any binding adapters it provides apply. The layout id selects the
    // binding type returned.
    return ViewDataBinding.<DialogGroupDynamicNormalTipsBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_normal_tips, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with root null and attachToRoot false, so the caller must attach the
   * returned root.
   */
  @NonNull
  public static DialogGroupDynamicNormalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogGroupDynamicNormalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicNormalTipsBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_normal_tips, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from dialog_group_dynamic_normal_tips.
   */
  public static DialogGroupDynamicNormalTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogGroupDynamicNormalTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding type the helper returns.
    return (DialogGroupDynamicNormalTipsBinding)bind(component, view, R.layout.dialog_group_dynamic_normal_tips);
  }
}
