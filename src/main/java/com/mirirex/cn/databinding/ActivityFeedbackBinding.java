/*
 * Provides typed references to eight views of the activity_feedback layout, whose root is a
 * LinearLayout: a RoundButton, two AppCompatEditText fields, a LinearLayout, an ImageView and
 * three RadiusImageView instances. inflate creates the view tree and hands its root to bind. bind
 * looks each view up by ID and either returns a complete binding or throws on the first one it
 * cannot find.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnSend;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etInputTip;

  @NonNull
  public final LinearLayout imageArea;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadiusImageView ivOne;

  @NonNull
  public final RadiusImageView ivThree;

  @NonNull
  public final RadiusImageView ivTwo;

  /**
   * Reachable only from bind, which supplies nine non-null views: the root plus eight children.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnSend,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etInputTip,
      @NonNull LinearLayout imageArea, @NonNull ImageView ivClose, @NonNull RadiusImageView ivOne,
      @NonNull RadiusImageView ivThree, @NonNull RadiusImageView ivTwo) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etContent = etContent;
    this.etInputTip = etInputTip;
    this.imageArea = imageArea;
    this.ivClose = ivClose;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only; the false flag keeps the return value the
    // inflated root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in ID-alphabetical order, so iv_three is checked before iv_two. If both are
    // missing, id stops at R.id.iv_three and the exception names iv_three.
    missingId: {
      id = R.id.btn_send;
      // A view found under this ID but of a different class throws ClassCastException on
      // assignment, rather than taking the missing-view path.
      RoundButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_input_tip;
      AppCompatEditText etInputTip = ViewBindings.findChildViewById(rootView, id);
      if (etInputTip == null) {
        break missingId;
      }

      id = R.id.image_area;
      LinearLayout imageArea = ViewBindings.findChildViewById(rootView, id);
      if (imageArea == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_one;
      RadiusImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      RadiusImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      RadiusImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all eight children were
      // found.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnSend, etContent, etInputTip,
          imageArea, ivClose, ivOne, ivThree, ivTwo);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name, so the
    // message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached via a break out of the labeled block, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
