/*
 * Builds the concrete binding for the tips dialog layout, which has no variables or expressions.
 * The constructor maps the inflated tree into a 32-slot array, casts thirty-one slots into the
 * parent's fields and keeps slot 0 as the root ConstraintLayout. It then tags the root and marks
 * itself dirty. The dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class DialogGroupDynamicTipsDialogBindingImpl extends DialogGroupDynamicTipsDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of this table, not the parent's field order; for example
        // R.id.lin_6 takes slot 19 while R.id.lin_1 takes slot 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_view, 1);
        sViewsWithIds.put(R.id.cons_1, 2);
        sViewsWithIds.put(R.id.tv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.cons_pic, 7);
        sViewsWithIds.put(R.id.cons_pic_one, 8);
        sViewsWithIds.put(R.id.rv_pic_one, 9);
        sViewsWithIds.put(R.id.rv_pic_two, 10);
        sViewsWithIds.put(R.id.rec_pic, 11);
        sViewsWithIds.put(R.id.ic_like, 12);
        sViewsWithIds.put(R.id.tv_num_1, 13);
        sViewsWithIds.put(R.id.tv_num_2, 14);
        sViewsWithIds.put(R.id.cons_2, 15);
        sViewsWithIds.put(R.id.rv_er_code, 16);
        sViewsWithIds.put(R.id.lin_all, 17);
        sViewsWithIds.put(R.id.lin_save_and_share, 18);
        sViewsWithIds.put(R.id.lin_6, 19);
        sViewsWithIds.put(R.id.lin_7, 20);
        sViewsWithIds.put(R.id.lin_8, 21);
        sViewsWithIds.put(R.id.lin_9, 22);
        sViewsWithIds.put(R.id.lin_10, 23);
        sViewsWithIds.put(R.id.lin_btn, 24);
        sViewsWithIds.put(R.id.lin_1, 25);
        sViewsWithIds.put(R.id.lin_2, 26);
        sViewsWithIds.put(R.id.lin_4, 27);
        sViewsWithIds.put(R.id.tv_top, 28);
        sViewsWithIds.put(R.id.lin_5, 29);
        sViewsWithIds.put(R.id.lin_report, 30);
        sViewsWithIds.put(R.id.btn_cancel, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGroupDynamicTipsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: slot 0 for the root and slots 1 to 31 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private DialogGroupDynamicTipsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot for the matching parent parameter. For example, the lin1
        // parameter receives bindings[25], the slot given to R.id.lin_1, and tvTop, the last
        // parameter, receives bindings[28].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[16]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 holds the root. Only this cast reference is kept, and its tag is cleared so the
        // tag used during mapping is not left on the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Leaves the binding dirty so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value from the field initialiser with the single bit this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now; until then
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as the writers keeps this check consistent with a concurrent
        // invalidateAll or executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
