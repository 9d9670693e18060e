/*
 * Builds the concrete binding for the three-variant dialog layout. A static table gives each view
 * with an id a slot, mapBindings walks the root view to fill a 34-slot array, and the private
 * constructor casts each slot to the type the abstract constructor expects. Nothing is bound, so
 * the rebind cycle only moves a dirty-flag word. The constructor and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it, each inside a lock on the instance.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogGroupDynamicTipsThreeBindingImpl extends DialogGroupDynamicTipsThreeBinding  {

    /**
     * Null because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left out because
        // it holds the root. The highest slot, 33 for btn_cancel, sets the array length of 34.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.cons_5, 27);
        sViewsWithIds.put(R.id.lin_delete, 28);
        sViewsWithIds.put(R.id.lin_lh, 29);
        sViewsWithIds.put(R.id.rv_block, 30);
        sViewsWithIds.put(R.id.tv_block, 31);
        sViewsWithIds.put(R.id.lin_report, 32);
        sViewsWithIds.put(R.id.btn_cancel, 33);
    }
    /**
     * The root ConstraintLayout from slot 0; the abstract class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGroupDynamicTipsThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 must be the largest slot plus one, or a view with a higher slot would not fit the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private DialogGroupDynamicTipsThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the slot table. For example, R.id.btn_cancel maps to 33, so
        // bindings[33] is cast to TextView and becomes btnCancel, the first view parameter. A slot
        // holding the wrong type throws ClassCastException here. The 0 declares no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[30]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[16]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag is cleared, and setRootTag then records this binding against the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by 0x1
        // before any rebind reads it.
        invalidateAll();
    }

    /**
     * One bit is enough because executeBindings checks no per-variable bits; requestRebind leaves
     * the scheduling of executeBindings to the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidateAll until the next executeBindings clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, since the binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to views, so running bindings only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
