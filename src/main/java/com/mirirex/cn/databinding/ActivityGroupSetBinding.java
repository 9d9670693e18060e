/*
 * Gives typed, non-null access to the twenty-nine id views of the activity_group_set layout. These
 * include three ShapeLinearLayout rows, a RadiusImageView and a RecyclerView of images. The
 * component-free inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to twins that pass R.layout.activity_group_set to ViewDataBinding. All fields are final
 * and set only in the protected constructor, which the concrete subclass calls with views already
 * cast in slot order. As a result, the argument list, the fields and the subclass's casts have to
 * change together.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract binding for R.layout.activity_group_set, holding one non-null reference per view with an id.
 */
public abstract class ActivityGroupSetBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, id btn_back; in this layout it is the first id view, so there is no
   * btnAdd.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * ivStatus, ivStatus2, ivStatus3, ivStatus4 and ivStatusTwo come from slots 3 to 7 (ids
   * iv_status, iv_status_2, iv_status_3, iv_status_4 and iv_status_two), all plain ImageViews.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ImageView ivStatus4;

  @NonNull
  public final ImageView ivStatusTwo;

  @NonNull
  public final LinearLayout linAllowOther;

  /**
   * One of three fields typed as ShapeLinearLayout (with linGroupMember and linPadding, slots 9,
   * 14 and 17), so that library's shape API is reachable without a cast.
   */
  @NonNull
  public final ShapeLinearLayout linBox;

  /**
   * A clickable-row style LinearLayout from slot 10; the other plain LinearLayout fields fill
   * slots 8, 11 to 13, 15, 16 and 18 to 20.
   */
  @NonNull
  public final LinearLayout linChangeGroupName;

  @NonNull
  public final LinearLayout linChangeGroupProfile;

  @NonNull
  public final LinearLayout linChangeHeader;

  @NonNull
  public final LinearLayout linGroupJs;

  @NonNull
  public final ShapeLinearLayout linGroupMember;

  @NonNull
  public final LinearLayout linInvitation;

  @NonNull
  public final LinearLayout linMember;

  @NonNull
  public final ShapeLinearLayout linPadding;

  @NonNull
  public final LinearLayout linTypeOne;

  @NonNull
  public final LinearLayout linTypeTwo;

  @NonNull
  public final LinearLayout linUnread;

  /**
   * Slot 21 (id rec_image); the caller must supply its layout manager and adapter, as none is set
   * here.
   */
  @NonNull
  public final RecyclerView recImage;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupProfile;

  /**
   * Despite the tv prefix this field is a RadiusImageView, filled from slot 25 (id tv_header); the
   * subclass casts to that type.
   */
  @NonNull
  public final RadiusImageView tvHeader;

  @NonNull
  public final TextView tvNum;

  /**
   * Filled from slot 27, id tv_num_99, and kept as a TextView separate from tvNum in slot 26.
   */
  @NonNull
  public final TextView tvNum99;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnreadContent;

  /**
   * Parameters follow slot order 1 to 29, as in the subclass's casts: for example, the ninth view
   * argument is bindings[9], cast to ShapeLinearLayout, and is stored as linBox.
   */
  protected ActivityGroupSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView ivIcon, ImageView ivStatus, ImageView ivStatus2, ImageView ivStatus3, ImageView ivStatus4, ImageView ivStatusTwo, LinearLayout linAllowOther, ShapeLinearLayout linBox, LinearLayout linChangeGroupName, LinearLayout linChangeGroupProfile, LinearLayout linChangeHeader, LinearLayout linGroupJs, ShapeLinearLayout linGroupMember, LinearLayout linInvitation, LinearLayout linMember, ShapeLinearLayout linPadding, LinearLayout linTypeOne, LinearLayout linTypeTwo, LinearLayout linUnread, RecyclerView recImage, TextView tvGroupName, TextView tvGroupNum, TextView tvGroupProfile, RadiusImageView tvHeader, TextView tvNum, TextView tvNum99, TextView tvTitle, TextView tvUnreadContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.ivStatusTwo = ivStatusTwo;
    this.linAllowOther = linAllowOther;
    this.linBox = linBox;
    this.linChangeGroupName = linChangeGroupName;
    this.linChangeGroupProfile = linChangeGroupProfile;
    this.linChangeHeader = linChangeHeader;
    this.linGroupJs = linGroupJs;
    this.linGroupMember = linGroupMember;
    this.linInvitation = linInvitation;
    this.linMember = linMember;
    this.linPadding = linPadding;
    this.linTypeOne = linTypeOne;
    this.linTypeTwo = linTypeTwo;
    this.linUnread = linUnread;
    this.recImage = recImage;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupProfile = tvGroupProfile;
    this.tvHeader = tvHeader;
    this.tvNum = tvNum;
    this.tvNum99 = tvNum99;
    this.tvTitle = tvTitle;
    this.tvUnreadContent = tvUnreadContent;
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; whether the result is added to root depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, supplies layout params, and the view is attached to it only if
    // attachToRoot is true, following LayoutInflater's rules.
    return ViewDataBinding.<ActivityGroupSetBinding>inflateInternal(inflater, R.layout.activity_group_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent, for results passed directly to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned root is detached and has no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<ActivityGroupSetBinding>inflateInternal(inflater, R.layout.activity_group_set, null, false, component);
  }

  @NonNull
  public static ActivityGroupSetBinding bind(@NonNull View view) {
    // Wraps an existing tree whose root is this layout's root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityGroupSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is produced, and the cast expects
    // ActivityGroupSetBinding.
    return (ActivityGroupSetBinding)bind(component, view, R.layout.activity_group_set);
  }
}
