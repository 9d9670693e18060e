/*
 * Binds the right-side chat voice row layout, item_chat_voice_right, to the root plus eight typed
 * child views. Either inflate overload builds the tree and hands its root to bind, which looks up
 * each child by id in turn and reaches the private constructor only when all eight are present.
 * Every public field of a returned binding is thus non-null. If any id is absent, bind throws a
 * NullPointerException naming it, and no binding is made. Instances hold only final view
 * references.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatVoiceRightBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView btnSendFailVoiceRight;

  @NonNull
  public final LinearLayout btnVoiceRight;

  @NonNull
  public final ConstraintLayout consRowVoiceRight;

  @NonNull
  public final RadiusImageView icVoiceRight;

  @NonNull
  public final ProgressBar progressSendingVoiceRight;

  @NonNull
  public final RadiusImageView rvHeadRight;

  @NonNull
  public final TextView tvVoiceTimeRight;

  @NonNull
  public final View viewTextNormal;

  /**
   * Private, so bind is the single path to an instance, and it passes only views it has checked
   * for null.
   */
  private ItemChatVoiceRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView btnSendFailVoiceRight, @NonNull LinearLayout btnVoiceRight,
      @NonNull ConstraintLayout consRowVoiceRight, @NonNull RadiusImageView icVoiceRight,
      @NonNull ProgressBar progressSendingVoiceRight, @NonNull RadiusImageView rvHeadRight,
      @NonNull TextView tvVoiceTimeRight, @NonNull View viewTextNormal) {
    this.rootView = rootView;
    this.btnSendFailVoiceRight = btnSendFailVoiceRight;
    this.btnVoiceRight = btnVoiceRight;
    this.consRowVoiceRight = consRowVoiceRight;
    this.icVoiceRight = icVoiceRight;
    this.progressSendingVoiceRight = progressSendingVoiceRight;
    this.rvHeadRight = rvHeadRight;
    this.tvVoiceTimeRight = tvVoiceTimeRight;
    this.viewTextNormal = viewTextNormal;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use the
   * row's ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached and without
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, and false keeps the inflater from attaching;
    // addView below does that instead. It throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.item_chat_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceRightBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Assigning id before each search means a break carries the failing id out of the block and
    // skips the return.
    missingId: {
      id = R.id.btn_send_fail_voice_right;
      // The lookup order decides the reported id: if btn_send_fail_voice_right and rv_head_right
      // were both absent, only btn_send_fail_voice_right would appear in the message.
      RadiusImageView btnSendFailVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSendFailVoiceRight == null) {
        break missingId;
      }

      id = R.id.btn_voice_right;
      LinearLayout btnVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceRight == null) {
        break missingId;
      }

      id = R.id.cons_row_voice_right;
      ConstraintLayout consRowVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (consRowVoiceRight == null) {
        break missingId;
      }

      id = R.id.ic_voice_right;
      RadiusImageView icVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (icVoiceRight == null) {
        break missingId;
      }

      id = R.id.progress_sending_voice_right;
      ProgressBar progressSendingVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (progressSendingVoiceRight == null) {
        break missingId;
      }

      id = R.id.rv_head_right;
      RadiusImageView rvHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadRight == null) {
        break missingId;
      }

      id = R.id.tv_voice_time_right;
      TextView tvVoiceTimeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTimeRight == null) {
        break missingId;
      }

      // Same resource id as in the other chat row bindings, but searched only under this rootView,
      // so it must exist inside item_chat_voice_right itself.
      id = R.id.view_text_normal;
      View viewTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNormal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when all eight lookups succeed.
      return new ItemChatVoiceRightBinding((ConstraintLayout) rootView, btnSendFailVoiceRight,
          btnVoiceRight, consRowVoiceRight, icVoiceRight, progressSendingVoiceRight, rvHeadRight,
          tvVoiceTimeRight, viewTextNormal);
    }
    // Converts the numeric id to its resource name, e.g. one ending in id/ic_voice_right, so the
    // failure names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, lets callers use the binding's fields without null
    // checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
