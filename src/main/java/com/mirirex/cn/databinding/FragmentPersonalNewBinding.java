/*
 * Holds typed references to the many views of the fragment_personal_new layout: a coordinator with
 * an app bar, a nested scroll area, a view pager, clickable rows and icons, image views and a
 * large set of text views. Some fields use the app's own view classes and image views from the XUI
 * library, so callers can reach their methods without casting. As in the other bindings, the short
 * static inflate and bind overloads supply DataBindingUtil's default component and pass it to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. A subclass supplies every
 * view through the protected constructor, which stores each in its final field once.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.mirirex.cn.view.GradientTextView;
import com.mirirex.cn.view.XViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentPersonalNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The btn-prefixed fields are not Button instances: most are LinearLayout, and a few are
   * TextView or ImageView. Any click listener is therefore attached to a container or a plain view
   * of the type the layout declares.
   */
  @NonNull
  public final LinearLayout btnAnswer;

  @NonNull
  public final TextView btnChangBg;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final LinearLayout btnCzCenter;

  @NonNull
  public final LinearLayout btnGestureTest;

  @NonNull
  public final LinearLayout btnMbtiTset;

  @NonNull
  public final LinearLayout btnMyBox;

  @NonNull
  public final LinearLayout btnPleaseLogin;

  @NonNull
  public final LinearLayout btnPrivacySetting;

  @NonNull
  public final ImageView btnPublish;

  @NonNull
  public final LinearLayout btnSet;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final LinearLayout btnSuggest;

  @NonNull
  public final TextView btnTextShrink;

  @NonNull
  public final LinearLayout btnZwts;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout consImageHeight;

  @NonNull
  public final ConstraintLayout consMbti;

  @NonNull
  public final ConstraintLayout consSignDefaultDetals;

  @NonNull
  public final ConstraintLayout consTipsOne;

  @NonNull
  public final ConstraintLayout consTipsTwo;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consTopTips;

  /**
   * Typed as CoordinatorLayout so callers can work with the coordinated scrolling between the app
   * bar and the scrolling content.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final GradientTextView gtvAnimal;

  /**
   * RadiusImageView comes from the XUI library, so these fields expose that class's own methods
   * rather than only ImageView's.
   */
  @NonNull
  public final RadiusImageView icAppLogo;

  @NonNull
  public final RadiusImageView icAppLogoTop;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView iv1;

  /**
   * Some image fields are AppCompatImageView and others plain ImageView; each field keeps the
   * exact type the layout declares, so changing a tag in the layout means changing the field type
   * here too.
   */
  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ImageView ivHeadTop;

  @NonNull
  public final ImageView ivHeadTopTwo;

  @NonNull
  public final AppCompatImageView ivHeadTwo;

  @NonNull
  public final AppCompatImageView ivMbti;

  @NonNull
  public final ImageView ivMbtiIcon;

  @NonNull
  public final AppCompatImageView ivMbtiIconDisplay;

  @NonNull
  public final RadiusImageView ivMbtiViewDetail;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RelativeLayout layoutViewMyMbtiDetail;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linAnimalTest;

  @NonNull
  public final LinearLayout linAvaterSh;

  @NonNull
  public final LinearLayout linBdgId;

  @NonNull
  public final LinearLayout linBgSh;

  @NonNull
  public final LinearLayout linBottomTips;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linLoginedName;

  @NonNull
  public final LinearLayout linNameSh;

  @NonNull
  public final LinearLayout linUserDetails;

  @NonNull
  public final ConstraintLayout mbtiTestResult;

  @NonNull
  public final NestedScrollView nestBottom;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadiusImageView rvBottomTipsOne;

  @NonNull
  public final RadiusImageView rvBottomTipsTwo;

  @NonNull
  public final RadiusImageView rvTopHead;

  @NonNull
  public final ConstraintLayout tipsView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAnimal;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBottomNumOne;

  @NonNull
  public final TextView tvBottomNumTwo;

  @NonNull
  public final TextView tvBottomTipsBoxNum;

  @NonNull
  public final TextView tvBottomTipsOne;

  @NonNull
  public final TextView tvBottomTipsTwo;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMbtiContent;

  @NonNull
  public final TextView tvMbtiResultDesc;

  @NonNull
  public final TextView tvMyMbtiResult;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignDefaultDetals;

  @NonNull
  public final TextView tvSignDetals;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as the app's own XViewPager class, so its methods are reachable without a cast.
   */
  @NonNull
  public final XViewPager viewPager;

  /**
   * All views are passed by position in one long list. Many arguments share a type (TextView,
   * LinearLayout, ConstraintLayout), so a subclass that passes two of them in swapped order still
   * compiles and binds the wrong view to a field. Any view added to or removed from the layout
   * needs matching changes to this signature, the fields and the subclass call.
   */
  protected FragmentPersonalNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout btnAnswer, TextView btnChangBg, ImageView btnCopy,
      LinearLayout btnCzCenter, LinearLayout btnGestureTest, LinearLayout btnMbtiTset,
      LinearLayout btnMyBox, LinearLayout btnPleaseLogin, LinearLayout btnPrivacySetting,
      ImageView btnPublish, LinearLayout btnSet, LinearLayout btnShare, TextView btnSign,
      LinearLayout btnSuggest, TextView btnTextShrink, LinearLayout btnZwts, ConstraintLayout cons,
      ConstraintLayout cons1, ConstraintLayout cons2, ConstraintLayout consImageHeight,
      ConstraintLayout consMbti, ConstraintLayout consSignDefaultDetals,
      ConstraintLayout consTipsOne, ConstraintLayout consTipsTwo, ConstraintLayout consTop,
      ConstraintLayout consTopTips, CoordinatorLayout coordinator, GradientTextView gtvAnimal,
      RadiusImageView icAppLogo, RadiusImageView icAppLogoTop, ImageView icVip, ImageView iv1,
      AppCompatImageView ivHead, ImageView ivHeadTop, ImageView ivHeadTopTwo,
      AppCompatImageView ivHeadTwo, AppCompatImageView ivMbti, ImageView ivMbtiIcon,
      AppCompatImageView ivMbtiIconDisplay, RadiusImageView ivMbtiViewDetail, ImageView ivSex,
      RelativeLayout layoutViewMyMbtiDetail, LinearLayout lin, LinearLayout lin1,
      LinearLayout linAnimalTest, LinearLayout linAvaterSh, LinearLayout linBdgId,
      LinearLayout linBgSh, LinearLayout linBottomTips, LinearLayout linContent,
      LinearLayout linLoginedName, LinearLayout linNameSh, LinearLayout linUserDetails,
      ConstraintLayout mbtiTestResult, NestedScrollView nestBottom, ProgressBar progress,
      RadiusImageView rvBottomTipsOne, RadiusImageView rvBottomTipsTwo, RadiusImageView rvTopHead,
      ConstraintLayout tipsView, TextView tvAge, TextView tvAnimal, TextView tvAppName,
      TextView tvBottomNumOne, TextView tvBottomNumTwo, TextView tvBottomTipsBoxNum,
      TextView tvBottomTipsOne, TextView tvBottomTipsTwo, TextView tvConstellation, TextView tvFans,
      TextView tvFansNum, TextView tvFollow, TextView tvFollowNum, TextView tvId,
      TextView tvIndustry, TextView tvLike, TextView tvLikeNum, TextView tvLocation,
      TextView tvMbtiContent, TextView tvMbtiResultDesc, TextView tvMyMbtiResult, TextView tvSign,
      TextView tvSignDefaultDetals, TextView tvSignDetals, TextView tvTopName, TextView tvUserName,
      XViewPager viewPager) {
    // The superclass receives the component, the root view and the local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAnswer = btnAnswer;
    this.btnChangBg = btnChangBg;
    this.btnCopy = btnCopy;
    this.btnCzCenter = btnCzCenter;
    this.btnGestureTest = btnGestureTest;
    this.btnMbtiTset = btnMbtiTset;
    this.btnMyBox = btnMyBox;
    this.btnPleaseLogin = btnPleaseLogin;
    this.btnPrivacySetting = btnPrivacySetting;
    this.btnPublish = btnPublish;
    this.btnSet = btnSet;
    this.btnShare = btnShare;
    this.btnSign = btnSign;
    this.btnSuggest = btnSuggest;
    this.btnTextShrink = btnTextShrink;
    this.btnZwts = btnZwts;
    this.cons = cons;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.consImageHeight = consImageHeight;
    this.consMbti = consMbti;
    this.consSignDefaultDetals = consSignDefaultDetals;
    this.consTipsOne = consTipsOne;
    this.consTipsTwo = consTipsTwo;
    this.consTop = consTop;
    this.consTopTips = consTopTips;
    this.coordinator = coordinator;
    this.gtvAnimal = gtvAnimal;
    this.icAppLogo = icAppLogo;
    this.icAppLogoTop = icAppLogoTop;
    this.icVip = icVip;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.ivHeadTop = ivHeadTop;
    this.ivHeadTopTwo = ivHeadTopTwo;
    this.ivHeadTwo = ivHeadTwo;
    this.ivMbti = ivMbti;
    this.ivMbtiIcon = ivMbtiIcon;
    this.ivMbtiIconDisplay = ivMbtiIconDisplay;
    this.ivMbtiViewDetail = ivMbtiViewDetail;
    this.ivSex = ivSex;
    this.layoutViewMyMbtiDetail = layoutViewMyMbtiDetail;
    this.lin = lin;
    this.lin1 = lin1;
    this.linAnimalTest = linAnimalTest;
    this.linAvaterSh = linAvaterSh;
    this.linBdgId = linBdgId;
    this.linBgSh = linBgSh;
    this.linBottomTips = linBottomTips;
    this.linContent = linContent;
    this.linLoginedName = linLoginedName;
    this.linNameSh = linNameSh;
    this.linUserDetails = linUserDetails;
    this.mbtiTestResult = mbtiTestResult;
    this.nestBottom = nestBottom;
    this.progress = progress;
    this.rvBottomTipsOne = rvBottomTipsOne;
    this.rvBottomTipsTwo = rvBottomTipsTwo;
    this.rvTopHead = rvTopHead;
    this.tipsView = tipsView;
    this.tvAge = tvAge;
    this.tvAnimal = tvAnimal;
    this.tvAppName = tvAppName;
    this.tvBottomNumOne = tvBottomNumOne;
    this.tvBottomNumTwo = tvBottomNumTwo;
    this.tvBottomTipsBoxNum = tvBottomTipsBoxNum;
    this.tvBottomTipsOne = tvBottomTipsOne;
    this.tvBottomTipsTwo = tvBottomTipsTwo;
    this.tvConstellation = tvConstellation;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvIndustry = tvIndustry;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvMbtiContent = tvMbtiContent;
    this.tvMbtiResultDesc = tvMbtiResultDesc;
    this.tvMyMbtiResult = tvMyMbtiResult;
    this.tvSign = tvSign;
    this.tvSignDefaultDetals = tvSignDefaultDetals;
    this.tvSignDetals = tvSignDetals;
    this.tvTopName = tvTopName;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout params.
   */
  @NonNull
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_new, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id for fragment_personal_new to inflateInternal. The type argument fixes
    // the return type, so callers get this binding without casting.
    return ViewDataBinding.<FragmentPersonalNewBinding>inflateInternal(inflater, R.layout.fragment_personal_new, root, attachToRoot, component);
  }

  /**
   * For example, inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal with root null and attachToRoot false. The caller must then add the returned
   * root view to a parent, for example by returning it as a fragment's view.
   */
  @NonNull
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_new, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attaching.
    return ViewDataBinding.<FragmentPersonalNewBinding>inflateInternal(inflater, R.layout.fragment_personal_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component, instead of
   * inflating a new tree.
   */
  public static FragmentPersonalNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast down to this
    // layout's binding.
    return (FragmentPersonalNewBinding)bind(component, view, R.layout.fragment_personal_new);
  }
}
