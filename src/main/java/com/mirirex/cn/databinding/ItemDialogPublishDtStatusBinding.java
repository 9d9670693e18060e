/*
 * Binds item_dialog_publish_dt_status, a LinearLayout root with a RadiusImageView and a content
 * text view. inflate always routes through bind, which resolves the image first and the text
 * second and throws on the first one missing. A returned instance therefore has both fields
 * non-null and tied to this one root.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemDialogPublishDtStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView rvStatus;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemDialogPublishDtStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView rvStatus, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rvStatus = rvStatus;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPublishDtStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPublishDtStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the view joins the parent is decided
    // by attachToParent on the next lines.
    View root = inflater.inflate(R.layout.item_dialog_publish_dt_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPublishDtStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.rv_status;
      RadiusImageView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root's type is first checked here: a root of another type throws ClassCastException
      // after both children were found.
      return new ItemDialogPublishDtStatusBinding((LinearLayout) rootView, rvStatus, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
