/*
 * Binds the item_enhance_signal layout to typed references for its eight child views, with a
 * ShapeLinearLayout as root instead of a ConstraintLayout. Both inflate methods inflate the layout
 * detached and pass the root to bind. bind looks the children up one by one inside a labeled
 * block. It either hands them all to the private constructor or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * getRoot and rootView are typed as ShapeLinearLayout, so callers get the root without casting.
 */
public final class ItemEnhanceSignalBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvAdviceContent;

  /**
   * The view under tv_content must be a ShapeTextView; a plain TextView there makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPushStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout vRejectInfo;

  /**
   * Called only from bind, with views already checked for null. Five parameters share the TextView
   * type, so the argument order in bind must match this list exactly.
   */
  private ItemEnhanceSignalBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyclerViewImage, @NonNull TextView tvAdviceContent,
      @NonNull ShapeTextView tvContent, @NonNull TextView tvDelete, @NonNull TextView tvPushStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull LinearLayout vRejectInfo) {
    this.rootView = rootView;
    this.recyclerViewImage = recyclerViewImage;
    this.tvAdviceContent = tvAdviceContent;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvPushStatus = tvPushStatus;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vRejectInfo = vRejectInfo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnhanceSignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnhanceSignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_enhance_signal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnhanceSignalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. For example, if tv_delete is missing, id is R.id.tv_delete
      // when the break fires, and the push status, status, time and reject views are never
      // searched.
      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_advice_content;
      TextView tvAdviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_push_status;
      TextView tvPushStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPushStatus == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_reject_info;
      LinearLayout vRejectInfo = ViewBindings.findChildViewById(rootView, id);
      if (vRejectInfo == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout only after all eight lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new ItemEnhanceSignalBinding((ShapeLinearLayout) rootView, recyclerViewImage,
          tvAdviceContent, tvContent, tvDelete, tvPushStatus, tvStatus, tvTime, vRejectInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
