/*
 * Binds the item_radar_list layout to typed fields so callers reach its eighteen views without
 * repeated lookups. inflate builds the view tree from the layout and hands it to bind. bind
 * resolves each view by ID under the root and constructs the holder only if every one is found.
 * The root is a ConstraintLayout and also serves as consAll, so getRoot and consAll return the
 * same object. The fields are final and keep pointing at the same views for the life of the
 * binding.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemRadarListBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same instance that bind stores in
   * consAll.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnTips;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it refers to the outer layout
   * rather than to a child.
   */
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linGreet;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvSex;

  @NonNull
  public final RadiusImageView rvType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGreet;

  @NonNull
  public final RadiusImageView tvHead;

  @NonNull
  public final ImageView tvHeadVip;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final View viewBottomOne;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ItemRadarListBinding(@NonNull ConstraintLayout rootView, @NonNull RadiusImageView btnTips,
      @NonNull ConstraintLayout consAll, @NonNull ConstraintLayout consPic,
      @NonNull ConstraintLayout consTop, @NonNull LinearLayout linGreet,
      @NonNull LinearLayout linType, @NonNull RecyclerView recPic, @NonNull RadiusImageView rvSex,
      @NonNull RadiusImageView rvType, @NonNull TextView tvContent, @NonNull TextView tvGreet,
      @NonNull RadiusImageView tvHead, @NonNull ImageView tvHeadVip, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvTypeName,
      @NonNull View viewBottomOne) {
    this.rootView = rootView;
    this.btnTips = btnTips;
    this.consAll = consAll;
    this.consPic = consPic;
    this.consTop = consTop;
    this.linGreet = linGreet;
    this.linType = linType;
    this.recPic = recPic;
    this.rvSex = rvSex;
    this.rvType = rvType;
    this.tvContent = tvContent;
    this.tvGreet = tvGreet;
    this.tvHead = tvHead;
    this.tvHeadVip = tvHeadVip;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.viewBottomOne = viewBottomOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater ignores the root's own layout_ attributes; use the
   * three-argument form when the target container is known.
   */
  @NonNull
  public static ItemRadarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params; attaching is
    // done separately below so the returned root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.item_radar_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views one at a time in a fixed order and stops at the first absent one. id always
   * holds the ID of the latest lookup, so after a break it names the missing view. For example, if
   * both cons_pic and rec_pic were missing, only cons_pic is reported because it is checked first.
   */
  @NonNull
  public static ItemRadarListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_tips;
      RadiusImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById only looks below the
      // root; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout consAll = (ConstraintLayout) rootView;

      id = R.id.cons_pic;
      ConstraintLayout consPic = ViewBindings.findChildViewById(rootView, id);
      if (consPic == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.lin_greet;
      LinearLayout linGreet = ViewBindings.findChildViewById(rootView, id);
      if (linGreet == null) {
        break missingId;
      }

      id = R.id.lin_type;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      id = R.id.rec_pic;
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.rv_sex;
      RadiusImageView rvSex = ViewBindings.findChildViewById(rootView, id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RadiusImageView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      TextView tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_head;
      RadiusImageView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_head_vip;
      ImageView tvHeadVip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadVip == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.view_bottom_one;
      View viewBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOne == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and consAll end up as the
      // same object.
      return new ItemRadarListBinding((ConstraintLayout) rootView, btnTips, consAll, consPic,
          consTop, linGreet, linType, recPic, rvSex, rvType, tvContent, tvGreet, tvHead, tvHeadVip,
          tvLocation, tvName, tvTime, tvTypeName, viewBottomOne);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
