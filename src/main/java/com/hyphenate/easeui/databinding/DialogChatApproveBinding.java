/*
 * Holds typed references to the views of the dialog_chat_approve layout: a LinearLayout root with
 * two LinearLayout areas and a close image. inflate builds the view tree and hands it to bind,
 * which resolves each child by ID; getRoot then returns the root for the dialog to show.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public final class DialogChatApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApproveArea;

  @NonNull
  public final LinearLayout llCancelArea;

  @NonNull
  public final XUIAlphaImageView loginDialogClose;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null.
   */
  private DialogChatApproveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApproveArea, @NonNull LinearLayout llCancelArea,
      @NonNull XUIAlphaImageView loginDialogClose) {
    this.rootView = rootView;
    this.llApproveArea = llApproveArea;
    this.llCancelArea = llCancelArea;
    this.loginDialogClose = loginDialogClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view; the addView below does the attaching. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_chat_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatApproveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_approve_area;
      LinearLayout llApproveArea = ViewBindings.findChildViewById(rootView, id);
      if (llApproveArea == null) {
        break missingId;
      }

      id = R.id.ll_cancel_area;
      LinearLayout llCancelArea = ViewBindings.findChildViewById(rootView, id);
      if (llCancelArea == null) {
        break missingId;
      }

      id = R.id.login_dialog_close;
      XUIAlphaImageView loginDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogClose == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogChatApproveBinding((LinearLayout) rootView, llApproveArea, llCancelArea,
          loginDialogClose);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
