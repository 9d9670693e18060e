/*
 * Binds item_group_apply_one, a LinearLayout root with eight named children, to typed fields: six
 * text views and two RadiusImageView children. Either inflate overload creates the layout and
 * passes its root to bind, which checks the eight ids in declaration order and stops at the first
 * missing one. A binding is built only when all eight lookups succeed; its public final fields
 * then give direct access to the views.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemGroupApplyOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under R.id.btn_one must be a TextView or a subclass of it, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final RadiusImageView btnUnread;

  @NonNull
  public final RadiusImageView rvHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemGroupApplyOneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOne,
      @NonNull TextView btnTwo, @NonNull RadiusImageView btnUnread,
      @NonNull RadiusImageView rvHeader, @NonNull TextView tvContent,
      @NonNull TextView tvGroupName, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.btnUnread = btnUnread;
    this.rvHeader = rvHeader;
    this.tvContent = tvContent;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupApplyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupApplyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the inflater does not attach, and the view is added
    // below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_group_apply_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupApplyOneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the one not found.
    int id;
    missingId: {
      id = R.id.btn_one;
      TextView btnOne = ViewBindings.findChildViewById(rootView, id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      TextView btnTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTwo == null) {
        break missingId;
      }

      id = R.id.btn_unread;
      RadiusImageView btnUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnUnread == null) {
        break missingId;
      }

      // rv_header is also looked up by ItemGroupAdminContentBinding; each binding searches only
      // the tree it was given, so the shared id does not clash.
      id = R.id.rv_header;
      RadiusImageView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Final check: with the seven earlier views present and tv_time absent, the break leaves id
      // equal to R.id.tv_time and the exception message names it.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGroupApplyOneBinding((LinearLayout) rootView, btnOne, btnTwo, btnUnread,
          rvHeader, tvContent, tvGroupName, tvName, tvTime);
    }
    // id is whichever of the eight ids was missing first, for example R.id.btn_unread if btn_one
    // and btn_two exist but btn_unread does not; later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
