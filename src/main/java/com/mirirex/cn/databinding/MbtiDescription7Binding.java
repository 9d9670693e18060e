/*
 * Wraps the mbti_description7 layout and exposes two LinearLayouts and a TextView found under its
 * LinearLayout root. bind checks for them in the order lin_bg, mbti_7_flag, mbti_7_text and stops
 * at the first that is missing. The inflate methods only create the tree and delegate to bind.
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

public final class MbtiDescription7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBg;

  @NonNull
  public final LinearLayout mbti7Flag;

  @NonNull
  public final TextView mbti7Text;

  private MbtiDescription7Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBg,
      @NonNull LinearLayout mbti7Flag, @NonNull TextView mbti7Text) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.mbti7Flag = mbti7Flag;
    this.mbti7Text = mbti7Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiDescription7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation, then adds the root itself when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static MbtiDescription7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mbti_description7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiDescription7Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // Suppose lin_bg is present but mbti_7_flag is not: id holds R.id.mbti_7_flag at the break,
    // mbti_7_text is never checked, and the message names mbti_7_flag.
    missingId: {
      id = R.id.lin_bg;
      LinearLayout linBg = ViewBindings.findChildViewById(rootView, id);
      if (linBg == null) {
        break missingId;
      }

      id = R.id.mbti_7_flag;
      LinearLayout mbti7Flag = ViewBindings.findChildViewById(rootView, id);
      if (mbti7Flag == null) {
        break missingId;
      }

      id = R.id.mbti_7_text;
      TextView mbti7Text = ViewBindings.findChildViewById(rootView, id);
      if (mbti7Text == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all three views were found; a different
      // root type throws ClassCastException.
      return new MbtiDescription7Binding((LinearLayout) rootView, linBg, mbti7Flag, mbti7Text);
    }
    // id always holds the last lookup that was tried, which is the failed one, so getResourceName
    // yields that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
