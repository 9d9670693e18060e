/*
 * Inflates the file-display activity layout, whose RelativeLayout root doubles as the
 * loadingLayout field, and exposes a ProgressBar and a TextView found under it. bind needs no
 * lookup for loadingLayout. It finds progressBar and then textView, and throws with the resource
 * name of the first one missing. rootView and loadingLayout on a returned binding are the same
 * object.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class UikitActivityShowFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  private UikitActivityShowFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitActivityShowFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, the same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityShowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case. The parent only supplies layout params, and attaching
    // needs attachToParent true and a non-null parent.
    View root = inflater.inflate(R.layout.uikit_activity_show_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityShowFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the loading layout, so it can never be the missing view. A root that is
      // not a RelativeLayout throws ClassCastException here, before any id is recorded.
      RelativeLayout loadingLayout = (RelativeLayout) rootView;

      // These ids are camelCase resource names, so R.id.progressBar and R.id.textView must match
      // the layout exactly.
      id = R.id.progressBar;
      // Lookups search the tree below rootView at any depth but skip the root.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // loadingLayout and rootView are passed the same object, so both fields refer to one view.
      return new UikitActivityShowFileBinding((RelativeLayout) rootView, loadingLayout, progressBar,
          textView);
    }
    // Names the id left by the failed lookup: progressBar if both are missing, textView if only it
    // is. An unknown id throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
