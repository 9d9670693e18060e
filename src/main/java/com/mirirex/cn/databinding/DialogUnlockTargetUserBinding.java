/*
 * Binds the dialog_unlock_target_user layout: a LinearLayout root holding two com.xuexiang.xui
 * RoundButtons and one RadiusImageView. Either inflate path creates the tree and passes its root
 * to bind. bind resolves the three children in order and refuses to build a binding if any is
 * absent, so every field of a returned instance is non-null.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogUnlockTargetUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnCost;

  @NonNull
  public final RoundButton btnViewAd;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Private; bind is the only caller and has already checked all three views for null.
   */
  private DialogUnlockTargetUserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnCost, @NonNull RoundButton btnViewAd,
      @NonNull RadiusImageView ivAvatar) {
    this.rootView = rootView;
    this.btnCost = btnCost;
    this.btnViewAd = btnViewAd;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockTargetUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockTargetUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides LayoutParams; addView attaches when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unlock_target_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockTargetUserBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id first, so a null result breaks out with the missing ID ready
    // for the error message.
    missingId: {
      id = R.id.btn_cost;
      RoundButton btnCost = ViewBindings.findChildViewById(rootView, id);
      if (btnCost == null) {
        break missingId;
      }

      id = R.id.btn_view_ad;
      RoundButton btnViewAd = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAd == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; a root of another type throws ClassCastException
      // instead of the missing-view exception.
      return new DialogUnlockTargetUserBinding((LinearLayout) rootView, btnCost, btnViewAd,
          ivAvatar);
    }
    // The exception names the missing view by resource name, for example "...:id/btn_view_ad",
    // rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
