/*
 * Turns the inflated sent_box_anonymous_message_activity layout into one object whose final fields
 * point straight at 56 descendant views and the root ConstraintLayout. Both inflate overloads end
 * in bind. bind looks up every id in a fixed order and calls the private constructor only when all
 * of them are present, so no instance ever holds a null view. If an id is missing, bind stops at
 * the first gap and throws with that id's resource name. Nothing is mutable after construction,
 * and the class keeps no state beyond the view references.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.ShadowLayerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 发件箱匿名留言界面的视图绑定
 */

@SuppressWarnings("all")
public final class SentBoxAnonymousMessageActivityBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, typed as ConstraintLayout because bind casts the view it receives
   * to that type. A layout whose top element is any other class would fail there with a
   * ClassCastException, after all child lookups have already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view whose layout id is the snake_case form of its name, for
   * example btn_back here. The NonNull marks hold because bind returns early with an exception
   * rather than building an instance with any lookup that came back empty.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ShapeConstraintLayout clAnswerDeco;

  @NonNull
  public final ShapeConstraintLayout clAnswerDecorate;

  @NonNull
  public final ShapeConstraintLayout clDecorate;

  @NonNull
  public final ShapeConstraintLayout clDecorate2;

  @NonNull
  public final ShapeConstraintLayout clDecorate3;

  @NonNull
  public final ShapeConstraintLayout clDecorate4;

  @NonNull
  public final ShapeConstraintLayout clDecorateBg;

  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RadiusImageView ivChat;

  @NonNull
  public final ImageView ivDecoAnswerBottom;

  @NonNull
  public final ImageView ivDecoAnswerTop;

  @NonNull
  public final ImageView ivDecorateDown;

  @NonNull
  public final ImageView ivDecorateDown2;

  @NonNull
  public final ImageView ivDecorateUp;

  @NonNull
  public final ImageView ivDecorateUp2;

  @NonNull
  public final RadiusImageView ivSave;

  @NonNull
  public final ImageView ivShareAnswerNone;

  /**
   * ShadowLayerView is this app's own view class. bind requires the view under layout_answer_base
   * to be an instance of it, not merely a View.
   */
  @NonNull
  public final ShadowLayerView layoutAnswerBg;

  @NonNull
  public final ConstraintLayout layoutAnswerContent;

  @NonNull
  public final View layoutAnswerContentImageDivider;

  @NonNull
  public final View layoutContentImageDivider;

  @NonNull
  public final LinearLayout layoutMessageContent;

  /**
   * This is a ShapeFrameLayout from the shape library, so code using this field gets that
   * subclass's API rather than a plain FrameLayout's.
   */
  @NonNull
  public final ShapeFrameLayout layoutMessageParentContent;

  @NonNull
  public final LinearLayout layoutQaInfo;

  @NonNull
  public final LinearLayout layoutShareAnswerNone;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final ShapeLinearLayout llAnswerContent;

  @NonNull
  public final RecyclerView recyclerViewAnswerImage;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final RecyclerView recyclerViewMessageImage;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is a SmartRefreshLayout from the smart refresh library. The binding only holds the
   * reference, and any listeners or refresh state are set up elsewhere through this field.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Declared as a ConstraintLayout, so the toolbar id must point to a ConstraintLayout (or a
   * subclass) in the layout, not to a Toolbar widget.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAnswerCopyright;

  @NonNull
  public final TextView tvAnswerMessageContent;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvAtBdgDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHasAnsweredTip;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTo;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShareAnswerNone;

  @NonNull
  public final TextView tvTargetUserName;

  @NonNull
  public final TextView tvUserName;

  /**
   * view1, view2 and viewTemp are typed as plain View, so any view class under those ids passes
   * the lookup in bind without a cast failure.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewTemp;

  /**
   * Private, so bind is the only way in, and every instance therefore has all 56 views resolved.
   * Many parameters share a type (for example 15 TextViews), so passing two of them in the wrong
   * order would still compile but wire fields to the wrong views. The argument order in bind must
   * match this parameter order exactly.
   */
  private SentBoxAnonymousMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnDelete,
      @NonNull ShapeConstraintLayout clAnswerDeco, @NonNull ShapeConstraintLayout clAnswerDecorate,
      @NonNull ShapeConstraintLayout clDecorate, @NonNull ShapeConstraintLayout clDecorate2,
      @NonNull ShapeConstraintLayout clDecorate3, @NonNull ShapeConstraintLayout clDecorate4,
      @NonNull ShapeConstraintLayout clDecorateBg, @NonNull ConstraintLayout consContent,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBg, @NonNull RadiusImageView ivChat,
      @NonNull ImageView ivDecoAnswerBottom, @NonNull ImageView ivDecoAnswerTop,
      @NonNull ImageView ivDecorateDown, @NonNull ImageView ivDecorateDown2,
      @NonNull ImageView ivDecorateUp, @NonNull ImageView ivDecorateUp2,
      @NonNull RadiusImageView ivSave, @NonNull ImageView ivShareAnswerNone,
      @NonNull ShadowLayerView layoutAnswerBg, @NonNull ConstraintLayout layoutAnswerContent,
      @NonNull View layoutAnswerContentImageDivider, @NonNull View layoutContentImageDivider,
      @NonNull LinearLayout layoutMessageContent,
      @NonNull ShapeFrameLayout layoutMessageParentContent, @NonNull LinearLayout layoutQaInfo,
      @NonNull LinearLayout layoutShareAnswerNone, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linSave,
      @NonNull ShapeLinearLayout llAnswerContent, @NonNull RecyclerView recyclerViewAnswerImage,
      @NonNull RecyclerView recyclerViewMessage, @NonNull RecyclerView recyclerViewMessageImage,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAnswerCopyright,
      @NonNull TextView tvAnswerMessageContent, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvAtBdgDesc, @NonNull TextView tvEdit, @NonNull TextView tvHasAnsweredTip,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTo, @NonNull TextView tvReadStatus, @NonNull TextView tvSave,
      @NonNull TextView tvShareAnswerNone, @NonNull TextView tvTargetUserName,
      @NonNull TextView tvUserName, @NonNull View view1, @NonNull View view2,
      @NonNull View viewTemp) {
    // Plain reference assignments. The constructor does not touch the hierarchy, so building a
    // binding has no effect on the views themselves.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.clAnswerDeco = clAnswerDeco;
    this.clAnswerDecorate = clAnswerDecorate;
    this.clDecorate = clDecorate;
    this.clDecorate2 = clDecorate2;
    this.clDecorate3 = clDecorate3;
    this.clDecorate4 = clDecorate4;
    this.clDecorateBg = clDecorateBg;
    this.consContent = consContent;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivChat = ivChat;
    this.ivDecoAnswerBottom = ivDecoAnswerBottom;
    this.ivDecoAnswerTop = ivDecoAnswerTop;
    this.ivDecorateDown = ivDecorateDown;
    this.ivDecorateDown2 = ivDecorateDown2;
    this.ivDecorateUp = ivDecorateUp;
    this.ivDecorateUp2 = ivDecorateUp2;
    this.ivSave = ivSave;
    this.ivShareAnswerNone = ivShareAnswerNone;
    this.layoutAnswerBg = layoutAnswerBg;
    this.layoutAnswerContent = layoutAnswerContent;
    this.layoutAnswerContentImageDivider = layoutAnswerContentImageDivider;
    this.layoutContentImageDivider = layoutContentImageDivider;
    this.layoutMessageContent = layoutMessageContent;
    this.layoutMessageParentContent = layoutMessageParentContent;
    this.layoutQaInfo = layoutQaInfo;
    this.layoutShareAnswerNone = layoutShareAnswerNone;
    this.linBottom = linBottom;
    this.linContent = linContent;
    this.linSave = linSave;
    this.llAnswerContent = llAnswerContent;
    this.recyclerViewAnswerImage = recyclerViewAnswerImage;
    this.recyclerViewMessage = recyclerViewMessage;
    this.recyclerViewMessageImage = recyclerViewMessageImage;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvAnswerCopyright = tvAnswerCopyright;
    this.tvAnswerMessageContent = tvAnswerMessageContent;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAtBdgDesc = tvAtBdgDesc;
    this.tvEdit = tvEdit;
    this.tvHasAnsweredTip = tvHasAnsweredTip;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTo = tvMessageTo;
    this.tvReadStatus = tvReadStatus;
    this.tvSave = tvSave;
    this.tvShareAnswerNone = tvShareAnswerNone;
    this.tvTargetUserName = tvTargetUserName;
    this.tvUserName = tvUserName;
    this.view1 = view1;
    this.view2 = view2;
    this.viewTemp = viewTemp;
  }

  /**
   * Satisfies ViewBinding. It returns the same ConstraintLayout that was passed to bind, so the
   * result is the exact view that inflate produced or that the caller supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The root comes back detached, and
   * because there is no parent its layout params are not resolved against a container.
   */
  @NonNull
  public static SentBoxAnonymousMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used by LayoutInflater to build the root's layout params even when not attaching.
   * Attachment is done here with an explicit addView instead of by the inflater. Passing
   * attachToParent true with a null parent throws a NullPointerException at addView, before any
   * binding happens.
   */
  @NonNull
  public static SentBoxAnonymousMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root view rather than
    // parent. bind needs that root as its argument and casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.sent_box_anonymous_message_activity, parent, false);
    // Attaching happens after inflation but before the id lookups. If bind then throws, the root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw a NullPointerException when the inflated layout lacks any required id; see bind.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView with ViewBindings.findChildViewById and returns a
   * binding only when every one is found. The lookup order follows the order of the fields, which
   * is alphabetical by id, and it decides which id is reported when several are missing. For
   * example, if both iv_bg and tv_edit were absent, the loop breaks at iv_bg and the exception
   * names iv_bg, never tv_edit.
   */
  @NonNull
  public static SentBoxAnonymousMessageActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the error message after the block needs.
    int id;
    // Labeled block used as a single exit for missing views. Any break jumps past the return to
    // the code that builds the exception, and falling through to the return means all 56 lookups
    // succeeded.
    missingId: {
      id = R.id.btn_back;
      // The generic return type is taken from the declared variable. So a view with the right id
      // but an incompatible class fails with a ClassCastException at this assignment, not through
      // the missingId path.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_answer_deco;
      ShapeConstraintLayout clAnswerDeco = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerDeco == null) {
        break missingId;
      }

      id = R.id.cl_answer_decorate;
      ShapeConstraintLayout clAnswerDecorate = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerDecorate == null) {
        break missingId;
      }

      id = R.id.cl_decorate;
      ShapeConstraintLayout clDecorate = ViewBindings.findChildViewById(rootView, id);
      if (clDecorate == null) {
        break missingId;
      }

      id = R.id.cl_decorate2;
      ShapeConstraintLayout clDecorate2 = ViewBindings.findChildViewById(rootView, id);
      if (clDecorate2 == null) {
        break missingId;
      }

      id = R.id.cl_decorate3;
      ShapeConstraintLayout clDecorate3 = ViewBindings.findChildViewById(rootView, id);
      if (clDecorate3 == null) {
        break missingId;
      }

      id = R.id.cl_decorate4;
      ShapeConstraintLayout clDecorate4 = ViewBindings.findChildViewById(rootView, id);
      if (clDecorate4 == null) {
        break missingId;
      }

      id = R.id.cl_decorate_bg;
      ShapeConstraintLayout clDecorateBg = ViewBindings.findChildViewById(rootView, id);
      if (clDecorateBg == null) {
        break missingId;
      }

      // Plain ConstraintLayout, unlike the ShapeConstraintLayout lookups just above. The declared
      // type must match the layout's element for the inferred cast to pass.
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      // RadiusImageView is the type required for iv_avatar, iv_chat and iv_save. The other image
      // ids only need ImageView.
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      RadiusImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_deco_answer_bottom;
      ImageView ivDecoAnswerBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoAnswerBottom == null) {
        break missingId;
      }

      id = R.id.iv_deco_answer_top;
      ImageView ivDecoAnswerTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoAnswerTop == null) {
        break missingId;
      }

      id = R.id.iv_decorate_down;
      ImageView ivDecorateDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateDown == null) {
        break missingId;
      }

      id = R.id.iv_decorate_down2;
      ImageView ivDecorateDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateDown2 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_up;
      ImageView ivDecorateUp = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateUp == null) {
        break missingId;
      }

      id = R.id.iv_decorate_up2;
      ImageView ivDecorateUp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateUp2 == null) {
        break missingId;
      }

      id = R.id.iv_save;
      RadiusImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share_answer_none;
      ImageView ivShareAnswerNone = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAnswerNone == null) {
        break missingId;
      }

      // Requires the app's ShadowLayerView under this id. A different view class would fail the
      // inferred cast rather than being reported as missing.
      id = R.id.layout_answer_bg;
      ShadowLayerView layoutAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerBg == null) {
        break missingId;
      }

      id = R.id.layout_answer_content;
      ConstraintLayout layoutAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerContent == null) {
        break missingId;
      }

      // The two divider ids are typed as plain View, so their lookups can only fail by being
      // absent, not by class.
      id = R.id.layout_answer_content_image_divider;
      View layoutAnswerContentImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerContentImageDivider == null) {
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

      id = R.id.layout_message_parent_content;
      ShapeFrameLayout layoutMessageParentContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageParentContent == null) {
        break missingId;
      }

      id = R.id.layout_qa_info;
      LinearLayout layoutQaInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutQaInfo == null) {
        break missingId;
      }

      id = R.id.layout_share_answer_none;
      LinearLayout layoutShareAnswerNone = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareAnswerNone == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_save;
      LinearLayout linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.ll_answer_content;
      ShapeLinearLayout llAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerContent == null) {
        break missingId;
      }

      // Three RecyclerViews are resolved in a row. The binding only finds them, and their adapters
      // and layout managers are left for the caller to set.
      id = R.id.recycler_view_answer_image;
      RecyclerView recyclerViewAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswerImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_message;
      RecyclerView recyclerViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view_message_image;
      RecyclerView recyclerViewMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessageImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The SmartRefreshLayout lookup works like the others. If the smart_refresh id is absent,
      // the error names it and no partial binding escapes.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The layout element under the toolbar id must be a ConstraintLayout (or a subclass) for the
      // inferred cast to succeed.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_answer_copyright;
      TextView tvAnswerCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCopyright == null) {
        break missingId;
      }

      id = R.id.tv_answer_message_content;
      TextView tvAnswerMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

      // The id is used exactly as declared in the layout, and the field name tvAtBdgDesc mirrors
      // it.
      id = R.id.tv_at_bdg_desc;
      TextView tvAtBdgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAtBdgDesc == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_has_answered_tip;
      TextView tvHasAnsweredTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHasAnsweredTip == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_to;
      TextView tvMessageTo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTo == null) {
        break missingId;
      }

      id = R.id.tv_read_status;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share_answer_none;
      TextView tvShareAnswerNone = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAnswerNone == null) {
        break missingId;
      }

      id = R.id.tv_target_user_name;
      TextView tvTargetUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // view1 and view2 are separate ids. Any View subclass satisfies these lookups, so only the
      // absence of the id can break out here.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means every one of the 56 required views was
      // found under rootView.
      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup. A root that is not a
      // ConstraintLayout therefore throws a ClassCastException, not the missing-id
      // NullPointerException below.
      return new SentBoxAnonymousMessageActivityBinding((ConstraintLayout) rootView, btnBack,
          btnDelete, clAnswerDeco, clAnswerDecorate, clDecorate, clDecorate2, clDecorate3,
          clDecorate4, clDecorateBg, consContent, ivAvatar, ivBg, ivChat, ivDecoAnswerBottom,
          ivDecoAnswerTop, ivDecorateDown, ivDecorateDown2, ivDecorateUp, ivDecorateUp2, ivSave,
          ivShareAnswerNone, layoutAnswerBg, layoutAnswerContent,
          layoutAnswerContentImageDivider, layoutContentImageDivider, layoutMessageContent,
          layoutMessageParentContent, layoutQaInfo, layoutShareAnswerNone, linBottom, linContent,
          linSave, llAnswerContent, recyclerViewAnswerImage, recyclerViewMessage,
          recyclerViewMessageImage, scrollView, smartRefresh, toolbar, tvAnswerCopyright,
          tvAnswerMessageContent, tvAnswerTime, tvAtBdgDesc, tvEdit, tvHasAnsweredTip,
          tvMessageContent, tvMessageTime, tvMessageTo, tvReadStatus, tvSave, tvShareAnswerNone,
          tvTargetUserName, tvUserName, view1, view2, viewTemp);
    }
    // Only reached through a break, with id still set to the failed lookup. getResourceName turns
    // the numeric id into its package:type/entry form, so the message reads as a resource name
    // ending in id/ followed by the id, for example id/btn_back, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor inflate declares it. It reaches whatever code
    // asked for the binding, and no binding object is returned in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
