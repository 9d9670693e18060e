/*
 * View binding for activity_wx_login, a ConstraintLayout-rooted screen with ten required child
 * views. inflate creates the tree and passes it to bind, which resolves the ids one at a time.
 * bind either returns a holder of direct references or throws naming the first id it could not
 * find. The fields are final and set only in the private constructor, so a holder exists only when
 * all ten views were found. getRoot hands back the same ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMobileLogin;

  @NonNull
  public final ImageView cbProtocol;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final XUIAlphaImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final ShapeLinearLayout llWechatLogin;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityWxLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMobileLogin, @NonNull ImageView cbProtocol, @NonNull ImageView iv1,
      @NonNull XUIAlphaImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llProtocol, @NonNull ShapeLinearLayout llWechatLogin,
      @NonNull TextView tv1, @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnMobileLogin = btnMobileLogin;
    this.cbProtocol = cbProtocol;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.llProtocol = llProtocol;
    this.llWechatLogin = llWechatLogin;
    this.tv1 = tv1;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against one, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent;
    // attaching is done by addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id just searched. Success returns
    // from inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_mobile_login;
      // findChildViewById searches the root's descendants, not the root itself, so each id must
      // belong to a child.
      TextView btnMobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMobileLogin == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      ImageView cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      XUIAlphaImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.ll_wechat_login;
      ShapeLinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWechatLogin == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ActivityWxLoginBinding((ConstraintLayout) rootView, btnMobileLogin, cbProtocol,
          iv1, ivClose, ivLogo, llProtocol, llWechatLogin, tv1, tvPrivacyProtocol, tvUserProtocol);
    }
    // For example, if tv1 is missing, id is R.id.tv1 and the message ends with
    // "com.mirirex.cn:id/tv1". When several views are missing, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
