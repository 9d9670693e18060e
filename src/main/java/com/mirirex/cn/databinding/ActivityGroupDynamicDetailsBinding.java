/*
 * Declares typed references to thirty-two views of the group dynamic details layout, plus static
 * factories that inflate that layout or bind an existing view to it. Field types vary among
 * similar names. btnBack, btnEmoji, btnLike, btnShare and btnTips are RadiusImageView, btnFollow
 * is a LinearLayout and btnEdit is a TextView, so code using them must respect those types.
 * Factories without a component argument pass DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract base: a concrete subclass resolves the layout's views and hands all thirty-two to the
 * protected constructor.
 */
public abstract class ActivityGroupDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAnswer;

  /**
   * A RadiusImageView, not a plain ImageView like btnAnswer and btnSend.
   */
  @NonNull
  public final RadiusImageView btnBack;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RadiusImageView btnEmoji;

  /**
   * A LinearLayout rather than an image or text view, so listeners attach to a container.
   */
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
  public final LinearLayout linGroup;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recContent;

  /**
   * A second RecyclerView, distinct from recContent.
   */
  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvGroupHead;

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
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the alphabetical order of field names. Since many share a type, a subclass
   * that passes two same-typed views in swapped order would still compile but bind the wrong
   * views.
   */
  protected ActivityGroupDynamicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnAnswer, RadiusImageView btnBack, TextView btnEdit,
      RadiusImageView btnEmoji, LinearLayout btnFollow, RadiusImageView btnLike, ImageView btnSend,
      RadiusImageView btnShare, RadiusImageView btnTips, ConstraintLayout consPic,
      ConstraintLayout consTop, ImageView ivFollowTips, LinearLayout linBottom,
      LinearLayout linBottomTwo, LinearLayout linGroup, LinearLayout linNoData,
      NestedScrollView nestView, ProgressBar progress, RecyclerView recContent,
      RecyclerView recPic, RadiusImageView rvGroupHead, RadiusImageView rvHead,
      RadiusImageView rvSex, SmartRefreshLayout smartRefresh, TextView tvCommentNum,
      TextView tvContent, TextView tvFollow, TextView tvGroupName, TextView tvLocation,
      TextView tvName, TextView tvNum1, TextView tvTime) {
    // Hands the component, root and local field count to the base before any view field is set.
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
    this.linGroup = linGroup;
    this.linNoData = linNoData;
    this.nestView = nestView;
    this.progress = progress;
    this.recContent = recContent;
    this.recPic = recPic;
    this.rvGroupHead = rvGroupHead;
    this.rvHead = rvHead;
    this.rvSex = rvSex;
    this.smartRefresh = smartRefresh;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvGroupName = tvGroupName;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvTime = tvTime;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_group_dynamic_details under root, attaching the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityGroupDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_group_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityGroupDynamicDetailsBinding>inflateInternal(inflater, R.layout.activity_group_dynamic_details, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout.
   */
  public static ActivityGroupDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupDynamicDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Obtains the binding for the view and casts it to this type.
    return (ActivityGroupDynamicDetailsBinding)bind(component, view, R.layout.activity_group_dynamic_details);
  }
}
