/*
 * Holds typed references to the views of the dialog_share_box_answer layout, so callers can reach
 * them without their own id lookups. A caller gets an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or by calling bind on a view
 * already inflated from that layout. bind looks up each required child by its R.id in a fixed
 * order and builds the instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException that names the first id it could not find. Once built, every field is final
 * and set, and the instance holds no other state.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.mirirex.cn.view.ConditionalSeekBar;
import com.mirirex.cn.view.ShadowLayerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * A {@link ViewBinding} for {@code dialog_share_box_answer.xml}.
 */
public final class DialogShareBoxAnswerBinding implements ViewBinding {
  /**
   * The view passed to bind. bind passes the root into both this slot and layoutParent, so the two
   * fields refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.cons_content_one, the first lookup in bind. If this view is absent, its id is
   * reported ahead of any other missing one.
   */
  @NonNull
  public final ShapeConstraintLayout consContentOne;

  /**
   * Bound from R.id.cons_one. bind throws instead of constructing when any lookup yields null, so
   * this field and every field below are non-null in any instance that exists.
   */
  @NonNull
  public final ConstraintLayout consOne;

  /**
   * Bound from R.id.cons_reply as a plain ConstraintLayout. If the layout declared an unrelated
   * class for this id, the assignment in bind would fail with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout consReply;

  /**
   * Bound from R.id.iv_answer_avatar_one. It is typed as the XUI RadiusImageView, so the layout
   * element for this id must be that class or a subclass of it.
   */
  @NonNull
  public final RadiusImageView ivAnswerAvatarOne;

  /**
   * Bound from R.id.iv_answer_avatar_share_one. Many views here come in pairs whose names differ
   * by a Share part, and each member of a pair is found by its own id.
   */
  @NonNull
  public final RadiusImageView ivAnswerAvatarShareOne;

  /**
   * Bound from R.id.iv_bg_one. This class only locates the view; any image it shows comes from the
   * layout or from code using the binding.
   */
  @NonNull
  public final RadiusImageView ivBgOne;

  /**
   * Counterpart of ivBgOne, found separately under R.id.iv_bg_share_one.
   */
  @NonNull
  public final RadiusImageView ivBgShareOne;

  /**
   * Bound from R.id.iv_clear_bg as a plain ImageView, so any ImageView subclass in the layout
   * satisfies the cast in bind.
   */
  @NonNull
  public final ImageView ivClearBg;

  /**
   * One of four ImageView fields bound from iv_clear_ ids. Unlike the RadiusImageView fields, they
   * need no XUI class in the layout.
   */
  @NonNull
  public final ImageView ivClearReceiver;

  /**
   * Bound from R.id.iv_clear_source; typed as plain ImageView like the other iv_clear_ fields.
   */
  @NonNull
  public final ImageView ivClearSource;

  /**
   * Bound from R.id.iv_clear_time, the last of the iv_clear_ lookups in bind.
   */
  @NonNull
  public final ImageView ivClearTime;

  /**
   * Bound from R.id.iv_qrcode as a RadiusImageView. This class sets no image on it.
   */
  @NonNull
  public final RadiusImageView ivQrcode;

  /**
   * Counterpart of ivQrcode, found separately under R.id.iv_qrcode_share.
   */
  @NonNull
  public final RadiusImageView ivQrcodeShare;

  /**
   * Bound from R.id.iv_small_bg as a RadiusImageView. It has no Share counterpart among the
   * fields.
   */
  @NonNull
  public final RadiusImageView ivSmallBg;

  /**
   * Bound from R.id.layout_answer_bg_one. ShadowLayerView comes from the app's own view package,
   * so renaming or moving that class means this type and the layout must change together.
   */
  @NonNull
  public final ShadowLayerView layoutAnswerBgOne;

  /**
   * Counterpart of layoutAnswerBgOne under R.id.layout_answer_bg_share_one, also a
   * ShadowLayerView.
   */
  @NonNull
  public final ShadowLayerView layoutAnswerBgShareOne;

  /**
   * Bound from R.id.layout_answer_content_one. The element must be the shape library's
   * ShapeConstraintLayout, not a plain ConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout layoutAnswerContentOne;

  /**
   * Counterpart of layoutAnswerContentOne under R.id.layout_answer_content_share_one, with the
   * same required class.
   */
  @NonNull
  public final ShapeConstraintLayout layoutAnswerContentShareOne;

