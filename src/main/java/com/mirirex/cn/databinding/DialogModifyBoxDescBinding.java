/*
 * Gives typed access to the dialog_modify_box_desc layout: an AppCompatEditText etContent, a
 * TextView tvLength and a ShapeTextView tvSave, all under a ShapeLinearLayout root. Both inflate
 * overloads inflate the layout and call bind. bind finds the three children in field order and
 * either returns a fully populated object or throws, naming the first missing ID.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogModifyBoxDescBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final ShapeTextView tvSave;

  private DialogModifyBoxDescBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull TextView tvLength,
      @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvLength = tvLength;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyBoxDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyBoxDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout parameters. Attaching is
    // done separately and throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_modify_box_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyBoxDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If et_content is found but tv_length is not, id is left at tv_length when the block is left.
    // The message then names tv_length, and tv_save is never checked.
    missingId: {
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

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or the cast throws a ClassCastException.
      return new DialogModifyBoxDescBinding((ShapeLinearLayout) rootView, etContent, tvLength,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
