/*
 * Gives typed access to the fragment_box layout, whose root must be a ConstraintLayout with 29
 * required views below it, looked up by id. inflate builds the tree and hands its root to bind.
 * bind looks each id up in turn and stops at the first one not found; if all are found, it passes
 * every view to the private constructor. Callers keep the binding and read its public final
 * fields, and each one is non-null once construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.XViewPager;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentBoxBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final ConstraintLayout btnFlashChatTopThree2;

  @NonNull
  public final ImageView btnLink;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ConstraintLayout conFive;

  @NonNull
  public final ConstraintLayout conFour;

  @NonNull
  public final ConstraintLayout conOne;

  @NonNull
  public final ConstraintLayout conThree;

  @NonNull
  public final ConstraintLayout conTwo;

  @NonNull
  public final ImageView ivNoticeTips2;

  @NonNull
  public final RadiusImageView ivTipsFive;

  @NonNull
  public final RadiusImageView ivTipsFour;

  @NonNull
  public final RadiusImageView ivTipsOne;

  @NonNull
  public final RadiusImageView ivTipsThree;

  @NonNull
  public final RadiusImageView ivTipsTwo;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final TextView rvFive;

  @NonNull
  public final TextView rvFour;

  @NonNull
  public final TextView rvOne;

  @NonNull
  public final TextView rvThree;

  @NonNull
  public final TextView rvTwo;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvNotice2;

  @NonNull
  public final TextView tvNoticeNumOne2;

  @NonNull
  public final TextView tvNoticeNumTwo2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Its type comes from this app's view package, and bind's lookup is typed to it, so the view
   * under view_pager must be an XViewPager or a subclass.
   */
  @NonNull
  public final XViewPager viewPager;

  /**
   * Declared as plain View, so whatever view type carries view_tab is accepted.
   */
  @NonNull
  public final View viewTab;

  /**
   * Private, so the only route to an instance is bind after all 29 lookups succeed. Arguments
   * follow field order. Adding a view means changing the field, this list and the call in bind
   * together. Keep the positions aligned, since many neighbours share a type and a swap would
   * still compile.
   */
  private FragmentBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClear,
      @NonNull ConstraintLayout btnFlashChatTopThree2, @NonNull ImageView btnLink,
      @NonNull ImageView btnSearch, @NonNull ConstraintLayout conFive,
      @NonNull ConstraintLayout conFour, @NonNull ConstraintLayout conOne,
      @NonNull ConstraintLayout conThree, @NonNull ConstraintLayout conTwo,
      @NonNull ImageView ivNoticeTips2, @NonNull RadiusImageView ivTipsFive,
      @NonNull RadiusImageView ivTipsFour, @NonNull RadiusImageView ivTipsOne,
      @NonNull RadiusImageView ivTipsThree, @NonNull RadiusImageView ivTipsTwo,
      @NonNull LinearLayout linTips, @NonNull TextView rvFive, @NonNull TextView rvFour,
      @NonNull TextView rvOne, @NonNull TextView rvThree, @NonNull TextView rvTwo,
      @NonNull LinearLayout tabLayout, @NonNull LinearLayout toolbar, @NonNull TextView tvNotice2,
      @NonNull TextView tvNoticeNumOne2, @NonNull TextView tvNoticeNumTwo2,
      @NonNull TextView tvTitle, @NonNull XViewPager viewPager, @NonNull View viewTab) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnFlashChatTopThree2 = btnFlashChatTopThree2;
    this.btnLink = btnLink;
    this.btnSearch = btnSearch;
    this.conFive = conFive;
    this.conFour = conFour;
    this.conOne = conOne;
    this.conThree = conThree;
    this.conTwo = conTwo;
    this.ivNoticeTips2 = ivNoticeTips2;
    this.ivTipsFive = ivTipsFive;
    this.ivTipsFour = ivTipsFour;
    this.ivTipsOne = ivTipsOne;
    this.ivTipsThree = ivTipsThree;
    this.ivTipsTwo = ivTipsTwo;
    this.linTips = linTips;
    this.rvFive = rvFive;
    this.rvFour = rvFour;
    this.rvOne = rvOne;
    this.rvThree = rvThree;
    this.rvTwo = rvTwo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNotice2 = tvNotice2;
    this.tvNoticeNumOne2 = tvNoticeNumOne2;
    this.tvNoticeNumTwo2 = tvNoticeNumTwo2;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false only to derive layout params. Attaching, when
    // asked, is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_box, parent, false);
    if (attachToParent) {
      // addView places the root after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names the view to report.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which decides what is reported when several
      // views are absent. If both con_two and tv_title are missing, the break happens at con_two
      // and that name goes into the exception.
      id = R.id.btn_clear;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing carries the id.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_flash_chat_top_three_2;
      ConstraintLayout btnFlashChatTopThree2 = ViewBindings.findChildViewById(rootView, id);
      if (btnFlashChatTopThree2 == null) {
        break missingId;
      }

      id = R.id.btn_link;
      ImageView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.con_five;
      ConstraintLayout conFive = ViewBindings.findChildViewById(rootView, id);
      if (conFive == null) {
        break missingId;
      }

      id = R.id.con_four;
      ConstraintLayout conFour = ViewBindings.findChildViewById(rootView, id);
      if (conFour == null) {
        break missingId;
      }

      id = R.id.con_one;
      ConstraintLayout conOne = ViewBindings.findChildViewById(rootView, id);
      if (conOne == null) {
        break missingId;
      }

      id = R.id.con_three;
      ConstraintLayout conThree = ViewBindings.findChildViewById(rootView, id);
      if (conThree == null) {
        break missingId;
      }

      id = R.id.con_two;
      ConstraintLayout conTwo = ViewBindings.findChildViewById(rootView, id);
      if (conTwo == null) {
        break missingId;
      }

      id = R.id.iv_notice_tips_2;
      ImageView ivNoticeTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeTips2 == null) {
        break missingId;
      }

      id = R.id.iv_tips_five;
      // The generic lookup returns whatever view has the id, cast to the declared type at this
      // assignment. A view of another class under iv_tips_five therefore throws ClassCastException
      // instead of breaking out.
      RadiusImageView ivTipsFive = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsFive == null) {
        break missingId;
      }

      id = R.id.iv_tips_four;
      RadiusImageView ivTipsFour = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsFour == null) {
        break missingId;
      }

      id = R.id.iv_tips_one;
      RadiusImageView ivTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsOne == null) {
        break missingId;
      }

      id = R.id.iv_tips_three;
      RadiusImageView ivTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsThree == null) {
        break missingId;
      }

      id = R.id.iv_tips_two;
      RadiusImageView ivTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsTwo == null) {
        break missingId;
      }

      id = R.id.lin_tips;
      LinearLayout linTips = ViewBindings.findChildViewById(rootView, id);
      if (linTips == null) {
        break missingId;
      }

      id = R.id.rv_five;
      TextView rvFive = ViewBindings.findChildViewById(rootView, id);
      if (rvFive == null) {
        break missingId;
      }

      id = R.id.rv_four;
      TextView rvFour = ViewBindings.findChildViewById(rootView, id);
      if (rvFour == null) {
        break missingId;
      }

      id = R.id.rv_one;
      TextView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = R.id.rv_three;
      TextView rvThree = ViewBindings.findChildViewById(rootView, id);
      if (rvThree == null) {
        break missingId;
      }

      id = R.id.rv_two;
      TextView rvTwo = ViewBindings.findChildViewById(rootView, id);
      if (rvTwo == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_notice_2;
      TextView tvNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_num_one_2;
      TextView tvNoticeNumOne2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNumOne2 == null) {
        break missingId;
      }

      id = R.id.tv_notice_num_two_2;
      TextView tvNoticeNumTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNumTwo2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Same typed cast as the other lookups: the view found for view_pager must be an XViewPager
      // or a subclass.
      XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has passed. A tree with a
      // missing child reports that id even if its root has a different type, while a wrong root
      // type with all children present throws ClassCastException here.
      return new FragmentBoxBinding((ConstraintLayout) rootView, btnClear, btnFlashChatTopThree2,
          btnLink, btnSearch, conFive, conFour, conOne, conThree, conTwo, ivNoticeTips2,
          ivTipsFive, ivTipsFour, ivTipsOne, ivTipsThree, ivTipsTwo, linTips, rvFive, rvFour,
          rvOne, rvThree, rvTwo, tabLayout, toolbar, tvNotice2, tvNoticeNumOne2, tvNoticeNumTwo2,
          tvTitle, viewPager, viewTab);
    }
    // Reached only by a break, when id still holds the value last assigned, which is the failed
    // one. getResourceName turns it into the full resource name, for example one ending in
    // :id/btn_link when btn_link is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus fails bind at once with a named id, instead of leaving a null in a field
    // marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
