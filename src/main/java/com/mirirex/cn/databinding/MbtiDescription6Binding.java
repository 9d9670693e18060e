/*
 * Wraps the mbti_description6 layout, a LinearLayout root holding one required AppCompatImageView.
 * inflate creates the tree, and bind checks for the image and builds a binding that keeps the root
 * and the image.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class MbtiDescription6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mbti6Image;

  private MbtiDescription6Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mbti6Image) {
    this.rootView = rootView;
    this.mbti6Image = mbti6Image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has default layout params and stays unattached until
   * the caller adds it.
   */
  @NonNull
  public static MbtiDescription6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. Attaching happens afterwards through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static MbtiDescription6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mbti_description6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiDescription6Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // With a single lookup, a break here always means mbti_6_image was absent, and that name ends
    // the exception message.
    missingId: {
      id = R.id.mbti_6_image;
      AppCompatImageView mbti6Image = ViewBindings.findChildViewById(rootView, id);
      if (mbti6Image == null) {
        break missingId;
      }

      // The root is cast only after the image is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new MbtiDescription6Binding((LinearLayout) rootView, mbti6Image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
