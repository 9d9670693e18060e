/*
 * Binds the top_float_view tree, where the LinearLayout root doubles as layoutMessageContent and a
 * single child TextView, snackbar_message, is looked up by id. inflate creates the tree detached,
 * optionally attaches it, and passes it to bind. The only child that can be missing is
 * snackbar_message, which bind reports by name.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class TopFloatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutMessageContent;

  @NonNull
  public final TextView snackbarMessage;

  private TopFloatViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMessageContent, @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.layoutMessageContent = layoutMessageContent;
    this.snackbarMessage = snackbarMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.top_float_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopFloatViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id lookup, so it cannot be missing. id has not
      // been assigned at this point.
      LinearLayout layoutMessageContent = (LinearLayout) rootView;

      // snackbar_message is the only lookup, so any break leaves id equal to
      // R.id.snackbar_message.
      id = R.id.snackbar_message;
      TextView snackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and as layoutMessageContent.
      return new TopFloatViewBinding((LinearLayout) rootView, layoutMessageContent, snackbarMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
