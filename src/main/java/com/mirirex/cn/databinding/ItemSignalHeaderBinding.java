/*
 * Turns the item_signal_header layout into a holder of 25 typed child views under a LinearLayout
 * root: four ConstraintLayouts, two LinearLayouts, tip and header images, a RecyclerView and text
 * fields. inflate produces the tree from the layout and passes it to bind, and bind can also be
 * called on a tree inflated elsewhere. bind searches for each child in a fixed order and throws on
 * the first absent one. So construction either yields a complete set of non-null fields or does
 * not happen.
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

public final class ItemSignalHeaderBinding implements ViewBinding {
  /**
   * Private; callers reach the outer LinearLayout only through getRoot, and unlike the children it
   * is not checked by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button, so callers attaching listeners get a container view.
   */
  @NonNull
  public final LinearLayout btnManagementSignal;

  @NonNull
  public final ConstraintLayout consAllSigContent;

  @NonNull
  public final ConstraintLayout consReply;

  @NonNull
  public final ConstraintLayout consSignature;

  @NonNull
  public final ConstraintLayout consTopSignal;

  @NonNull
  public final ImageView ivTipsOne;

  @NonNull
  public final ImageView ivTipsThree;

  @NonNull
  public final ImageView ivTipsTwo;

  @NonNull
  public final LinearLayout linOne;

  /**
   * The view under lin_pic must be a RecyclerView, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView linPic;

  @NonNull
  public final RadiusImageView rvHeader;

  @NonNull
  public final RadiusImageView rvIcMbti;

  @NonNull
  public final RadiusImageView rvSex;

  @NonNull
  public final RadiusImageView rvType;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvMbti;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSignal;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * An ImageView; bind assigns whatever sits under view_top_signal to that type.
   */
  @NonNull
  public final ImageView viewTopSignal;

  /**
   * Private; bind passes each view it found in the same order as the fields, and the constructor
   * only stores them.
   */
  private ItemSignalHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnManagementSignal, @NonNull ConstraintLayout consAllSigContent,
      @NonNull ConstraintLayout consReply, @NonNull ConstraintLayout consSignature,
      @NonNull ConstraintLayout consTopSignal, @NonNull ImageView ivTipsOne,
      @NonNull ImageView ivTipsThree, @NonNull ImageView ivTipsTwo, @NonNull LinearLayout linOne,
      @NonNull RecyclerView linPic, @NonNull RadiusImageView rvHeader,
      @NonNull RadiusImageView rvIcMbti, @NonNull RadiusImageView rvSex,
      @NonNull RadiusImageView rvType, @NonNull TextView tvAge, @NonNull TextView tvCity,
      @NonNull TextView tvConstellation, @NonNull TextView tvMbti, @NonNull TextView tvProvince,
      @NonNull TextView tvReply, @NonNull TextView tvSignal, @NonNull TextView tvSignature,
      @NonNull TextView tvType, @NonNull TextView tvUserName, @NonNull ImageView viewTopSignal) {
    this.rootView = rootView;
    this.btnManagementSignal = btnManagementSignal;
    this.consAllSigContent = consAllSigContent;
    this.consReply = consReply;
    this.consSignature = consSignature;
    this.consTopSignal = consTopSignal;
    this.ivTipsOne = ivTipsOne;
    this.ivTipsThree = ivTipsThree;
    this.ivTipsTwo = ivTipsTwo;
    this.linOne = linOne;
    this.linPic = linPic;
    this.rvHeader = rvHeader;
    this.rvIcMbti = rvIcMbti;
    this.rvSex = rvSex;
    this.rvType = rvType;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
    this.tvConstellation = tvConstellation;
    this.tvMbti = tvMbti;
    this.tvProvince = tvProvince;
    this.tvReply = tvReply;
    this.tvSignal = tvSignal;
    this.tvSignature = tvSignature;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.viewTopSignal = viewTopSignal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater ignores the root's own layout_ attributes; prefer
    // the three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching and returning the parent; the returned root is
    // the inflated LinearLayout, which bind expects.
    View root = inflater.inflate(R.layout.item_signal_header, parent, false);
    // Attachment is done by hand when asked, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignalHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks here with id set to the ID just searched, skipping
    // construction and falling through to the throw. With 25 lookups in sequence, only the first
    // missing ID in this order is ever reported.
    missingId: {
      id = R.id.btn_management_signal;
      LinearLayout btnManagementSignal = ViewBindings.findChildViewById(rootView, id);
      if (btnManagementSignal == null) {
        break missingId;
      }

      id = R.id.cons_all_sig_content;
      ConstraintLayout consAllSigContent = ViewBindings.findChildViewById(rootView, id);
      if (consAllSigContent == null) {
        break missingId;
      }

      id = R.id.cons_reply;
      ConstraintLayout consReply = ViewBindings.findChildViewById(rootView, id);
      if (consReply == null) {
        break missingId;
      }

      id = R.id.cons_signature;
      ConstraintLayout consSignature = ViewBindings.findChildViewById(rootView, id);
      if (consSignature == null) {
        break missingId;
      }

      id = R.id.cons_top_signal;
      ConstraintLayout consTopSignal = ViewBindings.findChildViewById(rootView, id);
      if (consTopSignal == null) {
        break missingId;
      }

      id = R.id.iv_tips_one;
      ImageView ivTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsOne == null) {
        break missingId;
      }

      // ivTipsThree is looked up before ivTipsTwo, so this order, not the numbering, decides which
      // of the two is reported when both are absent.
      id = R.id.iv_tips_three;
      ImageView ivTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsThree == null) {
        break missingId;
      }

      id = R.id.iv_tips_two;
      ImageView ivTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsTwo == null) {
        break missingId;
      }

      id = R.id.lin_one;
      LinearLayout linOne = ViewBindings.findChildViewById(rootView, id);
      if (linOne == null) {
        break missingId;
      }

      id = R.id.lin_pic;
      RecyclerView linPic = ViewBindings.findChildViewById(rootView, id);
      if (linPic == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RadiusImageView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_ic_mbti;
      RadiusImageView rvIcMbti = ViewBindings.findChildViewById(rootView, id);
      if (rvIcMbti == null) {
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

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_mbti;
      TextView tvMbti = ViewBindings.findChildViewById(rootView, id);
      if (tvMbti == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      TextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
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

      id = R.id.view_top_signal;
      ImageView viewTopSignal = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSignal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at the end; a wrong root type surfaces as
      // ClassCastException after all children have been found.
      return new ItemSignalHeaderBinding((LinearLayout) rootView, btnManagementSignal,
          consAllSigContent, consReply, consSignature, consTopSignal, ivTipsOne, ivTipsThree,
          ivTipsTwo, linOne, linPic, rvHeader, rvIcMbti, rvSex, rvType, tvAge, tvCity,
          tvConstellation, tvMbti, tvProvince, tvReply, tvSignal, tvSignature, tvType, tvUserName,
          viewTopSignal);
    }
    // id here is the value set just before the failed lookup; getResourceName resolves it to a
    // readable package:type/name entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