  /**
   * Bound from R.id.layout_bg_setting as a FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutBgSetting;

  /**
   * Bound from R.id.layout_bottom as a ShapeRelativeLayout. Its Share-named neighbour is a
   * ShapeLinearLayout, so code written for one does not carry over to the other by type.
   */
  @NonNull
  public final ShapeRelativeLayout layoutBottom;

  /**
   * Bound from R.id.layout_bottom_share as a ShapeLinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout layoutBottomShare;

  /**
   * Bound from R.id.layout_bottom_share_operation as a plain LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBottomShareOperation;

  /**
   * Typed only as View, so bind accepts any kind of view under
   * R.id.layout_content_image_divider_one, and callers get only View methods on it.
   */
  @NonNull
  public final View layoutContentImageDividerOne;

  /**
   * Counterpart of layoutContentImageDividerOne, also typed as plain View.
   */
  @NonNull
  public final View layoutContentImageDividerShareOne;

  /**
   * Bound from R.id.layout_content_one as a ConstraintLayout. Its Share counterpart below is a
   * LinearLayout, so the pair differs in type.
   */
  @NonNull
  public final ConstraintLayout layoutContentOne;

  /**
   * Bound from R.id.layout_content_share_one as a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContentShareOne;

  /**
   * Bound from R.id.layout_content_with_bg_one as a plain ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutContentWithBgOne;

  /**
   * Counterpart of layoutContentWithBgOne under R.id.layout_content_with_bg_share_one.
   */
  @NonNull
  public final ConstraintLayout layoutContentWithBgShareOne;

  /**
   * Bound from R.id.layout_letter_content_one as a ShapeConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout layoutLetterContentOne;

  /**
   * Counterpart of layoutLetterContentOne under R.id.layout_letter_content_share_one.
   */
  @NonNull
  public final ShapeConstraintLayout layoutLetterContentShareOne;

  /**
   * Bound from R.id.layout_letter_message_content_one as a ShapeLinearLayout.
   */
  @NonNull
  public final ShapeLinearLayout layoutLetterMessageContentOne;

  /**
   * Counterpart of layoutLetterMessageContentOne under
   * R.id.layout_letter_message_content_share_one.
   */
  @NonNull
  public final ShapeLinearLayout layoutLetterMessageContentShareOne;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  /**
   * Bound from R.id.layout_scroll_view_share_one as the AndroidX NestedScrollView.
   */
  @NonNull
  public final NestedScrollView layoutScrollViewShareOne;

  /**
   * 透明度
   */
  @NonNull
  public final RelativeLayout layoutSeekbar;

  /**
   * Bound from R.id.layout_show_receiver; one of three FrameLayouts bound from layout_show_ ids.
   */
  @NonNull
  public final FrameLayout layoutShowReceiver;

  /**
   * Bound from R.id.layout_show_source as a FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutShowSource;

  /**
   * Bound from R.id.layout_show_time as a FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutShowTime;

  /**
   * Bound from R.id.rec_share. This class sets neither an adapter nor a layout manager on this
   * field or on the other four RecyclerView fields.
   */
  @NonNull
  public final RecyclerView recShare;

  /**
   * Bound from R.id.recycler_view_answer_image_one as a RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewAnswerImageOne;

  /**
   * Counterpart of recyclerViewAnswerImageOne under R.id.recycler_view_answer_image_share_one.
   */
  @NonNull
  public final RecyclerView recyclerViewAnswerImageShareOne;

  /**
   * Bound from R.id.recycler_view_letter_image_one as a RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerViewLetterImageOne;

  /**
   * Counterpart of recyclerViewLetterImageOne under R.id.recycler_view_letter_image_share_one.
   */
  @NonNull
  public final RecyclerView recyclerViewLetterImageShareOne;

  /**
   * Bound from R.id.rl_one as a plain RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlOne;

  /**
   * Bound from R.id.scroll_view_one as a NestedScrollView, separate from the Share-named scroll
   * view.
   */
  @NonNull
  public final NestedScrollView scrollViewOne;

