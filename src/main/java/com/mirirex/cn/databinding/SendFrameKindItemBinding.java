/*
 * Holds final references to the two children of the send_frame_kind_item layout, an
 * XUIAlphaImageView and a TextView, under a LinearLayout root. The inflate overloads build the
 * view and pass its root to bind, which looks up the image and then the text by id. The first id
 * not found causes a NullPointerException that names its resource, and the root is cast to
 * LinearLayout only after both lookups succeed.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class SendFrameKindItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XUIAlphaImageView sendFrameKindItemImage;

  @NonNull
  public final TextView sendFrameKindItemText;

  private SendFrameKindItemBinding(@NonNull LinearLayout rootView,
      @NonNull XUIAlphaImageView sendFrameKindItemImage, @NonNull TextView sendFrameKindItemText) {
    this.rootView = rootView;
    this.sendFrameKindItemImage = sendFrameKindItemImage;
    this.sendFrameKindItemText = sendFrameKindItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendFrameKindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendFrameKindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the call returns the item's own root rather than the parent; the
    // item is added by hand below when requested.
    View root = inflater.inflate(R.layout.send_frame_kind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendFrameKindItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.send_frame_kind_item_image;
      // A view with this id but of another class fails at this assignment with a
      // ClassCastException.
      XUIAlphaImageView sendFrameKindItemImage = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameKindItemImage == null) {
        break missingId;
      }

      id = R.id.send_frame_kind_item_text;
      TextView sendFrameKindItemText = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameKindItemText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SendFrameKindItemBinding((LinearLayout) rootView, sendFrameKindItemImage,
          sendFrameKindItemText);
    }
    // At this point id holds whichever lookup failed, so the message names the image id if both
    // views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
