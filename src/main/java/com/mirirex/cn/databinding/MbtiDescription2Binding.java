/*
 * Binds the mbti_description2 layout, whose root must be a LinearLayout, to its mbti2Author and
 * mbti2Comment text views. inflate builds the tree and may add it to a parent, then bind finds
 * both views by id and builds the binding. If either id is not found, bind throws a
 * NullPointerException naming it, and no binding is returned.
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

public final class MbtiDescription2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mbti2Author;

  @NonNull
  public final TextView mbti2Comment;

  private MbtiDescription2Binding(@NonNull LinearLayout rootView, @NonNull TextView mbti2Author,
      @NonNull TextView mbti2Comment) {
    this.rootView = rootView;
    this.mbti2Author = mbti2Author;
    this.mbti2Comment = mbti2Comment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiDescription2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbtiDescription2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, not the parent. Attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mbti_description2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiDescription2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mbti_2_author;
      TextView mbti2Author = ViewBindings.findChildViewById(rootView, id);
      if (mbti2Author == null) {
        break missingId;
      }

      // Checked only after mbti_2_author is found; if both views are absent, the error names
      // mbti_2_author.
      id = R.id.mbti_2_comment;
      TextView mbti2Comment = ViewBindings.findChildViewById(rootView, id);
      if (mbti2Comment == null) {
        break missingId;
      }

      return new MbtiDescription2Binding((LinearLayout) rootView, mbti2Author, mbti2Comment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