  /**
   * Bound from R.id.seekbar as the app's own ConditionalSeekBar. It is found independently of
   * layoutSeekbar, each by its own id.
   */
  @NonNull
  public final ConditionalSeekBar seekbar;

  /**
   * Bound from R.id.shape_contnt as a ShapeLinearLayout; the field name follows that id's
   * spelling.
   */
  @NonNull
  public final ShapeLinearLayout shapeContnt;

  /**
   * Bound from R.id.tv_alpha_value as a plain TextView.
   */
  @NonNull
  public final TextView tvAlphaValue;

  /**
   * Bound from R.id.tv_anser_user_name_one; the field name follows that id's spelling.
   */
  @NonNull
  public final TextView tvAnserUserNameOne;

  /**
   * Counterpart of tvAnserUserNameOne under R.id.tv_anser_user_name_share_one.
   */
  @NonNull
  public final TextView tvAnserUserNameShareOne;

  /**
   * Bound from R.id.tv_answer_message_content_one as a TextView.
   */
  @NonNull
  public final TextView tvAnswerMessageContentOne;

  /**
   * Counterpart of tvAnswerMessageContentOne under R.id.tv_answer_message_content_share_one.
   */
  @NonNull
  public final TextView tvAnswerMessageContentShareOne;

  /**
   * Bound from R.id.tv_answer_share_temp. In this id the share part comes before temp, unlike most
   * Share-named ids here.
   */
  @NonNull
  public final TextView tvAnswerShareTemp;

  /**
   * Bound from R.id.tv_answer_temp as a TextView.
   */
  @NonNull
  public final TextView tvAnswerTemp;

  /**
   * Bound from R.id.tv_answer_time_one as a TextView.
   */
  @NonNull
  public final TextView tvAnswerTimeOne;

  /**
   * Counterpart of tvAnswerTimeOne under R.id.tv_answer_time_share_one.
   */
  @NonNull
  public final TextView tvAnswerTimeShareOne;

  /**
   * Bound from R.id.tv_create_time_one as a TextView.
   */
  @NonNull
  public final TextView tvCreateTimeOne;

  /**
   * Counterpart of tvCreateTimeOne under R.id.tv_create_time_share_one.
   */
  @NonNull
  public final TextView tvCreateTimeShareOne;

  /**
   * Bound from R.id.tv_customer_bg_setting. It must be a ShapeTextView, not a plain TextView, for
   * the cast in bind to pass.
   */
  @NonNull
  public final ShapeTextView tvCustomerBgSetting;

  /**
   * Bound from R.id.tv_letter_message_content_one as a TextView.
   */
  @NonNull
  public final TextView tvLetterMessageContentOne;

  /**
   * Counterpart of tvLetterMessageContentOne under R.id.tv_letter_message_content_share_one.
   */
  @NonNull
  public final TextView tvLetterMessageContentShareOne;

  /**
   * Bound from R.id.tv_share_tips_one as a TextView.
   */
  @NonNull
  public final TextView tvShareTipsOne;

  /**
   * Bound from R.id.tv_show_receiver; one of three ShapeTextView fields bound from tv_show_ ids.
   */
  @NonNull
  public final ShapeTextView tvShowReceiver;

  /**
   * Bound from R.id.tv_show_source as a ShapeTextView.
   */
  @NonNull
  public final ShapeTextView tvShowSource;

  /**
   * Bound from R.id.tv_show_time as a ShapeTextView.
   */
  @NonNull
  public final ShapeTextView tvShowTime;

  /**
   * Bound from R.id.tv_source_one as a TextView.
   */
  @NonNull
  public final TextView tvSourceOne;

  /**
   * Counterpart of tvSourceOne under R.id.tv_source_share_one.
   */
  @NonNull
  public final TextView tvSourceShareOne;

  /**
   * Bound from R.id.tv_style_one as a TextView.
   */
  @NonNull
  public final TextView tvStyleOne;

  /**
   * Bound from R.id.tv_style_two; it sits beside tvStyleOne as a separate field with its own id.
   */
  @NonNull
  public final TextView tvStyleTwo;

  /**
   * Bound from R.id.tv_tips_one as a TextView.
   */
  @NonNull
  public final TextView tvTipsOne;

