/*
 * Creates the concrete binding for the two-variant dialog layout. The static table assigns each
 * view with an id a slot, mapBindings fills a 33-slot array from the root view, and the private
 * constructor casts those slots into the abstract constructor's parameters. Because nothing is
 * bound, rebinding reduces to a dirty-flag word. The constructor and invalidateAll set it,
 * hasPendingBindings tests it and executeBindings clears it, each method holding the instance
 * lock.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogGroupDynamicTipsTwoBindingImpl extends DialogGroupDynamicTipsTwoBinding  {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. Slot 0 is the root and is not listed, and btn_cancel takes
        // the top slot, 32, which is why the array has 33 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_view, 1);
        sViewsWithIds.put(R.id.cons_1, 2);
        sViewsWithIds.put(R.id.tv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.cons_pic, 7);
        sViewsWithIds.put(R.id.cons_pic_one, 8);
        sViewsWithIds.put(R.id.rv_pic_one, 9);
        sViewsWithIds.put(R.id.rv_pic_two, 10);
        sViewsWithIds.put(R.id.rec_pic, 11);
        sViewsWithIds.put(R.id.ic_like, 12);
        sViewsWithIds.put(R.id.tv_num_1, 13);
        sViewsWithIds.put(R.id.tv_num_2, 14);
        sViewsWithIds.put(R.id.cons_2, 15);
        sViewsWithIds.put(R.id.rv_er_code, 16);
        sViewsWithIds.put(R.id.lin_all, 17);
        sViewsWithIds.put(R.id.lin_save_and_share, 18);
        sViewsWithIds.put(R.id.lin_6, 19);
        sViewsWithIds.put(R.id.lin_7, 20);
        sViewsWithIds.put(R.id.lin_8, 21);
        sViewsWithIds.put(R.id.lin_9, 22);
        sViewsWithIds.put(R.id.lin_10, 23);
        sViewsWithIds.put(R.id.lin_btn, 24);
        sViewsWithIds.put(R.id.lin_1, 25);
        sViewsWithIds.put(R.id.lin_2, 26);
        sViewsWithIds.put(R.id.lin_4, 27);
        sViewsWithIds.put(R.id.tv_top, 28);
        sViewsWithIds.put(R.id.lin_delete, 29);
        sViewsWithIds.put(R.id.lin_report, 30);
        sViewsWithIds.put(R.id.lin_temp, 31);
        sViewsWithIds.put(R.id.btn_cancel, 32);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 and kept only here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGroupDynamicTipsTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and stores each view listed in sViewsWithIds at its slot; 33 must
        // stay one above the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private DialogGroupDynamicTipsTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table. For example, tv_top maps to 28, so bindings[28] is
        // cast to TextView and passed last as tvTop. A slot holding the wrong type throws
        // ClassCastException here. The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[16]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the field initializer has run, so the all-ones start value becomes 0x1
        // before any rebind.
        invalidateAll();
    }

    /**
     * A single bit is enough because no variable has its own bit; requestRebind hands the
     * scheduling of executeBindings to the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The lock keeps this read consistent with the writes from invalidateAll and executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports success for any id without storing the value, as there are no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so no change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no views to update, a rebind only resets the flag to 0, after which hasPendingBindings
     * returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
