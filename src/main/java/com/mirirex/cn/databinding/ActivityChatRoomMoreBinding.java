/*
 * Holds final, typed references to the seventeen identified views of
 * R.layout.activity_chat_room_more and offers static factories that produce them. The inflate
 * overloads build a new tree through ViewDataBinding.inflateInternal, either under a parent
 * ViewGroup or detached. The bind overloads wrap a tree that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants. The concrete subclass supplies the views through the protected constructor, so callers
 * read the fields directly and never look views up by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract binding for R.layout.activity_chat_room_more, holding one non-null reference per view with an id.
 */
public abstract class ActivityChatRoomMoreBinding extends ViewDataBinding {
  /**
   * Fields follow the alphabetical order of their ids, which is also the slot order 1 to 17 in
   * ActivityChatRoomMoreBindingImpl.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ShapeTextView btnClear;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnDeleteSignal;

  @NonNull
  public final TextView btnJb;

  @NonNull
  public final ImageView btnLh;

  @NonNull
  public final ImageView btnMdr;

  @NonNull
  public final LinearLayout linPic;

  @NonNull
  public final LinearLayout linSignal;

  @NonNull
  public final ProgressBar progress;

  /**
   * The four RadiusImageView fields are the image slots 11 to 14. rvTopThree takes slot 13 before
   * rvTopTwo at 14 because ids sort "three" before "two".
   */
  @NonNull
  public final RadiusImageView rvBottom;

  @NonNull
  public final RadiusImageView rvTopOne;

  @NonNull
  public final RadiusImageView rvTopThree;

  @NonNull
  public final RadiusImageView rvTopTwo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields to track, and the
   * subclass passes 0. Arguments must arrive in slot order. Swapping two same-typed ones, such as
   * tvContent and tvStatus, would still compile but would put the wrong view in each field.
   */
  protected ActivityChatRoomMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ShapeTextView btnClear, TextView btnDelete, TextView btnDeleteSignal, TextView btnJb, ImageView btnLh, ImageView btnMdr, LinearLayout linPic, LinearLayout linSignal, ProgressBar progress, RadiusImageView rvBottom, RadiusImageView rvTopOne, RadiusImageView rvTopThree, RadiusImageView rvTopTwo, TextView tvContent, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.btnDeleteSignal = btnDeleteSignal;
    this.btnJb = btnJb;
    this.btnLh = btnLh;
    this.btnMdr = btnMdr;
    this.linPic = linPic;
    this.linSignal = linSignal;
    this.progress = progress;
    this.rvBottom = rvBottom;
    this.rvTopOne = rvTopOne;
    this.rvTopThree = rvTopThree;
    this.rvTopTwo = rvTopTwo;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id with the given component, which may be null, and returns the binding
    // created for the new tree.
    return ViewDataBinding.<ActivityChatRoomMoreBinding>inflateInternal(inflater, R.layout.activity_chat_room_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: the overload below passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityChatRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomMoreBinding>inflateInternal(inflater, R.layout.activity_chat_room_more, null, false, component);
  }

  @NonNull
  public static ActivityChatRoomMoreBinding bind(@NonNull View view) {
    // Use when the layout is already on screen, for example after setContentView. The view should
    // be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default bindingComponent
   */
  @Deprecated
  @NonNull
  public static ActivityChatRoomMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves a binding for the layout id over the existing views. The cast narrows
    // its general ViewDataBinding result to this type.
    return (ActivityChatRoomMoreBinding)bind(component, view, R.layout.activity_chat_room_more);
  }
}
