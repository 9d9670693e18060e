/*
 * Wraps the activity_bind_phone layout, rooted in a LinearLayout, and exposes seven child views: a
 * back button, a title, a bind button, phone and code inputs, the code row, and the get-code text.
 * inflate inflates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind looks up every child by id in a fixed order and builds the binding only if all seven
 * exist. The first missing view ends the lookup and is reported by resource name in a
 * NullPointerException.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView bindPhoneBackBtn;

  @NonNull
  public final TextView bindPhoneTitle;

  @NonNull
  public final TextView btnBindPhone;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout flVerifyCode;

  @NonNull
  public final TextView getVerifyCode;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView bindPhoneBackBtn, @NonNull TextView bindPhoneTitle,
      @NonNull TextView btnBindPhone, @NonNull EditText etPhoneNumber,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout flVerifyCode,
      @NonNull TextView getVerifyCode) {
    this.rootView = rootView;
    this.bindPhoneBackBtn = bindPhoneBackBtn;
    this.bindPhoneTitle = bindPhoneTitle;
    this.btnBindPhone = btnBindPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.getVerifyCode = getVerifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root rather than the parent,
    // and bind gets the view it expects. If attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id about to be searched, so breaking out leaves the
    // first missing one in id. For example, if et_verify_code is absent, the three earlier lookups
    // succeed and the message names et_verify_code.
    missingId: {
      id = R.id.bind_phone_back_btn;
      XUIAlphaImageView bindPhoneBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneBackBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_title;
      TextView bindPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneTitle == null) {
        break missingId;
      }

      id = R.id.btn_bind_phone;
      TextView btnBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fl_verify_code;
      LinearLayout flVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.get_verify_code;
      TextView getVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCode == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned non-null. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, bindPhoneBackBtn,
          bindPhoneTitle, btnBindPhone, etPhoneNumber, etVerifyCode, flVerifyCode, getVerifyCode);
    }
    // getResourceName turns the numeric id into its name for the message. The exception is always
    // a NullPointerException, whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
