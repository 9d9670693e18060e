/*
 * Binds dialog_chat_user_info, whose root is a ShapeRelativeLayout. The root holds a background
 * image, an avatar, sex and mbti icons, the llMbtiArea row, and text views for age, city,
 * constellation, mbti description and user name. inflate builds the tree, and bind fetches all ten
 * children so the dialog code can fill each one through its field. Any missing child stops bind
 * with the resource name of the first one absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogChatUserInfoBinding implements ViewBinding {
  /**
   * getRoot returns this with its own type, so callers get ShapeRelativeLayout methods without a
   * cast.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMbti;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RadiusImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llMbtiArea;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConstellation;

  /**
   * This field is a ShapeTextView, so its type differs from the other text fields, which are plain
   * TextViews.
   */
  @NonNull
  public final ShapeTextView tvMbtiDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind passes the ten children in the same order as its lookups, only after all of them
   * are found.
   */
  private DialogChatUserInfoBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivMbti, @NonNull ImageView ivSex, @NonNull RadiusImageView ivUserAvatar,
      @NonNull LinearLayout llMbtiArea, @NonNull TextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvConstellation, @NonNull ShapeTextView tvMbtiDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMbti = ivMbti;
    this.ivSex = ivSex;
    this.ivUserAvatar = ivUserAvatar;
    this.llMbtiArea = llMbtiArea;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvMbtiDesc = tvMbtiDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the returned root is placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching stays under the attachToParent flag. When that flag is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_chat_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatUserInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in name order, from iv_bg to tv_user_name. If, say, tv_city and tv_user_name
    // are both absent, the message names tv_city, the earlier of the two.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mbti;
      ImageView ivMbti = ViewBindings.findChildViewById(rootView, id);
      if (ivMbti == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      RadiusImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_mbti_area;
      LinearLayout llMbtiArea = ViewBindings.findChildViewById(rootView, id);
      if (llMbtiArea == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_mbti_desc;
      ShapeTextView tvMbtiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ShapeRelativeLayout.
      return new DialogChatUserInfoBinding((ShapeRelativeLayout) rootView, ivBg, ivMbti, ivSex,
          ivUserAvatar, llMbtiArea, tvAge, tvCity, tvConstellation, tvMbtiDesc, tvUserName);
    }
    // id is left at the ID that failed, so the message points at exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
