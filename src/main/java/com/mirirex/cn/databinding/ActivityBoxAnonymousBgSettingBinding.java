/*
 * Looks up the widgets of the activity_box_anonymous_bg_setting layout once and keeps them in
 * typed public final fields, so callers can reach each widget directly. Control enters through
 * either inflate method or straight through bind. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind then finds each of the 58 required children by id, and
 * only when all are present does it call the private constructor. As a result an instance never
 * exists with a missing view, which is why every field is non-null. getRoot hands back the
 * ConstraintLayout at the top of the tree.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityBoxAnonymousBgSettingBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to ConstraintLayout by the cast there.
   * It stays private and is reached only through getRoot, unlike the child fields, which are
   * public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First id in bind's lookup order. If the layout lacks it, the exception names btn_back even
   * when other views are missing too.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RadiusImageView ivEdit;

  @NonNull
  public final RadiusImageView ivExampleLeftAvatar;

  @NonNull
  public final RadiusImageView ivExampleRightAvatar;

  @NonNull
  public final RadiusImageView ivMore;

  @NonNull
  public final RadiusImageView ivSave;

  /**
   * A ShapeLinearLayout rather than a plain LinearLayout. A view under this id must be that class,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout layoutAnswerContent;

  @NonNull
  public final LinearLayout layoutExampleLeftMessage;

  @NonNull
  public final LinearLayout layoutExampleRightMessage;

  @NonNull
  public final LinearLayout layoutMessageContent;

  @NonNull
  public final ShapeFrameLayout layoutMessageParentContent;

  @NonNull
  public final LinearLayout layoutQaInfo;

  /**
   * The only RelativeLayout-typed field, so the view under layout_seekbar must be a RelativeLayout
   * or a subclass of it.
   */
  @NonNull
  public final RelativeLayout layoutSeekbar;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linEdit;

  @NonNull
  public final LinearLayout linMore;

  @NonNull
  public final LinearLayout linPublic;

  @NonNull
  public final LinearLayout linSave;

  /**
   * Two RecyclerView fields with different ids. Each is found separately, and either one missing
   * stops the bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RadiusImageView rvAnswerPublicOrSecret;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Typed as ConstraintLayout like the root, but it is a separate view found by its own id below
   * the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAlphaSettingTitle;

  @NonNull
  public final TextView tvAlphaValue;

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
  public final TextView tvExampleLeftMessageContent;

  @NonNull
  public final TextView tvExampleLeftTime;

  @NonNull
  public final TextView tvExampleLeftUserName;

  @NonNull
  public final TextView tvExampleRightIsRead;

  @NonNull
  public final TextView tvExampleRightMessageContent;

  @NonNull
  public final TextView tvExampleRightTime;

  @NonNull
  public final TextView tvExampleRightUserName;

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

  /**
   * Typed ShapeTextView, not TextView. A plain TextView carrying tv_save_color_setting would pass
   * the null check but fail the implicit cast in bind.
   */
  @NonNull
  public final ShapeTextView tvSaveColorSetting;

  @NonNull
  public final TextView tvSaveTwo;

  @NonNull
  public final TextView tvTextColorSetting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup and the cast in
   * bind can never fail for it. The same holds for the other three view* fields.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTemp;

  @NonNull
  public final View viewThree;

  /**
   * Last in bind's lookup order, since the ids are checked in the order of the constructor's
   * parameters, not the order of the view* field names. Its absence is therefore reported only
   * when every other view is present.
   */
  @NonNull
  public final View viewTwo;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null. Parameters come in the same order as bind's lookups and the
   * argument list there. A new view needs a field, a parameter, an assignment, a lookup and an
   * argument, all kept in the same order.
   */
  private ActivityBoxAnonymousBgSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull RadiusImageView ivEdit, @NonNull RadiusImageView ivExampleLeftAvatar,
      @NonNull RadiusImageView ivExampleRightAvatar, @NonNull RadiusImageView ivMore,
      @NonNull RadiusImageView ivSave, @NonNull ShapeLinearLayout layoutAnswerContent,
      @NonNull LinearLayout layoutExampleLeftMessage,
      @NonNull LinearLayout layoutExampleRightMessage, @NonNull LinearLayout layoutMessageContent,
      @NonNull ShapeFrameLayout layoutMessageParentContent, @NonNull LinearLayout layoutQaInfo,
      @NonNull RelativeLayout layoutSeekbar, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linEdit, @NonNull LinearLayout linMore, @NonNull LinearLayout linPublic,
      @NonNull LinearLayout linSave, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewColor, @NonNull RadiusImageView rvAnswerPublicOrSecret,
      @NonNull NestedScrollView scrollView, @NonNull SeekBar seekbar,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvAlphaSettingTitle,
      @NonNull TextView tvAlphaValue, @NonNull TextView tvAnswerCopyright,
      @NonNull TextView tvAnswerMessageContent, @NonNull TextView tvAnswerPublicOrSecret,
      @NonNull TextView tvAnswerTime, @NonNull TextView tvAtBdgDesc, @NonNull TextView tvEdit,
      @NonNull TextView tvEditTwo, @NonNull TextView tvExampleLeftMessageContent,
      @NonNull TextView tvExampleLeftTime, @NonNull TextView tvExampleLeftUserName,
      @NonNull TextView tvExampleRightIsRead, @NonNull TextView tvExampleRightMessageContent,
      @NonNull TextView tvExampleRightTime, @NonNull TextView tvExampleRightUserName,
      @NonNull TextView tvHasAnsweredTip, @NonNull TextView tvMessageContent,
      @NonNull TextView tvMessageFrom, @NonNull TextView tvMessageTime, @NonNull TextView tvMore,
      @NonNull TextView tvOtherIsread, @NonNull TextView tvSave,
      @NonNull ShapeTextView tvSaveColorSetting, @NonNull TextView tvSaveTwo,
      @NonNull TextView tvTextColorSetting, @NonNull TextView tvTitle, @NonNull TextView tvUserName,
      @NonNull View viewOne, @NonNull View viewTemp, @NonNull View viewThree,
      @NonNull View viewTwo) {
    // Stores references only; nothing is checked or copied here. The null checks happened earlier
    // in bind, and the fields are final, so these assignments are the only writes.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivEdit = ivEdit;
    this.ivExampleLeftAvatar = ivExampleLeftAvatar;
    this.ivExampleRightAvatar = ivExampleRightAvatar;
    this.ivMore = ivMore;
    this.ivSave = ivSave;
    this.layoutAnswerContent = layoutAnswerContent;
    this.layoutExampleLeftMessage = layoutExampleLeftMessage;
    this.layoutExampleRightMessage = layoutExampleRightMessage;
    this.layoutMessageContent = layoutMessageContent;
    this.layoutMessageParentContent = layoutMessageParentContent;
    this.layoutQaInfo = layoutQaInfo;
    this.layoutSeekbar = layoutSeekbar;
    this.linBottom = linBottom;
    this.linEdit = linEdit;
    this.linMore = linMore;
    this.linPublic = linPublic;
    this.linSave = linSave;
    this.recyclerView = recyclerView;
    this.recyclerViewColor = recyclerViewColor;
    this.rvAnswerPublicOrSecret = rvAnswerPublicOrSecret;
    this.scrollView = scrollView;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.tvAlphaSettingTitle = tvAlphaSettingTitle;
    this.tvAlphaValue = tvAlphaValue;
    this.tvAnswerCopyright = tvAnswerCopyright;
    this.tvAnswerMessageContent = tvAnswerMessageContent;
    this.tvAnswerPublicOrSecret = tvAnswerPublicOrSecret;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAtBdgDesc = tvAtBdgDesc;
    this.tvEdit = tvEdit;
    this.tvEditTwo = tvEditTwo;
    this.tvExampleLeftMessageContent = tvExampleLeftMessageContent;
    this.tvExampleLeftTime = tvExampleLeftTime;
    this.tvExampleLeftUserName = tvExampleLeftUserName;
    this.tvExampleRightIsRead = tvExampleRightIsRead;
    this.tvExampleRightMessageContent = tvExampleRightMessageContent;
    this.tvExampleRightTime = tvExampleRightTime;
    this.tvExampleRightUserName = tvExampleRightUserName;
    this.tvHasAnsweredTip = tvHasAnsweredTip;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageFrom = tvMessageFrom;
    this.tvMessageTime = tvMessageTime;
    this.tvMore = tvMore;
    this.tvOtherIsread = tvOtherIsread;
    this.tvSave = tvSave;
    this.tvSaveColorSetting = tvSaveColorSetting;
    this.tvSaveTwo = tvSaveTwo;
    this.tvTextColorSetting = tvTextColorSetting;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewOne = viewOne;
    this.viewTemp = viewTemp;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * permits as a covariant return. Callers get the ConstraintLayout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxAnonymousBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. The inflater then has no ViewGroup from which to build layout params for
    // the root, so the root's own layout_ attributes are not turned into params, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. When attachToParent is
   * false, parent may be null or non-null and is only handed to the inflater.
   */
  @NonNull
  public static ActivityBoxAnonymousBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so the inflater never adds the root itself. A non-null
    // parent here only supplies the layout params the root gets, and the root returned is the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_box_anonymous_bg_setting, parent, false);
    if (attachToParent) {
      // Attaching is done here, before bind runs. With attachToParent true and a null parent this
      // dereference throws NullPointerException before any lookup happens.
      parent.addView(root);
    }
    // If bind throws for a missing view after the root was added above, the root stays in parent,
    // because nothing removes it on failure.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one inflated elsewhere and
   * handed in. Lookups search only within rootView's tree, and the root must be a ConstraintLayout
   * for the final cast to succeed.
   */
  @NonNull
  public static ActivityBoxAnonymousBgSettingBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id kept in `id`.
    int id;
    // The label and the later String local are both named missingId without conflict, because Java
    // keeps statement labels in a namespace apart from variables.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById is generic, so the compiler inserts a cast to ImageButton at this
      // assignment. A view with this id but an incompatible class throws ClassCastException here,
      // not the missing-view exception.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.iv_edit;
      RadiusImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_example_left_avatar;
      RadiusImageView ivExampleLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_example_right_avatar;
      RadiusImageView ivExampleRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivExampleRightAvatar == null) {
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

      // The lookup order follows the ids alphabetically, btn_ before iv_ before layout_. That
      // order decides which missing id gets reported first.
      id = R.id.layout_answer_content;
      ShapeLinearLayout layoutAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerContent == null) {
        break missingId;
      }

      id = R.id.layout_example_left_message;
      LinearLayout layoutExampleLeftMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleLeftMessage == null) {
        break missingId;
      }

      id = R.id.layout_example_right_message;
      LinearLayout layoutExampleRightMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutExampleRightMessage == null) {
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

      id = R.id.layout_seekbar;
      RelativeLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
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

      // An id found anywhere below rootView passes, however deep it sits. Duplicate ids resolve to
      // whichever view the tree search finds first.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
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

      // The id and the field share the name seekbar, unlike most entries, where the snake_case id
      // maps to a camelCase field.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Finds the child carrying the toolbar id, not rootView itself, even though both are typed
      // ConstraintLayout.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_alpha_setting_title;
      TextView tvAlphaSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaSettingTitle == null) {
        break missingId;
      }

      id = R.id.tv_alpha_value;
      TextView tvAlphaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaValue == null) {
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

      id = R.id.tv_example_left_message_content;
      TextView tvExampleLeftMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleLeftMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_example_left_time;
      TextView tvExampleLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_example_left_user_name;
      TextView tvExampleLeftUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleLeftUserName == null) {
        break missingId;
      }

      id = R.id.tv_example_right_is_read;
      TextView tvExampleRightIsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleRightIsRead == null) {
        break missingId;
      }

      id = R.id.tv_example_right_message_content;
      TextView tvExampleRightMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleRightMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_example_right_time;
      TextView tvExampleRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleRightTime == null) {
        break missingId;
      }

      id = R.id.tv_example_right_user_name;
      TextView tvExampleRightUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleRightUserName == null) {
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

      id = R.id.tv_save_color_setting;
      // A typed lookup like this one means the layout must supply exactly this widget class or a
      // subclass. Changing the widget class in the layout also requires changing the field and
      // parameter types here.
      ShapeTextView tvSaveColorSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveColorSetting == null) {
        break missingId;
      }

      id = R.id.tv_save_two;
      TextView tvSaveTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTwo == null) {
        break missingId;
      }

      id = R.id.tv_text_color_setting;
      TextView tvTextColorSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTextColorSetting == null) {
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

      id = R.id.view_one;
      // Inferred as View, so no narrowing cast is inserted. Only absence, never the class, can
      // make this lookup fail.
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

      id = R.id.view_two;
      // Final lookup. If it returns null, id already holds R.id.view_two, so the exception names
      // view_two.
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all 58 lookups returned non-null. The cast needs rootView to be a
      // ConstraintLayout, so a root of another class with a missing child reports the missing view
      // first, and otherwise throws ClassCastException here.
      return new ActivityBoxAnonymousBgSettingBinding((ConstraintLayout) rootView, btnBack,
          ivAvatar, ivBg, ivEdit, ivExampleLeftAvatar, ivExampleRightAvatar, ivMore, ivSave,
          layoutAnswerContent, layoutExampleLeftMessage, layoutExampleRightMessage,
          layoutMessageContent, layoutMessageParentContent, layoutQaInfo, layoutSeekbar,
          linBottom, linEdit, linMore, linPublic, linSave, recyclerView, recyclerViewColor,
          rvAnswerPublicOrSecret, scrollView, seekbar, toolbar, tvAlphaSettingTitle, tvAlphaValue,
          tvAnswerCopyright, tvAnswerMessageContent, tvAnswerPublicOrSecret, tvAnswerTime,
          tvAtBdgDesc, tvEdit, tvEditTwo, tvExampleLeftMessageContent, tvExampleLeftTime,
          tvExampleLeftUserName, tvExampleRightIsRead, tvExampleRightMessageContent,
          tvExampleRightTime, tvExampleRightUserName, tvHasAnsweredTip, tvMessageContent,
          tvMessageFrom, tvMessageTime, tvMore, tvOtherIsread, tvSave, tvSaveColorSetting,
          tvSaveTwo, tvTextColorSetting, tvTitle, tvUserName, viewOne, viewTemp, viewThree,
          viewTwo);
    }
    // The message reports only the first id in lookup order that was not found. Ids checked later
    // are never looked up, so fixing one missing view can expose the next. getResourceName gives
    // the full "package:type/entry" form, e.g. "com.mirirex.cn:id/btn_back" for R.id.btn_back,
    // not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. Example: a layout without tv_title throws after the 52 lookups before it
    // succeed, naming tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
