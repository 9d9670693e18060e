/*
 * Builds the concrete binding for the child comment dialog layout. The constructor walks the
 * inflated tree once and collects the root plus thirty-one id-tagged views into an array. It then
 * passes each view to the parent constructor in that constructor's parameter order. The layout has
 * no expressions to evaluate, so the cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a dirty flag. That flag is read and written under the instance lock.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogGroupChildCommentDialogBindingImpl extends DialogGroupChildCommentDialogBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * indices run from 1 to 31. For example, R.id.btn_tips is stored at 1, and bindings[1] becomes
     * the btnTips argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_tips, 1);
        sViewsWithIds.put(R.id.tv_all_num, 2);
        sViewsWithIds.put(R.id.smart_refresh, 3);
        sViewsWithIds.put(R.id.cons_dynamic, 4);
        sViewsWithIds.put(R.id.rv_head, 5);
        sViewsWithIds.put(R.id.icon_vip, 6);
        sViewsWithIds.put(R.id.lin_title, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.icon_zz, 9);
        sViewsWithIds.put(R.id.lin_content, 10);
        sViewsWithIds.put(R.id.tv_temp, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.tv_content_three, 13);
        sViewsWithIds.put(R.id.lin_two, 14);
        sViewsWithIds.put(R.id.tv_content_two, 15);
        sViewsWithIds.put(R.id.btn_zk, 16);
        sViewsWithIds.put(R.id.btn_sq, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
        sViewsWithIds.put(R.id.btn_reply, 19);
        sViewsWithIds.put(R.id.btn_like_status, 20);
        sViewsWithIds.put(R.id.tv_like_num, 21);
        sViewsWithIds.put(R.id.rec_content, 22);
        sViewsWithIds.put(R.id.lin_no_data, 23);
        sViewsWithIds.put(R.id.iv_empty, 24);
        sViewsWithIds.put(R.id.tv_empty_hint, 25);
        sViewsWithIds.put(R.id.progress, 26);
        sViewsWithIds.put(R.id.lin_bottom, 27);
        sViewsWithIds.put(R.id.view_bottom, 28);
        sViewsWithIds.put(R.id.btn_emoji, 29);
        sViewsWithIds.put(R.id.btn_edit, 30);
        sViewsWithIds.put(R.id.btn_send, 31);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because the parent has no public field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGroupChildCommentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: the root slot plus indices 1 through 31. A smaller value would
        // leave no slot for btn_send at index 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogGroupChildCommentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. Arguments follow the parent's
        // parameter order, not slot order: btnEdit comes from slot 30 and btnEmoji from 29. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag then records this binding on the root so
        // the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first pass, so hasPendingBindings returns true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses; any non-zero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flags to zero, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered when there are zero local fields, so no field change
        // triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    /**
     * Starts with every bit set, so the binding counts as pending as soon as this initializer runs
     * after super() returns. The constructor's invalidateAll then narrows the value to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
