/*
 * Binds the item_box_anonymous_example layout, a ConstraintLayout root with sixteen required
 * children: four image views, two dividers, content containers, two RecyclerViews, a tips frame
 * and four text views. inflate creates the tree and hands its root to bind, which resolves each id
 * in a fixed sequence. A holder is built only once every lookup succeeds; otherwise the first
 * missing id is named in a NullPointerException. Callers then reach the child views through public
 * final fields that never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemBoxAnonymousExampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivTopIndi;

  /**
   * Typed as plain View, so the layout may use any view class for this divider id without breaking
   * the assignment in bind.
   */
  @NonNull
  public final View layoutAnswerContentImageDivider;

  @NonNull
  public final ShapeRelativeLayout layoutContent;

  /**
   * Also a plain View; like the answer divider, it only has to exist, not be of a particular
   * class.
   */
  @NonNull
  public final View layoutContentImageDivider;

  @NonNull
  public final LiquidGlassLayout layoutGlass1;

  @NonNull
  public final LinearLayout layoutMessageContent;

  /**
   * recyclerViewImage and recyclerViewMessageImage are separate lists; bind only locates them and
   * sets no adapter or layout manager on either.
   */
  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewMessageImage;

  @NonNull
  public final ShapeFrameLayout sflTips;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMore;

  /**
   * Only bind calls this, after each of the sixteen lookups returned non-null, so every field
   * refers to a view that exists in the inflated tree.
   */
  private ItemBoxAnonymousExampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivDetails, @NonNull ImageView ivMore,
      @NonNull ImageView ivTopIndi, @NonNull View layoutAnswerContentImageDivider,
      @NonNull ShapeRelativeLayout layoutContent, @NonNull View layoutContentImageDivider,
      @NonNull LiquidGlassLayout layoutGlass1, @NonNull LinearLayout layoutMessageContent,
      @NonNull RecyclerView recyclerViewImage, @NonNull RecyclerView recyclerViewMessageImage,
      @NonNull ShapeFrameLayout sflTips, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvAnswerTime, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDetails = ivDetails;
    this.ivMore = ivMore;
    this.ivTopIndi = ivTopIndi;
    this.layoutAnswerContentImageDivider = layoutAnswerContentImageDivider;
    this.layoutContent = layoutContent;
    this.layoutContentImageDivider = layoutContentImageDivider;
    this.layoutGlass1 = layoutGlass1;
    this.layoutMessageContent = layoutMessageContent;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewMessageImage = recyclerViewMessageImage;
    this.sflTips = sflTips;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerTime = tvAnswerTime;
    this.tvMessageContent = tvMessageContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxAnonymousExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the root's layout_ attributes, and they stay
    // unapplied until the root is added to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxAnonymousExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to addView, so the returned
    // binding always wraps the layout's own ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.item_box_anonymous_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxAnonymousExampleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sequence follows field order, and on a break id is the one that failed. For example, if
    // recycler_view_message_image is absent, ten lookups succeed, id becomes
    // R.id.recycler_view_message_image, and the eleventh check breaks to the throw.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_top_indi;
      ImageView ivTopIndi = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIndi == null) {
        break missingId;
      }

      id = R.id.layout_answer_content_image_divider;
      View layoutAnswerContentImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerContentImageDivider == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ShapeRelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_image_divider;
      View layoutContentImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentImageDivider == null) {
        break missingId;
      }

      id = R.id.layout_glass_1;
      LiquidGlassLayout layoutGlass1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlass1 == null) {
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

      id = R.id.recycler_view_message_image;
      RecyclerView recyclerViewMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessageImage == null) {
        break missingId;
      }

      id = R.id.sfl_tips;
      ShapeFrameLayout sflTips = ViewBindings.findChildViewById(rootView, id);
      if (sflTips == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a layout whose top element is not a
      // ConstraintLayout throws ClassCastException only after all sixteen children have been
      // found.
      return new ItemBoxAnonymousExampleBinding((ConstraintLayout) rootView, ivAvatar, ivDetails,
          ivMore, ivTopIndi, layoutAnswerContentImageDivider, layoutContent,
          layoutContentImageDivider, layoutGlass1, layoutMessageContent, recyclerViewImage,
          recyclerViewMessageImage, sflTips, tvAnswerContent, tvAnswerTime, tvMessageContent,
          tvMore);
    }
    // The name is resolved through the root's Resources, so the NullPointerException message shows
    // which view was absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
