/*
 * Builds the concrete binding for activity_notice. mapBindings collects the root plus sixteen
 * id-bearing views into one array, and the constructor casts each slot to the parent's field type
 * in the parent's parameter order. It then tags the root so bind can find this instance. With no
 * variables or observed fields, binding state is one dirty flag: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class ActivityNoticeBindingImpl extends ActivityNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives every id its slot, numbered in the order added. Slot 0 stays free for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cons_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.lin_tips, 3);
        sViewsWithIds.put(R.id.btn_one, 4);
        sViewsWithIds.put(R.id.tv_tips_one, 5);
        sViewsWithIds.put(R.id.rv_tips_one, 6);
        sViewsWithIds.put(R.id.rv_bottom_tips_one, 7);
        sViewsWithIds.put(R.id.btn_two, 8);
        sViewsWithIds.put(R.id.tv_tips_two, 9);
        sViewsWithIds.put(R.id.rv_tips_two, 10);
        sViewsWithIds.put(R.id.rv_bottom_tips_two, 11);
        sViewsWithIds.put(R.id.btn_three, 12);
        sViewsWithIds.put(R.id.tv_tips_three, 13);
        sViewsWithIds.put(R.id.rv_tips_three, 14);
        sViewsWithIds.put(R.id.rv_bottom_tips_three, 15);
        sViewsWithIds.put(R.id.vp_content, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the sixteen mapped ids plus the root in slot 0, so each slot from 1 to 16
        // is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field order, so the slots jump. btnOne is slot 4, btnThree is
        // slot 12, and btnTwo is slot 8. rvBottomTipsThree is slot 15, placed between
        // rvBottomTipsOne at slot 7 and rvBottomTipsTwo at slot 11. A wrong slot or cast here
        // would throw ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[15]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[11]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[14]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (com.mirirex.cn.view.XViewPager) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The marker tag used during mapping is removed before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. That pass only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for "all dirty". Before the first call, the field holds every bit
                // set, which hasPendingBindings also reports as pending.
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
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observed change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the lock shared with invalidateAll and hasPendingBindings,
            // so a concurrent invalidate is not lost in a torn write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
