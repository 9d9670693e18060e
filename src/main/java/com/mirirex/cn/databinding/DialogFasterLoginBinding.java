/*
 * View binding, not data binding, for the dialog_faster_login layout: it holds the root
 * LinearLayout and eight child views, with no dirty flags or rebind cycle. inflate inflates the
 * layout and hands the root to bind. bind looks up each child by id and either builds the object
 * or throws naming the first id it could not find. Because the constructor is private, bind is the
 * only way to get an instance.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class DialogFasterLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextVerifyCode;

  @NonNull
  public final LinearLayout fasterMobileLoginBtn;

  @NonNull
  public final XUIAlphaImageView loginDialogClose;

  @NonNull
  public final LinearLayout mobileLoginArea;

  @NonNull
  public final LinearLayout mobileLoginVerifyArea;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private so that every instance comes from bind, where each view has already been checked for
   * null.
   */
  private DialogFasterLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextPhone,
      @NonNull EditText editTextVerifyCode, @NonNull LinearLayout fasterMobileLoginBtn,
      @NonNull XUIAlphaImageView loginDialogClose, @NonNull LinearLayout mobileLoginArea,
      @NonNull LinearLayout mobileLoginVerifyArea, @NonNull TextView tvCountDown,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.editTextPhone = editTextPhone;
    this.editTextVerifyCode = editTextVerifyCode;
    this.fasterMobileLoginBtn = fasterMobileLoginBtn;
    this.loginDialogClose = loginDialogClose;
    this.mobileLoginArea = mobileLoginArea;
    this.mobileLoginVerifyArea = mobileLoginVerifyArea;
    this.tvCountDown = tvCountDown;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received, cast once at construction.
    return rootView;
  }

  @NonNull
  public static DialogFasterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFasterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the root view itself is returned, then attaches
    // it manually. This means attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_faster_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passed to bind is the inflated layout root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogFasterLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out with id still holding the id that failed, so
    // control reaches the throw below. Success returns from inside the block. Lookups run in a
    // fixed order, so when several views are missing only the first, edit_text_phone, is reported.
    missingId: {
      id = R.id.edit_text_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_verify_code;
      EditText editTextVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyCode == null) {
        break missingId;
      }

      id = R.id.faster_mobile_login_btn;
      LinearLayout fasterMobileLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (fasterMobileLoginBtn == null) {
        break missingId;
      }

      id = R.id.login_dialog_close;
      XUIAlphaImageView loginDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogClose == null) {
        break missingId;
      }

      id = R.id.mobile_login_area;
      LinearLayout mobileLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginArea == null) {
        break missingId;
      }

      id = R.id.mobile_login_verify_area;
      LinearLayout mobileLoginVerifyArea = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginVerifyArea == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_faster_login is a LinearLayout; any other root type
      // throws ClassCastException here.
      return new DialogFasterLoginBinding((LinearLayout) rootView, editTextPhone, editTextVerifyCode,
          fasterMobileLoginBtn, loginDialogClose, mobileLoginArea, mobileLoginVerifyArea,
          tvCountDown, tvSendCode);
    }
    // Converts the failed id to its full resource name for the message; this is reached only by a
    // break from the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
