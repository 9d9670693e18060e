/*
 * Binds the pay channel dialog layout through view binding. inflate creates the view tree, and
 * bind looks up the two required option rows by id and throws if either is missing. The root must
 * itself be a LinearLayout, because bind casts it.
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

public final class DialogPayChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayBtn;

  @NonNull
  public final LinearLayout wechatPayBtn;

  private DialogPayChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliPayBtn,
      @NonNull LinearLayout wechatPayBtn) {
    this.rootView = rootView;
    this.aliPayBtn = aliPayBtn;
    this.wechatPayBtn = wechatPayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayChannelBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it names the absent view.
    int id;
    // Any failed lookup breaks out of this block. Reaching the return means both rows were found.
    missingId: {
      id = R.id.ali_pay_btn;
      LinearLayout aliPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliPayBtn == null) {
        break missingId;
      }

      id = R.id.wechat_pay_btn;
      LinearLayout wechatPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayBtn == null) {
        break missingId;
      }

      return new DialogPayChannelBinding((LinearLayout) rootView, aliPayBtn, wechatPayBtn);
    }
    // For example, if ali_pay_btn is missing, the wechat lookup never runs and the message carries
    // the ali_pay_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
