/*
 * Concrete binding for dialog_send_message_buy_vip: one mapBindings pass fills six slots, which
 * the constructor passes to the parent in slot order before marking the binding dirty. With no
 * variables or observed fields, setVariable and onFieldChange change nothing and executeBindings
 * only resets the dirty flag. mDirtyFlags is accessed under the instance lock, so
 * hasPendingBindings reads a consistent value from any thread.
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

public class DialogSendMessageBuyVipBindingImpl extends DialogSendMessageBuyVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 are found by id; slot 0, the root, and slot 1, linAll, are absent here
        // because they are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_avatar, 2);
        sViewsWithIds.put(R.id.btn_buy_vip, 3);
        sViewsWithIds.put(R.id.btn_buy_svip, 4);
        sViewsWithIds.put(R.id.btn_ad, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogSendMessageBuyVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 gives slots 0 to 5; R.id.btn_buy_vip is put in slot 3 and so becomes btnBuyVip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSendMessageBuyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (bindings[2] != null) ? CommonAvatarBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[1]
            );
        this.linAll.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one flag set, so hasPendingBindings returns true until the scheduled
                // executeBindings resets it to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
