/*
 * Connects the main_activity layout to typed view fields. inflate builds the tree from
 * R.layout.main_activity, may add it to a parent, and passes it to bind. bind finds each required
 * child by id and hands them all to the private constructor. The ids are checked in a fixed order,
 * and the first one not found stops bind with a NullPointerException that names it, so a returned
 * binding never has a null field. The root must be a ConstraintLayout; getRoot returns it, and it
 * is also exposed as layoutParent.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.XViewPager;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances cannot change: every field is final and set once by the constructor. To point at a
 * different view tree, call inflate or bind again.
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree, reached through getRoot; it is the same object as layoutParent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here through vpContent holds the view bind found under the matching id
   * inside the root. Its declared type must match the real view class, because the lookup result
   * is cast on assignment.
   */
  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final RadiusImageView btnBigOne;

  @NonNull
  public final RadiusImageView btnBigSquare;

  @NonNull
  public final RadiusImageView btnBigThree;

  @NonNull
  public final RadiusImageView btnBigTwo;

  /**
   * Declared as a ConstraintLayout, so it is a container; the same is true of btnMessage,
   * btnPersonal and btnSquare.
   */
  @NonNull
  public final ConstraintLayout btnBox;

  @NonNull
  public final ConstraintLayout btnMessage;

  @NonNull
  public final ConstraintLayout btnPersonal;

  @NonNull
  public final RadiusImageView btnSmallOne;

  @NonNull
  public final RadiusImageView btnSmallSquare;

  @NonNull
  public final RadiusImageView btnSmallThree;

  @NonNull
  public final RadiusImageView btnSmallTwo;

  @NonNull
  public final ConstraintLayout btnSquare;

  @NonNull
  public final RadiusImageView btnTipsOne;

  @NonNull
  public final RadiusImageView btnTipsSquare;

  @NonNull
  public final RadiusImageView btnTipsThree;

  @NonNull
  public final RadiusImageView btnTipsTwo;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linPersonalGoTop;

  @NonNull
  public final LinearLayout linSquareGoTop;

  @NonNull
  public final TextView tvBoxNum;

  @NonNull
  public final TextView tvBoxNumTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvMessageNumTwo;

  @NonNull
  public final TextView tvSelectUnreply;

  /**
   * Typed as plain View, so the layout may use any view class under view_temp without breaking the
   * binding.
   */
  @NonNull
  public final View viewTemp;

  @NonNull
  public final XViewPager vpContent;

  /**
   * Private, so bind is the only way to build a binding; bind calls it only after every lookup has
   * succeeded, which is what keeps the non-null annotations true.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomMenu, @NonNull RadiusImageView btnBigOne,
      @NonNull RadiusImageView btnBigSquare, @NonNull RadiusImageView btnBigThree,
      @NonNull RadiusImageView btnBigTwo, @NonNull ConstraintLayout btnBox,
      @NonNull ConstraintLayout btnMessage, @NonNull ConstraintLayout btnPersonal,
      @NonNull RadiusImageView btnSmallOne, @NonNull RadiusImageView btnSmallSquare,
      @NonNull RadiusImageView btnSmallThree, @NonNull RadiusImageView btnSmallTwo,
      @NonNull ConstraintLayout btnSquare, @NonNull RadiusImageView btnTipsOne,
      @NonNull RadiusImageView btnTipsSquare, @NonNull RadiusImageView btnTipsThree,
      @NonNull RadiusImageView btnTipsTwo, @NonNull ConstraintLayout layoutParent,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linPersonalGoTop,
      @NonNull LinearLayout linSquareGoTop, @NonNull TextView tvBoxNum,
      @NonNull TextView tvBoxNumTwo, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull TextView tvMessageNum, @NonNull TextView tvMessageNumTwo,
      @NonNull TextView tvSelectUnreply, @NonNull View viewTemp, @NonNull XViewPager vpContent) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.btnBigOne = btnBigOne;
    this.btnBigSquare = btnBigSquare;
    this.btnBigThree = btnBigThree;
    this.btnBigTwo = btnBigTwo;
    this.btnBox = btnBox;
    this.btnMessage = btnMessage;
    this.btnPersonal = btnPersonal;
    this.btnSmallOne = btnSmallOne;
    this.btnSmallSquare = btnSmallSquare;
    this.btnSmallThree = btnSmallThree;
    this.btnSmallTwo = btnSmallTwo;
    this.btnSquare = btnSquare;
    this.btnTipsOne = btnTipsOne;
    this.btnTipsSquare = btnTipsSquare;
    this.btnTipsThree = btnTipsThree;
    this.btnTipsTwo = btnTipsTwo;
    this.layoutParent = layoutParent;
    this.linBottom = linBottom;
    this.linPersonalGoTop = linPersonalGoTop;
    this.linSquareGoTop = linSquareGoTop;
    this.tvBoxNum = tvBoxNum;
    this.tvBoxNumTwo = tvBoxNumTwo;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvMessageNum = tvMessageNum;
    this.tvMessageNumTwo = tvMessageNumTwo;
    this.tvSelectUnreply = tvSelectUnreply;
    this.viewTemp = viewTemp;
    this.vpContent = vpContent;
  }

  /**
   * Returns the top of the inflated tree, the one view a caller attaches or displays; the public
   * fields only point into it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container until a caller adds
   * it somewhere.
   */
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the new root and bind would search the wrong view. Passing parent still lets the
    // inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out past the return to the error path below, while
    // success returns from inside the block. The code after the block therefore runs only on
    // failure, when id holds the id that failed.
    missingId: {
      id = R.id.bottom_menu;
      // findChildViewById searches below rootView and returns null when nothing matches. A view of
      // the wrong class fails with ClassCastException instead of taking the null path.
      ConstraintLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.btn_big_one;
      RadiusImageView btnBigOne = ViewBindings.findChildViewById(rootView, id);
      if (btnBigOne == null) {
        break missingId;
      }

      id = R.id.btn_big_square;
      RadiusImageView btnBigSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnBigSquare == null) {
        break missingId;
      }

      id = R.id.btn_big_three;
      RadiusImageView btnBigThree = ViewBindings.findChildViewById(rootView, id);
      if (btnBigThree == null) {
        break missingId;
      }

      id = R.id.btn_big_two;
      RadiusImageView btnBigTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnBigTwo == null) {
        break missingId;
      }

      id = R.id.btn_box;
      ConstraintLayout btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ConstraintLayout btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_personal;
      ConstraintLayout btnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonal == null) {
        break missingId;
      }

      id = R.id.btn_small_one;
      RadiusImageView btnSmallOne = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallOne == null) {
        break missingId;
      }

      id = R.id.btn_small_square;
      RadiusImageView btnSmallSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallSquare == null) {
        break missingId;
      }

      id = R.id.btn_small_three;
      RadiusImageView btnSmallThree = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallThree == null) {
        break missingId;
      }

      id = R.id.btn_small_two;
      RadiusImageView btnSmallTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnSmallTwo == null) {
        break missingId;
      }

      id = R.id.btn_square;
      ConstraintLayout btnSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnSquare == null) {
        break missingId;
      }

      id = R.id.btn_tips_one;
      RadiusImageView btnTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsOne == null) {
        break missingId;
      }

      id = R.id.btn_tips_square;
      RadiusImageView btnTipsSquare = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsSquare == null) {
        break missingId;
      }

      id = R.id.btn_tips_three;
      RadiusImageView btnTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsThree == null) {
        break missingId;
      }

      id = R.id.btn_tips_two;
      RadiusImageView btnTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsTwo == null) {
        break missingId;
      }

      // No id is set before this line because the root needs no lookup and cannot be missing. A
      // root that is not a ConstraintLayout fails here, after the first seventeen lookups succeed.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_personal_go_top;
      LinearLayout linPersonalGoTop = ViewBindings.findChildViewById(rootView, id);
      if (linPersonalGoTop == null) {
        break missingId;
      }

      id = R.id.lin_square_go_top;
      LinearLayout linSquareGoTop = ViewBindings.findChildViewById(rootView, id);
      if (linSquareGoTop == null) {
        break missingId;
      }

      id = R.id.tv_box_num;
      TextView tvBoxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNum == null) {
        break missingId;
      }

      id = R.id.tv_box_num_two;
      TextView tvBoxNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_message_num_two;
      TextView tvMessageNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNumTwo == null) {
        break missingId;
      }

      id = R.id.tv_select_unreply;
      TextView tvSelectUnreply = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnreply == null) {
        break missingId;
      }

      id = R.id.view_temp;
      View viewTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewTemp == null) {
        break missingId;
      }

      // Last of the 29 lookups. Order only decides which id is reported when several are absent:
      // the first missing one in this sequence wins.
      id = R.id.vp_content;
      XViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views; rootView is cast again for the private
      // root field, the same object passed as layoutParent.
      return new MainActivityBinding((ConstraintLayout) rootView, bottomMenu, btnBigOne,
          btnBigSquare, btnBigThree, btnBigTwo, btnBox, btnMessage, btnPersonal, btnSmallOne,
          btnSmallSquare, btnSmallThree, btnSmallTwo, btnSquare, btnTipsOne, btnTipsSquare,
          btnTipsThree, btnTipsTwo, layoutParent, linBottom, linPersonalGoTop, linSquareGoTop,
          tvBoxNum, tvBoxNumTwo, tvCancel, tvDelete, tvMessageNum, tvMessageNumTwo, tvSelectUnreply,
          viewTemp, vpContent);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // "com.mirirex.cn:id/vp_content" when vpContent is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; later views are never checked, so a second missing
    // view shows up only after the first is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
