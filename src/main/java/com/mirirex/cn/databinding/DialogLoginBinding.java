/*
 * Binds the dialog_login layout to typed fields for its close image and its two login-option
 * containers, letting a dialog attach click handlers without findViewById. Inflation always routes
 * through bind, which checks the three ids in order and either returns a complete binding or
 * throws. A caller therefore never receives a binding with a null field. getRoot returns the
 * LinearLayout that must be the layout's top view.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView loginDialogClose;

  @NonNull
  public final LinearLayout mobileLoginBtn;

  @NonNull
  public final LinearLayout wechatLoginBtn;

  private DialogLoginBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView loginDialogClose, @NonNull LinearLayout mobileLoginBtn,
      @NonNull LinearLayout wechatLoginBtn) {
    this.rootView = rootView;
    this.loginDialogClose = loginDialogClose;
    this.mobileLoginBtn = mobileLoginBtn;
    this.wechatLoginBtn = wechatLoginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params; attaching is left to the explicit addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is close, mobile, then wechat_login_btn. Because id holds the last attempted
    // id, the thrown message names only the first view not found, even if later ones are also
    // missing.
    missingId: {
      id = R.id.login_dialog_close;
      XUIAlphaImageView loginDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogClose == null) {
        break missingId;
      }

      id = R.id.mobile_login_btn;
      LinearLayout mobileLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginBtn == null) {
        break missingId;
      }

      id = R.id.wechat_login_btn;
      LinearLayout wechatLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginBtn == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, loginDialogClose, mobileLoginBtn,
          wechatLoginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
