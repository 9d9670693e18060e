/*
 * Wraps the nickname-editing screen layout in an object whose fields point straight at its save
 * button, text field and close icon. Both inflate methods create the view tree and pass its root
 * to bind, and bind can also be called alone on a tree inflated elsewhere. bind resolves the three
 * ids in a fixed order and throws on the first one it cannot find, so a returned instance never
 * holds a null view.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * Every field is final and is set once by the private constructor, which only bind reaches.
 */
public final class BoxAnonymousModifyNicknameActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnSave;

  @NonNull
  public final AppCompatEditText etNickname;

  @NonNull
  public final ImageView ivClose;

  private BoxAnonymousModifyNicknameActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnSave, @NonNull AppCompatEditText etNickname,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNickname = etNickname;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxAnonymousModifyNicknameActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxAnonymousModifyNicknameActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout parameters and the returned
    // view is the layout's own root, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.box_anonymous_modify_nickname_activity, parent, false);
    // With attachToParent true a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxAnonymousModifyNicknameActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn_save;
      RoundButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      // The layout's top element must be a LinearLayout, or this cast throws ClassCastException
      // even after all three ids were found.
      return new BoxAnonymousModifyNicknameActivityBinding((LinearLayout) rootView, btnSave,
          etNickname, ivClose);
    }
    // getResourceName gives "package:type/name", so the message ends like
    // "com.mirirex.cn:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
