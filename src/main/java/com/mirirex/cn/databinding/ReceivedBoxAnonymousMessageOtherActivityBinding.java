/*
 * Binds the views of the received_box_anonymous_message_other_activity layout to typed fields, so
 * a screen can use them without its own lookups. Callers either inflate the layout, which hands
 * the new root to bind, or pass an already-inflated root straight to bind. bind looks up each
 * child view by id in a fixed order. It throws an exception naming the first view that is absent,
 * and otherwise builds one instance through the private constructor. The resulting object only
 * holds references: it keeps no other state and never touches the views themselves.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot; every other
 * view is a public final field, set once and never reassigned.
 */
public final class ReceivedBoxAnonymousMessageOtherActivityBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind fills it by casting
   * the view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  /**
   * RadiusImageView comes from the XUI library, so the layout must declare this id with that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivShareAnswerNone;

  /**
   * ShadowLayerView is the app's own view class; as with every typed field, a view of another
   * class under this id makes bind throw ClassCastException rather than see null.
   */
  @NonNull
  public final ShadowLayerView layoutAnswerBg;

  @NonNull
  public final ShapeLinearLayout layoutAnswerContent;

  /**
   * Declared as plain View, so whatever class the layout uses for this id is accepted; only its
   * absence makes bind fail.
   */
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
  public final RecyclerView recyclerViewAnswerImage;

  @NonNull
  public final RecyclerView recyclerViewMessage;

  @NonNull
  public final RecyclerView recyclerViewMessageImage;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The binding only holds this SmartRefreshLayout; it attaches no listeners to it or to any other
   * view.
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
  public final TextView tvAnswerTime;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageFrom;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvShareAnswerNone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once built.
   * Arguments are positional, so bind must pass them in exactly this order. Many share a type
   * (TextView, RecyclerView, LinearLayout), so a swap still compiles but binds a field to the
   * wrong view.
   */
  private ReceivedBoxAnonymousMessageOtherActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnMore, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivShareAnswerNone, @NonNull ShadowLayerView layoutAnswerBg,
      @NonNull ShapeLinearLayout layoutAnswerContent,
      @NonNull View layoutAnswerContentImageDivider, @NonNull View layoutContentImageDivider,
      @NonNull LinearLayout layoutMessageContent,
      @NonNull ShapeFrameLayout layoutMessageParentContent, @NonNull LinearLayout layoutQaInfo,
      @NonNull LinearLayout layoutShareAnswerNone, @NonNull ShapeLinearLayout layoutWriteAnswer,
      @NonNull LinearLayout layoutWriteAnswerDash, @NonNull RecyclerView recyclerViewAnswerImage,
      @NonNull RecyclerView recyclerViewMessage, @NonNull RecyclerView recyclerViewMessageImage,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAnswerCopyright,
      @NonNull TextView tvAnswerMessageContent, @NonNull TextView tvAnswerTime,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageFrom,
      @NonNull TextView tvMessageTime, @NonNull TextView tvShareAnswerNone,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.ivAvatar = ivAvatar;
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
    this.recyclerViewAnswerImage = recyclerViewAnswerImage;
    this.recyclerViewMessage = recyclerViewMessage;
    this.recyclerViewMessageImage = recyclerViewMessageImage;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.tvAnswerCopyright = tvAnswerCopyright;
    this.tvAnswerMessageContent = tvAnswerMessageContent;
    this.tvAnswerTime = tvAnswerTime;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageFrom = tvMessageFrom;
    this.tvMessageTime = tvMessageTime;
    this.tvShareAnswerNone = tvShareAnswerNone;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows ViewBinding's return type to RelativeLayout; it returns the very view that was passed
   * to bind, which after inflate is the newly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes are not turned into
   * LayoutParams; the root only receives LayoutParams when it is later added to a container.
   */
  @NonNull
  public static ReceivedBoxAnonymousMessageOtherActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so it must then be non-null; with false,
   * parent may be null and only shapes the root's LayoutParams.
   */
  @NonNull
  public static ReceivedBoxAnonymousMessageOtherActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while still returning the inflated root, which bind needs; inflating with true would
    // return parent instead.
    View root = inflater.inflate(R.layout.received_box_anonymous_message_other_activity, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the LayoutParams built against parent, so the result matches
      // inflating straight into it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView, in field order, and returns a binding only
   * when all are found. The first absent id stops the search and becomes the exception, so a
   * layout lacking two views reports only the earlier one, e.g. btn_more ahead of tv_title.
   */
  @NonNull
  public static ReceivedBoxAnonymousMessageOtherActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out past the return,
    // landing on the error path with id still holding the id that failed.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so its result is cast to ImageButton at this assignment; a
      // view of another class under this id throws ClassCastException here instead of reaching the
      // null check.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_share_answer_none;
      ImageView ivShareAnswerNone = ViewBindings.findChildViewById(rootView, id);
      if (ivShareAnswerNone == null) {
        break missingId;
      }

      id = R.id.layout_answer_bg;
      ShadowLayerView layoutAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerBg == null) {
        break missingId;
      }

      id = R.id.layout_answer_content;
      ShapeLinearLayout layoutAnswerContent = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after every lookup succeeded. The cast requires the layout's root to be a
      // RelativeLayout; binding a view of another class throws ClassCastException.
      return new ReceivedBoxAnonymousMessageOtherActivityBinding((RelativeLayout) rootView, btnBack,
          btnMore, ivAvatar, ivShareAnswerNone, layoutAnswerBg, layoutAnswerContent,
          layoutAnswerContentImageDivider, layoutContentImageDivider, layoutMessageContent,
          layoutMessageParentContent, layoutQaInfo, layoutShareAnswerNone, layoutWriteAnswer,
          layoutWriteAnswerDash, recyclerViewAnswerImage, recyclerViewMessage,
          recyclerViewMessageImage, scrollView, smartRefresh, toolbar, tvAnswerCopyright,
          tvAnswerMessageContent, tvAnswerTime, tvMessageContent, tvMessageFrom, tvMessageTime,
          tvShareAnswerNone, tvTitle, tvUserName);
    }
    // Turns the failing numeric id into its full resource name, so the message names the view,
    // e.g. a missing btn_back reports the btn_back id with its package and type prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the missing required view; nothing is caught here, so it
    // propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
