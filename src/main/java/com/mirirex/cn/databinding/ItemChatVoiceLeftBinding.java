/*
 * Binds the left-side chat voice row layout, item_chat_voice_left, to the root plus seven typed
 * child views. Either inflate overload builds the tree and passes the root to bind, which finds
 * each child by id in a fixed order and calls the private constructor only after all seven are
 * found. Every field of a returned binding is therefore non-null. A missing id makes bind throw,
 * and no partial binding is made.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemChatVoiceLeftBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the inflated root to that type
   * before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnVoiceLeft;

  @NonNull
  public final ConstraintLayout consRowVoiceLeft;

  @NonNull
  public final RadiusImageView icVoiceLeft;

  @NonNull
  public final RadiusImageView rvHeadLeft;

  @NonNull
  public final RadiusImageView rvVoiceUnReadLeft;

  @NonNull
  public final TextView tvVoiceTimeLeft;

  @NonNull
  public final View viewTextNormal;

  /**
   * Private so instances come only from bind, whose lookups have already rejected null views.
   */
  private ItemChatVoiceLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnVoiceLeft, @NonNull ConstraintLayout consRowVoiceLeft,
      @NonNull RadiusImageView icVoiceLeft, @NonNull RadiusImageView rvHeadLeft,
      @NonNull RadiusImageView rvVoiceUnReadLeft, @NonNull TextView tvVoiceTimeLeft,
      @NonNull View viewTextNormal) {
    this.rootView = rootView;
    this.btnVoiceLeft = btnVoiceLeft;
    this.consRowVoiceLeft = consRowVoiceLeft;
    this.icVoiceLeft = icVoiceLeft;
    this.rvHeadLeft = rvHeadLeft;
    this.rvVoiceUnReadLeft = rvVoiceUnReadLeft;
    this.tvVoiceTimeLeft = tvVoiceTimeLeft;
    this.viewTextNormal = viewTextNormal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and its layout_* attributes get no parent
    // LayoutParams; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the LayoutParams type, but attaching is always left to addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_chat_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from any lookup skips the return and lands on the error path, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.btn_voice_left;
      // Lookups run in the listed order, so if btn_voice_left and tv_voice_time_left were both
      // missing, the exception would name btn_voice_left only.
      LinearLayout btnVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceLeft == null) {
        break missingId;
      }

      id = R.id.cons_row_voice_left;
      ConstraintLayout consRowVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (consRowVoiceLeft == null) {
        break missingId;
      }

      id = R.id.ic_voice_left;
      RadiusImageView icVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (icVoiceLeft == null) {
        break missingId;
      }

      id = R.id.rv_head_left;
      RadiusImageView rvHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadLeft == null) {
        break missingId;
      }

      id = R.id.rv_voice_un_read_left;
      RadiusImageView rvVoiceUnReadLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvVoiceUnReadLeft == null) {
        break missingId;
      }

      id = R.id.tv_voice_time_left;
      TextView tvVoiceTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTimeLeft == null) {
        break missingId;
      }

      // view_text_normal is the same resource id that the text row bindings look up;
      // findChildViewById searches only under this rootView, so a view with that id in another
      // layout does not count.
      id = R.id.view_text_normal;
      View viewTextNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewTextNormal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException after the lookups pass.
      return new ItemChatVoiceLeftBinding((ConstraintLayout) rootView, btnVoiceLeft,
          consRowVoiceLeft, icVoiceLeft, rvHeadLeft, rvVoiceUnReadLeft, tvVoiceTimeLeft,
          viewTextNormal);
    }
    // Resolves the numeric id to its resource name, e.g. one ending in id/rv_voice_un_read_left,
    // so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
