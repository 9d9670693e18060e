/*
 * Concrete binding for dialog_send_message_bug_svip: the constructor collects all six views in one
 * pass, hands them to the parent in slot order and marks the binding dirty. The layout has no
 * variables or observed fields, so setVariable and onFieldChange do no work and executeBindings
 * only clears the dirty flag. mDirtyFlags is read and written under the instance lock, and
 * hasPendingBindings stays true from construction until the first executeBindings.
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

public class DialogSendMessageBugSvipBindingImpl extends DialogSendMessageBugSvipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and linAll, are
        // not listed and are found by the tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_avatar, 2);
        sViewsWithIds.put(R.id.btn_buy_vip, 3);
        sViewsWithIds.put(R.id.btn_buy_svip, 4);
        sViewsWithIds.put(R.id.btn_ad, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogSendMessageBugSvipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers slots 0 to 5; for example, R.id.btn_ad lands in slot 5, which
        // the private constructor passes on as btnAd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSendMessageBugSvipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Storing this binding on the root lets a later lookup from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding uses; requestRebind then schedules
                // executeBindings, which clears it.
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
