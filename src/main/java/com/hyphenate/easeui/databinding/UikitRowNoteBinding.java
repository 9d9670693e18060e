/*
 * Binds the uikit_row_note layout, whose root is a LinearLayout, to sixteen named children of
 * mixed types: six TextViews, two ShapeTextViews, three LinearLayouts, two ImageViews, a
 * RecyclerView, an XUIAlphaImageView and a RadiusImageView. Both inflate overloads pass the
 * inflated tree to bind, which resolves all sixteen IDs one after another and constructs the
 * binding only if every one is present, else it throws NullPointerException naming the first
 * missing ID. Once built, the object only holds references; it sets no adapter, text or image and
 * keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * @noinspection ALL
 */
public final class UikitRowNoteBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMbti;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llFrameKindArea;

  @NonNull
  public final LinearLayout llMbtiArea;

  @NonNull
  public final LinearLayout llReplyArea;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleViewImageArea;

  @NonNull
  public final XUIAlphaImageView sendFrameKindItemImage;

  @NonNull
  public final TextView sendFrameKindItemType;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ShapeTextView tvIpDesc;

  @NonNull
  public final ShapeTextView tvMbtiDesc;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvSignatureContent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RadiusImageView userHeader;

  /**
   * Seventeen positional arguments in the same order as the lookups in bind; several share a type,
   * such as the six TextViews, so swapping two would still compile but wire the wrong views.
   */
  private UikitRowNoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMbti,
      @NonNull ImageView ivSex, @NonNull LinearLayout llFrameKindArea,
      @NonNull LinearLayout llMbtiArea, @NonNull LinearLayout llReplyArea,
      @NonNull RecyclerView recycleViewImageArea,
      @NonNull XUIAlphaImageView sendFrameKindItemImage, @NonNull TextView sendFrameKindItemType,
      @NonNull TextView tvAge, @NonNull TextView tvCity, @NonNull ShapeTextView tvIpDesc,
      @NonNull ShapeTextView tvMbtiDesc, @NonNull TextView tvReplyContent,
      @NonNull TextView tvSignatureContent, @NonNull TextView tvUserName,
      @NonNull RadiusImageView userHeader) {
    this.rootView = rootView;
    this.ivMbti = ivMbti;
    this.ivSex = ivSex;
    this.llFrameKindArea = llFrameKindArea;
    this.llMbtiArea = llMbtiArea;
    this.llReplyArea = llReplyArea;
    this.recycleViewImageArea = recycleViewImageArea;
    this.sendFrameKindItemImage = sendFrameKindItemImage;
    this.sendFrameKindItemType = sendFrameKindItemType;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvIpDesc = tvIpDesc;
    this.tvMbtiDesc = tvMbtiDesc;
    this.tvReplyContent = tvReplyContent;
    this.tvSignatureContent = tvSignatureContent;
    this.tvUserName = tvUserName;
    this.userHeader = userHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the caller adds getRoot to a container
   * later.
   */
  @NonNull
  public static UikitRowNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout params;
    // the addView below attaches only when asked, and bind always gets the layout's root.
    View root = inflater.inflate(R.layout.uikit_row_note, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowNoteBinding bind(@NonNull View rootView) {
    // On the first missing child, leaves the block with that child's ID in id.
    int id;
    // Sixteen lookups run from iv_mbti to user_header; each null breaks out at once, so later IDs
    // are not searched.
    missingId: {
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

      id = R.id.ll_frame_kind_area;
      LinearLayout llFrameKindArea = ViewBindings.findChildViewById(rootView, id);
      if (llFrameKindArea == null) {
        break missingId;
      }

      id = R.id.ll_mbti_area;
      LinearLayout llMbtiArea = ViewBindings.findChildViewById(rootView, id);
      if (llMbtiArea == null) {
        break missingId;
      }

      id = R.id.ll_reply_area;
      LinearLayout llReplyArea = ViewBindings.findChildViewById(rootView, id);
      if (llReplyArea == null) {
        break missingId;
      }

      id = R.id.recycle_view_image_area;
      RecyclerView recycleViewImageArea = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewImageArea == null) {
        break missingId;
      }

      id = R.id.send_frame_kind_item_image;
      // The lookup result is cast to the declared type at assignment, so a view of another class
      // under this ID throws ClassCastException, not NullPointerException.
      XUIAlphaImageView sendFrameKindItemImage = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameKindItemImage == null) {
        break missingId;
      }

      id = R.id.send_frame_kind_item_type;
      TextView sendFrameKindItemType = ViewBindings.findChildViewById(rootView, id);
      if (sendFrameKindItemType == null) {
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

      id = R.id.tv_ip_desc;
      // Both ShapeTextView fields need the layout to use that exact class or a subclass for these
      // IDs.
      ShapeTextView tvIpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIpDesc == null) {
        break missingId;
      }

      id = R.id.tv_mbti_desc;
      ShapeTextView tvMbtiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiDesc == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_signature_content;
      TextView tvSignatureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_header;
      RadiusImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; with any other root this throws
      // ClassCastException after every lookup has passed.
      return new UikitRowNoteBinding((LinearLayout) rootView, ivMbti, ivSex, llFrameKindArea,
          llMbtiArea, llReplyArea, recycleViewImageArea, sendFrameKindItemImage,
          sendFrameKindItemType, tvAge, tvCity, tvIpDesc, tvMbtiDesc, tvReplyContent,
          tvSignatureContent, tvUserName, userHeader);
    }
    // Maps the numeric ID to its resource name, e.g. package:id/tv_city if tv_city was absent, for
    // the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
