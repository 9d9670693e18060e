/*
 * Wraps the layout for the VIP introduction card: a LinearLayout holding an avatar, a background
 * image, a title and a content text. Both inflate overloads end in bind, which resolves all four
 * children by id. bind either returns a complete binding or throws, so no field is ever left null.
 * The avatar uses RadiusImageView from the XUI library, so the layout must declare that exact
 * class for the typed lookup to match.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class VipIntroduceTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView userAvatar;

  @NonNull
  public final AppCompatImageView vipIntroduceBg;

  @NonNull
  public final TextView vipIntroduceContent;

  @NonNull
  public final TextView vipIntroduceTitle;

  private VipIntroduceTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView userAvatar, @NonNull AppCompatImageView vipIntroduceBg,
      @NonNull TextView vipIntroduceContent, @NonNull TextView vipIntroduceTitle) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.vipIntroduceBg = vipIntroduceBg;
    this.vipIntroduceContent = vipIntroduceContent;
    this.vipIntroduceTitle = vipIntroduceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipIntroduceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipIntroduceTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the returned view is the card itself, then attaches it
    // manually. Callers asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.vip_introduce_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipIntroduceTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each assignment to id happens before its lookup, so after a break, id names the view that
      // failed, not the last one found.
      id = R.id.user_avatar;
      RadiusImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.vip_introduce_bg;
      AppCompatImageView vipIntroduceBg = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroduceBg == null) {
        break missingId;
      }

      id = R.id.vip_introduce_content;
      TextView vipIntroduceContent = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroduceContent == null) {
        break missingId;
      }

      id = R.id.vip_introduce_title;
      TextView vipIntroduceTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipIntroduceTitle == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of vip_introduce_template; a different root type
      // fails this cast with ClassCastException.
      return new VipIntroduceTemplateBinding((LinearLayout) rootView, userAvatar, vipIntroduceBg,
          vipIntroduceContent, vipIntroduceTitle);
    }
    // getResourceName turns the numeric id into a readable name. A missing vip_introduce_title,
    // for example, produces a message ending in id/vip_introduce_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
