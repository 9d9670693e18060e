/*
 * Binds the item_group_choice layout to a holder for four required children under a LinearLayout
 * root: a status image, a rounded image and two texts. Both inflate overloads end in bind. bind
 * finds the four views in alphabetical id order and builds the holder, or throws naming the first
 * one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Typed as RadiusImageView despite its prefix, so the view with id tv_header must be that class
   * or a subclass.
   */
  @NonNull
  public final RadiusImageView tvHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  private ItemGroupChoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull RadiusImageView tvHeader, @NonNull TextView tvName, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvHeader = tvHeader;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; addView runs separately when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_group_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_status, tv_header, tv_name, tv_profile; the first null lookup exits with id
    // set to that view. If iv_status is absent, no other lookup runs.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_header;
      RadiusImageView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // All four views exist here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemGroupChoiceBinding((LinearLayout) rootView, ivStatus, tvHeader, tvName,
          tvProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
