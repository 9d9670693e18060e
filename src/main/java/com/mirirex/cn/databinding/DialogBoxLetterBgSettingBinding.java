/*
 * Holds typed references to the dialog_box_letter_bg_setting layout: two checkboxes, their labels,
 * a title and a save button. The inflate overloads create the view tree and pass it to bind, which
 * looks up each child by id and either builds the binding or throws, naming the first child it
 * could not find. The root must be a ShapeLinearLayout, since bind casts it before constructing
 * the binding.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogBoxLetterBgSettingBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox cbSelectCurrent;

  @NonNull
  public final TextView tvCurrentSession;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSetAllSession;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance, and only once all six views are found.
   */
  private DialogBoxLetterBgSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull CheckBox cbSelectCurrent,
      @NonNull TextView tvCurrentSession, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvSetAllSession, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.cbSelectCurrent = cbSelectCurrent;
    this.tvCurrentSession = tvCurrentSession;
    this.tvSave = tvSave;
    this.tvSetAllSession = tvSetAllSession;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxLetterBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attach set to false, the returned view is detached and uses its own
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxLetterBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the explicit addView below means the method returns the layout
    // root even when it is attached.
    View root = inflater.inflate(R.layout.dialog_box_letter_bg_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxLetterBgSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing child breaks out to the throw, with id set to that child. Lookups run in field
    // order, so if both cb_select_current and tv_title were absent, cb_select_current would be
    // reported.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cb_select_current;
      CheckBox cbSelectCurrent = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectCurrent == null) {
        break missingId;
      }

      id = R.id.tv_current_session;
      TextView tvCurrentSession = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSession == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_set_all_session;
      TextView tvSetAllSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAllSession == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ShapeLinearLayout cast runs last, so a wrong root type surfaces as ClassCastException
      // only after every child was found.
      return new DialogBoxLetterBgSettingBinding((ShapeLinearLayout) rootView, cbSelectAll,
          cbSelectCurrent, tvCurrentSession, tvSave, tvSetAllSession, tvTitle);
    }
    // The message carries the resource name, such as "com.mirirex.cn:id/tv_save", not the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, matching the @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
