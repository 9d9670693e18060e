/*
 * Gives code typed, non-null access to every view in the layout R.layout.dialog_question_share, so
 * callers can use fields instead of findViewById. A caller gets an instance from one of the static
 * inflate or bind methods. The abstract constructor receives each view already found and stores it
 * in a final field. Many views come in pairs, such as ivHead and ivHeadShare, so the layout holds
 * two parallel sets of the same kinds of views, while a few, like tvUrl, linCopy, linSave and
 * linShare, have no Share twin.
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
import com.mirirex.cn.view.LiquidGlassLayoutV2;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract, because the views are located by DialogQuestionShareBindingImpl, which calls the
 * constructor below with them; the fields are final and set once, so they never change after
 * construction.
 */
public abstract class DialogQuestionShareBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout consBottom;

  @NonNull
  public final ShapeConstraintLayout consBottomShare;

  /**
   * Plain ConstraintLayout with no Share twin, unlike consBottom and consShare, which are
   * shape-styled layouts.
   */
  @NonNull
  public final ConstraintLayout consContent;

  @NonNull
  public final ShapeConstraintLayout consShare;

  @NonNull
  public final ImageView ivAppSmall;

  @NonNull
  public final ImageView ivAppSmallShare;

  @NonNull
  public final RadiusImageView ivBg;

  @NonNull
  public final RadiusImageView ivBgShare;

  @NonNull
  public final RadiusImageView ivHead;

  @NonNull
  public final RadiusImageView ivHeadShare;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCodeShare;

  /**
   * ivStatus has no Share twin, so code that updates both halves of a pair has nothing to mirror
   * here.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LiquidGlassLayoutV2 layoutContentGlass1;

  @NonNull
  public final LiquidGlassLayoutV2 layoutContentGlass1Share;

  @NonNull
  public final LiquidGlassLayoutV2 layoutContentGlass2;

  @NonNull
  public final LiquidGlassLayoutV2 layoutContentGlass2Share;

  @NonNull
  public final ShapeLinearLayout linAll;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linContent1;

  @NonNull
  public final LinearLayout linCopy;

  @NonNull
  public final LinearLayout linSave;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final ShapeView svBgShare;

  @NonNull
  public final ShapeView svBottom;

  @NonNull
  public final ShapeView svBottomShare;

  @NonNull
  public final ShapeView svContent;

  @NonNull
  public final ShapeView svContentShare;

  @NonNull
  public final TextView tvBottomSmall;

  @NonNull
  public final TextView tvBottomSmallShare;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameShare;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final ShapeTextView tvNumShare;

  @NonNull
  public final TextView tvQuestionName;

  @NonNull
  public final TextView tvQuestionNameShare;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempShare;

  @NonNull
  public final TextView tvTitle1;

  /**
   * tvUrl, together with linCopy, linSave and linShare, exists only once in this layout.
   */
  @NonNull
  public final TextView tvUrl;

  /**
   * A field named view; the static bind methods take a parameter of the same name, but being
   * static they never touch this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewShare;

  /**
   * The view parameters arrive in this fixed order, and a subclass must pass them in exactly this
   * order, because views of the same type, such as the many TextViews, would otherwise be stored
   * silently under the wrong field. _localFieldCount is the number of observable fields the base
   * class tracks; the Impl passes 0.
   */
  protected DialogQuestionShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout consBottom, ShapeConstraintLayout consBottomShare,
      ConstraintLayout consContent, ShapeConstraintLayout consShare, ImageView ivAppSmall,
      ImageView ivAppSmallShare, RadiusImageView ivBg, RadiusImageView ivBgShare,
      RadiusImageView ivHead, RadiusImageView ivHeadShare, ImageView ivQrCode,
      ImageView ivQrCodeShare, ImageView ivStatus, LiquidGlassLayoutV2 layoutContentGlass1,
      LiquidGlassLayoutV2 layoutContentGlass1Share, LiquidGlassLayoutV2 layoutContentGlass2,
      LiquidGlassLayoutV2 layoutContentGlass2Share, ShapeLinearLayout linAll,
      LinearLayout linContent, LinearLayout linContent1, LinearLayout linCopy,
      LinearLayout linSave, LinearLayout linShare, ShapeView svBg, ShapeView svBgShare,
      ShapeView svBottom, ShapeView svBottomShare, ShapeView svContent, ShapeView svContentShare,
      TextView tvBottomSmall, TextView tvBottomSmallShare, TextView tvName, TextView tvNameShare,
      ShapeTextView tvNum, ShapeTextView tvNumShare, TextView tvQuestionName,
      TextView tvQuestionNameShare, TextView tvTemp, TextView tvTempShare, TextView tvTitle1,
      TextView tvUrl, View view, View viewShare) {
    // Java requires the superclass to be set up first; it records the component and root before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.consBottom = consBottom;
    this.consBottomShare = consBottomShare;
    this.consContent = consContent;
    this.consShare = consShare;
    this.ivAppSmall = ivAppSmall;
    this.ivAppSmallShare = ivAppSmallShare;
    this.ivBg = ivBg;
    this.ivBgShare = ivBgShare;
    this.ivHead = ivHead;
    this.ivHeadShare = ivHeadShare;
    this.ivQrCode = ivQrCode;
    this.ivQrCodeShare = ivQrCodeShare;
    this.ivStatus = ivStatus;
    this.layoutContentGlass1 = layoutContentGlass1;
    this.layoutContentGlass1Share = layoutContentGlass1Share;
    this.layoutContentGlass2 = layoutContentGlass2;
    this.layoutContentGlass2Share = layoutContentGlass2Share;
    this.linAll = linAll;
    this.linContent = linContent;
    this.linContent1 = linContent1;
    this.linCopy = linCopy;
    this.linSave = linSave;
    this.linShare = linShare;
    this.svBg = svBg;
    this.svBgShare = svBgShare;
    this.svBottom = svBottom;
    this.svBottomShare = svBottomShare;
    this.svContent = svContent;
    this.svContentShare = svContentShare;
    this.tvBottomSmall = tvBottomSmall;
    this.tvBottomSmallShare = tvBottomSmallShare;
    this.tvName = tvName;
    this.tvNameShare = tvNameShare;
    this.tvNum = tvNum;
    this.tvNumShare = tvNumShare;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionNameShare = tvQuestionNameShare;
    this.tvTemp = tvTemp;
    this.tvTempShare = tvTempShare;
    this.tvTitle1 = tvTitle1;
    this.tvUrl = tvUrl;
    this.view = view;
    this.viewShare = viewShare;
  }

  /**
   * Uses the app-wide component from DataBindingUtil.getDefaultComponent(), which may be null when
   * none was set, and forwards to the four-argument overload.
   */
  @NonNull
  public static DialogQuestionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuestionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id through the data binding library, which creates the
    // binding for that layout. root and attachToRoot behave as in LayoutInflater.inflate: with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<DialogQuestionShareBinding>inflateInternal(inflater, R.layout.dialog_question_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuestionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself, for example as a dialog's content view.
    return ViewDataBinding.<DialogQuestionShareBinding>inflateInternal(inflater, R.layout.dialog_question_share, null, false, component);
  }

  /**
   * For a view tree that was already inflated from dialog_question_share; it wraps that tree
   * instead of inflating a new one.
   */
  public static DialogQuestionShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout id, which maps to this
    // binding type; a view from another layout does not yield this binding.
    return (DialogQuestionShareBinding)bind(component, view, R.layout.dialog_question_share);
  }
}
