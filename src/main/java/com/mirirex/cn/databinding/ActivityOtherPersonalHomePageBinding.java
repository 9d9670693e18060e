/*
 * Holds a final, typed reference to each id-bearing view of the activity_other_personal_home_page
 * layout, so callers reach views as fields instead of searching the tree. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The shorter ones only supply DataBindingUtil.getDefaultComponent() or a null parent
 * and then delegate. The result is cast to this abstract type, and the concrete subclass
 * ActivityOtherPersonalHomePageBindingImpl fills every field once, through the protected
 * constructor, from views it has already located. No field is reassigned afterwards, so each
 * reference stays tied to the tree it was found in.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.mirirex.cn.view.XViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Abstract so that only a subclass that knows where each view sits in the inflated tree can
 * construct it; callers obtain instances from the static factories.
 */
public abstract class ActivityOtherPersonalHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RadiusImageView btnBack;

  @NonNull
  public final RadiusImageView btnBackTwo;

  @NonNull
  public final LinearLayout btnBoxOther;

  @NonNull
  public final LinearLayout btnChat;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView btnFollowStatus;

  @NonNull
  public final RadiusImageView btnGetToTop;

  @NonNull
  public final LinearLayout btnPleaseLogin;

  @NonNull
  public final TextView btnTextShrink;

  @NonNull
  public final RadiusImageView btnTips;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout cons1;

  /**
   * Root of the layout: the concrete subclass passes slot 0 of its mapped view array here, the
   * slot that holds the root rather than an id-mapped child.
   */
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consBack;

  @NonNull
  public final ConstraintLayout consImageHeight;

  @NonNull
  public final ConstraintLayout consSignDefaultDetals;

  @NonNull
  public final ConstraintLayout consTips;

  @NonNull
  public final ConstraintLayout consTipsOne;

  @NonNull
  public final ConstraintLayout consTipsTwo;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ConstraintLayout consTopTips;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RadiusImageView icAppLogo;

  @NonNull
  public final ImageView icVip;

  @NonNull
  public final ImageView ivChat;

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
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout linBdgId;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linBottomTips;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linLoginedName;

  @NonNull
  public final LinearLayout linUserDetails;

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
  public final TextView tvAge;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBottomNumOne;

  @NonNull
  public final TextView tvBottomTipsOne;

  @NonNull
  public final TextView tvBottomTipsTwo;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvChatContent;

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
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSignDefaultDetals;

  @NonNull
  public final TextView tvSignDetals;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Typed as the project's XViewPager class rather than a framework pager, so callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final XViewPager viewPager;

  /**
   * Takes the views in a fixed order that the subclass must match argument by argument; swapping
   * two views of the same type, such as two TextViews, compiles yet leaves the fields pointing at
   * the wrong views. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityOtherPersonalHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RadiusImageView btnBack,
      RadiusImageView btnBackTwo, LinearLayout btnBoxOther, LinearLayout btnChat, ImageView btnCopy,
      TextView btnFollowStatus, RadiusImageView btnGetToTop, LinearLayout btnPleaseLogin,
      TextView btnTextShrink, RadiusImageView btnTips, ConstraintLayout cons,
      ConstraintLayout cons1, ConstraintLayout consAll, ConstraintLayout consBack,
      ConstraintLayout consImageHeight, ConstraintLayout consSignDefaultDetals,
      ConstraintLayout consTips, ConstraintLayout consTipsOne, ConstraintLayout consTipsTwo,
      ConstraintLayout consTop, ConstraintLayout consTopTips, CoordinatorLayout coordinator,
      RadiusImageView icAppLogo, ImageView icVip, ImageView ivChat, AppCompatImageView ivHead,
      ImageView ivHeadTop, ImageView ivHeadTopTwo, AppCompatImageView ivHeadTwo,
      AppCompatImageView ivMbti, ImageView ivSex, LinearLayout linBdgId, LinearLayout linBottom,
      LinearLayout linBottomTips, LinearLayout linContent, LinearLayout linLoginedName,
      LinearLayout linUserDetails, NestedScrollView nestBottom, ProgressBar progress,
      RadiusImageView rvBottomTipsOne, RadiusImageView rvBottomTipsTwo, RadiusImageView rvTopHead,
      TextView tvAge, TextView tvAppName, TextView tvBottomNumOne, TextView tvBottomTipsOne,
      TextView tvBottomTipsTwo, TextView tvBoxName, TextView tvChatContent,
      TextView tvConstellation, TextView tvFans, TextView tvFansNum, TextView tvFollow,
      TextView tvFollowNum, TextView tvId, TextView tvIndustry, TextView tvLocation,
      TextView tvSignDefaultDetals, TextView tvSignDetals, TextView tvTopName, TextView tvUserName,
      TextView tvZan, TextView tvZanNum, XViewPager viewPager) {
    // Java requires the superclass call first; it records the binding component, the root view and
    // the field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as received; the @NonNull marks hold only as long as the caller found
    // every id in the inflated tree.
    this.appBar = appBar;
    this.btnBack = btnBack;
    this.btnBackTwo = btnBackTwo;
    this.btnBoxOther = btnBoxOther;
    this.btnChat = btnChat;
    this.btnCopy = btnCopy;
    this.btnFollowStatus = btnFollowStatus;
    this.btnGetToTop = btnGetToTop;
    this.btnPleaseLogin = btnPleaseLogin;
    this.btnTextShrink = btnTextShrink;
    this.btnTips = btnTips;
    this.cons = cons;
    this.cons1 = cons1;
    this.consAll = consAll;
    this.consBack = consBack;
    this.consImageHeight = consImageHeight;
    this.consSignDefaultDetals = consSignDefaultDetals;
    this.consTips = consTips;
    this.consTipsOne = consTipsOne;
    this.consTipsTwo = consTipsTwo;
    this.consTop = consTop;
    this.consTopTips = consTopTips;
    this.coordinator = coordinator;
    this.icAppLogo = icAppLogo;
    this.icVip = icVip;
    this.ivChat = ivChat;
    this.ivHead = ivHead;
    this.ivHeadTop = ivHeadTop;
    this.ivHeadTopTwo = ivHeadTopTwo;
    this.ivHeadTwo = ivHeadTwo;
    this.ivMbti = ivMbti;
    this.ivSex = ivSex;
    this.linBdgId = linBdgId;
    this.linBottom = linBottom;
    this.linBottomTips = linBottomTips;
    this.linContent = linContent;
    this.linLoginedName = linLoginedName;
    this.linUserDetails = linUserDetails;
    this.nestBottom = nestBottom;
    this.progress = progress;
    this.rvBottomTipsOne = rvBottomTipsOne;
    this.rvBottomTipsTwo = rvBottomTipsTwo;
    this.rvTopHead = rvTopHead;
    this.tvAge = tvAge;
    this.tvAppName = tvAppName;
    this.tvBottomNumOne = tvBottomNumOne;
    this.tvBottomTipsOne = tvBottomTipsOne;
    this.tvBottomTipsTwo = tvBottomTipsTwo;
    this.tvBoxName = tvBoxName;
    this.tvChatContent = tvChatContent;
    this.tvConstellation = tvConstellation;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvFollowNum = tvFollowNum;
    this.tvId = tvId;
    this.tvIndustry = tvIndustry;
    this.tvLocation = tvLocation;
    this.tvSignDefaultDetals = tvSignDefaultDetals;
    this.tvSignDetals = tvSignDetals;
    this.tvTopName = tvTopName;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
    this.tvZanNum = tvZanNum;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default binding component and, through the two-argument overload, no parent, so the
   * returned root is not attached anywhere and suits setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityOtherPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, supplies layout parameters for the inflated root; attachToRoot true also
   * adds the view to root, while false leaves adding it to the caller.
   */
  @NonNull
  public static ActivityOtherPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation for the layout id through ViewDataBinding.inflateInternal; component
   * may be null, and the type argument fixes the returned type.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherPersonalHomePageBinding>inflateInternal(inflater, R.layout.activity_other_personal_home_page, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload with a null parent and attachToRoot false, so layout_
   * attributes on the layout's root are not resolved against a container.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherPersonalHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherPersonalHomePageBinding>inflateInternal(inflater, R.layout.activity_other_personal_home_page, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one set by setContentView with the layout id;
   * no inflation takes place.
   */
  public static ActivityOtherPersonalHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the binding lookup can match the view to this layout, then casts the
   * result; view is expected to be the root of activity_other_personal_home_page.
   */
  @Deprecated
  public static ActivityOtherPersonalHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityOtherPersonalHomePageBinding)bind(component, view, R.layout.activity_other_personal_home_page);
  }
}
