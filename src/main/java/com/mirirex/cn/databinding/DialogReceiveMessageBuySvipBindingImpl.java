/*
 * Connects the buy-SVIP message dialog's views to its binding. mapBindings places the root, an
 * inner LinearLayout, the included avatar and three text views into six slots, and the constructor
 * passes them on to the base class. A dirty-flag long, held under the instance lock, tracks
 * pending rebinds. No variables exist, so executeBindings just clears it.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class DialogReceiveMessageBuySvipBindingImpl extends DialogReceiveMessageBuySvipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 come from these ids. Slot 1, the inner LinearLayout, has no entry here, yet
        // the constructor still reads it from that slot.
        sViewsWithIds.put(R.id.include_avatar, 2);
        sViewsWithIds.put(R.id.btn_buy_vip, 3);
        sViewsWithIds.put(R.id.btn_buy_svip, 4);
        sViewsWithIds.put(R.id.tv_ad, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogReceiveMessageBuySvipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the LinearLayout at 1 and the ids at 2 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogReceiveMessageBuySvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the included avatar layout's root. When present, it is wrapped in its own
        // binding through CommonAvatarBinding.bind; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (bindings[2] != null) ? com.mirirex.cn.databinding.CommonAvatarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner LinearLayout has no public field, so it is kept privately, and its tag is
        // cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root so it can be found from that view.
        setRootTag(root);
        // Runs after every field is set, so the first requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the lock that the other flag readers share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything, as no variable fields exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a rebind only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
