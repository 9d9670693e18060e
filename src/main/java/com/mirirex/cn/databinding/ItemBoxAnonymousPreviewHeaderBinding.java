/*
 * Gives typed access to the views of the item_box_anonymous_preview_header layout through public
 * final fields, one for each of eighteen required child views, plus its ConstraintLayout root.
 * inflate inflates the layout, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the ids one by one and stops at the first that is absent, reporting its resource name
 * in a NullPointerException. Only when every id resolves does bind call the private constructor,
 * which stores the views unchanged. This is why a caller holding an instance may use any field
 * without a null check.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * No public constructor exists; bind is the only place an instance comes from, and it refuses to
 * build one with a missing view.
 */
public final class ItemBoxAnonymousPreviewHeaderBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind has already cast it to ConstraintLayout, so a
   * root of another class never gets this far.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnQuestion;

  @NonNull
  public final ShapeConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consStyleTwo;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final LiquidGlassLayout layoutAnonymousContentGlass;

  @NonNull
  public final LiquidGlassLayout layoutContentGlass;

  @NonNull
  public final LinearLayout linStyleOne;

  @NonNull
  public final LinearLayout linType;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass, or bind
   * fails with ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView linTypeTwo;

  @NonNull
  public final AppCompatTextView tvAnonymousContent;

  /**
   * Plain View type, so any class of view under this id is accepted.
   */
  @NonNull
  public final View tvAnonymousContentAlpha;

  @NonNull
  public final ShapeTextView tvAnswerExampleTotal;

  @NonNull
  public final TextView tvAnswerExampleTotalTwo;

  @NonNull
  public final TextView tvBoxAnonymousDesc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetNewAsk;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives the root and eighteen views in the order bind checks them; since bind stops at the
   * first null, none of these arguments can be null.
   */
  private ItemBoxAnonymousPreviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnQuestion, @NonNull ShapeConstraintLayout consContent,
      @NonNull ConstraintLayout consStyleTwo, @NonNull RadiusImageView ivAvatar,
      @NonNull LiquidGlassLayout layoutAnonymousContentGlass,
      @NonNull LiquidGlassLayout layoutContentGlass, @NonNull LinearLayout linStyleOne,
      @NonNull LinearLayout linType, @NonNull ImageView linTypeTwo,
      @NonNull AppCompatTextView tvAnonymousContent, @NonNull View tvAnonymousContentAlpha,
      @NonNull ShapeTextView tvAnswerExampleTotal, @NonNull TextView tvAnswerExampleTotalTwo,
      @NonNull TextView tvBoxAnonymousDesc, @NonNull TextView tvContent,
      @NonNull TextView tvGetNewAsk, @NonNull TextView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnQuestion = btnQuestion;
    this.consContent = consContent;
    this.consStyleTwo = consStyleTwo;
    this.ivAvatar = ivAvatar;
    this.layoutAnonymousContentGlass = layoutAnonymousContentGlass;
    this.layoutContentGlass = layoutContentGlass;
    this.linStyleOne = linStyleOne;
    this.linType = linType;
    this.linTypeTwo = linTypeTwo;
    this.tvAnonymousContent = tvAnonymousContent;
    this.tvAnonymousContentAlpha = tvAnonymousContentAlpha;
    this.tvAnswerExampleTotal = tvAnswerExampleTotal;
    this.tvAnswerExampleTotalTwo = tvAnswerExampleTotalTwo;
    this.tvBoxAnonymousDesc = tvBoxAnonymousDesc;
    this.tvContent = tvContent;
    this.tvGetNewAsk = tvGetNewAsk;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the view bind received, so attaching or showing the binding means using this
    // root.
    return rootView;
  }

  @NonNull
  public static ItemBoxAnonymousPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and attachToParent false, leaving the root detached
    // and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxAnonymousPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the root is always inflated detached and
    // added below only when asked, while parent still guides its layout params.
    View root = inflater.inflate(R.layout.item_box_anonymous_preview_header, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent must be given
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional addView, so a missing id throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemBoxAnonymousPreviewHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are tried alphabetically, beginning with btn_question, so with lin_type and tv_type
    // both missing the message names lin_type.
    missingId: {
      id = R.id.btn_question;
      // Declared as TextView, so a Button, being a TextView subclass, also satisfies this lookup;
      // any other class throws ClassCastException here.
      TextView btnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnQuestion == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ShapeConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.cons_style_two;
      ConstraintLayout consStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (consStyleTwo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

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

      id = R.id.lin_style_one;
      LinearLayout linStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (linStyleOne == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.lin_type_two;
      ImageView linTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (linTypeTwo == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_content;
      AppCompatTextView tvAnonymousContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousContent == null) {
        break missingId;
      }

      id = R.id.tv_anonymous_content_alpha;
      View tvAnonymousContentAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAnonymousContentAlpha == null) {
        break missingId;
      }

      id = R.id.tv_answer_example_total;
      ShapeTextView tvAnswerExampleTotal = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_get_new_ask;
      TextView tvGetNewAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNewAsk == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast of rootView throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new ItemBoxAnonymousPreviewHeaderBinding((ConstraintLayout) rootView, btnQuestion,
          consContent, consStyleTwo, ivAvatar, layoutAnonymousContentGlass, layoutContentGlass,
          linStyleOne, linType, linTypeTwo, tvAnonymousContent, tvAnonymousContentAlpha,
          tvAnswerExampleTotal, tvAnswerExampleTotalTwo, tvBoxAnonymousDesc, tvContent,
          tvGetNewAsk, tvType, tvUserName);
    }
    // The reported name is the full resource name, for example
    // "com.mirirex.cn:id/tv_get_new_ask" when that view is not in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Runs only after a break, with id holding the lookup that failed, so the message names
    // exactly that one view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