  /**
   * Bound from R.id.view_bottom_one and typed only as View, so any view class under that id passes
   * bind.
   */
  @NonNull
  public final View viewBottomOne;

  /**
   * Bound from R.id.view_bottom_one_share. In this id share comes last, the reverse of the
   * _share_one pattern elsewhere.
   */
  @NonNull
  public final View viewBottomOneShare;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * stores each view and does no further checks.
   */
  private DialogShareBoxAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout consContentOne, @NonNull ConstraintLayout consOne,
      @NonNull ConstraintLayout consReply, @NonNull RadiusImageView ivAnswerAvatarOne,
      @NonNull RadiusImageView ivAnswerAvatarShareOne, @NonNull RadiusImageView ivBgOne,
      @NonNull RadiusImageView ivBgShareOne, @NonNull ImageView ivClearBg,
      @NonNull ImageView ivClearReceiver, @NonNull ImageView ivClearSource,
      @NonNull ImageView ivClearTime, @NonNull RadiusImageView ivQrcode,
      @NonNull RadiusImageView ivQrcodeShare, @NonNull RadiusImageView ivSmallBg,
      @NonNull ShadowLayerView layoutAnswerBgOne, @NonNull ShadowLayerView layoutAnswerBgShareOne,
      @NonNull ShapeConstraintLayout layoutAnswerContentOne,
      @NonNull ShapeConstraintLayout layoutAnswerContentShareOne,
      @NonNull FrameLayout layoutBgSetting, @NonNull ShapeRelativeLayout layoutBottom,
      @NonNull ShapeLinearLayout layoutBottomShare,
      @NonNull LinearLayout layoutBottomShareOperation,
      @NonNull View layoutContentImageDividerOne, @NonNull View layoutContentImageDividerShareOne,
      @NonNull ConstraintLayout layoutContentOne, @NonNull LinearLayout layoutContentShareOne,
      @NonNull ConstraintLayout layoutContentWithBgOne,
      @NonNull ConstraintLayout layoutContentWithBgShareOne,
      @NonNull ShapeConstraintLayout layoutLetterContentOne,
      @NonNull ShapeConstraintLayout layoutLetterContentShareOne,
      @NonNull ShapeLinearLayout layoutLetterMessageContentOne,
      @NonNull ShapeLinearLayout layoutLetterMessageContentShareOne,
      @NonNull ConstraintLayout layoutParent,
      @NonNull NestedScrollView layoutScrollViewShareOne, @NonNull RelativeLayout layoutSeekbar,
      @NonNull FrameLayout layoutShowReceiver, @NonNull FrameLayout layoutShowSource,
      @NonNull FrameLayout layoutShowTime, @NonNull RecyclerView recShare,
      @NonNull RecyclerView recyclerViewAnswerImageOne,
      @NonNull RecyclerView recyclerViewAnswerImageShareOne,
      @NonNull RecyclerView recyclerViewLetterImageOne,
      @NonNull RecyclerView recyclerViewLetterImageShareOne, @NonNull RelativeLayout rlOne,
      @NonNull NestedScrollView scrollViewOne, @NonNull ConditionalSeekBar seekbar,
      @NonNull ShapeLinearLayout shapeContnt, @NonNull TextView tvAlphaValue,
      @NonNull TextView tvAnserUserNameOne, @NonNull TextView tvAnserUserNameShareOne,
      @NonNull TextView tvAnswerMessageContentOne,
      @NonNull TextView tvAnswerMessageContentShareOne, @NonNull TextView tvAnswerShareTemp,
      @NonNull TextView tvAnswerTemp, @NonNull TextView tvAnswerTimeOne,
      @NonNull TextView tvAnswerTimeShareOne, @NonNull TextView tvCreateTimeOne,
      @NonNull TextView tvCreateTimeShareOne, @NonNull ShapeTextView tvCustomerBgSetting,
      @NonNull TextView tvLetterMessageContentOne,
      @NonNull TextView tvLetterMessageContentShareOne, @NonNull TextView tvShareTipsOne,
      @NonNull ShapeTextView tvShowReceiver, @NonNull ShapeTextView tvShowSource,
      @NonNull ShapeTextView tvShowTime, @NonNull TextView tvSourceOne,
      @NonNull TextView tvSourceShareOne, @NonNull TextView tvStyleOne,
      @NonNull TextView tvStyleTwo, @NonNull TextView tvTipsOne, @NonNull View viewBottomOne,
      @NonNull View viewBottomOneShare) {
    // The assignments follow the parameter order, which is alphabetical by field name and matches
    // the argument list bind passes. A new view needs its field, parameter, assignment and
    // argument added in the same position.
    this.rootView = rootView;
    this.consContentOne = consContentOne;
    this.consOne = consOne;
    this.consReply = consReply;
    this.ivAnswerAvatarOne = ivAnswerAvatarOne;
    this.ivAnswerAvatarShareOne = ivAnswerAvatarShareOne;
    this.ivBgOne = ivBgOne;
    this.ivBgShareOne = ivBgShareOne;
    this.ivClearBg = ivClearBg;
    this.ivClearReceiver = ivClearReceiver;
    this.ivClearSource = ivClearSource;
    this.ivClearTime = ivClearTime;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeShare = ivQrcodeShare;
    this.ivSmallBg = ivSmallBg;
    this.layoutAnswerBgOne = layoutAnswerBgOne;
    this.layoutAnswerBgShareOne = layoutAnswerBgShareOne;
    this.layoutAnswerContentOne = layoutAnswerContentOne;
    this.layoutAnswerContentShareOne = layoutAnswerContentShareOne;
    this.layoutBgSetting = layoutBgSetting;
    this.layoutBottom = layoutBottom;
    this.layoutBottomShare = layoutBottomShare;
    this.layoutBottomShareOperation = layoutBottomShareOperation;
    this.layoutContentImageDividerOne = layoutContentImageDividerOne;
    this.layoutContentImageDividerShareOne = layoutContentImageDividerShareOne;
    this.layoutContentOne = layoutContentOne;
    this.layoutContentShareOne = layoutContentShareOne;
    this.layoutContentWithBgOne = layoutContentWithBgOne;
    this.layoutContentWithBgShareOne = layoutContentWithBgShareOne;
    this.layoutLetterContentOne = layoutLetterContentOne;
    this.layoutLetterContentShareOne = layoutLetterContentShareOne;
    this.layoutLetterMessageContentOne = layoutLetterMessageContentOne;
    this.layoutLetterMessageContentShareOne = layoutLetterMessageContentShareOne;
    this.layoutParent = layoutParent;
    this.layoutScrollViewShareOne = layoutScrollViewShareOne;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutShowReceiver = layoutShowReceiver;
    this.layoutShowSource = layoutShowSource;
    this.layoutShowTime = layoutShowTime;
    this.recShare = recShare;
    this.recyclerViewAnswerImageOne = recyclerViewAnswerImageOne;
    this.recyclerViewAnswerImageShareOne = recyclerViewAnswerImageShareOne;
    this.recyclerViewLetterImageOne = recyclerViewLetterImageOne;
    this.recyclerViewLetterImageShareOne = recyclerViewLetterImageShareOne;
    this.rlOne = rlOne;
    this.scrollViewOne = scrollViewOne;
    this.seekbar = seekbar;
    this.shapeContnt = shapeContnt;
    this.tvAlphaValue = tvAlphaValue;
    this.tvAnserUserNameOne = tvAnserUserNameOne;
    this.tvAnserUserNameShareOne = tvAnserUserNameShareOne;
    this.tvAnswerMessageContentOne = tvAnswerMessageContentOne;
    this.tvAnswerMessageContentShareOne = tvAnswerMessageContentShareOne;
    this.tvAnswerShareTemp = tvAnswerShareTemp;
    this.tvAnswerTemp = tvAnswerTemp;
    this.tvAnswerTimeOne = tvAnswerTimeOne;
    this.tvAnswerTimeShareOne = tvAnswerTimeShareOne;
    this.tvCreateTimeOne = tvCreateTimeOne;
    this.tvCreateTimeShareOne = tvCreateTimeShareOne;
    this.tvCustomerBgSetting = tvCustomerBgSetting;
    this.tvLetterMessageContentOne = tvLetterMessageContentOne;
    this.tvLetterMessageContentShareOne = tvLetterMessageContentShareOne;
    this.tvShareTipsOne = tvShareTipsOne;
    this.tvShowReceiver = tvShowReceiver;
    this.tvShowSource = tvShowSource;
    this.tvShowTime = tvShowTime;
    this.tvSourceOne = tvSourceOne;
    this.tvSourceShareOne = tvSourceShareOne;
    this.tvStyleOne = tvStyleOne;
    this.tvStyleTwo = tvStyleTwo;
    this.tvTipsOne = tvTipsOne;
    this.viewBottomOne = viewBottomOne;
    this.viewBottomOneShare = viewBottomOneShare;
  }

  /**
   * Returns the view handed to bind. For inflate that is the newly inflated layout root, the same
   * object as layoutParent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then has no parent to build LayoutParams from the
   * root's layout_ attributes, and the root is left detached.
   */
  @NonNull
  public static DialogShareBoxAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but never lets the inflater attach the root; this method adds the root
   * itself when asked.
   */
  @NonNull
  public static DialogShareBoxAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs as its starting point. A non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_share_box_answer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. addView with no index places the root after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on views from inflate. The root must be
   * a ConstraintLayout, or a ClassCastException comes instead of the missing-view error.
   */
  @NonNull
  public static DialogShareBoxAnswerBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id left in "id".
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves the id of the view just
      // tried. ViewBindings.findChildViewById searches the children of rootView and their
      // descendants, but not rootView itself. If two descendants share an id, the match under the
      // earlier child wins.
      id = R.id.cons_content_one;
      ShapeConstraintLayout consContentOne = ViewBindings.findChildViewById(rootView, id);
      if (consContentOne == null) {
        break missingId;
      }

      id = R.id.cons_one;
      ConstraintLayout consOne = ViewBindings.findChildViewById(rootView, id);
      if (consOne == null) {
        break missingId;
      }

      id = R.id.cons_reply;
      ConstraintLayout consReply = ViewBindings.findChildViewById(rootView, id);
      if (consReply == null) {
        break missingId;
      }

      id = R.id.iv_answer_avatar_one;
      RadiusImageView ivAnswerAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAvatarOne == null) {
        break missingId;
      }

      id = R.id.iv_answer_avatar_share_one;
      RadiusImageView ivAnswerAvatarShareOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAvatarShareOne == null) {
        break missingId;
      }

      id = R.id.iv_bg_one;
      RadiusImageView ivBgOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOne == null) {
        break missingId;
      }

      id = R.id.iv_bg_share_one;
      RadiusImageView ivBgShareOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShareOne == null) {
        break missingId;
      }

      id = R.id.iv_clear_bg;
      ImageView ivClearBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClearBg == null) {
        break missingId;
      }

      id = R.id.iv_clear_receiver;
      ImageView ivClearReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivClearReceiver == null) {
        break missingId;
      }

      id = R.id.iv_clear_source;
      ImageView ivClearSource = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSource == null) {
        break missingId;
      }

      id = R.id.iv_clear_time;
      ImageView ivClearTime = ViewBindings.findChildViewById(rootView, id);
      if (ivClearTime == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RadiusImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode_share;
      RadiusImageView ivQrcodeShare = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcodeShare == null) {
        break missingId;
      }

      id = R.id.iv_small_bg;
      RadiusImageView ivSmallBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallBg == null) {
        break missingId;
      }

      // Every lookup stands alone, and none uses a view already found. Reordering these blocks
      // would change only which missing id is reported first.
      id = R.id.layout_answer_bg_one;
      ShadowLayerView layoutAnswerBgOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerBgOne == null) {
        break missingId;
      }

      id = R.id.layout_answer_bg_share_one;
      ShadowLayerView layoutAnswerBgShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerBgShareOne == null) {
        break missingId;
      }

      id = R.id.layout_answer_content_one;
      ShapeConstraintLayout layoutAnswerContentOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerContentOne == null) {
        break missingId;
      }

      id = R.id.layout_answer_content_share_one;
      ShapeConstraintLayout layoutAnswerContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerContentShareOne == null) {
        break missingId;
      }

      id = R.id.layout_bg_setting;
      FrameLayout layoutBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgSetting == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ShapeRelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_share;
      ShapeLinearLayout layoutBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomShare == null) {
        break missingId;
      }

      id = R.id.layout_bottom_share_operation;
      LinearLayout layoutBottomShareOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomShareOperation == null) {
        break missingId;
      }

      id = R.id.layout_content_image_divider_one;
      View layoutContentImageDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentImageDividerOne == null) {
        break missingId;
      }

      id = R.id.layout_content_image_divider_share_one;
      View layoutContentImageDividerShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentImageDividerShareOne == null) {
        break missingId;
      }

      id = R.id.layout_content_one;
      ConstraintLayout layoutContentOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentOne == null) {
        break missingId;
      }

      id = R.id.layout_content_share_one;
      LinearLayout layoutContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentShareOne == null) {
        break missingId;
      }

      id = R.id.layout_content_with_bg_one;
      ConstraintLayout layoutContentWithBgOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentWithBgOne == null) {
        break missingId;
      }

      id = R.id.layout_content_with_bg_share_one;
      ConstraintLayout layoutContentWithBgShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentWithBgShareOne == null) {
        break missingId;
      }

      id = R.id.layout_letter_content_one;
      ShapeConstraintLayout layoutLetterContentOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetterContentOne == null) {
        break missingId;
      }

      id = R.id.layout_letter_content_share_one;
      ShapeConstraintLayout layoutLetterContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetterContentShareOne == null) {
        break missingId;
      }

      id = R.id.layout_letter_message_content_one;
      ShapeLinearLayout layoutLetterMessageContentOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetterMessageContentOne == null) {
        break missingId;
      }

      id = R.id.layout_letter_message_content_share_one;
      ShapeLinearLayout layoutLetterMessageContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetterMessageContentShareOne == null) {
        break missingId;
      }

      // The root needs no lookup and no null check; it is cast directly, since the child search
      // never returns the root itself. The cast runs midway through the sequence, so a root of the
      // wrong class fails here after the earlier lookups have already succeeded.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.layout_scroll_view_share_one;
      NestedScrollView layoutScrollViewShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewShareOne == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      RelativeLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_show_receiver;
      FrameLayout layoutShowReceiver = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowReceiver == null) {
        break missingId;
      }

      id = R.id.layout_show_source;
      FrameLayout layoutShowSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowSource == null) {
        break missingId;
      }

      id = R.id.layout_show_time;
      FrameLayout layoutShowTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowTime == null) {
        break missingId;
      }

      id = R.id.rec_share;
      RecyclerView recShare = ViewBindings.findChildViewById(rootView, id);
      if (recShare == null) {
        break missingId;
      }

      id = R.id.recycler_view_answer_image_one;
      RecyclerView recyclerViewAnswerImageOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswerImageOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_answer_image_share_one;
      RecyclerView recyclerViewAnswerImageShareOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswerImageShareOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_letter_image_one;
      RecyclerView recyclerViewLetterImageOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLetterImageOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_letter_image_share_one;
      RecyclerView recyclerViewLetterImageShareOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLetterImageShareOne == null) {
        break missingId;
      }

      id = R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.scroll_view_one;
      NestedScrollView scrollViewOne = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewOne == null) {
        break missingId;
      }

      // This id matches the field name exactly, so the id shares the name seekbar with the field.
      id = R.id.seekbar;
      ConditionalSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.shape_contnt;
      ShapeLinearLayout shapeContnt = ViewBindings.findChildViewById(rootView, id);
      if (shapeContnt == null) {
        break missingId;
      }

      id = R.id.tv_alpha_value;
      TextView tvAlphaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphaValue == null) {
        break missingId;
      }

      id = R.id.tv_anser_user_name_one;
      TextView tvAnserUserNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnserUserNameOne == null) {
        break missingId;
      }

      id = R.id.tv_anser_user_name_share_one;
      TextView tvAnserUserNameShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnserUserNameShareOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_message_content_one;
      TextView tvAnswerMessageContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerMessageContentOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_message_content_share_one;
      TextView tvAnswerMessageContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerMessageContentShareOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_share_temp;
      TextView tvAnswerShareTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerShareTemp == null) {
        break missingId;
      }

      id = R.id.tv_answer_temp;
      TextView tvAnswerTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTemp == null) {
        break missingId;
      }

      id = R.id.tv_answer_time_one;
      TextView tvAnswerTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_time_share_one;
      TextView tvAnswerTimeShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTimeShareOne == null) {
        break missingId;
      }

      id = R.id.tv_create_time_one;
      TextView tvCreateTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeOne == null) {
        break missingId;
      }

      id = R.id.tv_create_time_share_one;
      TextView tvCreateTimeShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeShareOne == null) {
        break missingId;
      }

      id = R.id.tv_customer_bg_setting;
      ShapeTextView tvCustomerBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerBgSetting == null) {
        break missingId;
      }

      id = R.id.tv_letter_message_content_one;
      TextView tvLetterMessageContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterMessageContentOne == null) {
        break missingId;
      }

      id = R.id.tv_letter_message_content_share_one;
      TextView tvLetterMessageContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterMessageContentShareOne == null) {
        break missingId;
      }

      id = R.id.tv_share_tips_one;
      TextView tvShareTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_show_receiver;
      ShapeTextView tvShowReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReceiver == null) {
        break missingId;
      }

      id = R.id.tv_show_source;
      ShapeTextView tvShowSource = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSource == null) {
        break missingId;
      }

      id = R.id.tv_show_time;
      ShapeTextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tv_source_one;
      TextView tvSourceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceOne == null) {
        break missingId;
      }

      id = R.id.tv_source_share_one;
      TextView tvSourceShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceShareOne == null) {
        break missingId;
      }

      id = R.id.tv_style_one;
      TextView tvStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleOne == null) {
        break missingId;
      }

      id = R.id.tv_style_two;
      TextView tvStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTwo == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.view_bottom_one;
      View viewBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOne == null) {
        break missingId;
      }

      // Last lookup. Past this point every local view is non-null, which the constructor relies
      // on.
      id = R.id.view_bottom_one_share;
      View viewBottomOneShare = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOneShare == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // slot, so getRoot and layoutParent return the same object.
      return new DialogShareBoxAnswerBinding((ConstraintLayout) rootView, consContentOne, consOne,
          consReply, ivAnswerAvatarOne, ivAnswerAvatarShareOne, ivBgOne, ivBgShareOne, ivClearBg,
          ivClearReceiver, ivClearSource, ivClearTime, ivQrcode, ivQrcodeShare, ivSmallBg,
          layoutAnswerBgOne, layoutAnswerBgShareOne, layoutAnswerContentOne,
          layoutAnswerContentShareOne, layoutBgSetting, layoutBottom, layoutBottomShare,
          layoutBottomShareOperation, layoutContentImageDividerOne, layoutContentImageDividerShareOne,
          layoutContentOne, layoutContentShareOne, layoutContentWithBgOne, layoutContentWithBgShareOne,
          layoutLetterContentOne, layoutLetterContentShareOne, layoutLetterMessageContentOne,
          layoutLetterMessageContentShareOne, layoutParent, layoutScrollViewShareOne, layoutSeekbar,
          layoutShowReceiver, layoutShowSource, layoutShowTime, recShare, recyclerViewAnswerImageOne,
          recyclerViewAnswerImageShareOne, recyclerViewLetterImageOne, recyclerViewLetterImageShareOne,
          rlOne, scrollViewOne, seekbar, shapeContnt, tvAlphaValue, tvAnserUserNameOne,
          tvAnserUserNameShareOne, tvAnswerMessageContentOne, tvAnswerMessageContentShareOne,
          tvAnswerShareTemp, tvAnswerTemp, tvAnswerTimeOne, tvAnswerTimeShareOne, tvCreateTimeOne,
          tvCreateTimeShareOne, tvCustomerBgSetting, tvLetterMessageContentOne,
          tvLetterMessageContentShareOne, tvShareTipsOne, tvShowReceiver, tvShowSource, tvShowTime,
          tvSourceOne, tvSourceShareOne, tvStyleOne, tvStyleTwo, tvTipsOne, viewBottomOne,
          viewBottomOneShare);
    }
    // This is reached only by a break, so "id" always holds the id of the first view that came
    // back null. getResourceName turns it into the full "package:type/entry" form. For example,
    // cons_one would read "com.mirirex.cn:id/cons_one". Because every id here comes from R, the
    // name lookup is expected to succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix and the resource name. In the cons_one case the message
    // reads Missing required view with ID: com.mirirex.cn:id/cons_one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
