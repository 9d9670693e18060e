/*
 * Holds the thirty-one views of dialog_group_dynamic_tips_dialog in public final fields:
 * ConstraintLayouts, a NestedScrollView, a RecyclerView, RadiusImageViews, TextViews and thirteen
 * LinearLayouts. A concrete subclass fills these fields once, passing views it has already located
 * by id to the protected constructor. Callers get an instance through the static inflate
 * overloads, which inflate that layout. They can also call bind on a view that was inflated from
 * it.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public abstract class DialogGroupDynamicTipsDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cons1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cons2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consPic;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consPicOne;
    /**
     * icLike, rvErCode, rvPicOne, rvPicTwo and tvHead are all RadiusImageView instances, whatever
     * their names suggest.
     */
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView icLike;
    @NonNull
    public final android.widget.LinearLayout lin1;
    @NonNull
    public final android.widget.LinearLayout lin10;
    @NonNull
    public final android.widget.LinearLayout lin2;
    @NonNull
    public final android.widget.LinearLayout lin4;
    @NonNull
    public final android.widget.LinearLayout lin5;
    @NonNull
    public final android.widget.LinearLayout lin6;
    @NonNull
    public final android.widget.LinearLayout lin7;
    @NonNull
    public final android.widget.LinearLayout lin8;
    @NonNull
    public final android.widget.LinearLayout lin9;
    @NonNull
    public final android.widget.LinearLayout linAll;
    @NonNull
    public final android.widget.LinearLayout linBtn;
    @NonNull
    public final android.widget.LinearLayout linReport;
    @NonNull
    public final android.widget.LinearLayout linSaveAndShare;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestView;
    /**
     * recPic is the only RecyclerView here, and neither this class nor its constructor sets an
     * adapter on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recPic;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView rvErCode;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView rvPicOne;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView rvPicTwo;
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * tvHead is declared as a RadiusImageView, so TextView methods such as setText are not
     * available on it.
     */
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView tvHead;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum1;
    @NonNull
    public final android.widget.TextView tvNum2;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTop;

  /**
   * Parameters come in field-name string order (lin10 sorts before lin2), so a subclass passing
   * views by position must follow this exact sequence. Many share a type, so a swap still compiles
   * but assigns views to the wrong fields.
   */
  protected DialogGroupDynamicTipsDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView btnCancel
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout cons1
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout cons2
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout consPic
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout consPicOne
        , @NonNull com.xuexiang.xui.widget.imageview.RadiusImageView icLike
        , @NonNull android.widget.LinearLayout lin1
        , @NonNull android.widget.LinearLayout lin10
        , @NonNull android.widget.LinearLayout lin2
        , @NonNull android.widget.LinearLayout lin4
        , @NonNull android.widget.LinearLayout lin5
        , @NonNull android.widget.LinearLayout lin6
        , @NonNull android.widget.LinearLayout lin7
        , @NonNull android.widget.LinearLayout lin8
        , @NonNull android.widget.LinearLayout lin9
        , @NonNull android.widget.LinearLayout linAll
        , @NonNull android.widget.LinearLayout linBtn
        , @NonNull android.widget.LinearLayout linReport
        , @NonNull android.widget.LinearLayout linSaveAndShare
        , @NonNull androidx.core.widget.NestedScrollView nestView
        , @NonNull androidx.recyclerview.widget.RecyclerView recPic
        , @NonNull com.xuexiang.xui.widget.imageview.RadiusImageView rvErCode
        , @NonNull com.xuexiang.xui.widget.imageview.RadiusImageView rvPicOne
        , @NonNull com.xuexiang.xui.widget.imageview.RadiusImageView rvPicTwo
        , @NonNull android.widget.TextView tvContent
        , @NonNull com.xuexiang.xui.widget.imageview.RadiusImageView tvHead
        , @NonNull android.widget.TextView tvName
        , @NonNull android.widget.TextView tvNum1
        , @NonNull android.widget.TextView tvNum2
        , @NonNull android.widget.TextView tvTime
        , @NonNull android.widget.TextView tvTop
        ) {
    // The base class is initialised first with the root view and the observable-field count; the
    // thirty-one views are then stored and cannot be reassigned.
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
        this.lin5 = lin5;
        this.lin6 = lin6;
        this.lin7 = lin7;
        this.lin8 = lin8;
        this.lin9 = lin9;
        this.linAll = linAll;
        this.linBtn = linBtn;
        this.linReport = linReport;
        this.linSaveAndShare = linSaveAndShare;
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

  @NonNull
  public static DialogGroupDynamicTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both three-argument paths end in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGroupDynamicTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_group_dynamic_tips_dialog through DataBindingUtil, which
    // picks the concrete binding for that layout. attachToRoot true adds the view to root; false
    // only borrows root's layout parameters.
    return ViewDataBinding.<DialogGroupDynamicTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_tips_dialog, root, attachToRoot, component);
  }
  @NonNull
  public static DialogGroupDynamicTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DialogGroupDynamicTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root element are ignored until the
    // view is added to a container.
    return ViewDataBinding.<DialogGroupDynamicTipsDialogBinding>inflateInternal(inflater, R.layout.dialog_group_dynamic_tips_dialog, null, false, component);
  }
  public static DialogGroupDynamicTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static DialogGroupDynamicTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, so view must be the root
    // of an inflated dialog_group_dynamic_tips_dialog.
    return (DialogGroupDynamicTipsDialogBinding)bind(component, view, R.layout.dialog_group_dynamic_tips_dialog);
  }
}
