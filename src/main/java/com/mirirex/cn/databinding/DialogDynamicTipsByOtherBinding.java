/*
 * Declares the data-binding base for the dialog_dynamic_tips_by_other layout and exposes thirty
 * views as public final fields. Twelve of them are LinearLayouts, alongside text views, rounded
 * images, one RecyclerView and a scroll view. A subclass hands the views in through the protected
 * constructor, which assigns each parameter to the field of the same name. The inflate and bind
 * factories route to ViewDataBinding with this layout's ID and fill in DataBindingUtil's default
 * component when none is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class DialogDynamicTipsByOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final RadiusImageView icLike;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin10;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin6;

  @NonNull
  public final LinearLayout lin7;

  @NonNull
  public final LinearLayout lin8;

  @NonNull
  public final LinearLayout lin9;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linLh;

  @NonNull
  public final LinearLayout linReport;

  @NonNull
  public final LinearLayout linSaveAndShare;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvBlock;

  @NonNull
  public final RadiusImageView rvErCode;

  @NonNull
  public final RadiusImageView rvStatus;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvContent;

  /**
   * tvHead is typed as a RadiusImageView, not a TextView, even though it shares the tv prefix with
   * the text fields.
   */
  @NonNull
  public final RadiusImageView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run in string order of the field names, so lin10 comes between lin1 and lin2, and a
   * subclass must pass its views in that order. Twelve LinearLayouts sit next to each other here,
   * so a shifted argument would compile and bind the wrong container without any cast error.
   */
  protected DialogDynamicTipsByOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ConstraintLayout cons1, ConstraintLayout cons2,
      ConstraintLayout consPic, RadiusImageView icLike, LinearLayout lin1, LinearLayout lin10,
      LinearLayout lin2, LinearLayout lin6, LinearLayout lin7, LinearLayout lin8,
      LinearLayout lin9, LinearLayout linAll, LinearLayout linBtn, LinearLayout linLh,
      LinearLayout linReport, LinearLayout linSaveAndShare, NestedScrollView nestView,
      RecyclerView recPic, RadiusImageView rvBlock, RadiusImageView rvErCode,
      RadiusImageView rvStatus, TextView tvBlock, TextView tvContent, RadiusImageView tvHead,
      TextView tvName, TextView tvNum1, TextView tvNum2, TextView tvStatus, TextView tvTime) {
    // _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields a
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.consPic = consPic;
    this.icLike = icLike;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin2 = lin2;
    this.lin6 = lin6;
    this.lin7 = lin7;
    this.lin8 = lin8;
    this.lin9 = lin9;
    this.linAll = linAll;
    this.linBtn = linBtn;
    this.linLh = linLh;
    this.linReport = linReport;
    this.linSaveAndShare = linSaveAndShare;
    this.nestView = nestView;
    this.recPic = recPic;
    this.rvBlock = rvBlock;
    this.rvErCode = rvErCode;
    this.rvStatus = rvStatus;
    this.tvBlock = tvBlock;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogDynamicTipsByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom DataBindingComponent can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicTipsByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. The
    // generic call returns the binding typed as this class.
    return ViewDataBinding.<DialogDynamicTipsByOtherBinding>inflateInternal(inflater, R.layout.dialog_dynamic_tips_by_other, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDynamicTipsByOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leads to inflation with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDynamicTipsByOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a parent and the
    // caller must add it.
    return ViewDataBinding.<DialogDynamicTipsByOtherBinding>inflateInternal(inflater, R.layout.dialog_dynamic_tips_by_other, null, false, component);
  }

  public static DialogDynamicTipsByOtherBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout. The default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicTipsByOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view, and the result is
    // cast back to this class.
    return (DialogDynamicTipsByOtherBinding)bind(component, view, R.layout.dialog_dynamic_tips_by_other);
  }
}
