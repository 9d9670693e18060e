/*
 * Concrete binding for activity_animal_test. A static table gives each of 31 views with an id a
 * slot from 1 to 31, and mapBindings fills a 32-slot array from the inflated root, with slot 0
 * holding the root itself. The private constructor casts each slot to its view type and passes it
 * to the abstract parent. The layout has no variables or observed fields, so rebinding tracks a
 * single dirty bit: invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityAnimalTestBindingImpl extends ActivityAnimalTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings gets null for them.
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. For example,
        // R.id.btn_history maps to 4, so bindings[4] is cast to ShapeTextView and passed as
        // btnHistory.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_top, 1);
        sViewsWithIds.put(R.id.lin_back, 2);
        sViewsWithIds.put(R.id.gtv_animal, 3);
        sViewsWithIds.put(R.id.btn_history, 4);
        sViewsWithIds.put(R.id.lin_content_1, 5);
        sViewsWithIds.put(R.id.tv_animal, 6);
        sViewsWithIds.put(R.id.gtv_animal_2, 7);
        sViewsWithIds.put(R.id.tv_tips_1, 8);
        sViewsWithIds.put(R.id.btn_test, 9);
        sViewsWithIds.put(R.id.tv_tips_2, 10);
        sViewsWithIds.put(R.id.tv_item_tips_1, 11);
        sViewsWithIds.put(R.id.tv_item_title_1, 12);
        sViewsWithIds.put(R.id.tv_item_bottom_1, 13);
        sViewsWithIds.put(R.id.tv_item_tips_2, 14);
        sViewsWithIds.put(R.id.tv_item_title_2, 15);
        sViewsWithIds.put(R.id.tv_item_bottom_2, 16);
        sViewsWithIds.put(R.id.tv_item_tips_3, 17);
        sViewsWithIds.put(R.id.tv_item_title_3, 18);
        sViewsWithIds.put(R.id.tv_item_bottom_3, 19);
        sViewsWithIds.put(R.id.tv_item_tips_4, 20);
        sViewsWithIds.put(R.id.tv_item_title_4, 21);
        sViewsWithIds.put(R.id.tv_item_bottom_4, 22);
        sViewsWithIds.put(R.id.tv_item_tips_5, 23);
        sViewsWithIds.put(R.id.tv_item_title_5, 24);
        sViewsWithIds.put(R.id.tv_item_bottom_5, 25);
        sViewsWithIds.put(R.id.tv_item_tips_6, 26);
        sViewsWithIds.put(R.id.tv_item_title_6, 27);
        sViewsWithIds.put(R.id.tv_item_bottom_6, 28);
        sViewsWithIds.put(R.id.tv_item_tips_7, 29);
        sViewsWithIds.put(R.id.tv_item_title_7, 30);
        sViewsWithIds.put(R.id.tv_item_bottom_7, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnimalTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: slot 0 for the root plus the 31 slots in sViewsWithIds. It has to
        // grow along with the table, or a new slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAnimalTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed local field count, which matches onFieldChange handling none. The
        // casts follow the parent's parameter order, not slot order, so each index has to be read
        // from sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.mirirex.cn.view.GradientTextView) bindings[3]
            , (com.mirirex.cn.view.GradientTextView) bindings[7]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (com.hjq.shape.view.ShapeView) bindings[11]
            , (com.hjq.shape.view.ShapeView) bindings[14]
            , (com.hjq.shape.view.ShapeView) bindings[17]
            , (com.hjq.shape.view.ShapeView) bindings[20]
            , (com.hjq.shape.view.ShapeView) bindings[23]
            , (com.hjq.shape.view.ShapeView) bindings[26]
            , (com.hjq.shape.view.ShapeView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the layout root. It is kept privately as mboundView0 and not exposed as a
        // parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view, so
        // DataBindingUtil.getBinding can return it for that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines, so 0x1 marks it fully dirty.
                // Earlier bits are overwritten, not combined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a binding pass is still owed. The read happens under the same
            // lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and the value is
        // discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
