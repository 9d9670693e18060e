/*
 * Holds typed references to the seven views of the dialog_recruitment_plan_sign_up layout, whose
 * root is a ShapeLinearLayout. Callers either inflate the layout, which then hands the new root to
 * bind, or pass an already inflated root to bind directly. bind looks up each child by id in a
 * fixed order and builds the instance only when every one is found; otherwise it throws, naming
 * the first missing id. All fields are final and set once in the private constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogRecruitmentPlanSignUpBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the ShapeLinearLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatEditText etLink;

  @NonNull
  public final AppCompatEditText etWechatAccount;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvPasteLink;

  @NonNull
  public final TextView tvPasteWechatAccount;

  @NonNull
  public final ShapeTextView tvSignUp;

  @NonNull
  public final TextView tvTitle;

  private DialogRecruitmentPlanSignUpBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatEditText etLink, @NonNull AppCompatEditText etWechatAccount,
      @NonNull TextView tvErrorTip, @NonNull TextView tvPasteLink,
      @NonNull TextView tvPasteWechatAccount, @NonNull ShapeTextView tvSignUp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etLink = etLink;
    this.etWechatAccount = etWechatAccount;
    this.tvErrorTip = tvErrorTip;
    this.tvPasteLink = tvPasteLink;
    this.tvPasteWechatAccount = tvPasteWechatAccount;
    this.tvSignUp = tvSignUp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecruitmentPlanSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecruitmentPlanSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind needs,
    // rather than the parent; the parent, when given, still supplies layout params. Passing
    // attachToParent true therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_recruitment_plan_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecruitmentPlanSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id still holds the id of the view
    // that was not found. For example, if tv_paste_link is absent, the first three lookups succeed
    // and id equals R.id.tv_paste_link.
    missingId: {
      id = R.id.et_link;
      AppCompatEditText etLink = ViewBindings.findChildViewById(rootView, id);
      if (etLink == null) {
        break missingId;
      }

      id = R.id.et_wechat_account;
      AppCompatEditText etWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (etWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_paste_link;
      TextView tvPasteLink = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteLink == null) {
        break missingId;
      }

      id = R.id.tv_paste_wechat_account;
      TextView tvPasteWechatAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPasteWechatAccount == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      ShapeTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so a root of another type fails with
      // ClassCastException even when every id is present.
      return new DialogRecruitmentPlanSignUpBinding((ShapeLinearLayout) rootView, etLink,
          etWechatAccount, tvErrorTip, tvPasteLink, tvPasteWechatAccount, tvSignUp, tvTitle);
    }
    // The message uses the full resource name, such as com.mirirex.cn:id/et_link, so the missing
    // view is named rather than given as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
