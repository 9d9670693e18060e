/*
 * Binds the question-share dialog's layout. mapBindings fills a 52-slot array from the view tree,
 * using the static id table to decide which slot each view lands in. The constructor reads those
 * slots back in the base class's parameter order to fill its view fields. A dirty-flag long,
 * guarded by the instance lock, records whether a rebind is pending. No variables or observables
 * are bound, so a rebind only clears that flag.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class DialogQuestionShareChoiceTypeBindingImpl extends DialogQuestionShareChoiceTypeBinding {

    /**
     * Null because the layout has no included layouts, so mapping builds no nested bindings here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Numbering starts at
        // 1 because the constructor reads slot 0 as the root. Changing a number here must be
        // matched by the cast in the constructor that reads that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.lin_btn, 3);
        sViewsWithIds.put(R.id.lin_change_pic, 4);
        sViewsWithIds.put(R.id.tv_change_pic, 5);
        sViewsWithIds.put(R.id.lin_change_text, 6);
        sViewsWithIds.put(R.id.tv_change_text, 7);
        sViewsWithIds.put(R.id.lin_change_reset, 8);
        sViewsWithIds.put(R.id.tv_change_reset, 9);
        sViewsWithIds.put(R.id.cons_share, 10);
        sViewsWithIds.put(R.id.cons_wx_space, 11);
        sViewsWithIds.put(R.id.rv_wx_space_header, 12);
        sViewsWithIds.put(R.id.tv_wx_space_name, 13);
        sViewsWithIds.put(R.id.rv_wx_space_head, 14);
        sViewsWithIds.put(R.id.tv_wx_space_text, 15);
        sViewsWithIds.put(R.id.btn_wx_space_preview, 16);
        sViewsWithIds.put(R.id.cons_qq_space, 17);
        sViewsWithIds.put(R.id.rv_qq_space_header, 18);
        sViewsWithIds.put(R.id.tv_qq_space_name, 19);
        sViewsWithIds.put(R.id.rv_qq_space_head, 20);
        sViewsWithIds.put(R.id.tv_qq_space_text, 21);
        sViewsWithIds.put(R.id.btn_qq_space_preview, 22);
        sViewsWithIds.put(R.id.cons_weibo, 23);
        sViewsWithIds.put(R.id.rv_weibo_header, 24);
        sViewsWithIds.put(R.id.tv_weibo_name, 25);
        sViewsWithIds.put(R.id.btn_weibo_preview, 26);
        sViewsWithIds.put(R.id.cons_wx, 27);
        sViewsWithIds.put(R.id.rv_wx_header, 28);
        sViewsWithIds.put(R.id.rv_wx_head, 29);
        sViewsWithIds.put(R.id.tv_wx_text, 30);
        sViewsWithIds.put(R.id.btn_wx_preview, 31);
        sViewsWithIds.put(R.id.cons_qq, 32);
        sViewsWithIds.put(R.id.rv_qq_header, 33);
        sViewsWithIds.put(R.id.tv_qq_name, 34);
        sViewsWithIds.put(R.id.rv_qq_head, 35);
        sViewsWithIds.put(R.id.tv_qq_text, 36);
        sViewsWithIds.put(R.id.btn_qq_preview, 37);
        sViewsWithIds.put(R.id.lin_all, 38);
        sViewsWithIds.put(R.id.lin_save_and_share, 39);
        sViewsWithIds.put(R.id.lin_wx_space, 40);
        sViewsWithIds.put(R.id.iv_status_wx_space, 41);
        sViewsWithIds.put(R.id.lin_qq_space, 42);
        sViewsWithIds.put(R.id.iv_status_qq_space, 43);
        sViewsWithIds.put(R.id.lin_weibo, 44);
        sViewsWithIds.put(R.id.iv_status_weibo, 45);
        sViewsWithIds.put(R.id.lin_wx, 46);
        sViewsWithIds.put(R.id.iv_status_wx, 47);
        sViewsWithIds.put(R.id.lin_qq, 48);
        sViewsWithIds.put(R.id.iv_status_qq, 49);
        sViewsWithIds.put(R.id.btn_cancel, 50);
        sViewsWithIds.put(R.id.btn_share_question, 51);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size of 52 covers the root at slot 0 plus the 51 ids above at slots 1 to 51. The
     * size must exceed the highest slot, or that view could not be stored.
     */
    public DialogQuestionShareChoiceTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private DialogQuestionShareChoiceTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable field is tracked. The view
        // arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 50 (btn_cancel) and the second is slot 37 (btn_qq_preview). Each cast must
        // therefore agree with the type that id's view has in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[51]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[16]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[35]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[33]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[20]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[18]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[24]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[29]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[28]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[14]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root, a ConstraintLayout. It has no public field, so it is kept privately
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty and requests a first rebind. It comes last so that every field is
        // assigned before executeBindings can run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, because a
        // plain long write is not guaranteed atomic in Java.
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next clears the flags. For example,
            // after invalidateAll sets 0x1, this returns true until the scheduled rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing the value, since the
        // binding holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views, so a rebind only resets the flags to zero, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
