/*
 * Binds the views of the nickname-editing layout to typed fields, so callers can use them without
 * looking each one up by id. inflate builds the view tree from the layout and passes it to bind.
 * bind finds each required child by id and stops at the first one that is absent. bind can also be
 * called directly on a tree inflated elsewhere. The object only holds references, so getRoot
 * returns the same LinearLayout that was inflated or passed to bind.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class UpdatePersonalNameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout profileChooseAvatar;

  @NonNull
  public final TextView tvAvatarChangeNum;

  @NonNull
  public final TextView tvNameNum;

  /**
   * Private, so instances come only from bind, after every view has been found and checked to be
   * non-null.
   */
  private UpdatePersonalNameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnModify, @NonNull AppCompatEditText etNickname,
      @NonNull ImageView ivClose, @NonNull LinearLayout profileChooseAvatar,
      @NonNull TextView tvAvatarChangeNum, @NonNull TextView tvNameNum) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.etNickname = etNickname;
    this.ivClose = ivClose;
    this.profileChooseAvatar = profileChooseAvatar;
    this.tvAvatarChangeNum = tvAvatarChangeNum;
    this.tvNameNum = tvNameNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePersonalNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePersonalNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and the code then adds the root by hand. parent must be non-null when attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.update_personal_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePersonalNameActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and search rootView's descendants. If several views are
      // missing, the error names the first one in this sequence.
      id = R.id.btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      AppCompatEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.profile_choose_avatar;
      LinearLayout profileChooseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileChooseAvatar == null) {
        break missingId;
      }

      id = R.id.tv_avatar_change_num;
      TextView tvAvatarChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView tvNameNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNum == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's own LinearLayout root; any other View type
      // throws ClassCastException here.
      return new UpdatePersonalNameActivityBinding((LinearLayout) rootView, btnModify, etNickname,
          ivClose, profileChooseAvatar, tvAvatarChangeNum, tvNameNum);
    }
    // Example: if only et_nickname is absent, id still holds R.id.et_nickname, and the message
    // ends with its full resource name, in the form package:id/et_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
