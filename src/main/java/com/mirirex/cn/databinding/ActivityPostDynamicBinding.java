/*
 * Holds the sixteen named views of the post-dynamic layout: a top bar, two content EditText
 * fields, a picture list, three image buttons, a status row, a publish button, and an emoji panel
 * with its own list and delete button. The protected constructor stores each one in a non-null
 * public final field. All the static inflate and bind overloads resolve through ViewDataBinding
 * with R.layout.activity_post_dynamic. The overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class ActivityPostDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView btn1;

  @NonNull
  public final RadiusImageView btn2;

  @NonNull
  public final RadiusImageView btn3;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnEmojiDelete;

  @NonNull
  public final RadiusImageView btnPublish;

  @NonNull
  public final LinearLayout btnStatus;

  @NonNull
  public final ConstraintLayout consEmoji;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etContentTemp;

  @NonNull
  public final LinearLayout linFit;

  @NonNull
  public final RecyclerView recEmoji;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in the same order as the fields. A subclass must pass them in exactly this
   * order, because two EditText and two RecyclerView parameters sit side by side and a mix-up
   * would still compile.
   */
  protected ActivityPostDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView btn1, RadiusImageView btn2, RadiusImageView btn3,
      ImageView btnBack, ImageView btnEmojiDelete, RadiusImageView btnPublish, LinearLayout btnStatus,
      ConstraintLayout consEmoji, ConstraintLayout consTop, EditText etContent, EditText etContentTemp,
      LinearLayout linFit, RecyclerView recEmoji, RecyclerView recPic, TextView tvStatus,
      TextView tvTitle) {
    // _localFieldCount is forwarded to the base class, which sizes its observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnBack = btnBack;
    this.btnEmojiDelete = btnEmojiDelete;
    this.btnPublish = btnPublish;
    this.btnStatus = btnStatus;
    this.consEmoji = consEmoji;
    this.consTop = consTop;
    this.etContent = etContent;
    this.etContentTemp = etContentTemp;
    this.linFit = linFit;
    this.recEmoji = recEmoji;
    this.recPic = recPic;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDynamicBinding>inflateInternal(inflater, R.layout.activity_post_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component; the returned root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPostDynamicBinding>inflateInternal(inflater, R.layout.activity_post_dynamic, null, false, component);
  }

  public static ActivityPostDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_post_dynamic, because the base bind
    // resolves the binding class from that layout id.
    return (ActivityPostDynamicBinding)bind(component, view, R.layout.activity_post_dynamic);
  }
}
