/*
 * Wraps the views of the dialog_public_answer_operate layout, whose top view must be a
 * ShapeLinearLayout, in a holder of final references. inflate inflates the layout detached and
 * passes its top view to bind, adding it to the given parent first if asked. bind looks up the
 * five required children in order and throws NullPointerException naming the first id it cannot
 * find.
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

public final class DialogPublicAnswerOperateBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view bind was given, not one of its children.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectPublicAnswer;

  @NonNull
  public final CheckBox cbSelectSecretAnswer;

  @NonNull
  public final TextView tvPublicAnswer;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvSecretAnswer;

  /**
   * Reachable only through bind, so every argument has already passed its null check.
   */
  private DialogPublicAnswerOperateBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CheckBox cbSelectPublicAnswer, @NonNull CheckBox cbSelectSecretAnswer,
      @NonNull TextView tvPublicAnswer, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvSecretAnswer) {
    this.rootView = rootView;
    this.cbSelectPublicAnswer = cbSelectPublicAnswer;
    this.cbSelectSecretAnswer = cbSelectSecretAnswer;
    this.tvPublicAnswer = tvPublicAnswer;
    this.tvSave = tvSave;
    this.tvSecretAnswer = tvSecretAnswer;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicAnswerOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicAnswerOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, serves only for layout parameters here; attaching happens next, so the
    // returned root stays the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_public_answer_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicAnswerOperateBinding bind(@NonNull View rootView) {
    int id;
    // Every break in this block jumps past the constructor call to the error path, with id holding
    // the lookup that returned null.
    missingId: {
      id = R.id.cb_select_public_answer;
      CheckBox cbSelectPublicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectPublicAnswer == null) {
        break missingId;
      }

      id = R.id.cb_select_secret_answer;
      CheckBox cbSelectSecretAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectSecretAnswer == null) {
        break missingId;
      }

      id = R.id.tv_public_answer;
      TextView tvPublicAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicAnswer == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_secret_answer;
      TextView tvSecretAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretAnswer == null) {
        break missingId;
      }

      // A top view of any other type makes this cast throw ClassCastException.
      return new DialogPublicAnswerOperateBinding((ShapeLinearLayout) rootView,
          cbSelectPublicAnswer, cbSelectSecretAnswer, tvPublicAnswer, tvSave, tvSecretAnswer);
    }
    // Example: if only tv_save is absent, the first three lookups pass, id is R.id.tv_save at the
    // break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
