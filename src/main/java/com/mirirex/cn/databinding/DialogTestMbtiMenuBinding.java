/*
 * Binds the dialog_test_mbti_menu layout to typed references: a LinearLayout root that holds one
 * Button and three question entries, each made of a FrameLayout and a RelativeLayout. Callers
 * either use inflate, which creates the view tree and passes its root to bind, or call bind
 * directly on a tree inflated elsewhere. bind looks up every child once, so later code reads the
 * public final fields instead of repeating view lookups. An instance is built only when all seven
 * children are found.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class DialogTestMbtiMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower LinearLayout type in place of plain View, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mbtiGotoTest;

  @NonNull
  public final FrameLayout mbtiQuestion1Frame;

  @NonNull
  public final RelativeLayout mbtiQuestion1Icon;

  @NonNull
  public final FrameLayout mbtiQuestion2Frame;

  @NonNull
  public final RelativeLayout mbtiQuestion2Icon;

  @NonNull
  public final FrameLayout mbtiQuestion3Frame;

  @NonNull
  public final RelativeLayout mbtiQuestion3Icon;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogTestMbtiMenuBinding(@NonNull LinearLayout rootView, @NonNull Button mbtiGotoTest,
      @NonNull FrameLayout mbtiQuestion1Frame, @NonNull RelativeLayout mbtiQuestion1Icon,
      @NonNull FrameLayout mbtiQuestion2Frame, @NonNull RelativeLayout mbtiQuestion2Icon,
      @NonNull FrameLayout mbtiQuestion3Frame, @NonNull RelativeLayout mbtiQuestion3Icon) {
    this.rootView = rootView;
    this.mbtiGotoTest = mbtiGotoTest;
    this.mbtiQuestion1Frame = mbtiQuestion1Frame;
    this.mbtiQuestion1Icon = mbtiQuestion1Icon;
    this.mbtiQuestion2Frame = mbtiQuestion2Frame;
    this.mbtiQuestion2Icon = mbtiQuestion2Icon;
    this.mbtiQuestion3Frame = mbtiQuestion3Frame;
    this.mbtiQuestion3Icon = mbtiQuestion3Icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestMbtiMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build LayoutParams
    // from until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestMbtiMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent still supplies LayoutParams, and inflate
    // returns the new root rather than the parent, which is what bind needs. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_test_mbti_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestMbtiMenuBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so breaking out of this labeled block skips the return
    // and leaves id naming the lookup that failed.
    missingId: {
      id = R.id.mbti_goto_test;
      Button mbtiGotoTest = ViewBindings.findChildViewById(rootView, id);
      if (mbtiGotoTest == null) {
        break missingId;
      }

      id = R.id.mbti_question1_frame;
      FrameLayout mbtiQuestion1Frame = ViewBindings.findChildViewById(rootView, id);
      if (mbtiQuestion1Frame == null) {
        break missingId;
      }

      id = R.id.mbti_question1_icon;
      RelativeLayout mbtiQuestion1Icon = ViewBindings.findChildViewById(rootView, id);
      if (mbtiQuestion1Icon == null) {
        break missingId;
      }

      id = R.id.mbti_question2_frame;
      FrameLayout mbtiQuestion2Frame = ViewBindings.findChildViewById(rootView, id);
      if (mbtiQuestion2Frame == null) {
        break missingId;
      }

      id = R.id.mbti_question2_icon;
      RelativeLayout mbtiQuestion2Icon = ViewBindings.findChildViewById(rootView, id);
      if (mbtiQuestion2Icon == null) {
        break missingId;
      }

      id = R.id.mbti_question3_frame;
      FrameLayout mbtiQuestion3Frame = ViewBindings.findChildViewById(rootView, id);
      if (mbtiQuestion3Frame == null) {
        break missingId;
      }

      id = R.id.mbti_question3_icon;
      RelativeLayout mbtiQuestion3Icon = ViewBindings.findChildViewById(rootView, id);
      if (mbtiQuestion3Icon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new DialogTestMbtiMenuBinding((LinearLayout) rootView, mbtiGotoTest,
          mbtiQuestion1Frame, mbtiQuestion1Icon, mbtiQuestion2Frame, mbtiQuestion2Icon,
          mbtiQuestion3Frame, mbtiQuestion3Icon);
    }
    // getResourceName turns the integer into its full resource name, so a missing mbti_goto_test
    // gives a message ending in ":id/mbti_goto_test".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
