/*
 * Gives typed access to the views of the dialog_group_child_comment_dialog layout, and offers two
 * ways to get an instance: inflate the layout, or wrap a view tree already inflated from it. Each
 * inflate and bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated sibling. Those siblings hand this
 * layout's resource id to ViewDataBinding, which inflates or looks up the tree and returns the
 * matching concrete binding. Callers then use the public view fields directly; the class declares
 * no variables to set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class DialogGroupChildCommentDialogBinding extends ViewDataBinding {
  /**
   * Every public field is final, is marked NonNull and is assigned once by the constructor to the
   * view with the matching id, so callers use the fields without null checks.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RadiusImageView btnEmoji;

  @NonNull
  public final ImageView btnLikeStatus;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView btnSq;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final TextView btnZk;

  @NonNull
  public final ConstraintLayout consDynamic;

  @NonNull
  public final RadiusImageView iconVip;

  @NonNull
  public final ImageView iconZz;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  /**
   * Stores the views the concrete subclass has already located. Parameters run alphabetically by
   * field name, and many neighbours share a type (TextView, ImageView, LinearLayout), so swapping
   * two arguments still compiles but wires a field to the wrong view. _localFieldCount goes to
   * ViewDataBinding, which sizes its observer table from it.
   */
  protected DialogGroupChildCommentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, RadiusImageView btnEmoji, ImageView btnLikeStatus,
      TextView btnReply, ImageView btnSend, TextView btnSq, ImageView btnTips, TextView btnZk,
      ConstraintLayout consDynamic, RadiusImageView iconVip, ImageView iconZz, ImageView ivEmpty,
      LinearLayout linBottom, LinearLayout linContent, LinearLayout linNoData, LinearLayout linTitle,
      LinearLayout linTwo, ProgressBar progress, RecyclerView recContent, RadiusImageView rvHead,
      SmartRefreshLayout smartRefresh, TextView tvAllNum, TextView tvContent,
      TextView tvContentThree, TextView tvContentTwo, TextView tvEmptyHint, TextView tvLikeNum,
      TextView tvName, TextView tvTemp, TextView tvTime, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnEmoji = btnEmoji;
    this.btnLikeStatus = btnLikeStatus;
    this.btnReply = btnReply;
    this.btnSend = btnSend;
    this.btnSq = btnSq;
    this.btnTips = btnTips;
    this.btnZk = btnZk;
    this.consDynamic = consDynamic;
    this.iconVip = iconVip;
    this.iconZz = iconZz;
    this.ivEmpty = ivEmpty;
    this.linBottom = linBottom;
    this.linContent = linContent;
    this.linNoData = linNoData;
    this.linTitle = linTitle;
    this.linTwo = linTwo;
    this.progress = progress;
    this.recContent = recContent;
    this.rvHead = rvHead;
    this.smartRefresh = smartRefresh;
    this.tvAllNum = tvAllNum;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvEmptyHint = tvEmptyHint;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  /**
   * root supplies layout params for the inflated root, and attachToRoot decides whether the new
   * tree is added to root. The returned binding's root is the inflated layout root in both cases.
   */
  @NonNull
  public static DialogGroupChildCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogGroupChildCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which tree to inflate and which binding type to build.
    // component is passed along so any binding adapters it provides are used.
    return ViewDataBinding.<DialogGroupChildCommentDialogBinding>inflateInternal(inflater, R.layout.dialog_group_child_comment_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root stays null and attachToRoot false, and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static DialogGroupChildCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogGroupChildCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<DialogGroupChildCommentDialogBinding>inflateInternal(inflater, R.layout.dialog_group_child_comment_dialog, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from dialog_group_child_comment_dialog, for example
   * by a plain LayoutInflater.
   */
  public static DialogGroupChildCommentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogGroupChildCommentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id decides which binding type the helper returns.
    return (DialogGroupChildCommentDialogBinding)bind(component, view, R.layout.dialog_group_child_comment_dialog);
  }
}
