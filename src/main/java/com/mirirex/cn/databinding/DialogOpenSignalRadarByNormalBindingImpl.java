/*
 * Binds the normal-user signal radar dialog layout to the fields of its abstract parent.
 * mapBindings collects the layout's views into a six-slot array, and the private constructor casts
 * each slot into place and then requests a first rebind. The layout has no variables or observed
 * fields, so the dirty flag only records whether that rebind is still pending, and executeBindings
 * just clears it.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogOpenSignalRadarByNormalBindingImpl extends DialogOpenSignalRadarByNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts in the private constructor: btn_buy at slot 4
        // becomes the first TextView argument. Slots 0 and 1 have no entry here, so mapBindings
        // finds the root and linAll through the layout's binding tags.
        sViewsWithIds.put(R.id.include_avatar, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.btn_buy, 4);
        sViewsWithIds.put(R.id.btn_buy_svip, 5);
    }
    // views
    private final ConstraintLayout mboundView0;

    public DialogOpenSignalRadarByNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the array length, one more than the highest slot used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogOpenSignalRadarByNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The avatar include
        // becomes a CommonAvatarBinding only when slot 2 holds a view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , bindings[2] != null ? CommonAvatarBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        this.linAll.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings returns true until the scheduled executeBindings
        // runs.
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
            // There are no expressions to evaluate, so binding only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
