/*
 * Binds the real-time radar screen's layout to typed fields. A static table gives each of twenty
 * view ids a slot. The constructor has mapBindings walk the inflated tree into a 21-slot array,
 * casts each slot to its widget type for the superclass fields, and then marks the binding dirty.
 * The binding stores no variables and observes no fields, so invalidateAll, requestRebind and
 * executeBindings only set and clear one flag, and hasPendingBindings reads that flag under the
 * same lock.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class ActivitySignalRealTimeRadarBindingImpl extends ActivitySignalRealTimeRadarBinding  {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // ids fill slots 1 to 20 and the array needs 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_refresh, 3);
        sViewsWithIds.put(R.id.tv_timer, 4);
        sViewsWithIds.put(R.id.smart_refresh, 5);
        sViewsWithIds.put(R.id.rec_content, 6);
        sViewsWithIds.put(R.id.cons_guide, 7);
        sViewsWithIds.put(R.id.iv_guide, 8);
        sViewsWithIds.put(R.id.cons_ad, 9);
        sViewsWithIds.put(R.id.iv_ad_bg, 10);
        sViewsWithIds.put(R.id.rv_tips_one, 11);
        sViewsWithIds.put(R.id.tv_ad_one, 12);
        sViewsWithIds.put(R.id.rv_tips_two, 13);
        sViewsWithIds.put(R.id.tv_ad_two, 14);
        sViewsWithIds.put(R.id.lin_time, 15);
        sViewsWithIds.put(R.id.btn_reduce, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.btn_plus, 18);
        sViewsWithIds.put(R.id.btn_open, 19);
        sViewsWithIds.put(R.id.btn_ad, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignalRealTimeRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root in slot 0 plus the twenty slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySignalRealTimeRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The casts must follow the superclass constructor's
        // parameter order, and each index comes from the table: slot 20 (btn_ad) is the TextView
        // passed first, and slot 2 (btn_back) is the ImageView after it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[11]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout, whose plain tag is cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns the same
        // object.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind. hasPendingBindings reports this until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-ones start value. Any nonzero value counts as a
                // pending bind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with every bit set, so this is already true before invalidateAll
            // runs. It turns false only once executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing; no member reads a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression writes to a view, so a bind only clears the flag that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
