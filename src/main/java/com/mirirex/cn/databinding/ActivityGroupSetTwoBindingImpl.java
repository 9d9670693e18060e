/*
 * Finds the twenty-six views of activity_group_set_two in one pass over the inflated hierarchy and
 * passes them to the abstract parent's constructor. A static table maps each view id to a slot in
 * a bindings array; mapBindings fills slots 1 to 26 from that table and slot 0 with the root
 * LinearLayout. The layout has no variables or expressions, so the rebind cycle only moves one
 * dirty flag: invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class ActivityGroupSetTwoBindingImpl extends ActivityGroupSetTwoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // numbering starts at 1 and ends at 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.lin_unread, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_num, 5);
        sViewsWithIds.put(R.id.tv_num_99, 6);
        sViewsWithIds.put(R.id.tv_unread_content, 7);
        sViewsWithIds.put(R.id.lin_invitation, 8);
        sViewsWithIds.put(R.id.lin_change_group_profile, 9);
        sViewsWithIds.put(R.id.tv_group_profile, 10);
        sViewsWithIds.put(R.id.lin_group_member, 11);
        sViewsWithIds.put(R.id.tv_group_num, 12);
        sViewsWithIds.put(R.id.lin_member, 13);
        sViewsWithIds.put(R.id.rec_image, 14);
        sViewsWithIds.put(R.id.lin_type_one, 15);
        sViewsWithIds.put(R.id.iv_status, 16);
        sViewsWithIds.put(R.id.lin_type_Two, 17);
        sViewsWithIds.put(R.id.iv_status_two, 18);
        sViewsWithIds.put(R.id.lin_allow_other, 19);
        sViewsWithIds.put(R.id.iv_status_2, 20);
        sViewsWithIds.put(R.id.lin_box, 21);
        sViewsWithIds.put(R.id.iv_status_4, 22);
        sViewsWithIds.put(R.id.lin_padding, 23);
        sViewsWithIds.put(R.id.iv_status_3, 24);
        sViewsWithIds.put(R.id.lin_report, 25);
        sViewsWithIds.put(R.id.lin_group_js, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupSetTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is the root slot plus twenty-six mapped ids. It must be larger than the
        // highest slot index, 26, or that view has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSetTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The slots follow the parent's parameter
        // order, not the table order. For example, ivStatus2 reads slot 20 (iv_status_2) while
        // ivStatusTwo reads slot 18 (iv_status_two).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[26]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is in use, so 0x1 marks the whole binding dirty.
                // hasPendingBindings reports true until executeBindings resets the value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id and value are ignored and the method returns
        // true for any input.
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
            // There is nothing to copy into views, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
