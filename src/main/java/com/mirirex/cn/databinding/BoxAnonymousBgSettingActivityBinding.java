/*
 * Gives typed access to every view in the box_anonymous_bg_setting_activity layout that carries
 * one of the IDs below, without repeated findViewById calls by callers. A caller gets an instance
 * either from inflate, which builds the layout and then hands its root to bind, or by calling bind
 * on a root it already has. bind looks up every required ID under that root and passes the results
 * to the private constructor, which stores them in final fields. After that, callers use the
 * fields and getRoot, and the instance never changes.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class BoxAnonymousBgSettingActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind,
   * narrowed to ConstraintLayout by the cast at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnFontWeightOne;

  @NonNull
  public final ShapeTextView btnFontWeightThree;

  @NonNull
  public final ShapeTextView btnFontWeightTwo;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnQuestion;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final ShapeConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consContentTwo;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeView ivColorSet;

  @NonNull
  public final ImageView ivGlass;

  @NonNull
  public final LiquidGlassLayout layoutAnonymousContentGlass;

  @NonNull
  public final LiquidGlassLayout layoutContentGlass;

  @NonNull
  public final LinearLayout linColorSet;

  @NonNull
  public final LinearLayout linContentOne;

  @NonNull
  public final LinearLayout linGlass;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final RecyclerView recContentOne;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAlpha;

  @NonNull
  public final RadiusImageView rvHead;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvAlphaSettingTitle;

  @NonNull
  public final TextView tvAlphaValue;

  @NonNull
  public final AppCompatTextView tvAnonymousContent;

  /**
   * Declared as a plain View despite its prefix, so callers get only View methods here unless they
   * cast.
   */
  @NonNull
  public final View tvAnonymousContentAlpha;

  @NonNull
  public final TextView tvAnswerExampleTotal;

  @NonNull
  public final TextView tvAnswerExampleTotalTwo;

  @NonNull
  public final TextView tvBoxAnonymousDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUserName;

  private BoxAnonymousBgSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnFontWeightOne, @NonNull ShapeTextView btnFontWeightThree,
      @NonNull ShapeTextView btnFontWeightTwo, @NonNull TextView btnOne,
      @NonNull TextView btnQuestion, @NonNull TextView btnTwo,
      @NonNull ShapeConstraintLayout consContent, @NonNull ConstraintLayout consContentTwo,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull ShapeView ivColorSet, @NonNull ImageView ivGlass,
      @NonNull LiquidGlassLayout layoutAnonymousContentGlass,
      @NonNull LiquidGlassLayout layoutContentGlass, @NonNull LinearLayout linColorSet,
      @NonNull LinearLayout linContentOne, @NonNull LinearLayout linGlass,
      @NonNull NestedScrollView nestView, @NonNull RecyclerView recContentOne,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAlpha,
      @NonNull RadiusImageView rvHead, @NonNull SeekBar seekbar, @NonNull ConstraintLayout toolbar,
      @NonNull TextView tvAlphaSettingTitle, @NonNull TextView tvAlphaValue,
      @NonNull AppCompatTextView tvAnonymousContent, @NonNull View tvAnonymousContentAlpha,
      @NonNull TextView tvAnswerExampleTotal, @NonNull TextView tvAnswerExampleTotalTwo,
      @NonNull TextView tvBoxAnonymousDesc, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSave, @NonNull TextView tvUserName) {
    // Many parameters share the type TextView, so an argument swapped in the call from bind would
    // still compile and silently bind the wrong view; the constructor assigns each parameter to
    // the field of the same name.
    this.rootView = rootView;
    this.btnFontWeightOne = btnFontWeightOne;
    this.btnFontWeightThree = btnFontWeightThree;
    this.btnFontWeightTwo = btnFontWeightTwo;
    this.btnOne = btnOne;
    this.btnQuestion = btnQuestion;
    this.btnTwo = btnTwo;
    this.consContent = consContent;
    this.consContentTwo = consContentTwo;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivColorSet = ivColorSet;
    this.ivGlass = ivGlass;
    this.layoutAnonymousContentGlass = layoutAnonymousContentGlass;
    this.layoutContentGlass = layoutContentGlass;
    this.linColorSet = linColorSet;
    this.linContentOne = linContentOne;
    this.linGlass = linGlass;
    this.nestView = nestView;
    this.recContentOne = recContentOne;
    this.recyclerView = recyclerView;
    this.rlAlpha = rlAlpha;
    this.rvHead = rvHead;
    this.seekbar = seekbar;
    this.toolbar = toolbar;
    this.tvAlphaSettingTitle = tvAlphaSettingTitle;
    this.tvAlphaValue = tvAlphaValue;
    this.tvAnonymousContent = tvAnonymousContent;
    this.tvAnonymousContentAlpha = tvAnonymousContentAlpha;
    this.tvAnswerExampleTotal = tvAnswerExampleTotal;
    this.tvAnswerExampleTotalTwo = tvAnswerExampleTotalTwo;
    this.tvBoxAnonymousDesc = tvBoxAnonymousDesc;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxAnonymousBgSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_* attributes
    // on the root element of the layout are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxAnonymousBgSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater create layout params suited to
    // the parent without adding the view; the add is done separately below.
    View root = inflater.inflate(R.layout.box_anonymous_bg_setting_activity, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if a required view is missing the
    // exception is thrown after the root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts an already built hierarchy whose root must be a ConstraintLayout; any other root type
   * fails with a ClassCastException at the constructor call, after all lookups have passed.
   */
  @NonNull
  public static BoxAnonymousBgSettingActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id holds the ID that
    // failed. The success path returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.btn_font_weight_one;
      // The generic return type is inferred from the variable, so a view that exists with this ID
      // but has a different class fails with a ClassCastException here instead of returning null.
      ShapeTextView btnFontWeightOne = ViewBindings.findChildViewById(rootView, id);
      if (btnFontWeightOne == null) {
        break missingId;
      }

      id = R.id.btn_font_weight_three;
      ShapeTextView btnFontWeightThree = ViewBindings.findChildViewById(rootView, id);
      if (btnFontWeightThree == null) {
        break missingId;
      }

      id = R.id.btn_font_weight_two;
      ShapeTextView btnFontWeightTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnFontWeightTwo == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is ever
      // reported; if btn_one and tv_save were both absent, the message would name btn_one.
      id = R.id.btn_one;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_question;
      TextView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.btn_two;
      TextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ShapeConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_content_two;
      ConstraintLayout consContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (consContentTwo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_color_set;
      ShapeView ivColorSet = ViewBindings.findChildViewById(rootView, id);
      if (ivColorSet == null) {
        break missingId;
      }

      id = R.id.iv_glass;
      ImageView ivGlass = ViewBindings.findChildViewById(rootView, id);
      if (ivGlass == null) {
        break missingId;
      }

      // Both LiquidGlassLayout fields depend on the application's own view class, so the layout
      // must use that exact class, or a subclass of it, for these IDs.
      id = R.id.layout_anonymous_content_glass;
      LiquidGlassLayout layoutAnonymousContentGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnonymousContentGlass == null) {
        break missingId;
      }

      id = R.id.layout_content_glass;
      LiquidGlassLayout layoutContentGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentGlass == null) {
        break missingId;
      }

      id = R.id.lin_color_set;
      LinearLayout linColorSet = ViewBindings.findChildViewById(rootView, id);
      if (linColorSet == null) {
        break missingId;
      }

      id = R.id.lin_content_one;
      LinearLayout linContentOne = ViewBindings.findChildViewById(rootView, id);
      if (linContentOne == null) {
        break missingId;
      }

      id = R.id.lin_glass;
      LinearLayout linGlass = ViewBindings.findChildViewById(rootView, id);
      if (linGlass == null) {
        break missingId;
      }

      id = R.id.nest_view;
      NestedScrollView nestView = ViewBindings.findChildViewById(rootView, id);
      if (nestView == null) {
        break missingId;
      }

      id = R.id.rec_content_one;
      RecyclerView recContentOne = ViewBindings.findChildViewById(rootView, id);
      if (recContentOne == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_alpha;
      RelativeLayout rlAlpha = ViewBindings.findChildViewById(rootView, id);
      if (rlAlpha == null) {
        break missingId;
      }

      id = R.id.rv_head;
      RadiusImageView rvHead = ViewBindings.findChildViewById(rootView, id);
      if (rvHead == null) {
        break missingId;
      }

      // A view whose ID happens to match but which is not a SeekBar fails the cast rather than the
      // null check.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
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

      id = R.id.tv_anonymous_content;
      AppCompatTextView tvAnonymousContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousContent == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_content_alpha;
      // Looked up as View, so any view type with this ID satisfies the check.
      View tvAnonymousContentAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousContentAlpha == null) {
        break missingId;
      }

      id = R.id.tv_answer_example_total;
      TextView tvAnswerExampleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerExampleTotal == null) {
        break missingId;
      }

      id = R.id.tv_answer_example_total_two;
      TextView tvAnswerExampleTotalTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerExampleTotalTwo == null) {
        break missingId;
      }

      id = R.id.tv_box_anonymous_desc;
      TextView tvBoxAnonymousDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxAnonymousDesc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the argument order must follow the constructor's
      // parameter list exactly.
      return new BoxAnonymousBgSettingActivityBinding((ConstraintLayout) rootView,
          btnFontWeightOne, btnFontWeightThree, btnFontWeightTwo, btnOne, btnQuestion, btnTwo,
          consContent, consContentTwo, ivAvatar, ivBack, ivBg, ivColorSet, ivGlass,
          layoutAnonymousContentGlass, layoutContentGlass, linColorSet, linContentOne, linGlass,
          nestView, recContentOne, recyclerView, rlAlpha, rvHead, seekbar, toolbar,
          tvAlphaSettingTitle, tvAlphaValue, tvAnonymousContent, tvAnonymousContentAlpha,
          tvAnswerExampleTotal, tvAnswerExampleTotalTwo, tvBoxAnonymousDesc, tvContent, tvName,
          tvSave, tvUserName);
    }
    // getResourceName turns the integer ID into its readable package:type/entry form, so the
    // message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as NullPointerException, so callers that want to handle a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
