/*
 * Maps the eleven ID-bearing views of a layout rooted in a ConstraintLayout into fixed slots and
 * hands them to the superclass constructor, so each exposed view field is filled once at
 * construction. No binding expressions are declared here. A single dirty-flag word records that a
 * rebind was requested, and executeBindings only clears it. invalidateAll, hasPendingBindings and
 * executeBindings share that word under the instance lock.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class DialogDynamicDetailsBindingImpl extends DialogDynamicDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put pairs a view ID with its slot in the bindings array. Slot 0 is kept for the
        // root, so these slots run from 1 to 11.
        sViewsWithIds.put(R.id.lin_all, 1);
        sViewsWithIds.put(R.id.lin_bottom, 2);
        sViewsWithIds.put(R.id.btn_emoji, 3);
        sViewsWithIds.put(R.id.et_edit_temp, 4);
        sViewsWithIds.put(R.id.et_edit, 5);
        sViewsWithIds.put(R.id.lin_btn, 6);
        sViewsWithIds.put(R.id.btn_answer, 7);
        sViewsWithIds.put(R.id.btn_send, 8);
        sViewsWithIds.put(R.id.cons_emoji, 9);
        sViewsWithIds.put(R.id.rec_emoji, 10);
        sViewsWithIds.put(R.id.btn_emoji_delete, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot, 11, plus one for slot 0. A view added at a new slot
        // needs this count raised, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. Slot 7
        // (btn_answer) goes first as an ImageView, and slot 3 (btn_emoji) goes second as a
        // RadiusImageView. A cast throws ClassCastException if the layout's view type differs. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty and schedules a rebind, so executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flags to one bit. Any nonzero value makes hasPendingBindings report
                // true until executeBindings clears it.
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
            // With no expressions to evaluate, a pass only resets the flags, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
