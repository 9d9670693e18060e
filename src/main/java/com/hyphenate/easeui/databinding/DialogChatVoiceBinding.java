/*
 * Binds dialog_chat_voice, a RelativeLayout root with a close icon, a LineWaveVoiceView, the
 * llVoiceArea area and a hint text. inflate creates the tree, and bind looks up the four children
 * in order, throwing with the first missing ID. The binding then keeps them as final fields for
 * the code that drives the dialog.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.LineWaveVoiceView;

public final class DialogChatVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * findChildViewById returns whatever view carries line_wave_voice. A view of another class under
   * that ID would fail the implicit cast in bind.
   */
  @NonNull
  public final LineWaveVoiceView lineWaveVoice;

  @NonNull
  public final LinearLayout llVoiceArea;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private DialogChatVoiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LineWaveVoiceView lineWaveVoice, @NonNull LinearLayout llVoiceArea,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lineWaveVoice = lineWaveVoice;
    this.llVoiceArea = llVoiceArea;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The addView below does the attaching and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatVoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line_wave_voice;
      LineWaveVoiceView lineWaveVoice = ViewBindings.findChildViewById(rootView, id);
      if (lineWaveVoice == null) {
        break missingId;
      }

      id = R.id.ll_voice_area;
      LinearLayout llVoiceArea = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceArea == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout, or this cast throws.
      return new DialogChatVoiceBinding((RelativeLayout) rootView, ivClose, lineWaveVoice,
          llVoiceArea, tvHint);
    }
    // Reached only via a break; id still holds the ID of the missing child, for example iv_close
    // if the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
