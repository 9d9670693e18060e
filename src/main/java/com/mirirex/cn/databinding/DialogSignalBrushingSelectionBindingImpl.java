/*
 * Concrete binding for the signal brushing selection dialog. The static sViewsWithIds table gives
 * each view id a slot, mapBindings fills an array of those slots from the root view, and the
 * private constructor passes the slots to the parent's fields in the parent's parameter order. The
 * layout binds no variables or observable fields, so no method here writes to a view. The only
 * mutable state is mDirtyFlags, read and written under synchronized(this): invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogSignalBrushingSelectionBindingImpl extends DialogSignalBrushingSelectionBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 20, with slot 0 left for the root ConstraintLayout. For
        // example, R.id.btn_save maps to 19, so bindings[19] becomes btnSave, the first view the
        // constructor passes up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_all, 1);
        sViewsWithIds.put(R.id.lin_rand, 2);
        sViewsWithIds.put(R.id.rv_rand, 3);
        sViewsWithIds.put(R.id.lin_man, 4);
        sViewsWithIds.put(R.id.rv_man, 5);
        sViewsWithIds.put(R.id.lin_woman, 6);
        sViewsWithIds.put(R.id.rv_woman, 7);
        sViewsWithIds.put(R.id.minAge, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.maxAge, 10);
        sViewsWithIds.put(R.id.lin_mbti, 11);
        sViewsWithIds.put(R.id.tv_mbti, 12);
        sViewsWithIds.put(R.id.lin_constellation, 13);
        sViewsWithIds.put(R.id.tv_constellation, 14);
        sViewsWithIds.put(R.id.lin_classification, 15);
        sViewsWithIds.put(R.id.tv_classification, 16);
        sViewsWithIds.put(R.id.lin_location, 17);
        sViewsWithIds.put(R.id.tv_location, 18);
        sViewsWithIds.put(R.id.btn_save, 19);
        sViewsWithIds.put(R.id.send_frame_picker_view, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSignalBrushingSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: twenty id slots plus the root in slot 0, so it must stay one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogSignalBrushingSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing is observed. Each cast must match the view type at
        // that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[5]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (com.mirirex.cn.utils.RangeSeekBar) bindings[9]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag, then stores this binding on the root so a later bind of
        // the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables to track separately.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags set by invalidateAll; there are no views to update. The field
            // starts with every bit set, so the object counts as pending until the constructor's
            // invalidateAll narrows it to 0x1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
