/*
 * Holds typed references to the views of the dialog_group_dynamic_tips_two layout. It has the same
 * factory shape as DialogGroupDynamicTipsThreeBinding but a different set of views, including
 * tvTop, lin4 and linTemp. Inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.dialog_group_dynamic_tips_two, and bind overloads reach ViewDataBinding.bind with that
 * id. Any overload without a component takes DataBindingUtil.getDefaultComponent(). The subclass
 * calls the protected constructor with views it has already found, and each is stored once in a
 * final field.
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

/**
 * Cannot be built directly: a subclass must supply every view, and the final fields then stay
 * fixed for the binding's lifetime.
 */
public abstract class DialogGroupDynamicTipsTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final ConstraintLayout consPicOne;

  @NonNull
  public final RadiusImageView icLike;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout lin10;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout lin4;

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
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linReport;

  @NonNull
  public final LinearLayout linSaveAndShare;

  @NonNull
  public final LinearLayout linTemp;

  @NonNull
  public final NestedScrollView nestView;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvErCode;

  @NonNull
  public final RadiusImageView rvPicOne;

  @NonNull
  public final RadiusImageView rvPicTwo;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as a RadiusImageView, not a TextView, whatever its prefix suggests.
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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameter order is the contract with the subclass. Fourteen LinearLayouts run in a row from
   * lin1 to linTemp, so a swap among them compiles yet binds the wrong view. _localFieldCount goes
   * to the base class as its count of observable fields.
   */
  protected DialogGroupDynamicTipsTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, ConstraintLayout cons1, ConstraintLayout cons2,
      ConstraintLayout consPic, ConstraintLayout consPicOne, RadiusImageView icLike,
      LinearLayout lin1, LinearLayout lin10, LinearLayout lin2, LinearLayout lin4, LinearLayout lin6,
      LinearLayout lin7, LinearLayout lin8, LinearLayout lin9, LinearLayout linAll,
      LinearLayout linBtn, LinearLayout linDelete, LinearLayout linReport,
      LinearLayout linSaveAndShare, LinearLayout linTemp, NestedScrollView nestView,
      RecyclerView recPic, RadiusImageView rvErCode, RadiusImageView rvPicOne,
      RadiusImageView rvPicTwo, TextView tvContent, RadiusImageView tvHead, TextView tvName,
      TextView tvNum1, TextView tvNum2, TextView tvTime, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.cons1 = cons1;
    this.cons2 = cons2;
    this.consPic = consPic;
    this.consPicOne = consPicOne;
    this.icLike = icLike;
    this.lin1 = lin1;
    this.lin10 = lin10;
    this.lin2 = lin2;
    this.lin4 = lin4;
    this.lin6 = lin6;
    this.lin7 = lin7;
    this.lin8 = lin8;
    this.lin9 = lin9;
    this.linAll = linAll;
    this.linBtn = linBtn;
    this.linDelete = linDelete;
    this.linReport = linReport;
    this.linSaveAndShare = linSaveAndShare;
    this.linTemp = linTemp;
    this.nestView = nestView;
    this.recPic = recPic;
    this.rvErCode = rvErCode;
    this.rvPicOne = rvPicOne;
    this.rvPicTwo = rvPicTwo;
    this.tvContent = tvContent;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, the caller must
   * add getRoot() to a parent itself.
   */
  @NonNull
  public static DialogGroupDynamicTipsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; inflateInternal inflates the layout and creates the
   * binding for it.
   */
  @NonNull
  @Deprecated
  public static DialogGroupDynamicTipsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicTipsTwoBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_tips_two, root, attachToRoot, component);
  }

  /**
   * Builds a detached root with no parent, using the default component.
   */
  @NonNull
  public static DialogGroupDynamicTipsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and a false attach flag give a root that takes no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static DialogGroupDynamicTipsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGroupDynamicTipsTwoBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_tips_two, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static DialogGroupDynamicTipsTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts because ViewDataBinding.bind returns the general binding type.
   */
  @Deprecated
  public static DialogGroupDynamicTipsTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogGroupDynamicTipsTwoBinding)bind(component, view, R.layout.dialog_group_dynamic_tips_two);
  }
}
