/*
 * Maps the children of the item_my_question_list layout onto typed, final fields. The inflate
 * methods load that layout and hand its root to bind, which resolves twenty-four child ids in a
 * fixed order and only then calls the private constructor. A missing id ends binding with a
 * NullPointerException carrying that id's resource name, so every field of a returned binding is
 * non-null.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;

/**
 * All fields are final and assigned once in the constructor, so one binding stays tied to one
 * inflated view tree.
 */
public final class ItemMyQuestionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Numbered ids map to numbered fields with the underscore dropped, such as btn_1 to btn1, iv_4
   * to iv4 and tv_3 to tv3.
   */
  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final LinearLayout btn4;

  @NonNull
  public final ConstraintLayout consContent;

  /**
   * Field types bind the layout to specific classes. content must be a ShapeLinearLayout, rvStatus
   * a ShapeView, and tvNum and tvNumTwo ShapeTextView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout content;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ShapeLinearLayout linBan;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final ShapeView rvStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBanContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndStatus;

  @NonNull
  public final ShapeTextView tvNum;

  @NonNull
  public final ShapeTextView tvNumTwo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after checking all twenty-four children, so callers never see a binding
   * with an unset view.
   */
  private ItemMyQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btn1, @NonNull LinearLayout btn2, @NonNull LinearLayout btn3,
      @NonNull LinearLayout btn4, @NonNull ConstraintLayout consContent,
      @NonNull ShapeLinearLayout content, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ShapeLinearLayout linBan,
      @NonNull LinearLayout linContent, @NonNull ShapeView rvStatus, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBanContent, @NonNull TextView tvContent, @NonNull TextView tvEndStatus,
      @NonNull ShapeTextView tvNum, @NonNull ShapeTextView tvNumTwo, @NonNull TextView tvStatus,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.consContent = consContent;
    this.content = content;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.linBan = linBan;
    this.linContent = linContent;
    this.rvStatus = rvStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBanContent = tvBanContent;
    this.tvContent = tvContent;
    this.tvEndStatus = tvEndStatus;
    this.tvNum = tvNum;
    this.tvNumTwo = tvNumTwo;
    this.tvStatus = tvStatus;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root was cast to ConstraintLayout in bind, so this needs no further check.
    return rootView;
  }

  @NonNull
  public static ItemMyQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent supplies layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and never lets the inflater attach, so the returned
    // view is always the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.item_my_question_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // A break jumps past the constructor call to the error code. Because id still holds the
    // failing lookup, two missing views such as iv_2 and tv_status report only iv_2, the earlier
    // one in order.
    missingId: {
      id = R.id.btn_1;
      // Returns null when no child of rootView carries the id, which triggers the break above.
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      LinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      LinearLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.content;
      ShapeLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.lin_ban;
      ShapeLinearLayout linBan = ViewBindings.findChildViewById(rootView, id);
      if (linBan == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.rv_status;
      ShapeView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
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

      id = R.id.tv_ban_content;
      TextView tvBanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBanContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_status;
      TextView tvEndStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEndStatus == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShapeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_two;
      ShapeTextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Runs only when all twenty-four lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemMyQuestionListBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4,
          consContent, content, iv1, iv2, iv3, iv4, linBan, linContent, rvStatus, tv1, tv2, tv3,
          tv4, tvBanContent, tvContent, tvEndStatus, tvNum, tvNumTwo, tvStatus, viewBottom);
    }
    // Converts the numeric id into its resource name, such as one ending in id/tv_end_status, so
    // the message points to the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
