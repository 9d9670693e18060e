/*
 * Declares the twenty-one named views of the group post layout, together with the static inflate
 * and bind factories. Compared with the post-dynamic binding, it adds a group chooser in two
 * places, a head image, a group name text and a status row with its own icon. It keeps the same
 * editor, picture list, emoji panel and publish button. Every factory resolves through
 * ViewDataBinding using R.layout.activity_post_group_dynamic, and the protected constructor stores
 * each view in a non-null public final field.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityPostGroupDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView btn1;

  @NonNull
  public final RadiusImageView btn2;

  @NonNull
  public final RadiusImageView btn3;

  @NonNull
  public final ImageView btnBack;

  /**
   * btnChoiceGroup and btnChoiceGroupTop are two distinct LinearLayout views, so a click handler
   * set on one does not reach the other.
   */
  @NonNull
  public final LinearLayout btnChoiceGroup;

  @NonNull
  public final LinearLayout btnChoiceGroupTop;

  @NonNull
  public final ImageView btnEmojiDelete;

  @NonNull
  public final RadiusImageView btnPublish;

  @NonNull
  public final ConstraintLayout consEmoji;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContentTemp;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linFit;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final RecyclerView recEmoji;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twenty-one views arrive in field order. Several neighbours share a type, such as
   * btnChoiceGroup and btnChoiceGroupTop or recEmoji and recPic, so a call with the arguments out
   * of order still compiles.
   */
  protected ActivityPostGroupDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView btn1, RadiusImageView btn2, RadiusImageView btn3,
      ImageView btnBack, LinearLayout btnChoiceGroup, LinearLayout btnChoiceGroupTop,
      ImageView btnEmojiDelete, RadiusImageView btnPublish, ConstraintLayout consEmoji,
      ConstraintLayout consTop, EditText etContent, EditText etContentTemp, ImageView ivStatus,
      LinearLayout linFit, LinearLayout linStatus, RecyclerView recEmoji, RecyclerView recPic,
      RadiusImageView rvHead, TextView tvGroupName, TextView tvStatus, TextView tvTitle) {
    // The count is forwarded unchanged so the base class can size its per-field observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnBack = btnBack;
    this.btnChoiceGroup = btnChoiceGroup;
    this.btnChoiceGroupTop = btnChoiceGroupTop;
    this.btnEmojiDelete = btnEmojiDelete;
    this.btnPublish = btnPublish;
    this.consEmoji = consEmoji;
    this.consTop = consTop;
    this.etContent = etContent;
    this.etContentTemp = etContentTemp;
    this.ivStatus = ivStatus;
    this.linFit = linFit;
    this.linStatus = linStatus;
    this.recEmoji = recEmoji;
    this.recPic = recPic;
    this.rvHead = rvHead;
    this.tvGroupName = tvGroupName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPostGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets a caller pass its own component instead of DataBindingUtil's
    // default; the non-deprecated overloads route here.
    return ViewDataBinding.<ActivityPostGroupDynamicBinding>inflateInternal(inflater, R.layout.activity_post_group_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters stay at their defaults until it
    // is added to a container.
    return ViewDataBinding.<ActivityPostGroupDynamicBinding>inflateInternal(inflater, R.layout.activity_post_group_dynamic, null, false, component);
  }

  public static ActivityPostGroupDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostGroupDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_post_group_dynamic layout, since the
    // base bind resolves the binding from that id.
    return (ActivityPostGroupDynamicBinding)bind(component, view, R.layout.activity_post_group_dynamic);
  }
}
