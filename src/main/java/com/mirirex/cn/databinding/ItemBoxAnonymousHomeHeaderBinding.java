/*
 * Holds typed references to the views of the item_box_anonymous_home_header layout, so callers can
 * reach them without repeated id lookups. A caller gets an instance from inflate, which builds the
 * layout and then hands its root to bind, or calls bind directly on a view tree it already has.
 * bind looks up fifteen required child ids one after another. It either passes every result to the
 * private constructor or throws on the first id it cannot find, so a returned binding never holds
 * a null view.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Only bind creates instances, because the constructor is private, and every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ItemBoxAnonymousHomeHeaderBinding implements ViewBinding {
  /**
   * The view handed to bind, exposed through getRoot; typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatTextView tvAnonymousContent;

  /**
   * Declared as plain View, so whatever view class carries this id in the layout satisfies the
   * lookup.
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
  public final TextView tvBoxAnonymousDescTwo;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind after every lookup has succeeded, so each argument has already been
   * checked for null and is simply stored.
   */
  private ItemBoxAnonymousHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout consContent, @NonNull ConstraintLayout consStyleTwo,
      @NonNull RadiusImageView ivAvatar, @NonNull LiquidGlassLayout layoutAnonymousContentGlass,
      @NonNull LiquidGlassLayout layoutContentGlass, @NonNull LinearLayout linStyleOne,
      @NonNull AppCompatTextView tvAnonymousContent, @NonNull View tvAnonymousContentAlpha,
      @NonNull ShapeTextView tvAnswerExampleTotal, @NonNull TextView tvAnswerExampleTotalTwo,
      @NonNull TextView tvBoxAnonymousDesc, @NonNull TextView tvBoxAnonymousDescTwo,
      @NonNull TextView tvQuestion, @NonNull TextView tvSend, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.consStyleTwo = consStyleTwo;
    this.ivAvatar = ivAvatar;
    this.layoutAnonymousContentGlass = layoutAnonymousContentGlass;
    this.layoutContentGlass = layoutContentGlass;
    this.linStyleOne = linStyleOne;
    this.tvAnonymousContent = tvAnonymousContent;
    this.tvAnonymousContentAlpha = tvAnonymousContentAlpha;
    this.tvAnswerExampleTotal = tvAnswerExampleTotal;
    this.tvAnswerExampleTotalTwo = tvAnswerExampleTotalTwo;
    this.tvBoxAnonymousDesc = tvBoxAnonymousDesc;
    this.tvBoxAnonymousDescTwo = tvBoxAnonymousDescTwo;
    this.tvQuestion = tvQuestion;
    this.tvSend = tvSend;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; when inflate was not asked to attach, the
    // caller must add this view to a hierarchy itself.
    return rootView;
  }

  @NonNull
  public static ItemBoxAnonymousHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxAnonymousHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root's layout params for it;
    // attaching is always false here and is done separately below.
    View root = inflater.inflate(R.layout.item_box_anonymous_home_header, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemBoxAnonymousHomeHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked in alphabetical order, so when several are absent only the first in that
    // order is reported; with cons_style_two and tv_send both missing, the message names
    // cons_style_two.
    missingId: {
      id = R.id.cons_content;
      // The lookup searches rootView's descendants, and the assignment to the declared type throws
      // ClassCastException if the view under that id has another class.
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

      id = R.id.tv_box_anonymous_desc_two;
      TextView tvBoxAnonymousDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxAnonymousDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have found a view; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemBoxAnonymousHomeHeaderBinding((ConstraintLayout) rootView, consContent,
          consStyleTwo, ivAvatar, layoutAnonymousContentGlass, layoutContentGlass, linStyleOne,
          tvAnonymousContent, tvAnonymousContentAlpha, tvAnswerExampleTotal,
          tvAnswerExampleTotalTwo, tvBoxAnonymousDesc, tvBoxAnonymousDescTwo, tvQuestion, tvSend,
          tvUserName);
    }
    // The message carries the full resource name, for example "com.mirirex.cn:id/tv_send" when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above; throwing here instead of returning null lets callers of
    // bind and inflate rely on a non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
