/*
 * Fills the fields of FragmentMyGroupAddTopBinding by mapping the layout's identified views into
 * an array in one walk and casting each slot to the parent's parameter order. The layout has no
 * variables or observed fields, so a binding pass only resets the dirty flag.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class FragmentMyGroupAddTopBindingImpl extends FragmentMyGroupAddTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Slots 1 to 10 map to ids, and slot 0 is the root; hence mapBindings is asked for 11
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_set_group, 1);
        sViewsWithIds.put(R.id.lin_join_group, 2);
        sViewsWithIds.put(R.id.tv_group, 3);
        sViewsWithIds.put(R.id.lin_group, 4);
        sViewsWithIds.put(R.id.lin_apply, 5);
        sViewsWithIds.put(R.id.lin_two, 6);
        sViewsWithIds.put(R.id.tv_apply_content, 7);
        sViewsWithIds.put(R.id.tv_notice_num_one, 8);
        sViewsWithIds.put(R.id.tv_notice_num_two, 9);
        sViewsWithIds.put(R.id.lin_one, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyGroupAddTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Each index must match the slot put for that id above. For example, linApply reads
     * bindings[5] because R.id.lin_apply was put at 5.
     */
    private FragmentMyGroupAddTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root comes from slot 0 and has its lookup tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be found from the root view later.
        setRootTag(root);
        // Overrides the all-ones initial flag with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set first, so the scheduled pass sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the long flag under the same lock the writers use, so it is never seen
        // half-written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, but every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags, and hasPendingBindings then returns false; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
