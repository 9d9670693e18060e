/*
 * Wraps the mbti_gpt_fragment layout: a LinearLayout root with a RecyclerView, a LinearLayout and
 * a TextView under it. inflate creates the tree, and bind resolves the three views in a fixed
 * order, failing with the name of the first missing id. The private constructor only stores the
 * views, so bind is the way to get an instance.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class MbtiGptFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView gptQuesiontContainer;

  @NonNull
  public final LinearLayout mbtiBottomBtn;

  @NonNull
  public final TextView tvBottomText;

  private MbtiGptFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gptQuesiontContainer, @NonNull LinearLayout mbtiBottomBtn,
      @NonNull TextView tvBottomText) {
    this.rootView = rootView;
    this.gptQuesiontContainer = gptQuesiontContainer;
    this.mbtiBottomBtn = mbtiBottomBtn;
    this.tvBottomText = tvBottomText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiGptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets the inflater build layout params for the root; the
   * manual addView that follows needs a non-null parent.
   */
  @NonNull
  public static MbtiGptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mbti_gpt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiGptFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // If gpt_quesiont_container is missing, the break comes at the first check and neither other
    // id is looked up, so only that name appears in the message.
    missingId: {
      id = R.id.gpt_quesiont_container;
      RecyclerView gptQuesiontContainer = ViewBindings.findChildViewById(rootView, id);
      if (gptQuesiontContainer == null) {
        break missingId;
      }

      id = R.id.mbti_bottom_btn;
      LinearLayout mbtiBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (mbtiBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomText == null) {
        break missingId;
      }

      // The root is cast after all three views were found, so a missing child is reported before a
      // root of the wrong type.
      return new MbtiGptFragmentBinding((LinearLayout) rootView, gptQuesiontContainer, mbtiBottomBtn,
          tvBottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
