/*
 * Binds the dialog_update_box_share_content layout: a LinearLayout root holding a com.hjq.shape
 * ShapeTextView, an AppCompatEditText and a TextView. inflate produces the tree and passes its
 * root to bind. bind looks up the three children once, in order, and throws naming the first that
 * is absent, so a returned binding never holds a null view.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogUpdateBoxShareContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSave;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView tvLength;

  /**
   * Only bind calls this, after confirming each view was found.
   */
  private DialogUpdateBoxShareContentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSave, @NonNull AppCompatEditText etContent,
      @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBoxShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBoxShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the view returned is the new root and not the parent; the
    // parent is used only for LayoutParams unless attachToParent asks addView to attach it, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_box_share_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBoxShareContentBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run btn_save, et_content, then tv_length; a null at any step breaks out with id
    // naming that step, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_save;
      ShapeTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpdateBoxShareContentBinding((LinearLayout) rootView, btnSave, etContent,
          tvLength);
    }
    // getResourceName gives a name such as "...:id/et_content", so the error shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
