/*
 * Builds the concrete binding for a layout rooted in a ConstraintLayout. It collects the layout's
 * seventeen ID-bearing views into an 18-slot array and passes them to the DialogDynamicTipsBinding
 * constructor. No expressions are evaluated and no observable fields are tracked. One dirty-flag
 * word, guarded by the instance lock, records whether a rebind is pending: invalidateAll sets it
 * and executeBindings clears it.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class DialogDynamicTipsBindingImpl extends DialogDynamicTipsBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the IDs listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from nest_view at 1 to btn_cancel at 17, and slot 0 is kept for the root. A
        // new ID needs a fresh slot and a larger array count.
        sViewsWithIds.put(R.id.nest_view, 1);
        sViewsWithIds.put(R.id.cons_1, 2);
        sViewsWithIds.put(R.id.tv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.cons_pic, 7);
        sViewsWithIds.put(R.id.rec_pic, 8);
        sViewsWithIds.put(R.id.ic_like, 9);
        sViewsWithIds.put(R.id.tv_num_1, 10);
        sViewsWithIds.put(R.id.tv_num_2, 11);
        sViewsWithIds.put(R.id.cons_2, 12);
        sViewsWithIds.put(R.id.rv_er_code, 13);
        sViewsWithIds.put(R.id.lin_all, 14);
        sViewsWithIds.put(R.id.rec_save_and_share, 15);
        sViewsWithIds.put(R.id.rec_btn, 16);
        sViewsWithIds.put(R.id.btn_cancel, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDynamicTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is the highest slot, 17, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogDynamicTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: btnCancel takes slot 17, cons1
        // slot 2 and cons2 slot 12. Exchanging the indices of same-typed neighbours such as tvNum1
        // (slot 10) and tvNum2 (slot 11) would compile and run but bind them the wrong way round,
        // since both casts succeed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables; any id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to super is 0, so no change
        // notice can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
