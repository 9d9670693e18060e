/*
 * Binds a controls layout holding two TextViews for position and duration and a SeekBar, under a
 * RelativeLayout root. Inflation goes through bind, which looks up duration, position and seeker
 * by id in that order. It throws a NullPointerException naming the first one missing.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class UikitIncludeControlsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView position;

  @NonNull
  public final SeekBar seeker;

  private UikitIncludeControlsBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull TextView position, @NonNull SeekBar seeker) {
    this.rootView = rootView;
    this.duration = duration;
    this.position = position;
    this.seeker = seeker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitIncludeControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitIncludeControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the call returns the RelativeLayout root rather than the parent. addView
    // below joins it to the parent only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.uikit_include_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitIncludeControlsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if duration resolves but position does not, the break leaves
    // id at position and the error names that resource.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.seeker;
      SeekBar seeker = ViewBindings.findChildViewById(rootView, id);
      if (seeker == null) {
        break missingId;
      }

      return new UikitIncludeControlsBinding((RelativeLayout) rootView, duration, position, seeker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
