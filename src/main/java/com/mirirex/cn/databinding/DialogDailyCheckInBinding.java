/*
 * Declares the data-binding class for the dialog_daily_check_in layout and exposes its views as
 * public final fields. These include seven numbered entries each of ivStatus, tvNum and tvStatus,
 * seven LinearLayouts named lin to lin6, and several others. The constructor stores the
 * thirty-nine views in the order given. inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout ID, and bind overloads reach ViewDataBinding.bind; those without a component
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogDailyCheckInBinding extends ViewDataBinding {
  /**
   * btnCancel is an ImageView and btnSign is a LinearLayout, not Buttons, so taps on them are
   * handled through plain View click listeners.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout btnSign;

  /**
   * con and cons are both ConstraintLayouts, while cons2 and cons3 are LinearLayouts, so the
   * shared prefix does not imply a shared type.
   */
  @NonNull
  public final ConstraintLayout con;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final LinearLayout cons2;

  @NonNull
  public final LinearLayout cons3;

  @NonNull
  public final ImageView ivSeeAd;

  /**
   * ivStatus1 to ivStatus7 form a run of seven ImageViews. Code that walks them by number has to
   * name each field, since this class holds no array of them.
   */
  @NonNull
  public final ImageView ivStatus1;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivStatus3;

  @NonNull
  public final ImageView ivStatus4;

  @NonNull
  public final ImageView ivStatus5;

  @NonNull
  public final ImageView ivStatus6;

  @NonNull
  public final ImageView ivStatus7;

  /**
   * lin carries no number, so this run of seven LinearLayouts is lin and lin1 through lin6 rather
   * than lin1 to lin7.
   */
  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin3;

  @NonNull
  public final LinearLayout lin4;

  @NonNull
  public final LinearLayout lin5;

  @NonNull
  public final LinearLayout lin6;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCheckNum;

  /**
   * tvNum1 to tvNum7, like tvStatus1 to tvStatus7 below, are separate fields with no shared
   * container in this class.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvStatus4;

  @NonNull
  public final TextView tvStatus5;

  @NonNull
  public final TextView tvStatus6;

  @NonNull
  public final TextView tvStatus7;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Parameters follow the alphabetical order of the field names. Many neighbours share a type,
   * such as the seven ImageViews ivStatus1 to ivStatus7, so an argument in the wrong position
   * still compiles and stores a different view in that field.
   */
  protected DialogDailyCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCancel, LinearLayout btnSign, ConstraintLayout con, ConstraintLayout cons,
      LinearLayout cons2, LinearLayout cons3, ImageView ivSeeAd, ImageView ivStatus1,
      ImageView ivStatus2, ImageView ivStatus3, ImageView ivStatus4, ImageView ivStatus5,
      ImageView ivStatus6, ImageView ivStatus7, LinearLayout lin, LinearLayout lin1,
      LinearLayout lin2, LinearLayout lin3, LinearLayout lin4, LinearLayout lin5,
      LinearLayout lin6, TextView tv1, TextView tvCheckNum, TextView tvNum1, TextView tvNum2,
      TextView tvNum3, TextView tvNum4, TextView tvNum5, TextView tvNum6, TextView tvNum7,
      TextView tvSignContent, TextView tvStatus1, TextView tvStatus2, TextView tvStatus3,
      TextView tvStatus4, TextView tvStatus5, TextView tvStatus6, TextView tvStatus7,
      TextView tvTopTips) {
    // _localFieldCount is passed to the base class as the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSign = btnSign;
    this.con = con;
    this.cons = cons;
    this.cons2 = cons2;
    this.cons3 = cons3;
    this.ivSeeAd = ivSeeAd;
    this.ivStatus1 = ivStatus1;
    this.ivStatus2 = ivStatus2;
    this.ivStatus3 = ivStatus3;
    this.ivStatus4 = ivStatus4;
    this.ivStatus5 = ivStatus5;
    this.ivStatus6 = ivStatus6;
    this.ivStatus7 = ivStatus7;
    this.lin = lin;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.lin4 = lin4;
    this.lin5 = lin5;
    this.lin6 = lin6;
    this.tv1 = tv1;
    this.tvCheckNum = tvCheckNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvSignContent = tvSignContent;
    this.tvStatus1 = tvStatus1;
    this.tvStatus2 = tvStatus2;
    this.tvStatus3 = tvStatus3;
    this.tvStatus4 = tvStatus4;
    this.tvStatus5 = tvStatus5;
    this.tvStatus6 = tvStatus6;
    this.tvStatus7 = tvStatus7;
    this.tvTopTips = tvTopTips;
  }

  @NonNull
  public static DialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_daily_check_in, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed unchanged to inflateInternal together with this layout ID.
    return ViewDataBinding.<DialogDailyCheckInBinding>inflateInternal(inflater, R.layout.dialog_daily_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_daily_check_in, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDailyCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any container.
    return ViewDataBinding.<DialogDailyCheckInBinding>inflateInternal(inflater, R.layout.dialog_daily_check_in, null, false, component);
  }

  public static DialogDailyCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDailyCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base bind for this layout ID and casts the result, so view should be the root of a
    // dialog_daily_check_in layout.
    return (DialogDailyCheckInBinding)bind(component, view, R.layout.dialog_daily_check_in);
  }
}
