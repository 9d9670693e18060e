/*
 * Gives code typed, non-null access to every view in the layout
 * R.layout.dialog_question_share_choice_type, by the same pattern as the other binding: the static
 * inflate and bind methods reach the data binding library, which builds a subclass that passes in
 * the views it found. The views repeat per target name, Qq, QqSpace, Weibo, Wx and WxSpace, each
 * with a cons container, an ivStatus image, a lin layout and a btn Preview view. The sets are not
 * identical: only Weibo lacks an rv Head view next to its Header view and any Text view, and only
 * Wx lacks a Name view. linChangePic, linChangeText and linChangeReset each pair with a TextView
 * of the same suffix.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract, because the concrete subclass locates the views; every field is final, so each one
 * holds the same view for the life of the binding.
 */
public abstract class DialogQuestionShareChoiceTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as plain View, so only View methods such as setOnClickListener are available without a
   * cast; the same holds for the other btn Preview fields.
   */
  @NonNull
  public final View btnQqPreview;

  @NonNull
  public final View btnQqSpacePreview;

  /**
   * btnShareQuestion is a shape-styled TextView, unlike btnCancel, which is a plain TextView.
   */
  @NonNull
  public final ShapeTextView btnShareQuestion;

  @NonNull
  public final View btnWeiboPreview;

  @NonNull
  public final View btnWxPreview;

  @NonNull
  public final View btnWxSpacePreview;

  /**
   * Here consContent is a shape-styled layout, while the field of the same name in
   * DialogQuestionShareBinding is a plain ConstraintLayout, so code shared between the two
   * bindings cannot treat them as one type.
   */
  @NonNull
  public final ShapeConstraintLayout consContent;

  @NonNull
  public final ConstraintLayout consQq;

  @NonNull
  public final ConstraintLayout consQqSpace;

  @NonNull
  public final ConstraintLayout consShare;

  @NonNull
  public final ConstraintLayout consWeibo;

  @NonNull
  public final ConstraintLayout consWx;

  @NonNull
  public final ConstraintLayout consWxSpace;

  /**
   * Each target's ivStatus field is a separate view, and updating one does not change the others.
   */
  @NonNull
  public final ImageView ivStatusQq;

  @NonNull
  public final ImageView ivStatusQqSpace;

  @NonNull
  public final ImageView ivStatusWeibo;

  @NonNull
  public final ImageView ivStatusWx;

  @NonNull
  public final ImageView ivStatusWxSpace;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linChangePic;

  @NonNull
  public final LinearLayout linChangeReset;

  @NonNull
  public final LinearLayout linChangeText;

  @NonNull
  public final LinearLayout linQq;

  @NonNull
  public final LinearLayout linQqSpace;

  @NonNull
  public final LinearLayout linSaveAndShare;

  @NonNull
  public final LinearLayout linWeibo;

  @NonNull
  public final LinearLayout linWx;

  @NonNull
  public final LinearLayout linWxSpace;

  /**
   * rvQqHead and rvQqHeader are distinct views; they differ only in their final r, so check which
   * one is meant before using either.
   */
  @NonNull
  public final RadiusImageView rvQqHead;

  @NonNull
  public final RadiusImageView rvQqHeader;

  @NonNull
  public final RadiusImageView rvQqSpaceHead;

  @NonNull
  public final RadiusImageView rvQqSpaceHeader;

  /**
   * rvWeiboHeader has no matching rvWeiboHead, so code that loops over targets to set both head
   * images must skip Weibo.
   */
  @NonNull
  public final RadiusImageView rvWeiboHeader;

  @NonNull
  public final RadiusImageView rvWxHead;

  @NonNull
  public final RadiusImageView rvWxHeader;

  @NonNull
  public final RadiusImageView rvWxSpaceHead;

  @NonNull
  public final RadiusImageView rvWxSpaceHeader;

  @NonNull
  public final TextView tvChangePic;

  @NonNull
  public final TextView tvChangeReset;

  @NonNull
  public final TextView tvChangeText;

  @NonNull
  public final TextView tvQqName;

  @NonNull
  public final TextView tvQqSpaceName;

  @NonNull
  public final TextView tvQqSpaceText;

  @NonNull
  public final TextView tvQqText;

  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Only four Name views exist (Qq, QqSpace, Weibo, WxSpace); there is no tvWxName, so name text
   * for the Wx target has no field to go into.
   */
  @NonNull
  public final TextView tvWeiboName;

  @NonNull
  public final TextView tvWxSpaceName;

  @NonNull
  public final TextView tvWxSpaceText;

  @NonNull
  public final TextView tvWxText;

  /**
   * The parameters follow the field order exactly, and the subclass must pass views in that order,
   * because the many TextView, LinearLayout and RadiusImageView parameters share types and a shift
   * would not show up at compile time.
   */
  protected DialogQuestionShareChoiceTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, View btnQqPreview, View btnQqSpacePreview,
      ShapeTextView btnShareQuestion, View btnWeiboPreview, View btnWxPreview, View btnWxSpacePreview,
      ShapeConstraintLayout consContent, ConstraintLayout consQq, ConstraintLayout consQqSpace,
      ConstraintLayout consShare, ConstraintLayout consWeibo, ConstraintLayout consWx,
      ConstraintLayout consWxSpace, ImageView ivStatusQq, ImageView ivStatusQqSpace,
      ImageView ivStatusWeibo, ImageView ivStatusWx, ImageView ivStatusWxSpace, LinearLayout linAll,
      LinearLayout linBtn, LinearLayout linChangePic, LinearLayout linChangeReset,
      LinearLayout linChangeText, LinearLayout linQq, LinearLayout linQqSpace,
      LinearLayout linSaveAndShare, LinearLayout linWeibo, LinearLayout linWx,
      LinearLayout linWxSpace, RadiusImageView rvQqHead, RadiusImageView rvQqHeader,
      RadiusImageView rvQqSpaceHead, RadiusImageView rvQqSpaceHeader, RadiusImageView rvWeiboHeader,
      RadiusImageView rvWxHead, RadiusImageView rvWxHeader, RadiusImageView rvWxSpaceHead,
      RadiusImageView rvWxSpaceHeader, TextView tvChangePic, TextView tvChangeReset,
      TextView tvChangeText, TextView tvQqName, TextView tvQqSpaceName, TextView tvQqSpaceText,
      TextView tvQqText, ShapeTextView tvTitle, TextView tvWeiboName, TextView tvWxSpaceName,
      TextView tvWxSpaceText, TextView tvWxText) {
    // The superclass is set up with the component, the root and the count of observable fields
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnQqPreview = btnQqPreview;
    this.btnQqSpacePreview = btnQqSpacePreview;
    this.btnShareQuestion = btnShareQuestion;
    this.btnWeiboPreview = btnWeiboPreview;
    this.btnWxPreview = btnWxPreview;
    this.btnWxSpacePreview = btnWxSpacePreview;
    this.consContent = consContent;
    this.consQq = consQq;
    this.consQqSpace = consQqSpace;
    this.consShare = consShare;
    this.consWeibo = consWeibo;
    this.consWx = consWx;
    this.consWxSpace = consWxSpace;
    this.ivStatusQq = ivStatusQq;
    this.ivStatusQqSpace = ivStatusQqSpace;
    this.ivStatusWeibo = ivStatusWeibo;
    this.ivStatusWx = ivStatusWx;
    this.ivStatusWxSpace = ivStatusWxSpace;
    this.linAll = linAll;
    this.linBtn = linBtn;
    this.linChangePic = linChangePic;
    this.linChangeReset = linChangeReset;
    this.linChangeText = linChangeText;
    this.linQq = linQq;
    this.linQqSpace = linQqSpace;
    this.linSaveAndShare = linSaveAndShare;
    this.linWeibo = linWeibo;
    this.linWx = linWx;
    this.linWxSpace = linWxSpace;
    this.rvQqHead = rvQqHead;
    this.rvQqHeader = rvQqHeader;
    this.rvQqSpaceHead = rvQqSpaceHead;
    this.rvQqSpaceHeader = rvQqSpaceHeader;
    this.rvWeiboHeader = rvWeiboHeader;
    this.rvWxHead = rvWxHead;
    this.rvWxHeader = rvWxHeader;
    this.rvWxSpaceHead = rvWxSpaceHead;
    this.rvWxSpaceHeader = rvWxSpaceHeader;
    this.tvChangePic = tvChangePic;
    this.tvChangeReset = tvChangeReset;
    this.tvChangeText = tvChangeText;
    this.tvQqName = tvQqName;
    this.tvQqSpaceName = tvQqSpaceName;
    this.tvQqSpaceText = tvQqSpaceText;
    this.tvQqText = tvQqText;
    this.tvTitle = tvTitle;
    this.tvWeiboName = tvWeiboName;
    this.tvWxSpaceName = tvWxSpaceName;
    this.tvWxSpaceText = tvWxSpaceText;
    this.tvWxText = tvWxText;
  }

  /**
   * Picks up DataBindingUtil.getDefaultComponent(), possibly null, and forwards to the
   * four-argument overload.
   */
  @NonNull
  public static DialogQuestionShareChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuestionShareChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this dialog's layout by its resource id, with root and attachToRoot used as in
    // LayoutInflater.inflate, and returns the binding the library creates for that layout.
    return ViewDataBinding.<DialogQuestionShareChoiceTypeBinding>inflateInternal(inflater, R.layout.dialog_question_share_choice_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has not been added to any hierarchy yet.
   */
  @NonNull
  public static DialogQuestionShareChoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuestionShareChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's own XML layout parameters are not resolved against a
    // container until the caller adds the view.
    return ViewDataBinding.<DialogQuestionShareChoiceTypeBinding>inflateInternal(inflater, R.layout.dialog_question_share_choice_type, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from dialog_question_share_choice_type instead of inflating
   * a new one.
   */
  public static DialogQuestionShareChoiceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionShareChoiceTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the lookup by this layout id yielding this binding type; a view from a
    // different layout does not produce one.
    return (DialogQuestionShareChoiceTypeBinding)bind(component, view, R.layout.dialog_question_share_choice_type);
  }
}
