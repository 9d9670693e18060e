/*
 * Wraps the mbti_group_view layout: a LinearLayout root holding a title TextView and a
 * FlexboxLayout from the Google flexbox library. bind looks up the title first and then the
 * container, stopping at the first one that is missing. The binding keeps both views together with
 * the root.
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
import com.google.android.flexbox.FlexboxLayout;

public final class MbtiGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mbtiGroupTitle;

  /**
   * bind only finds this container and adds no children to it.
   */
  @NonNull
  public final FlexboxLayout mbtiSubGroupContainer;

  private MbtiGroupViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mbtiGroupTitle,
      @NonNull FlexboxLayout mbtiSubGroupContainer) {
    this.rootView = rootView;
    this.mbtiGroupTitle = mbtiGroupTitle;
    this.mbtiSubGroupContainer = mbtiSubGroupContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbtiGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent for its layout params and attached afterwards only on
   * request, which then needs a non-null parent.
   */
  @NonNull
  public static MbtiGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mbti_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbtiGroupViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the exception naming its id.
    int id;
    // If the title is present but the container is missing, id is left at
    // R.id.mbti_sub_group_container and that name ends the exception message.
    missingId: {
      id = R.id.mbti_group_title;
      TextView mbtiGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGroupTitle == null) {
        break missingId;
      }

      id = R.id.mbti_sub_group_container;
      FlexboxLayout mbtiSubGroupContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbtiSubGroupContainer == null) {
        break missingId;
      }

      // The root is cast only after both views were found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new MbtiGroupViewBinding((LinearLayout) rootView, mbtiGroupTitle, mbtiSubGroupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
