/*
 * Declares public final, typed references to the 25 id'd views of the dialog_child_comment layout,
 * plus the static factories that create the binding. Each overload without a component adds
 * DataBindingUtil's default component and forwards to the matching component overload. The
 * component overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_child_comment. A concrete subclass supplies the view references once, through
 * the protected constructor, after scanning the layout; since the fields are final they are never
 * reassigned.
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

/**
 * Abstract binding for R.layout.dialog_child_comment, holding one non-null reference per view with an id.
 */
public abstract class DialogChildCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final TextView btnComment;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RadiusImageView btnEmoji;

  @NonNull
  public final ImageView btnLikeStatus;

  @NonNull
  public final TextView btnSq;

  @NonNull
  public final TextView btnZk;

  @NonNull
  public final ConstraintLayout consDynamic;

  @NonNull
  public final RadiusImageView iconVip;

  @NonNull
  public final ImageView iconZz;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linNoData;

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
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * The concrete subclass passes slots 1 to 25 of its bindings array in exactly this parameter
   * order. Many parameters share a type, such as the eleven TextViews, so swapping two of them
   * still compiles but stores the wrong view in a field.
   */
  protected DialogChildCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAnswer, TextView btnComment, TextView btnEdit, RadiusImageView btnEmoji, ImageView btnLikeStatus, TextView btnSq, TextView btnZk, ConstraintLayout consDynamic, RadiusImageView iconVip, ImageView iconZz, LinearLayout linContent, LinearLayout linNoData, LinearLayout linTwo, ProgressBar progress, RecyclerView recContent, RadiusImageView rvHead, SmartRefreshLayout smartRefresh, TextView tvAllNum, TextView tvContent, TextView tvContentThree, TextView tvContentTwo, TextView tvLikeNum, TextView tvName, TextView tvTemp, TextView tvTime) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass in this
    // package passes 0 because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
    this.btnComment = btnComment;
    this.btnEdit = btnEdit;
    this.btnEmoji = btnEmoji;
    this.btnLikeStatus = btnLikeStatus;
    this.btnSq = btnSq;
    this.btnZk = btnZk;
    this.consDynamic = consDynamic;
    this.iconVip = iconVip;
    this.iconZz = iconZz;
    this.linContent = linContent;
    this.linNoData = linNoData;
    this.linTwo = linTwo;
    this.progress = progress;
    this.recContent = recContent;
    this.rvHead = rvHead;
    this.smartRefresh = smartRefresh;
    this.tvAllNum = tvAllNum;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; callers that do not need a custom component should use
    // this overload instead of the deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. If attachToRoot
    // is true, the new view is added to root. Otherwise root, when non-null, only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<DialogChildCommentBinding>inflateInternal(inflater, R.layout.dialog_child_comment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChildCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: it goes through the component overload below, which
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChildCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view is returned detached and without layout
    // parameters from any container.
    return ViewDataBinding.<DialogChildCommentBinding>inflateInternal(inflater, R.layout.dialog_child_comment, null, false, component);
  }

  @NonNull
  public static DialogChildCommentBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static DialogChildCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast holds
    // because that id names this class's layout.
    return (DialogChildCommentBinding)bind(component, view, R.layout.dialog_child_comment);
  }
}
