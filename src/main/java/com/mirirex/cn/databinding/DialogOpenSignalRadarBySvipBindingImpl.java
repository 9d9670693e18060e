/*
 * Connects the SVIP signal radar dialog layout to the fields declared in
 * DialogOpenSignalRadarBySvipBinding. mapBindings fills a five-slot array, and the private
 * constructor casts each slot into place and then schedules the first rebind. The layout has no
 * variables or observed fields, so the dirty flag only tracks whether that rebind is still
 * pending.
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

public class DialogOpenSignalRadarBySvipBindingImpl extends DialogOpenSignalRadarBySvipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts below: btn_buy_svip at slot 4 becomes the first view
        // argument. Slots 0 and 1, the root and linAll, have no id entry, so mapBindings finds
        // them through binding tags.
        sViewsWithIds.put(R.id.include_avatar, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_buy_svip, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public DialogOpenSignalRadarBySvipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the array length, one past the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOpenSignalRadarBySvipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes a CommonAvatarBinding only when the include view was found;
        // otherwise includeAvatar receives null.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , bindings[2] != null ? CommonAvatarBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the binding tags that were read to resolve linAll and the root, now that both
        // views are held.
        this.linAll.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // From here, hasPendingBindings returns true until executeBindings runs and zeroes the
        // flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
