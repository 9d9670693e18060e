/*
 * Wraps one inflated screen layout, received_box_anonymous_message_activity, in an object that
 * holds a typed, final reference to each of its 71 id-bearing views plus the root. Callers either
 * use one of the two inflate overloads, which both end in bind, or pass an already inflated tree
 * straight to bind. bind looks up every id in a fixed order and stops at the first one that is
 * absent. It then either throws an exception naming that id or hands all 72 views to the private
 * constructor. After construction nothing changes: the fields are final, and getRoot returns the
 * same root each time.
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
 * Instances can only come from bind, because the constructor is private, so every instance has
 * passed the full set of null checks there. Holding an instance holds strong references to the
 * root and to all 71 child views.
 */
public final class ReceivedBoxAnonymousMessageActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to ConstraintLayout only after every
   * lookup has succeeded, so a layout whose root is some other type fails with ClassCastException
   * at that point rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once from the view carrying the matching snake_case id, for
   * example btnBack from R.id.btn_back and tvOtherIsread from R.id.tv_other_isread. None of them
   * is ever null, because bind refuses to build the object if any lookup returns null.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageButton btnSee;

  /**
   * The seven ShapeConstraintLayout fields need that exact class or a subclass in the layout; a
   * plain ConstraintLayout under one of these ids passes the null check but fails the cast at its
   * assignment in bind.
   */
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

  /**
   * ivAvatar, ivChat, ivEdit, ivMore, ivSave and rvAnswerPublicOrSecret are typed as
   * RadiusImageView rather than ImageView. Those six ids must therefore be that class or a
   * subclass in the layout, or bind throws ClassCastException at the assignment.
   */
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
  public final RadiusImageView ivEdit;

  @NonNull
  public final RadiusImageView ivMore;

  @NonNull
  public final RadiusImageView ivSave;

  @NonNull
  public final ImageView ivShareAnswerNone;

  /**
   * Typed as the app's own ShadowLayerView, so layout_answer_bg must be declared with that view
   * class; a view of any other type found under this id throws at the assignment even though the
   * lookup itself found it.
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

  @NonNull
  public final ShapeFrameLayout layoutMessageParentContent;

  @NonNull
  public final LinearLayout layoutQaInfo;

  @NonNull
  public final LinearLayout layoutShareAnswerNone;

  @NonNull
  public final ShapeLinearLayout layoutWriteAnswer;

  @NonNull
  public final LinearLayout layoutWriteAnswerDash;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linMore;

  @NonNull
  public final LinearLayout linPublic;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final LinearLayout llAnswerContent;

  /**
   * The three RecyclerView fields are only looked up and stored here. Nothing in this class sets
   * an adapter or layout manager on them, so the holder of the binding must supply those before
   * the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerViewAnswerImage;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final RecyclerView recyclerViewMessageImage;

  @NonNull
  public final RadiusImageView rvAnswerPublicOrSecret;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Views nested inside smartRefresh or scrollView are still bound directly, without going through
   * these fields, because each lookup in bind searches every level below the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAnswerCopyright;

  @NonNull
  public final TextView tvAnswerMessageContent;

  @NonNull
  public final TextView tvAnswerPublicOrSecret;

  @NonNull
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvAtBdgDesc;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEditTwo;

  @NonNull
  public final TextView tvHasAnsweredTip;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageFrom;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOtherIsread;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShareAnswerNone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The View-typed fields (these six plus the two image dividers) accept any view class. Their
   * lookups can fail only when the id is absent, never with a ClassCastException.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTemp;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Takes the root and all 71 lookups in field order and stores them unchanged, without checks of
   * its own. It is private, so bind is its only caller, and bind's null checks always run before
   * it.
   */
  private ReceivedBoxAnonymousMessageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnMore, @NonNull ImageButton btnSee,
      @NonNull ShapeConstraintLayout clAnswerDeco, @NonNull ShapeConstraintLayout clAnswerDecorate,
      @NonNull ShapeConstraintLayout clDecorate, @NonNull ShapeConstraintLayout clDecorate2,
      @NonNull ShapeConstraintLayout clDecorate3, @NonNull ShapeConstraintLayout clDecorate4,
      @NonNull ShapeConstraintLayout clDecorateBg, @NonNull ConstraintLayout consContent,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBg, @NonNull RadiusImageView ivChat,
      @NonNull ImageView ivDecoAnswerBottom, @NonNull ImageView ivDecoAnswerTop,
      @NonNull ImageView ivDecorateDown, @NonNull ImageView ivDecorateDown2,
      @NonNull ImageView ivDecorateUp, @NonNull ImageView ivDecorateUp2,
      @NonNull RadiusImageView ivEdit, @NonNull RadiusImageView ivMore,
      @NonNull RadiusImageView ivSave, @NonNull ImageView ivShareAnswerNone,
      @NonNull ShadowLayerView layoutAnswerBg, @NonNull ConstraintLayout layoutAnswerContent,
      @NonNull View layoutAnswerContentImageDivider, @NonNull View layoutContentImageDivider,
      @NonNull LinearLayout layoutMessageContent,
      @NonNull ShapeFrameLayout layoutMessageParentContent, @NonNull LinearLayout layoutQaInfo,
      @NonNull LinearLayout layoutShareAnswerNone, @NonNull ShapeLinearLayout layoutWriteAnswer,
      @NonNull LinearLayout layoutWriteAnswerDash, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linEdit,
      @NonNull LinearLayout linMore, @NonNull LinearLayout linPublic,
      @NonNull LinearLayout linSave, @NonNull LinearLayout llAnswerContent,
      @NonNull RecyclerView recyclerViewAnswerImage, @NonNull RecyclerView recyclerViewMessage,
      @NonNull RecyclerView recyclerViewMessageImage, @NonNull RadiusImageView rvAnswerPublicOrSecret,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAnswerCopyright,
      @NonNull TextView tvAnswerMessageContent, @NonNull TextView tvAnswerPublicOrSecret,
      @NonNull TextView tvAnswerTime, @NonNull TextView tvAtBdgDesc, @NonNull TextView tvEdit,
      @NonNull TextView tvEditTwo, @NonNull TextView tvHasAnsweredTip,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageFrom,
      @NonNull TextView tvMessageTime, @NonNull TextView tvMore, @NonNull TextView tvOtherIsread,
      @NonNull TextView tvSave, @NonNull TextView tvShareAnswerNone, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull View view1, @NonNull View view2,
      @NonNull View viewOne, @NonNull View viewTemp, @NonNull View viewThree,
      @NonNull View viewTwo) {
    // rootView is stored apart from the 71 children and is never looked up by id, so the root
    // needs no id of its own for binding to succeed.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.btnSee = btnSee;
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
    this.ivEdit = ivEdit;
    this.ivMore = ivMore;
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
    this.layoutWriteAnswer = layoutWriteAnswer;
    this.layoutWriteAnswerDash = layoutWriteAnswerDash;
    this.linBottom = linBottom;
    this.linContent = linContent;
    this.linEdit = linEdit;
    this.linMore = linMore;
    this.linPublic = linPublic;
    this.linSave = linSave;
    this.llAnswerContent = llAnswerContent;
    this.recyclerViewAnswerImage = recyclerViewAnswerImage;
    this.recyclerViewMessage = recyclerViewMessage;
    this.recyclerViewMessageImage = recyclerViewMessageImage;
    this.rvAnswerPublicOrSecret = rvAnswerPublicOrSecret;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvAnswerCopyright = tvAnswerCopyright;
    this.tvAnswerMessageContent = tvAnswerMessageContent;
    this.tvAnswerPublicOrSecret = tvAnswerPublicOrSecret;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAtBdgDesc = tvAtBdgDesc;
    this.tvEdit = tvEdit;
    this.tvEditTwo = tvEditTwo;
    this.tvHasAnsweredTip = tvHasAnsweredTip;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageFrom = tvMessageFrom;
    this.tvMessageTime = tvMessageTime;
    this.tvMore = tvMore;
    this.tvOtherIsread = tvOtherIsread;
    this.tvSave = tvSave;
    this.tvShareAnswerNone = tvShareAnswerNone;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.view1 = view1;
    this.view2 = view2;
    this.viewOne = viewOne;
    this.viewTemp = viewTemp;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Satisfies ViewBinding with a return type narrowed to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call. All child fields sit beneath this view, so it is
    // the one to add to a window or parent container.
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own layout
   * width and height attributes take no effect until the root is later added to a container.
   */
  @NonNull
  public static ReceivedBoxAnonymousMessageActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. This also keeps the attach branch
    // from running, since that branch would call addView on the parent.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params for that parent's type, and
   * attachToParent decides whether the root is also added to it. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ReceivedBoxAnonymousMessageActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so that the
    // inflater returns this layout's own root rather than parent. Attaching is then done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.received_box_anonymous_message_activity, parent, false);
    if (attachToParent) {
      // Adding happens before bind. If a required view turns out to be missing, the root is
      // already inside the parent when bind throws.
      parent.addView(root);
    }
    // bind receives the freshly inflated root, never parent, so the lookups search only this
    // layout's tree.
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be a ConstraintLayout and must contain all 71
   * ids below it. The lookups run in field order, which is also the alphabetical order of the id
   * names, and that order decides which id an error reports.
   */
  @NonNull
  public static ReceivedBoxAnonymousMessageActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // Every failed lookup jumps past the block to the error code after it, with id still holding
    // the value set just before that lookup; only the return at the end of the block leaves
    // without reaching that code. For example, if tv_title is the first absent id, the 63 earlier
    // lookups succeed, id becomes R.id.tv_title, and the check breaks out. The exception then
    // names tv_title even if view_two is also absent.
    missingId: {
      // id is assigned before the lookup rather than passed inline, so that on a break the error
      // path still knows which id failed.
      id = R.id.btn_back;
      // The generic result is cast to the declared type at this assignment. A view found under
      // btn_back that is not an ImageButton therefore throws ClassCastException here instead of
      // reaching the null check.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView carries this id. Every one of the 71 ids is
      // treated as required, so no field can be left null in the binding.
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_see;
      ImageButton btnSee = ViewBindings.findChildViewById(rootView, id);
      if (btnSee == null) {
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

      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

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

      id = R.id.iv_edit;
      RadiusImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_more;
      RadiusImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // This is the one lookup whose target type comes from the app itself rather than from the
      // platform or a library, so renaming or moving ShadowLayerView also means updating this line
      // and the field.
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

      id = R.id.layout_write_answer;
      ShapeLinearLayout layoutWriteAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriteAnswer == null) {
        break missingId;
      }

      id = R.id.layout_write_answer_dash;
      LinearLayout layoutWriteAnswerDash = ViewBindings.findChildViewById(rootView, id);
      if (layoutWriteAnswerDash == null) {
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

      id = R.id.lin_edit;
      LinearLayout linEdit = ViewBindings.findChildViewById(rootView, id);
      if (linEdit == null) {
        break missingId;
      }

      id = R.id.lin_more;
      LinearLayout linMore = ViewBindings.findChildViewById(rootView, id);
      if (linMore == null) {
        break missingId;
      }

      id = R.id.lin_public;
      LinearLayout linPublic = ViewBindings.findChildViewById(rootView, id);
      if (linPublic == null) {
        break missingId;
      }

      id = R.id.lin_save;
      LinearLayout linSave = ViewBindings.findChildViewById(rootView, id);
      if (linSave == null) {
        break missingId;
      }

      id = R.id.ll_answer_content;
      LinearLayout llAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerContent == null) {
        break missingId;
      }

      // These three lookups differ only in id. Swapping two of these ids in the layout binds the
      // wrong lists with no error, because all three ids share one type.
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

      id = R.id.rv_answer_public_or_secret;
      RadiusImageView rvAnswerPublicOrSecret = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerPublicOrSecret == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // smartRefresh is found the same way as any other view, so a layout that wraps content in it
      // still binds through a single search from the root.
      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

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

      id = R.id.tv_answer_public_or_secret;
      TextView tvAnswerPublicOrSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPublicOrSecret == null) {
        break missingId;
      }

      id = R.id.tv_answer_time;
      TextView tvAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTime == null) {
        break missingId;
      }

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

      id = R.id.tv_edit_two;
      TextView tvEditTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTwo == null) {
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

      id = R.id.tv_message_from;
      TextView tvMessageFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFrom == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_other_isread;
      TextView tvOtherIsread = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherIsread == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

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

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      id = R.id.view_three;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means all 71 views were found, so the constructor
      // never receives null.
      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after every lookup. A root of
      // another type therefore fails with ClassCastException instead of the missing-view error
      // below.
      return new ReceivedBoxAnonymousMessageActivityBinding((ConstraintLayout) rootView, btnBack,
          btnMore, btnSee, clAnswerDeco, clAnswerDecorate, clDecorate, clDecorate2, clDecorate3,
          clDecorate4, clDecorateBg, consContent, ivAvatar, ivBg, ivChat, ivDecoAnswerBottom,
          ivDecoAnswerTop, ivDecorateDown, ivDecorateDown2, ivDecorateUp, ivDecorateUp2, ivEdit,
          ivMore, ivSave, ivShareAnswerNone, layoutAnswerBg, layoutAnswerContent,
          layoutAnswerContentImageDivider, layoutContentImageDivider, layoutMessageContent,
          layoutMessageParentContent, layoutQaInfo, layoutShareAnswerNone, layoutWriteAnswer,
          layoutWriteAnswerDash, linBottom, linContent, linEdit, linMore, linPublic, linSave,
          llAnswerContent, recyclerViewAnswerImage, recyclerViewMessage, recyclerViewMessageImage,
          rvAnswerPublicOrSecret, scrollView, smartRefresh, toolbar, tvAnswerCopyright,
          tvAnswerMessageContent, tvAnswerPublicOrSecret, tvAnswerTime, tvAtBdgDesc, tvEdit,
          tvEditTwo, tvHasAnsweredTip, tvMessageContent, tvMessageFrom, tvMessageTime, tvMore,
          tvOtherIsread, tvSave, tvShareAnswerNone, tvTitle, tvUserName, view1, view2, viewOne,
          viewTemp, viewThree, viewTwo);
    }
    // Reached only through a break, so id is the first id in lookup order that could not be found.
    // getResourceName turns it into the full resource name (package, type and entry) used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of bind and inflate are not
    // forced to handle it. An incomplete layout crashes at binding time, before any field could be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
