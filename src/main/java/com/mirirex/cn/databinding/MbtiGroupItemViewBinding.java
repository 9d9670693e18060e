/*
 * Wraps the mbti_group_item_view layout: a LinearLayout root with two AppCompatImageViews, three
 * TextViews and a nested LinearLayout under it. inflate builds the tree and passes it to bind,
 * which resolves the six views in the order their fields are declared and throws on the first that
 * is absent. The private constructor only stores the views, so outside code gets an instance only
 * through bind or inflate.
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

public final class MbtiGroupItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mbtiItemAvatar;

  @NonNull
  public final TextView mbtiItemCategory;

  @NonNull
  public final AppCompatImageView mbtiItemIcon;

  @NonNull
  public final TextView mbtiItemIntroduce;

  @NonNull
  public final TextView mbtiItemName;

  /**
   * This LinearLayout is found under the root by its own id and is a separate view from the root
   * itself.
   */
  @NonNull
  public final LinearLayout mbtiItemNameView;

  private MbtiGroupItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mbtiItemAvatar, @NonNull TextView mbtiItemCategory,
      @NonNull AppCompatImageView mbtiItemIcon, @NonNull TextView mbtiItemIntroduce,
      @NonNull TextView mbtiItemName, @NonNull LinearLayout mbtiItemNameView) {
    this.rootView = rootView;
    this.mbtiItemAvatar = mbtiItemAvatar;
    this.mbtiItemCategory = mbtiItemCategory;
    this.mbtiItemIcon = mbtiItemIcon;
    this.mbtiItemIntroduce = mbtiItemIntroduce;
    this.mbtiItemName = mbtiItemName;
    this.mbtiItemNameView = mbtiItemNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets default layout params and is returned unattached.
   */
  @NonNull
  public static MbtiGroupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs the root's layout params during inflation; attaching is done afterwards by
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static MbtiGroupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mbti_group_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiGroupItemViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // If mbti_item_avatar and mbti_item_icon are both absent, id is R.id.mbti_item_avatar when the
    // first check breaks, the message names mbti_item_avatar, and the icon is never looked up.
    missingId: {
      id = R.id.mbti_item_avatar;
      AppCompatImageView mbtiItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mbtiItemAvatar == null) {
        break missingId;
      }

      id = R.id.mbti_item_category;
      TextView mbtiItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (mbtiItemCategory == null) {
        break missingId;
      }

      id = R.id.mbti_item_icon;
      AppCompatImageView mbtiItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbtiItemIcon == null) {
        break missingId;
      }

      id = R.id.mbti_item_introduce;
      TextView mbtiItemIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (mbtiItemIntroduce == null) {
        break missingId;
      }

      id = R.id.mbti_item_name;
      TextView mbtiItemName = ViewBindings.findChildViewById(rootView, id);
      if (mbtiItemName == null) {
        break missingId;
      }

      id = R.id.mbti_item_name_view;
      LinearLayout mbtiItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (mbtiItemNameView == null) {
        break missingId;
      }

      // This is reached only when all six children were found; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new MbtiGroupItemViewBinding((LinearLayout) rootView, mbtiItemAvatar, mbtiItemCategory,
          mbtiItemIcon, mbtiItemIntroduce, mbtiItemName, mbtiItemNameView);
    }
    // The resource name of the failed id makes the message readable; an unknown id would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
