/*
 * Binds the mbti_description1 layout, whose root must be a LinearLayout, to four typed fields.
 * inflate builds the tree and may add it to a parent, then bind looks up the icon, name, solid and
 * type views in that order and passes them to the private constructor. The first id not found
 * stops bind with a NullPointerException that names it.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class MbtiDescription1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView mbti1Icon;

  @NonNull
  public final TextView mbti1Name;

  /**
   * A LinearLayout found inside the root, separate from the private rootView that getRoot returns.
   */
  @NonNull
  public final LinearLayout mbti1Solid;

  @NonNull
  public final TextView mbti1Type;

  private MbtiDescription1Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView mbti1Icon, @NonNull TextView mbti1Name,
      @NonNull LinearLayout mbti1Solid, @NonNull TextView mbti1Type) {
    this.rootView = rootView;
    this.mbti1Icon = mbti1Icon;
    this.mbti1Name = mbti1Name;
    this.mbti1Solid = mbti1Solid;
    this.mbti1Type = mbti1Type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiDescription1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbtiDescription1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.mbti_description1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiDescription1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mbti_1_icon;
      AppCompatImageView mbti1Icon = ViewBindings.findChildViewById(rootView, id);
      if (mbti1Icon == null) {
        break missingId;
      }

      id = R.id.mbti_1_name;
      TextView mbti1Name = ViewBindings.findChildViewById(rootView, id);
      if (mbti1Name == null) {
        break missingId;
      }

      id = R.id.mbti_1_solid;
      LinearLayout mbti1Solid = ViewBindings.findChildViewById(rootView, id);
      if (mbti1Solid == null) {
        break missingId;
      }

      id = R.id.mbti_1_type;
      TextView mbti1Type = ViewBindings.findChildViewById(rootView, id);
      if (mbti1Type == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only here, after all four lookups, so a root of another
      // class fails with ClassCastException at this point.
      return new MbtiDescription1Binding((LinearLayout) rootView, mbti1Icon, mbti1Name, mbti1Solid,
          mbti1Type);
    }
    // Example: with mbti_1_solid absent, the first two lookups pass, id holds R.id.mbti_1_solid,
    // and the message ends in id/mbti_1_solid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
