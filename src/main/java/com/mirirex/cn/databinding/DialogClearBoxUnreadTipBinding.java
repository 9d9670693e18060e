/*
 * Gives typed access to the views of the dialog_clear_box_unread_tip layout through the
 * ViewBinding contract. inflate builds the view tree and hands its root to bind. bind looks up
 * four required children by ID, wraps them together with the root, and throws if any child is
 * absent, so a returned binding never holds a null view.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogClearBoxUnreadTipBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ShapeLinearLayout, so the layout's top
   * element must be that type or bind fails with ClassCastException.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvIgnore;

  @NonNull
  public final ShapeTextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private DialogClearBoxUnreadTipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvIgnore, @NonNull ShapeTextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvIgnore = tvIgnore;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearBoxUnreadTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root that is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearBoxUnreadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_clear_box_unread_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearBoxUnreadTipBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that was not found,
    // which the message below reports.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      ShapeTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new DialogClearBoxUnreadTipBinding((ShapeLinearLayout) rootView, tvContent, tvIgnore,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
