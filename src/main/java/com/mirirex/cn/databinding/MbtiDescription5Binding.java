/*
 * Wraps the mbti_description5 layout, a LinearLayout root with one required title TextView under
 * it. inflate builds the tree and hands it to bind, which finds the title and stores it with the
 * root in a new binding.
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

public final class MbtiDescription5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mbti5Title;

  private MbtiDescription5Binding(@NonNull LinearLayout rootView, @NonNull TextView mbti5Title) {
    this.rootView = rootView;
    this.mbti5Title = mbti5Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiDescription5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, and the root is attached by hand when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static MbtiDescription5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mbti_description5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming mbti_5_title if no such view lies under rootView.
   */
  @NonNull
  public static MbtiDescription5Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    missingId: {
      id = R.id.mbti_5_title;
      TextView mbti5Title = ViewBindings.findChildViewById(rootView, id);
      if (mbti5Title == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the title is found, so a missing title is
      // reported before a wrong root type would raise ClassCastException.
      return new MbtiDescription5Binding((LinearLayout) rootView, mbti5Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
