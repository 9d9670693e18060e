/*
 * Exposes the item_my_received_question_source layout as a root plus ten final, typed child
 * references. Every instance is built by bind, called directly or through either inflate overload.
 * bind finds the children by id one after another and stops at the first absent one with a
 * NullPointerException that carries that id's resource name. Only bind calls the private
 * constructor, so a returned instance never has a null field.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemMyReceivedQuestionSourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field type must match the class declared in the XML for layout_glass; otherwise the
   * assignment in bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final LiquidGlassLayout layoutGlass;

  @NonNull
  public final ShapeLinearLayout linContent;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvIphone;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  private ItemMyReceivedQuestionSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiquidGlassLayout layoutGlass, @NonNull ShapeLinearLayout linContent,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvIp, @NonNull TextView tvIphone, @NonNull TextView tvSource,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutGlass = layoutGlass;
    this.linContent = linContent;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvIp = tvIp;
    this.tvIphone = tvIphone;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReceivedQuestionSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReceivedQuestionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so inflate returns the item root, not parent,
    // and bind gets the item root as its starting point.
    View root = inflater.inflate(R.layout.item_my_received_question_source, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a lookup failure still leaves the root inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyReceivedQuestionSourceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // Ten lookups follow, each setting id before it searches; findChildViewById looks only at
      // descendants of rootView, never at rootView itself.
      id = R.id.layout_glass;
      LiquidGlassLayout layoutGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlass == null) {
        break missingId;
      }

      id = R.id.lin_content;
      ShapeLinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      TextView tvIp = ViewBindings.findChildViewById(rootView, id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_iphone;
      TextView tvIphone = ViewBindings.findChildViewById(rootView, id);
      if (tvIphone == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMyReceivedQuestionSourceBinding((ConstraintLayout) rootView, layoutGlass,
          linContent, tv1, tv2, tv3, tv4, tvIp, tvIphone, tvSource, tvTime);
    }
    // Worked case: if layout_glass, lin_content and tv_1 through tv_4 are found but tv_ip is
    // missing, id is R.id.tv_ip, and tv_iphone, tv_source and tv_time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
