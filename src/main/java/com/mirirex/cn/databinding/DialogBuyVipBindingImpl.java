/*
 * Concrete binding for dialog_buy_vip. It has no variables and no expressions, so its only real
 * work happens at construction. The public constructor lets mapBindings walk the inflated tree
 * once, filling a 13-slot array from the id-to-slot table built in the static block. The private
 * constructor then casts those slots into the parent's view fields. The dirty-flag methods keep
 * the library's rebind cycle working: invalidateAll marks a pending bind, requestRebind schedules
 * executeBindings, and executeBindings only clears the flag.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogBuyVipBindingImpl extends DialogBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so the twelve ids take slots 1 to 12,
        // which is why mapBindings is asked for 13 slots. For example, rv_tips maps to slot 3, and
        // bindings[3] becomes the rvTips argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_all, 1);
        sViewsWithIds.put(R.id.lin_vip, 2);
        sViewsWithIds.put(R.id.rv_tips, 3);
        sViewsWithIds.put(R.id.banner_vip, 4);
        sViewsWithIds.put(R.id.rv_vip_head, 5);
        sViewsWithIds.put(R.id.lin_vip_banner_tips, 6);
        sViewsWithIds.put(R.id.tv_vip_month, 7);
        sViewsWithIds.put(R.id.lin_svip, 8);
        sViewsWithIds.put(R.id.banner_svip, 9);
        sViewsWithIds.put(R.id.rv_svip_head, 10);
        sViewsWithIds.put(R.id.lin_svip_banner_tips, 11);
        sViewsWithIds.put(R.id.tv_svip_month, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogBuyVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogBuyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (com.youth.banner.Banner) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[10]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first; setRootTag then associates the root view with this
        // binding object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field has been assigned, so the scheduled pass starts from a
        // fully built binding.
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
        // The layout declares no variables, so any id and value are ignored and true is returned
        // without touching a view.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views. Resetting the flag under the lock is what makes
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-bits value set by the initializer is replaced with 1 by invalidateAll in the
     * constructor body. Both values are nonzero, so hasPendingBindings returns true until
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
