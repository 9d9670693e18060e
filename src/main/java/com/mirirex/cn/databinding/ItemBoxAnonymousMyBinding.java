/*
 * Binds the item_box_anonymous_my layout to an object whose public fields point at seventeen of
 * its child views, along with its ConstraintLayout root. inflate creates the view tree and then
 * runs bind on it. bind is also the entry point for a tree that was inflated elsewhere. Each
 * lookup in bind must succeed before the next one runs, and the object is built only after the
 * last, so every field is non-null once an instance exists. The views are only located here: no
 * text, adapter or listener is set on any of them.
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

/**
 * Final and constructed only inside bind, so the fields cannot later be pointed at different
 * views.
 */
public final class ItemBoxAnonymousMyBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts whatever view it receives to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivStatusClose;

  @NonNull
  public final ImageView ivStatusOpen;

  @NonNull
  public final ImageView ivTopIndi;

  /**
   * Declared as plain View, so any view class under this id passes; the same holds for
   * layoutContentImageDivider.
   */
  @NonNull
  public final View layoutAnswerContentImageDivider;

  @NonNull
  public final ShapeRelativeLayout layoutContent;

  @NonNull
  public final View layoutContentImageDivider;

  @NonNull
  public final LiquidGlassLayout layoutGlass1;

  @NonNull
  public final LinearLayout layoutMessageContent;

  /**
   * Stored as found; neither this nor recyclerViewMessageImage gets an adapter or layout manager
   * in this class, so the code using the binding must supply them.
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
  public final TextView tvPublicStatus;

  /**
   * Takes the root plus the seventeen views in the same order as bind finds them; all arguments
   * arrive non-null because bind returns early on any miss.
   */
  private ItemBoxAnonymousMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivMore, @NonNull ImageView ivStatusClose,
      @NonNull ImageView ivStatusOpen, @NonNull ImageView ivTopIndi,
      @NonNull View layoutAnswerContentImageDivider, @NonNull ShapeRelativeLayout layoutContent,
      @NonNull View layoutContentImageDivider, @NonNull LiquidGlassLayout layoutGlass1,
      @NonNull LinearLayout layoutMessageContent, @NonNull RecyclerView recyclerViewImage,
      @NonNull RecyclerView recyclerViewMessageImage, @NonNull ShapeFrameLayout sflTips,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvMessageContent, @NonNull TextView tvPublicStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.ivStatusClose = ivStatusClose;
    this.ivStatusOpen = ivStatusOpen;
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
    this.tvPublicStatus = tvPublicStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives the caller the root to attach or display; it is the exact view given to bind, not a
    // copy.
    return rootView;
  }

  @NonNull
  public static ItemBoxAnonymousMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxAnonymousMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches by hand below; the parent still lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.item_box_anonymous_my, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Validates the freshly inflated tree; if the layout lacks any expected id this throws after a
    // possible addView above.
    return bind(root);
  }

  @NonNull
  public static ItemBoxAnonymousMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Assigning id before each lookup means that after any break it still holds the id that
    // failed; ids are tried in alphabetical order, from iv_avatar to tv_public_status.
    missingId: {
      id = R.id.iv_avatar;
      // If the view found under this id is not a RadiusImageView, the assignment throws
      // ClassCastException rather than reporting a missing view.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_status_close;
      ImageView ivStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusClose == null) {
        break missingId;
      }

      id = R.id.iv_status_open;
      ImageView ivStatusOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusOpen == null) {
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

      id = R.id.tv_public_status;
      TextView tvPublicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicStatus == null) {
        break missingId;
      }

      // Reached only after all seventeen views were found; a root that is not a ConstraintLayout
      // makes this cast fail with ClassCastException.
      return new ItemBoxAnonymousMyBinding((ConstraintLayout) rootView, ivAvatar, ivMore,
          ivStatusClose, ivStatusOpen, ivTopIndi, layoutAnswerContentImageDivider, layoutContent,
          layoutContentImageDivider, layoutGlass1, layoutMessageContent, recyclerViewImage,
          recyclerViewMessageImage, sflTips, tvAnswerContent, tvAnswerTime, tvMessageContent,
          tvPublicStatus);
    }
    // getResourceName gives "package:id/name", for example "com.mirirex.cn:id/sfl_tips" if that
    // view is gone.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in check order, even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
