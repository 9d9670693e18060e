/*
 * Wraps one inflated dialog layout in an object that holds a typed reference to each of its named
 * child views, so callers read fields instead of repeating id lookups. Callers get an instance
 * through inflate, which inflates the layout resource and passes the result to bind, or they call
 * bind directly on a view tree they already have. bind resolves every required id below the root
 * in a fixed order. It stops at the first id it cannot find and throws with that id's resource
 * name. Only when every id is found does it call the private constructor, which stores each view
 * in a final field that then points into the same tree getRoot returns.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * Implements the androidx ViewBinding contract, whose one required method is getRoot. The class is
 * final and its only constructor is private, so bind is the single place an instance is built, and
 * every instance has passed the full run of null checks there.
 */
public final class DialogAnswerAnonymousMessageBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind fills it by casting the
   * view it was given, so it is the same object as consAll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The bgDecorate fields come in five groups named by a first digit from 1 to 5, each with slots
   * ending in 1, 2 and 3. In every group, slots 1 and 2 are ImageView and slot 3 is a
   * ConstraintLayout, as the types declared here and in bind show.
   */
  @NonNull
  public final ImageView bgDecorate11;

  @NonNull
  public final ImageView bgDecorate12;

  /**
   * The third slot of each bgDecorate group is typed ConstraintLayout rather than ImageView. Code
   * that walks the groups by index has to handle slot 3 apart from slots 1 and 2.
   */
  @NonNull
  public final ConstraintLayout bgDecorate13;

  @NonNull
  public final ImageView bgDecorate21;

  @NonNull
  public final ImageView bgDecorate22;

  @NonNull
  public final ConstraintLayout bgDecorate23;

  @NonNull
  public final ImageView bgDecorate31;

  @NonNull
  public final ImageView bgDecorate32;

  @NonNull
  public final ConstraintLayout bgDecorate33;

  @NonNull
  public final ImageView bgDecorate41;

  @NonNull
  public final ImageView bgDecorate42;

  @NonNull
  public final ConstraintLayout bgDecorate43;

  @NonNull
  public final ImageView bgDecorate51;

  @NonNull
  public final ImageView bgDecorate52;

  @NonNull
  public final ConstraintLayout bgDecorate53;

  /**
   * A RoundButton from the xui widget library. Like every field here it is non-null once bind
   * returns, because bind throws before construction if its id is missing.
   */
  @NonNull
  public final RoundButton btnSend;

  @NonNull
  public final ConstraintLayout clDecorateList;

  /**
   * Not looked up by id: bind assigns the root view itself here. consAll and getRoot() therefore
   * return the same ConstraintLayout, and a change made through either reference affects that one
   * view.
   */
  @NonNull
  public final ConstraintLayout consAll;

  /**
   * Declared as AppCompatEditText rather than a plain EditText. The view found under et_content
   * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etContent;

  /**
   * indicatorDecorate1 to indicatorDecorate5 are RecyclerViews numbered 1 to 5, one per numbered
   * id in the layout. The layoutDecorate, viewpagerDecorate, tvDecorateName, tvDecorateDesc,
   * tvDecoratePrice, tvDecoratePreview, ivDecorateIndex and ivDecoratePlay fields follow the same
   * five-member pattern.
   */
  @NonNull
  public final RecyclerView indicatorDecorate1;

  @NonNull
  public final RecyclerView indicatorDecorate2;

  @NonNull
  public final RecyclerView indicatorDecorate3;

  @NonNull
  public final RecyclerView indicatorDecorate4;

  @NonNull
  public final RecyclerView indicatorDecorate5;

  /**
   * A RadiusImageView from the xui library. The declared type is what bind checks the found view
   * against, so swapping the widget class in the layout also requires changing the type here and
   * in bind.
   */
  @NonNull
  public final RadiusImageView ivAnswerAvatarShareOne;

  @NonNull
  public final ImageView ivChooseImage;

  @NonNull
  public final ImageView ivDecorateIndex1;

  @NonNull
  public final ImageView ivDecorateIndex2;

  @NonNull
  public final ImageView ivDecorateIndex3;

  @NonNull
  public final ImageView ivDecorateIndex4;

  @NonNull
  public final ImageView ivDecorateIndex5;

  @NonNull
  public final ImageView ivDecoratePlay1;

  @NonNull
  public final ImageView ivDecoratePlay2;

  @NonNull
  public final ImageView ivDecoratePlay3;

  @NonNull
  public final ImageView ivDecoratePlay4;

  @NonNull
  public final ImageView ivDecoratePlay5;

  /**
   * A single ImageView with no number, separate from the numbered ivDecorateIndex and
   * ivDecoratePlay sets.
   */
  @NonNull
  public final ImageView ivIconDecorate;

  /**
   * Typed as plain View, so any widget class can sit under this id. Callers get only View methods
   * unless they cast it themselves.
   */
  @NonNull
  public final View layoutAnswerContentImageDividerShareOne;

  @NonNull
  public final ShapeConstraintLayout layoutAnswerContentShareOne;

  @NonNull
  public final View layoutContentImageDividerShareOne;

  /**
   * A plain LinearLayout, whereas layoutLetterMessageContentShareOne and llDecorate are
   * ShapeLinearLayout. Code that handles these three alike can rely only on LinearLayout methods.
   */
  @NonNull
  public final LinearLayout layoutContentShareOne;

  @NonNull
  public final ConstraintLayout layoutContentWithBgShareOne;

  /**
   * A ShapeConstraintLayout from the shape library. There are five numbered copies, each found
   * under its own layout_decorate id.
   */
  @NonNull
  public final ShapeConstraintLayout layoutDecorate1;

  @NonNull
  public final ShapeConstraintLayout layoutDecorate2;

  @NonNull
  public final ShapeConstraintLayout layoutDecorate3;

  @NonNull
  public final ShapeConstraintLayout layoutDecorate4;

  @NonNull
  public final ShapeConstraintLayout layoutDecorate5;

  @NonNull
  public final ShapeConstraintLayout layoutLetterContentShareOne;

  @NonNull
  public final ShapeLinearLayout layoutLetterMessageContentShareOne;

  @NonNull
  public final NestedScrollView layoutScrollViewShareOne;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final ShapeLinearLayout llDecorate;

  @NonNull
  public final RecyclerView recyclerViewAnswerImageShareOne;

  /**
   * One of three RecyclerViews outside the numbered sets, alongside
   * recyclerViewAnswerImageShareOne and recyclerViewLetterImageShareOne. The binding attaches no
   * adapter or layout manager to any of them.
   */
  @NonNull
  public final RecyclerView recyclerViewImage;

  @NonNull
  public final RecyclerView recyclerViewLetterImageShareOne;

  /**
   * The field name mirrors the id tv_anser_user_name_share_one exactly as it is spelled in bind.
   */
  @NonNull
  public final TextView tvAnserUserNameShareOne;

  @NonNull
  public final TextView tvAnswerMessageContentShareOne;

  /**
   * Despite the tv prefix, this is a SuperButton, which is the type bind expects for the view
   * under tv_answer_public_or_secret.
   */
  @NonNull
  public final SuperButton tvAnswerPublicOrSecret;

  @NonNull
  public final TextView tvAnswerTimeShareOne;

  @NonNull
  public final TextView tvCreateTimeShareOne;

  @NonNull
  public final TextView tvDecorate;

  @NonNull
  public final TextView tvDecorateDesc1;

  @NonNull
  public final TextView tvDecorateDesc2;

  @NonNull
  public final TextView tvDecorateDesc3;

  @NonNull
  public final TextView tvDecorateDesc4;

  @NonNull
  public final TextView tvDecorateDesc5;

  @NonNull
  public final TextView tvDecorateName1;

  @NonNull
  public final TextView tvDecorateName2;

  @NonNull
  public final TextView tvDecorateName3;

  @NonNull
  public final TextView tvDecorateName4;

  @NonNull
  public final TextView tvDecorateName5;

  @NonNull
  public final TextView tvDecoratePreview1;

  @NonNull
  public final TextView tvDecoratePreview2;

  @NonNull
  public final TextView tvDecoratePreview3;

  @NonNull
  public final TextView tvDecoratePreview4;

  @NonNull
  public final TextView tvDecoratePreview5;

  @NonNull
  public final TextView tvDecoratePrice1;

  @NonNull
  public final TextView tvDecoratePrice2;

  @NonNull
  public final TextView tvDecoratePrice3;

  @NonNull
  public final TextView tvDecoratePrice4;

  @NonNull
  public final TextView tvDecoratePrice5;

  @NonNull
  public final TextView tvDecorateTitle;

  /**
   * The tvDecorateUse fields follow the same two-digit pattern as bgDecorate: groups 1 to 5 with
   * slots 1 to 3. Unlike bgDecorate, all fifteen are ShapeTextView, with no slot of a different
   * type.
   */
  @NonNull
  public final ShapeTextView tvDecorateUse11;

  @NonNull
  public final ShapeTextView tvDecorateUse12;

  @NonNull
  public final ShapeTextView tvDecorateUse13;

  @NonNull
  public final ShapeTextView tvDecorateUse21;

  @NonNull
  public final ShapeTextView tvDecorateUse22;

  @NonNull
  public final ShapeTextView tvDecorateUse23;

  @NonNull
  public final ShapeTextView tvDecorateUse31;

  @NonNull
  public final ShapeTextView tvDecorateUse32;

  @NonNull
  public final ShapeTextView tvDecorateUse33;

  @NonNull
  public final ShapeTextView tvDecorateUse41;

  @NonNull
  public final ShapeTextView tvDecorateUse42;

  @NonNull
  public final ShapeTextView tvDecorateUse43;

  @NonNull
  public final ShapeTextView tvDecorateUse51;

  @NonNull
  public final ShapeTextView tvDecorateUse52;

  @NonNull
  public final ShapeTextView tvDecorateUse53;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLetterMessageContentShareOne;

  @NonNull
  public final TextView tvShareTipsOne;

  @NonNull
  public final TextView tvSourceShareOne;

  /**
   * viewpagerDecorate1 to viewpagerDecorate5 are ViewPager2 instances. This class sets no adapter,
   * callback or state on them or on any other view; it only stores references, so all setup is
   * left to the caller.
   */
  @NonNull
  public final ViewPager2 viewpagerDecorate1;

  @NonNull
  public final ViewPager2 viewpagerDecorate2;

  @NonNull
  public final ViewPager2 viewpagerDecorate3;

  @NonNull
  public final ViewPager2 viewpagerDecorate4;

  @NonNull
  public final ViewPager2 viewpagerDecorate5;

  /**
   * Takes one argument per field, in the same order as the fields, and performs no checks of its
   * own; it relies on bind having verified every view is non-null. Many neighbouring parameters
   * share a type, so swapping two of them would still compile but wire the wrong views. The
   * argument order in bind must match this list exactly.
   */
  private DialogAnswerAnonymousMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgDecorate11, @NonNull ImageView bgDecorate12,
      @NonNull ConstraintLayout bgDecorate13, @NonNull ImageView bgDecorate21,
      @NonNull ImageView bgDecorate22, @NonNull ConstraintLayout bgDecorate23,
      @NonNull ImageView bgDecorate31, @NonNull ImageView bgDecorate32,
      @NonNull ConstraintLayout bgDecorate33, @NonNull ImageView bgDecorate41,
      @NonNull ImageView bgDecorate42, @NonNull ConstraintLayout bgDecorate43,
      @NonNull ImageView bgDecorate51, @NonNull ImageView bgDecorate52,
      @NonNull ConstraintLayout bgDecorate53, @NonNull RoundButton btnSend,
      @NonNull ConstraintLayout clDecorateList, @NonNull ConstraintLayout consAll,
      @NonNull AppCompatEditText etContent, @NonNull RecyclerView indicatorDecorate1,
      @NonNull RecyclerView indicatorDecorate2, @NonNull RecyclerView indicatorDecorate3,
      @NonNull RecyclerView indicatorDecorate4, @NonNull RecyclerView indicatorDecorate5,
      @NonNull RadiusImageView ivAnswerAvatarShareOne, @NonNull ImageView ivChooseImage,
      @NonNull ImageView ivDecorateIndex1, @NonNull ImageView ivDecorateIndex2,
      @NonNull ImageView ivDecorateIndex3, @NonNull ImageView ivDecorateIndex4,
      @NonNull ImageView ivDecorateIndex5, @NonNull ImageView ivDecoratePlay1,
      @NonNull ImageView ivDecoratePlay2, @NonNull ImageView ivDecoratePlay3,
      @NonNull ImageView ivDecoratePlay4, @NonNull ImageView ivDecoratePlay5,
      @NonNull ImageView ivIconDecorate, @NonNull View layoutAnswerContentImageDividerShareOne,
      @NonNull ShapeConstraintLayout layoutAnswerContentShareOne,
      @NonNull View layoutContentImageDividerShareOne, @NonNull LinearLayout layoutContentShareOne,
      @NonNull ConstraintLayout layoutContentWithBgShareOne,
      @NonNull ShapeConstraintLayout layoutDecorate1,
      @NonNull ShapeConstraintLayout layoutDecorate2,
      @NonNull ShapeConstraintLayout layoutDecorate3,
      @NonNull ShapeConstraintLayout layoutDecorate4,
      @NonNull ShapeConstraintLayout layoutDecorate5,
      @NonNull ShapeConstraintLayout layoutLetterContentShareOne,
      @NonNull ShapeLinearLayout layoutLetterMessageContentShareOne,
      @NonNull NestedScrollView layoutScrollViewShareOne, @NonNull LinearLayout linContent,
      @NonNull ShapeLinearLayout llDecorate,
      @NonNull RecyclerView recyclerViewAnswerImageShareOne,
      @NonNull RecyclerView recyclerViewImage,
      @NonNull RecyclerView recyclerViewLetterImageShareOne,
      @NonNull TextView tvAnserUserNameShareOne, @NonNull TextView tvAnswerMessageContentShareOne,
      @NonNull SuperButton tvAnswerPublicOrSecret, @NonNull TextView tvAnswerTimeShareOne,
      @NonNull TextView tvCreateTimeShareOne, @NonNull TextView tvDecorate,
      @NonNull TextView tvDecorateDesc1, @NonNull TextView tvDecorateDesc2,
      @NonNull TextView tvDecorateDesc3, @NonNull TextView tvDecorateDesc4,
      @NonNull TextView tvDecorateDesc5, @NonNull TextView tvDecorateName1,
      @NonNull TextView tvDecorateName2, @NonNull TextView tvDecorateName3,
      @NonNull TextView tvDecorateName4, @NonNull TextView tvDecorateName5,
      @NonNull TextView tvDecoratePreview1, @NonNull TextView tvDecoratePreview2,
      @NonNull TextView tvDecoratePreview3, @NonNull TextView tvDecoratePreview4,
      @NonNull TextView tvDecoratePreview5, @NonNull TextView tvDecoratePrice1,
      @NonNull TextView tvDecoratePrice2, @NonNull TextView tvDecoratePrice3,
      @NonNull TextView tvDecoratePrice4, @NonNull TextView tvDecoratePrice5,
      @NonNull TextView tvDecorateTitle, @NonNull ShapeTextView tvDecorateUse11,
      @NonNull ShapeTextView tvDecorateUse12, @NonNull ShapeTextView tvDecorateUse13,
      @NonNull ShapeTextView tvDecorateUse21, @NonNull ShapeTextView tvDecorateUse22,
      @NonNull ShapeTextView tvDecorateUse23, @NonNull ShapeTextView tvDecorateUse31,
      @NonNull ShapeTextView tvDecorateUse32, @NonNull ShapeTextView tvDecorateUse33,
      @NonNull ShapeTextView tvDecorateUse41, @NonNull ShapeTextView tvDecorateUse42,
      @NonNull ShapeTextView tvDecorateUse43, @NonNull ShapeTextView tvDecorateUse51,
      @NonNull ShapeTextView tvDecorateUse52, @NonNull ShapeTextView tvDecorateUse53,
      @NonNull TextView tvLength, @NonNull TextView tvLetterMessageContentShareOne,
      @NonNull TextView tvShareTipsOne, @NonNull TextView tvSourceShareOne,
      @NonNull ViewPager2 viewpagerDecorate1, @NonNull ViewPager2 viewpagerDecorate2,
      @NonNull ViewPager2 viewpagerDecorate3, @NonNull ViewPager2 viewpagerDecorate4,
      @NonNull ViewPager2 viewpagerDecorate5) {
    // Plain assignments only: each field receives the matching parameter with no validation. The
    // binding holds the same view objects that live in the inflated tree, not copies.
    this.rootView = rootView;
    this.bgDecorate11 = bgDecorate11;
    this.bgDecorate12 = bgDecorate12;
    this.bgDecorate13 = bgDecorate13;
    this.bgDecorate21 = bgDecorate21;
    this.bgDecorate22 = bgDecorate22;
    this.bgDecorate23 = bgDecorate23;
    this.bgDecorate31 = bgDecorate31;
    this.bgDecorate32 = bgDecorate32;
    this.bgDecorate33 = bgDecorate33;
    this.bgDecorate41 = bgDecorate41;
    this.bgDecorate42 = bgDecorate42;
    this.bgDecorate43 = bgDecorate43;
    this.bgDecorate51 = bgDecorate51;
    this.bgDecorate52 = bgDecorate52;
    this.bgDecorate53 = bgDecorate53;
    this.btnSend = btnSend;
    this.clDecorateList = clDecorateList;
    this.consAll = consAll;
    this.etContent = etContent;
    this.indicatorDecorate1 = indicatorDecorate1;
    this.indicatorDecorate2 = indicatorDecorate2;
    this.indicatorDecorate3 = indicatorDecorate3;
    this.indicatorDecorate4 = indicatorDecorate4;
    this.indicatorDecorate5 = indicatorDecorate5;
    this.ivAnswerAvatarShareOne = ivAnswerAvatarShareOne;
    this.ivChooseImage = ivChooseImage;
    this.ivDecorateIndex1 = ivDecorateIndex1;
    this.ivDecorateIndex2 = ivDecorateIndex2;
    this.ivDecorateIndex3 = ivDecorateIndex3;
    this.ivDecorateIndex4 = ivDecorateIndex4;
    this.ivDecorateIndex5 = ivDecorateIndex5;
    this.ivDecoratePlay1 = ivDecoratePlay1;
    this.ivDecoratePlay2 = ivDecoratePlay2;
    this.ivDecoratePlay3 = ivDecoratePlay3;
    this.ivDecoratePlay4 = ivDecoratePlay4;
    this.ivDecoratePlay5 = ivDecoratePlay5;
    this.ivIconDecorate = ivIconDecorate;
    this.layoutAnswerContentImageDividerShareOne = layoutAnswerContentImageDividerShareOne;
    this.layoutAnswerContentShareOne = layoutAnswerContentShareOne;
    this.layoutContentImageDividerShareOne = layoutContentImageDividerShareOne;
    this.layoutContentShareOne = layoutContentShareOne;
    this.layoutContentWithBgShareOne = layoutContentWithBgShareOne;
    this.layoutDecorate1 = layoutDecorate1;
    this.layoutDecorate2 = layoutDecorate2;
    this.layoutDecorate3 = layoutDecorate3;
    this.layoutDecorate4 = layoutDecorate4;
    this.layoutDecorate5 = layoutDecorate5;
    this.layoutLetterContentShareOne = layoutLetterContentShareOne;
    this.layoutLetterMessageContentShareOne = layoutLetterMessageContentShareOne;
    this.layoutScrollViewShareOne = layoutScrollViewShareOne;
    this.linContent = linContent;
    this.llDecorate = llDecorate;
    this.recyclerViewAnswerImageShareOne = recyclerViewAnswerImageShareOne;
    this.recyclerViewImage = recyclerViewImage;
    this.recyclerViewLetterImageShareOne = recyclerViewLetterImageShareOne;
    this.tvAnserUserNameShareOne = tvAnserUserNameShareOne;
    this.tvAnswerMessageContentShareOne = tvAnswerMessageContentShareOne;
    this.tvAnswerPublicOrSecret = tvAnswerPublicOrSecret;
    this.tvAnswerTimeShareOne = tvAnswerTimeShareOne;
    this.tvCreateTimeShareOne = tvCreateTimeShareOne;
    this.tvDecorate = tvDecorate;
    this.tvDecorateDesc1 = tvDecorateDesc1;
    this.tvDecorateDesc2 = tvDecorateDesc2;
    this.tvDecorateDesc3 = tvDecorateDesc3;
    this.tvDecorateDesc4 = tvDecorateDesc4;
    this.tvDecorateDesc5 = tvDecorateDesc5;
    this.tvDecorateName1 = tvDecorateName1;
    this.tvDecorateName2 = tvDecorateName2;
    this.tvDecorateName3 = tvDecorateName3;
    this.tvDecorateName4 = tvDecorateName4;
    this.tvDecorateName5 = tvDecorateName5;
    this.tvDecoratePreview1 = tvDecoratePreview1;
    this.tvDecoratePreview2 = tvDecoratePreview2;
    this.tvDecoratePreview3 = tvDecoratePreview3;
    this.tvDecoratePreview4 = tvDecoratePreview4;
    this.tvDecoratePreview5 = tvDecoratePreview5;
    this.tvDecoratePrice1 = tvDecoratePrice1;
    this.tvDecoratePrice2 = tvDecoratePrice2;
    this.tvDecoratePrice3 = tvDecoratePrice3;
    this.tvDecoratePrice4 = tvDecoratePrice4;
    this.tvDecoratePrice5 = tvDecoratePrice5;
    this.tvDecorateTitle = tvDecorateTitle;
    this.tvDecorateUse11 = tvDecorateUse11;
    this.tvDecorateUse12 = tvDecorateUse12;
    this.tvDecorateUse13 = tvDecorateUse13;
    this.tvDecorateUse21 = tvDecorateUse21;
    this.tvDecorateUse22 = tvDecorateUse22;
    this.tvDecorateUse23 = tvDecorateUse23;
    this.tvDecorateUse31 = tvDecorateUse31;
    this.tvDecorateUse32 = tvDecorateUse32;
    this.tvDecorateUse33 = tvDecorateUse33;
    this.tvDecorateUse41 = tvDecorateUse41;
    this.tvDecorateUse42 = tvDecorateUse42;
    this.tvDecorateUse43 = tvDecorateUse43;
    this.tvDecorateUse51 = tvDecorateUse51;
    this.tvDecorateUse52 = tvDecorateUse52;
    this.tvDecorateUse53 = tvDecorateUse53;
    this.tvLength = tvLength;
    this.tvLetterMessageContentShareOne = tvLetterMessageContentShareOne;
    this.tvShareTipsOne = tvShareTipsOne;
    this.tvSourceShareOne = tvSourceShareOne;
    this.viewpagerDecorate1 = viewpagerDecorate1;
    this.viewpagerDecorate2 = viewpagerDecorate2;
    this.viewpagerDecorate3 = viewpagerDecorate3;
    this.viewpagerDecorate4 = viewpagerDecorate4;
    this.viewpagerDecorate5 = viewpagerDecorate5;
  }

  /**
   * Returns the stored root unchanged on every call. The return type is narrowed from View to
   * ConstraintLayout through a covariant override of the interface method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container at hand. It delegates with a null parent
   * and attachToParent false, so the root is inflated without layout params from any parent and is
   * left detached.
   */
  @NonNull
  public static DialogAnswerAnonymousMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.dialog_answer_anonymous_message and binds the result. parent may be null
   * only when attachToParent is false, because the attach step calls parent.addView directly.
   */
  @NonNull
  public static DialogAnswerAnonymousMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. Passing parent still
    // lets LayoutInflater build the root's layout params from the parent's type. Passing false
    // keeps the return value as the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_answer_anonymous_message, parent, false);
    // Attachment happens before bind runs, so if bind then throws for a missing id, the inflated
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the inflated root to bind, which does all the id lookups; inflate adds no checks of
    // its own.
    return bind(root);
  }

  /**
   * Resolves every required child id below rootView and builds the binding, or throws
   * NullPointerException naming the first id not found. rootView must be a ViewGroup, or every
   * lookup returns null and the first one, bg_decorate_11, is reported. It must also be a
   * ConstraintLayout: any other root that holds the first seventeen ids fails with
   * ClassCastException at the consAll cast.
   */
  @NonNull
  public static DialogAnswerAnonymousMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is declared outside the labeled block so that its last value is still readable after a
    // break. The block ends either by returning the new binding or by breaking, so the statements
    // after it run only on the failure path.
    missingId: {
      // Lookups run in the order written, so when several ids are missing, only the first in this
      // sequence is reported. For example, with both bg_decorate_12 and btn_send absent, the
      // message names bg_decorate_12 and the btn_send lookup never runs.
      id = R.id.bg_decorate_11;
      // findChildViewById is generic in its return type, so the declared local type decides the
      // check. A view under this id that is not an ImageView fails with ClassCastException at this
      // assignment, rather than yielding null and the missing-id message.
      ImageView bgDecorate11 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate11 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_12;
      ImageView bgDecorate12 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate12 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_13;
      // Same lookup, but the local is a ConstraintLayout, so the layout must hold a
      // ConstraintLayout or subclass under bg_decorate_13. An ImageView there would throw
      // ClassCastException instead of breaking out.
      ConstraintLayout bgDecorate13 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate13 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_21;
      ImageView bgDecorate21 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate21 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_22;
      ImageView bgDecorate22 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate22 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_23;
      ConstraintLayout bgDecorate23 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate23 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_31;
      ImageView bgDecorate31 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate31 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_32;
      ImageView bgDecorate32 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate32 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_33;
      ConstraintLayout bgDecorate33 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate33 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_41;
      ImageView bgDecorate41 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate41 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_42;
      ImageView bgDecorate42 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate42 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_43;
      ConstraintLayout bgDecorate43 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate43 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_51;
      ImageView bgDecorate51 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate51 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_52;
      ImageView bgDecorate52 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate52 == null) {
        break missingId;
      }

      id = R.id.bg_decorate_53;
      ConstraintLayout bgDecorate53 = ViewBindings.findChildViewById(rootView, id);
      if (bgDecorate53 == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // cl_decorate_list is the last lookup before consAll. Reaching the next statement means
      // seventeen views have been found.
      id = R.id.cl_decorate_list;
      ConstraintLayout clDecorateList = ViewBindings.findChildViewById(rootView, id);
      if (clDecorateList == null) {
        break missingId;
      }

      // consAll comes from the root itself, with no lookup and no null check. findChildViewById
      // searches the root's children and their subtrees, never the root itself, so the root could
      // not be found by id. This cast is the first point where a non-ConstraintLayout root fails.
      ConstraintLayout consAll = (ConstraintLayout) rootView;

      // Lookups resume after consAll. id still holds cl_decorate_list until this assignment, but
      // nothing reads it in between, because no break can happen at the consAll step.
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_1;
      RecyclerView indicatorDecorate1 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate1 == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_2;
      RecyclerView indicatorDecorate2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate2 == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_3;
      RecyclerView indicatorDecorate3 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate3 == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_4;
      RecyclerView indicatorDecorate4 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate4 == null) {
        break missingId;
      }

      id = R.id.indicator_decorate_5;
      RecyclerView indicatorDecorate5 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDecorate5 == null) {
        break missingId;
      }

      id = R.id.iv_answer_avatar_share_one;
      RadiusImageView ivAnswerAvatarShareOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAvatarShareOne == null) {
        break missingId;
      }

      id = R.id.iv_choose_image;
      ImageView ivChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseImage == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_1;
      ImageView ivDecorateIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex1 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_2;
      ImageView ivDecorateIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex2 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_3;
      ImageView ivDecorateIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex3 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_4;
      ImageView ivDecorateIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex4 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_index_5;
      ImageView ivDecorateIndex5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorateIndex5 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_1;
      ImageView ivDecoratePlay1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay1 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_2;
      ImageView ivDecoratePlay2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay2 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_3;
      ImageView ivDecoratePlay3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay3 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_4;
      ImageView ivDecoratePlay4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay4 == null) {
        break missingId;
      }

      id = R.id.iv_decorate_play_5;
      ImageView ivDecoratePlay5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDecoratePlay5 == null) {
        break missingId;
      }

      id = R.id.iv_icon_decorate;
      ImageView ivIconDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDecorate == null) {
        break missingId;
      }

      // Declared as plain View, so any widget found under this id passes. Only an absent id can
      // stop the binding at this step.
      id = R.id.layout_answer_content_image_divider_share_one;
      View layoutAnswerContentImageDividerShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerContentImageDividerShareOne == null) {
        break missingId;
      }

      id = R.id.layout_answer_content_share_one;
      ShapeConstraintLayout layoutAnswerContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerContentShareOne == null) {
        break missingId;
      }

      id = R.id.layout_content_image_divider_share_one;
      View layoutContentImageDividerShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentImageDividerShareOne == null) {
        break missingId;
      }

      id = R.id.layout_content_share_one;
      LinearLayout layoutContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentShareOne == null) {
        break missingId;
      }

      id = R.id.layout_content_with_bg_share_one;
      ConstraintLayout layoutContentWithBgShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentWithBgShareOne == null) {
        break missingId;
      }

      id = R.id.layout_decorate_1;
      ShapeConstraintLayout layoutDecorate1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate1 == null) {
        break missingId;
      }

      id = R.id.layout_decorate_2;
      ShapeConstraintLayout layoutDecorate2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate2 == null) {
        break missingId;
      }

      id = R.id.layout_decorate_3;
      ShapeConstraintLayout layoutDecorate3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate3 == null) {
        break missingId;
      }

      id = R.id.layout_decorate_4;
      ShapeConstraintLayout layoutDecorate4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate4 == null) {
        break missingId;
      }

      id = R.id.layout_decorate_5;
      ShapeConstraintLayout layoutDecorate5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorate5 == null) {
        break missingId;
      }

      id = R.id.layout_letter_content_share_one;
      ShapeConstraintLayout layoutLetterContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetterContentShareOne == null) {
        break missingId;
      }

      id = R.id.layout_letter_message_content_share_one;
      ShapeLinearLayout layoutLetterMessageContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutLetterMessageContentShareOne == null) {
        break missingId;
      }

      // Views nested inside this scroll view are still found by later lookups. Each search runs
      // findViewById through a child's whole subtree, not just the root's direct children.
      id = R.id.layout_scroll_view_share_one;
      NestedScrollView layoutScrollViewShareOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollViewShareOne == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.ll_decorate;
      ShapeLinearLayout llDecorate = ViewBindings.findChildViewById(rootView, id);
      if (llDecorate == null) {
        break missingId;
      }

      id = R.id.recycler_view_answer_image_share_one;
      RecyclerView recyclerViewAnswerImageShareOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswerImageShareOne == null) {
        break missingId;
      }

      id = R.id.recycler_view_image;
      RecyclerView recyclerViewImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImage == null) {
        break missingId;
      }

      id = R.id.recycler_view_letter_image_share_one;
      RecyclerView recyclerViewLetterImageShareOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLetterImageShareOne == null) {
        break missingId;
      }

      id = R.id.tv_anser_user_name_share_one;
      TextView tvAnserUserNameShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnserUserNameShareOne == null) {
        break missingId;
      }

      id = R.id.tv_answer_message_content_share_one;
      TextView tvAnswerMessageContentShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerMessageContentShareOne == null) {
        break missingId;
      }

      // The cast target is SuperButton, so the layout entry for tv_answer_public_or_secret must be
      // that class or a subclass, even though the id starts with tv.
      id = R.id.tv_answer_public_or_secret;
      SuperButton tvAnswerPublicOrSecret = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerPublicOrSecret == null) {
        break missingId;
      }

      id = R.id.tv_answer_time_share_one;
      TextView tvAnswerTimeShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTimeShareOne == null) {
        break missingId;
      }

      id = R.id.tv_create_time_share_one;
      TextView tvCreateTimeShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeShareOne == null) {
        break missingId;
      }

      id = R.id.tv_decorate;
      TextView tvDecorate = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorate == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_1;
      TextView tvDecorateDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_2;
      TextView tvDecorateDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_3;
      TextView tvDecorateDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_4;
      TextView tvDecorateDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc4 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_desc_5;
      TextView tvDecorateDesc5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateDesc5 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_1;
      TextView tvDecorateName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName1 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_2;
      TextView tvDecorateName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName2 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_3;
      TextView tvDecorateName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName3 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_4;
      TextView tvDecorateName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName4 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_name_5;
      TextView tvDecorateName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateName5 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_1;
      TextView tvDecoratePreview1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview1 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_2;
      TextView tvDecoratePreview2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview2 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_3;
      TextView tvDecoratePreview3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview3 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_4;
      TextView tvDecoratePreview4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview4 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_preview_5;
      TextView tvDecoratePreview5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePreview5 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_1;
      TextView tvDecoratePrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice1 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_2;
      TextView tvDecoratePrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice2 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_3;
      TextView tvDecoratePrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice3 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_4;
      TextView tvDecoratePrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice4 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_price_5;
      TextView tvDecoratePrice5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecoratePrice5 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_title;
      TextView tvDecorateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateTitle == null) {
        break missingId;
      }

      // The fifteen tvDecorateUse lookups run in group order 11, 12, 13, 21, and so on up to 53. A
      // gap in group 2 is therefore reported before any gap in group 3.
      id = R.id.tv_decorate_use_11;
      ShapeTextView tvDecorateUse11 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse11 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_12;
      ShapeTextView tvDecorateUse12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse12 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_13;
      ShapeTextView tvDecorateUse13 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse13 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_21;
      ShapeTextView tvDecorateUse21 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse21 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_22;
      ShapeTextView tvDecorateUse22 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse22 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_23;
      ShapeTextView tvDecorateUse23 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse23 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_31;
      ShapeTextView tvDecorateUse31 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse31 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_32;
      ShapeTextView tvDecorateUse32 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse32 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_33;
      ShapeTextView tvDecorateUse33 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse33 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_41;
      ShapeTextView tvDecorateUse41 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse41 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_42;
      ShapeTextView tvDecorateUse42 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse42 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_43;
      ShapeTextView tvDecorateUse43 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse43 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_51;
      ShapeTextView tvDecorateUse51 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse51 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_52;
      ShapeTextView tvDecorateUse52 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse52 == null) {
        break missingId;
      }

      id = R.id.tv_decorate_use_53;
      ShapeTextView tvDecorateUse53 = ViewBindings.findChildViewById(rootView, id);
      if (tvDecorateUse53 == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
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

      id = R.id.tv_source_share_one;
      TextView tvSourceShareOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceShareOne == null) {
        break missingId;
      }

      // The five ViewPager2 lookups come last in the sequence. A layout missing only these still
      // runs every earlier lookup before the exception.
      id = R.id.viewpager_decorate_1;
      ViewPager2 viewpagerDecorate1 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate1 == null) {
        break missingId;
      }

      id = R.id.viewpager_decorate_2;
      ViewPager2 viewpagerDecorate2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate2 == null) {
        break missingId;
      }

      id = R.id.viewpager_decorate_3;
      ViewPager2 viewpagerDecorate3 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate3 == null) {
        break missingId;
      }

      id = R.id.viewpager_decorate_4;
      ViewPager2 viewpagerDecorate4 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate4 == null) {
        break missingId;
      }

      // Last required id. Passing this check means every lookup succeeded and every local handed
      // to the constructor below is non-null.
      id = R.id.viewpager_decorate_5;
      ViewPager2 viewpagerDecorate5 = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDecorate5 == null) {
        break missingId;
      }

      // The root is cast again here for the rootView parameter. The earlier cast for consAll
      // already proved it is a ConstraintLayout, so this second cast cannot fail. The same object
      // is passed twice, once as the root and once as consAll, and the remaining arguments follow
      // the constructor's parameter order one for one.
      return new DialogAnswerAnonymousMessageBinding((ConstraintLayout) rootView, bgDecorate11,
          bgDecorate12, bgDecorate13, bgDecorate21, bgDecorate22, bgDecorate23, bgDecorate31,
          bgDecorate32, bgDecorate33, bgDecorate41, bgDecorate42, bgDecorate43, bgDecorate51,
          bgDecorate52, bgDecorate53, btnSend, clDecorateList, consAll, etContent,
          indicatorDecorate1, indicatorDecorate2, indicatorDecorate3, indicatorDecorate4,
          indicatorDecorate5, ivAnswerAvatarShareOne, ivChooseImage, ivDecorateIndex1,
          ivDecorateIndex2, ivDecorateIndex3, ivDecorateIndex4, ivDecorateIndex5,
          ivDecoratePlay1, ivDecoratePlay2, ivDecoratePlay3, ivDecoratePlay4, ivDecoratePlay5,
          ivIconDecorate, layoutAnswerContentImageDividerShareOne, layoutAnswerContentShareOne,
          layoutContentImageDividerShareOne, layoutContentShareOne, layoutContentWithBgShareOne,
          layoutDecorate1, layoutDecorate2, layoutDecorate3, layoutDecorate4, layoutDecorate5,
          layoutLetterContentShareOne, layoutLetterMessageContentShareOne, layoutScrollViewShareOne,
          linContent, llDecorate, recyclerViewAnswerImageShareOne, recyclerViewImage,
          recyclerViewLetterImageShareOne, tvAnserUserNameShareOne,
          tvAnswerMessageContentShareOne, tvAnswerPublicOrSecret, tvAnswerTimeShareOne,
          tvCreateTimeShareOne, tvDecorate, tvDecorateDesc1, tvDecorateDesc2, tvDecorateDesc3,
          tvDecorateDesc4, tvDecorateDesc5, tvDecorateName1, tvDecorateName2, tvDecorateName3,
          tvDecorateName4, tvDecorateName5, tvDecoratePreview1, tvDecoratePreview2,
          tvDecoratePreview3, tvDecoratePreview4, tvDecoratePreview5, tvDecoratePrice1,
          tvDecoratePrice2, tvDecoratePrice3, tvDecoratePrice4, tvDecoratePrice5, tvDecorateTitle,
          tvDecorateUse11, tvDecorateUse12, tvDecorateUse13, tvDecorateUse21, tvDecorateUse22,
          tvDecorateUse23, tvDecorateUse31, tvDecorateUse32, tvDecorateUse33, tvDecorateUse41,
          tvDecorateUse42, tvDecorateUse43, tvDecorateUse51, tvDecorateUse52, tvDecorateUse53,
          tvLength, tvLetterMessageContentShareOne, tvShareTipsOne, tvSourceShareOne,
          viewpagerDecorate1, viewpagerDecorate2, viewpagerDecorate3, viewpagerDecorate4,
          viewpagerDecorate5);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows the layout's id name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. For example, a layout without btn_send produces a message ending in
    // id/btn_send.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
