/*
 * Gives typed access to the three required views of dialog_show_target_user_device, whose root is
 * a ShapeLinearLayout. Inflating builds the view tree detached, optionally adds it to a parent,
 * then hands the root to bind, which looks up each child by id. The binding is built only if all
 * three children are present; otherwise a NullPointerException names the first missing id.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogShowTargetUserDeviceBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RoundButton btnOk;

  @NonNull
  public final RadiusImageView ivaAvatar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so bind is the only caller, and it calls this only after btnOk, ivaAvatar and tvDesc
   * have all been found non-null.
   */
  private DialogShowTargetUserDeviceBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RoundButton btnOk, @NonNull RadiusImageView ivaAvatar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivaAvatar = ivaAvatar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTargetUserDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTargetUserDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout root comes back. Attaching happens on the next line,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_target_user_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTargetUserDeviceBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Lookups run btnOk, then ivaAvatar, then tvDesc. If the first two are both missing, only
    // btn_ok is reported.
    missingId: {
      id = R.id.btn_ok;
      RoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iva_avatar;
      RadiusImageView ivaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivaAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ShapeLinearLayout, even when
      // all three children were found.
      return new DialogShowTargetUserDeviceBinding((ShapeLinearLayout) rootView, btnOk, ivaAvatar,
          tvDesc);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
