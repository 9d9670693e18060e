/*
 * Exposes the twenty-nine views of the activity_dynamic_details layout as public final fields.
 * Each field is typed as the widget the layout uses, including SmartRefreshLayout,
 * NestedScrollView and RadiusImageView. Callers get an instance through the static inflate or bind
 * methods. The overloads that take no component look up DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. A subclass locates the views and passes them to the
 * protected constructor, which only assigns them.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAnswer;

  /**
   * Several fields named as buttons hold a RadiusImageView, ImageView, TextView or LinearLayout.
   * Callers get those types, not Button, and btnFollow is a container of other views.
   */
  @NonNull
  public final RadiusImageView btnBack;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RadiusImageView btnEmoji;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final RadiusImageView btnLike;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final RadiusImageView btnShare;

  @NonNull
  public final RadiusImageView btnTips;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivFollowTips;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomTwo;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final RadiusImageView rvSex;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in alphabetical field order rather than layout order. The subclass's casts
   * must follow this order exactly, because many parameters share the RadiusImageView or TextView
   * type and a mismatch would not fail at compile time.
   */
  protected ActivityDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAnswer, RadiusImageView btnBack, TextView btnEdit,
      RadiusImageView btnEmoji, LinearLayout btnFollow, RadiusImageView btnLike, ImageView btnSend,
      RadiusImageView btnShare, RadiusImageView btnTips, ConstraintLayout consPic,
      ConstraintLayout consTop, ImageView ivFollowTips, LinearLayout linBottom,
      LinearLayout linBottomTwo, LinearLayout linNoData, NestedScrollView nestView,
      ProgressBar progress, RecyclerView recContent, RecyclerView recPic, RadiusImageView rvHead,
      RadiusImageView rvSex, SmartRefreshLayout smartRefresh, TextView tvCommentNum,
      TextView tvContent, TextView tvFollow, TextView tvLocation, TextView tvName, TextView tvNum1,
      TextView tvTime) {
    // Lets the base class allocate its per-field observer slots from the count before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAnswer = btnAnswer;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnEmoji = btnEmoji;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnSend = btnSend;
    this.btnShare = btnShare;
    this.btnTips = btnTips;
    this.consPic = consPic;
    this.consTop = consTop;
    this.ivFollowTips = ivFollowTips;
    this.linBottom = linBottom;
    this.linBottomTwo = linBottomTwo;
    this.linNoData = linNoData;
    this.nestView = nestView;
    this.progress = progress;
    this.recContent = recContent;
    this.recPic = recPic;
    this.rvHead = rvHead;
    this.rvSex = rvSex;
    this.smartRefresh = smartRefresh;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, nothing is attached and no parent layout parameters are applied, whatever
    // attachToRoot says. With a root and attachToRoot true, the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the runtime builds for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the caller is responsible for adding getRoot
    // to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, component);
  }

  public static ActivityDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDynamicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_dynamic_details, because the
    // runtime picks the binding class by this layout id.
    return (ActivityDynamicDetailsBinding)bind(component, view, R.layout.activity_dynamic_details);
  }
}
