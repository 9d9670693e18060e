/*
 * Holds final references to the identified views of the fragment_my_group_add_content layout, so
 * callers can reach them without looking each one up by id. The static inflate methods build the
 * view tree from that layout and return its binding. The bind methods wrap a tree that already
 * exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its sibling, so only the overloads that
 * take a component call into ViewDataBinding. The fields are set once in the constructor and never
 * reassigned, so a binding keeps pointing at the tree it was built for.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Callers use this abstract type; FragmentMyGroupAddContentBindingImpl does the view lookup that
 * fills these fields.
 */
public abstract class FragmentMyGroupAddContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFj;

  @NonNull
  public final LinearLayout btnGroupSet;

  @NonNull
  public final LinearLayout btnJs;

  @NonNull
  public final ConstraintLayout btnNewCheck;

  @NonNull
  public final ConstraintLayout btnNewMessage;

  @NonNull
  public final ImageView ivDissolve;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivGroupFj;

  @NonNull
  public final ImageView ivGroupSh;

  @NonNull
  public final LinearLayout linDissolve;

  @NonNull
  public final LinearLayout linExit;

  @NonNull
  public final LinearLayout linFjApply;

  @NonNull
  public final LinearLayout linGroupMember;

  @NonNull
  public final LinearLayout linInvitation;

  @NonNull
  public final LinearLayout linMember;

  @NonNull
  public final LinearLayout linNameSh;

  @NonNull
  public final LinearLayout linProfileSh;

  @NonNull
  public final LinearLayout linSh;

  @NonNull
  public final RecyclerView recImage;

  @NonNull
  public final RadiusImageView rvGroupFjTwo;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final RadiusImageView rvNewMessageTips;

  @NonNull
  public final RadiusImageView rvQzHead;

  @NonNull
  public final TextView tvBtnCheck;

  @NonNull
  public final TextView tvBtnFj;

  @NonNull
  public final TextView tvBtnJs;

  @NonNull
  public final TextView tvBtnOne;

  @NonNull
  public final TextView tvFjTime;

  @NonNull
  public final TextView tvGroupCjz;

  @NonNull
  public final TextView tvGroupIntro;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvGroupQz;

  @NonNull
  public final TextView tvJfApply;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
   * exactly this order. Many neighbours share a type (LinearLayout, TextView, RadiusImageView), so
   * a swap would still compile but would wire a field to the wrong view.
   */
  protected FragmentMyGroupAddContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFj, LinearLayout btnGroupSet, LinearLayout btnJs,
      ConstraintLayout btnNewCheck, ConstraintLayout btnNewMessage, ImageView ivDissolve,
      ImageView ivExit, ImageView ivGroupFj, ImageView ivGroupSh, LinearLayout linDissolve,
      LinearLayout linExit, LinearLayout linFjApply, LinearLayout linGroupMember,
      LinearLayout linInvitation, LinearLayout linMember, LinearLayout linNameSh,
      LinearLayout linProfileSh, LinearLayout linSh, RecyclerView recImage,
      RadiusImageView rvGroupFjTwo, RadiusImageView rvHead, RadiusImageView rvNewMessageTips,
      RadiusImageView rvQzHead, TextView tvBtnCheck, TextView tvBtnFj, TextView tvBtnJs,
      TextView tvBtnOne, TextView tvFjTime, TextView tvGroupCjz, TextView tvGroupIntro,
      TextView tvGroupName, TextView tvGroupNum, TextView tvGroupQz, TextView tvJfApply) {
    // _localFieldCount tells ViewDataBinding how many observable fields it tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFj = btnFj;
    this.btnGroupSet = btnGroupSet;
    this.btnJs = btnJs;
    this.btnNewCheck = btnNewCheck;
    this.btnNewMessage = btnNewMessage;
    this.ivDissolve = ivDissolve;
    this.ivExit = ivExit;
    this.ivGroupFj = ivGroupFj;
    this.ivGroupSh = ivGroupSh;
    this.linDissolve = linDissolve;
    this.linExit = linExit;
    this.linFjApply = linFjApply;
    this.linGroupMember = linGroupMember;
    this.linInvitation = linInvitation;
    this.linMember = linMember;
    this.linNameSh = linNameSh;
    this.linProfileSh = linProfileSh;
    this.linSh = linSh;
    this.recImage = recImage;
    this.rvGroupFjTwo = rvGroupFjTwo;
    this.rvHead = rvHead;
    this.rvNewMessageTips = rvNewMessageTips;
    this.rvQzHead = rvQzHead;
    this.tvBtnCheck = tvBtnCheck;
    this.tvBtnFj = tvBtnFj;
    this.tvBtnJs = tvBtnJs;
    this.tvBtnOne = tvBtnOne;
    this.tvFjTime = tvFjTime;
    this.tvGroupCjz = tvGroupCjz;
    this.tvGroupIntro = tvGroupIntro;
    this.tvGroupName = tvGroupName;
    this.tvGroupNum = tvGroupNum;
    this.tvGroupQz = tvGroupQz;
    this.tvJfApply = tvJfApply;
  }

  /**
   * Usual entry point: inflates the layout for root and attaches it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentMyGroupAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_group_add_content and returns the binding
    // created for the new tree; root may be null.
    return ViewDataBinding.<FragmentMyGroupAddContentBinding>inflateInternal(inflater, R.layout.fragment_my_group_add_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers that add the returned root view themselves.
   */
  @NonNull
  public static FragmentMyGroupAddContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupAddContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new tree unattached, for example so a fragment can return
    // it from onCreateView.
    return ViewDataBinding.<FragmentMyGroupAddContentBinding>inflateInternal(inflater, R.layout.fragment_my_group_add_content, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this same layout.
   */
  @NonNull
  public static FragmentMyGroupAddContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyGroupAddContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding for this layout, and the cast assumes view really came
    // from fragment_my_group_add_content.
    return (FragmentMyGroupAddContentBinding)bind(component, view, R.layout.fragment_my_group_add_content);
  }
}
