/*
 * Gives typed access to the views of the activity_box_anonymous_preview layout through one final
 * field per required view. inflate builds the tree and hands the root to bind. bind also accepts
 * an already inflated root. It resolves each ID under that root in a fixed order, stops at the
 * first miss and throws, and otherwise passes all views to the private constructor. Many ID names
 * match those of the anonymous home layout, but each binding searches only the root it is given,
 * so the two never mix.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Because bind rejects any missing view before construction, every public field of an instance is
 * non-null and points into one inflated tree.
 */
public final class ActivityBoxAnonymousPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final RadiusImageView ivAvatarTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivBackTwo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ConstraintLayout toolbarTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserNameTwo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityBoxAnonymousPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consTop, @NonNull RadiusImageView ivAvatarTwo,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackTop, @NonNull ImageView ivBackTwo,
      @NonNull ImageView ivBg, @NonNull ImageView ivMore, @NonNull ImageView ivMoreTwo,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout toolbar, @NonNull ConstraintLayout toolbarTwo,
      @NonNull TextView tvTitle, @NonNull TextView tvUserNameTwo) {
    this.rootView = rootView;
    this.consTop = consTop;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.ivBackTwo = ivBackTwo;
    this.ivBg = ivBg;
    this.ivMore = ivMore;
    this.ivMoreTwo = ivMoreTwo;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.toolbar = toolbar;
    this.toolbarTwo = toolbarTwo;
    this.tvTitle = tvTitle;
    this.tvUserNameTwo = tvUserNameTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxAnonymousPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxAnonymousPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root itself; attaching happens
    // separately below, only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_box_anonymous_preview, parent, false);
    // A true flag needs a non-null parent, since parent.addView would otherwise throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind runs on the same root view, so the fields are
    // found the same way in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityBoxAnonymousPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // A break leaves the labeled block with id still holding the ID just tried, and control skips
    // the return and falls through to the exception code below.
    missingId: {
      id = R.id.cons_top;
      // A null result means no view with this ID exists under rootView. A view with the ID but a
      // different class fails the implicit generic cast with ClassCastException.
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      RadiusImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_back_two;
      ImageView ivBackTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTwo == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Example: with iv_more absent, the six earlier lookups succeed, id becomes R.id.iv_more,
      // and the break skips every later lookup, so iv_more_two and the rest are never checked.
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_two;
      ImageView ivMoreTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTwo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_two;
      ConstraintLayout toolbarTwo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_two;
      TextView tvUserNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTwo == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fourteen lookups pass; a layout whose root
      // is another type fails here with ClassCastException rather than with a missing-view error.
      return new ActivityBoxAnonymousPreviewBinding((ConstraintLayout) rootView, consTop,
          ivAvatarTwo, ivBack, ivBackTop, ivBackTwo, ivBg, ivMore, ivMoreTwo, recyclerView,
          smartRefresh, toolbar, toolbarTwo, tvTitle, tvUserNameTwo);
    }
    // The message carries the full resource name, such as "com.mirirex.cn:id/iv_more", to show
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind returns only complete bindings; any missing view ends here, with the message naming the
    // ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
