/*
 * Gives typed access to the views of the activity_equity_center layout, whose root is a
 * LinearLayout. Both inflate overloads funnel into bind, which looks up sixteen child views by ID.
 * It builds an instance only if every one is found, and otherwise throws, naming the first ID that
 * is missing. Fields are assigned once in the private constructor and never change, so a binding
 * stays tied to the single view tree it was built from.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityEquityCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateNow;

  @NonNull
  public final XUIAlphaImageView backIcon;

  @NonNull
  public final TextView badaguoValue;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final TextView editBirthValue;

  @NonNull
  public final TextView editCityValue;

  @NonNull
  public final TextView enhancementSignalValue;

  @NonNull
  public final LinearLayout layoutBadaguo;

  @NonNull
  public final LinearLayout layoutDecorationOrder;

  @NonNull
  public final LinearLayout layoutDecorationVip;

  @NonNull
  public final LinearLayout layoutEnhancementSignal;

  @NonNull
  public final LinearLayout layoutMemeberCenter;

  @NonNull
  public final LinearLayout layoutSignalPacket;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final RadiusImageView profileUserAvatar;

  @NonNull
  public final TextView signalPacketValue;

  private ActivityEquityCenterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateNow, @NonNull XUIAlphaImageView backIcon,
      @NonNull TextView badaguoValue, @NonNull TextView buyNow, @NonNull TextView editBirthValue,
      @NonNull TextView editCityValue, @NonNull TextView enhancementSignalValue,
      @NonNull LinearLayout layoutBadaguo, @NonNull LinearLayout layoutDecorationOrder,
      @NonNull LinearLayout layoutDecorationVip, @NonNull LinearLayout layoutEnhancementSignal,
      @NonNull LinearLayout layoutMemeberCenter, @NonNull LinearLayout layoutSignalPacket,
      @NonNull TextView orderNumber, @NonNull RadiusImageView profileUserAvatar,
      @NonNull TextView signalPacketValue) {
    this.rootView = rootView;
    this.activateNow = activateNow;
    this.backIcon = backIcon;
    this.badaguoValue = badaguoValue;
    this.buyNow = buyNow;
    this.editBirthValue = editBirthValue;
    this.editCityValue = editCityValue;
    this.enhancementSignalValue = enhancementSignalValue;
    this.layoutBadaguo = layoutBadaguo;
    this.layoutDecorationOrder = layoutDecorationOrder;
    this.layoutDecorationVip = layoutDecorationVip;
    this.layoutEnhancementSignal = layoutEnhancementSignal;
    this.layoutMemeberCenter = layoutMemeberCenter;
    this.layoutSignalPacket = layoutSignalPacket;
    this.orderNumber = orderNumber;
    this.profileUserAvatar = profileUserAvatar;
    this.signalPacketValue = signalPacketValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the top-level view's layout attributes
    // get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. The false flag makes the call
    // return the inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_equity_center, parent, false);
    // Attachment is done by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing-view exception is thrown only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEquityCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a view is absent the break leaves id holding
    // exactly that missing ID. Example: if activate_now is found but back_icon is not, control
    // leaves the block with id equal to R.id.back_icon, and the fourteen later lookups never run.
    missingId: {
      id = R.id.activate_now;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // the ID is absent. The generic result is cast to the declared type on assignment, so a view
      // of another class under this ID throws ClassCastException.
      TextView activateNow = ViewBindings.findChildViewById(rootView, id);
      if (activateNow == null) {
        break missingId;
      }

      id = R.id.back_icon;
      XUIAlphaImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.badaguo_value;
      TextView badaguoValue = ViewBindings.findChildViewById(rootView, id);
      if (badaguoValue == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.edit_birth_value;
      TextView editBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (editBirthValue == null) {
        break missingId;
      }

      id = R.id.edit_city_value;
      TextView editCityValue = ViewBindings.findChildViewById(rootView, id);
      if (editCityValue == null) {
        break missingId;
      }

      id = R.id.enhancement_signal_value;
      TextView enhancementSignalValue = ViewBindings.findChildViewById(rootView, id);
      if (enhancementSignalValue == null) {
        break missingId;
      }

      id = R.id.layout_badaguo;
      LinearLayout layoutBadaguo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadaguo == null) {
        break missingId;
      }

      id = R.id.layout_decoration_order;
      LinearLayout layoutDecorationOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorationOrder == null) {
        break missingId;
      }

      id = R.id.layout_decoration_vip;
      LinearLayout layoutDecorationVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutDecorationVip == null) {
        break missingId;
      }

      id = R.id.layout_enhancement_signal;
      LinearLayout layoutEnhancementSignal = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnhancementSignal == null) {
        break missingId;
      }

      id = R.id.layout_memeber_center;
      LinearLayout layoutMemeberCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutMemeberCenter == null) {
        break missingId;
      }

      id = R.id.layout_signal_packet;
      LinearLayout layoutSignalPacket = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignalPacket == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.profile_user_avatar;
      RadiusImageView profileUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileUserAvatar == null) {
        break missingId;
      }

      id = R.id.signal_packet_value;
      TextView signalPacketValue = ViewBindings.findChildViewById(rootView, id);
      if (signalPacketValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException, even when all sixteen children were found.
      return new ActivityEquityCenterBinding((LinearLayout) rootView, activateNow, backIcon,
          badaguoValue, buyNow, editBirthValue, editCityValue, enhancementSignalValue,
          layoutBadaguo, layoutDecorationOrder, layoutDecorationVip, layoutEnhancementSignal,
          layoutMemeberCenter, layoutSignalPacket, orderNumber, profileUserAvatar,
          signalPacketValue);
    }
    // The full resource name has the form package:id/entry, e.g. "com.mirirex.cn:id/buy_now"
    // when buy_now is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message joins the fixed prefix with the resource name of
    // the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
