/*
 * Binds the right-hand message row layout. It uses the same eight child ids and field types as the
 * left-hand row binding and differs only in the layout resource it inflates. Both inflate
 * overloads end in bind, which checks the children in a fixed order and either returns an
 * immutable binding or throws for the first missing id.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AnonymousMessageRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final View layoutContentImageDivider;

  @NonNull
  public final LinearLayout layoutMessageContent;

  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private AnonymousMessageRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull View layoutContentImageDivider,
      @NonNull LinearLayout layoutMessageContent, @NonNull RecyclerView recyclerViewImage,
      @NonNull TextView tvMessageContent, @NonNull TextView tvReadStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutContentImageDivider = layoutContentImageDivider;
    this.layoutMessageContent = layoutMessageContent;
    this.recyclerViewImage = recyclerViewImage;
    this.tvMessageContent = tvMessageContent;
    this.tvReadStatus = tvReadStatus;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousMessageRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonymousMessageRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater uses parent only for layout parameters. Adding the
    // view is a separate step, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.anonymous_message_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousMessageRightItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block with id set to the failing lookup. Reaching the
    // code after the block therefore always means a view was missing, and the order of the checks
    // decides which one is named. If the root lacked iv_avatar, that would be reported even if
    // other children were also absent.
    missingId: {
      id = R.id.iv_avatar;
      // A null result means no descendant has this id. A matching view of the wrong class fails
      // with ClassCastException at this assignment instead.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content_image_divider;
      View layoutContentImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentImageDivider == null) {
        break missingId;
      }

      id = R.id.layout_message_content;
      LinearLayout layoutMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The constructor is reached only after all eight lookups succeed. The root cast still
      // throws ClassCastException if the view passed in is not a LinearLayout.
      return new AnonymousMessageRightItemBinding((LinearLayout) rootView, ivAvatar,
          layoutContentImageDivider, layoutMessageContent, recyclerViewImage, tvMessageContent,
          tvReadStatus, tvTime, tvUserName);
    }
    // The id is resolved to its resource name only on this failure path, so a successful bind
    // never pays for the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
