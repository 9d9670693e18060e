/*
 * Binds the mbti_description3 layout, whose root must be a LinearLayout, to its single
 * mbti3Content text view. inflate builds the tree, may add it to a parent, and calls bind, which
 * finds the view by id or throws a NullPointerException naming mbti_3_content.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class MbtiDescription3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mbti3Content;

  private MbtiDescription3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView mbti3Content) {
    this.rootView = rootView;
    this.mbti3Content = mbti3Content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiDescription3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbtiDescription3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from that parent while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.mbti_description3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiDescription3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mbti_3_content;
      TextView mbti3Content = ViewBindings.findChildViewById(rootView, id);
      if (mbti3Content == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when the
      // lookup succeeded.
      return new MbtiDescription3Binding((LinearLayout) rootView, mbti3Content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
