/*
 * Binds the personal_banner_item layout, whose RelativeLayout root must contain a descendant with
 * id banner_image; inflate builds the tree and bind checks for that view before constructing the
 * binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class PersonalBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  private PersonalBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so bind receives the layout's own root
    // rather than the parent. In that case parent must be non-null for addView.
    View root = inflater.inflate(R.layout.personal_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the labeled block only serves to reach the shared throw below;
    // a missing banner_image leaves id set to R.id.banner_image.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new PersonalBannerItemBinding((RelativeLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
