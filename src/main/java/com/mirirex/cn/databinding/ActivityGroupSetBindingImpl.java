/*
 * Concrete binding for activity_group_set that resolves its twenty-nine id views into a
 * thirty-slot array once and then tracks only a dirty flag. No variables are stored and no
 * observable fields are watched. The private constructor casts slots 1 to 29 into the superclass
 * fields, keeps slot 0 as the root ConstraintLayout, tags the root with this binding and requests
 * the first rebind. invalidateAll, hasPendingBindings and executeBindings coordinate through
 * mDirtyFlags under the instance lock. A rebind only clears those flags, because there are no
 * expressions to apply.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityGroupSetBindingImpl extends ActivityGroupSetBinding {

    /**
     * Null because no binding layouts are included, so mapBindings has nothing nested to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id a fixed index in the bindings array starting at 1, since index 0 is
        // the root. For example, lin_box maps to 9 and tv_header to 25, and the constructor reads
        // those same indexes when filling linBox and tvHeader.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.iv_status, 3);
        sViewsWithIds.put(R.id.iv_status_2, 4);
        sViewsWithIds.put(R.id.iv_status_3, 5);
        sViewsWithIds.put(R.id.iv_status_4, 6);
        sViewsWithIds.put(R.id.iv_status_two, 7);
        sViewsWithIds.put(R.id.lin_allow_other, 8);
        sViewsWithIds.put(R.id.lin_box, 9);
        sViewsWithIds.put(R.id.lin_change_group_name, 10);
        sViewsWithIds.put(R.id.lin_change_group_profile, 11);
        sViewsWithIds.put(R.id.lin_change_header, 12);
        sViewsWithIds.put(R.id.lin_group_js, 13);
        sViewsWithIds.put(R.id.lin_group_member, 14);
        sViewsWithIds.put(R.id.lin_invitation, 15);
        sViewsWithIds.put(R.id.lin_member, 16);
        sViewsWithIds.put(R.id.lin_padding, 17);
        sViewsWithIds.put(R.id.lin_type_one, 18);
        sViewsWithIds.put(R.id.lin_type_two, 19);
        sViewsWithIds.put(R.id.lin_unread, 20);
        sViewsWithIds.put(R.id.rec_image, 21);
        sViewsWithIds.put(R.id.tv_group_name, 22);
        sViewsWithIds.put(R.id.tv_group_num, 23);
        sViewsWithIds.put(R.id.tv_group_profile, 24);
        sViewsWithIds.put(R.id.tv_header, 25);
        sViewsWithIds.put(R.id.tv_num, 26);
        sViewsWithIds.put(R.id.tv_num_99, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.tv_unread_content, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is one root slot plus the twenty-nine ids numbered 1 to 29 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityGroupSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count registers no observable fields. Each cast must match the view
        // type in the layout or it throws ClassCastException: slots 9, 14 and 17 must be
        // ShapeLinearLayout, and slot 25 a RadiusImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point the field initializer has set every flag bit; invalidateAll reduces that
        // to bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout, since no variable has its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that executeBindings uses to clear the flags, so it sees
            // either the pending or the cleared state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing anything, so callers cannot detect
            // an unknown id from the result.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only rebind work is resetting the flags to 0, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
