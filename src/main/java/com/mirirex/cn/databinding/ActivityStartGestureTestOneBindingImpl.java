/*
 * Maps the activity_start_gesture_test_one tree into a twenty-slot array and passes nineteen views
 * to the parent binding in alphabetical id order. The root ConstraintLayout is kept separately in
 * slot 0. The constructor finishes by tagging the root and requesting a first rebind. Rebinds are
 * tracked by one dirty-flag word guarded by this object's lock, and executing one clears the word
 * without touching any view.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityStartGestureTestOneBindingImpl extends ActivityStartGestureTestOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the alphabetical order of the ids, from btn_back in slot 1 to tv_woman in
        // slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_last, 2);
        sViewsWithIds.put(R.id.btn_left_one, 3);
        sViewsWithIds.put(R.id.btn_left_two, 4);
        sViewsWithIds.put(R.id.btn_right_one, 5);
        sViewsWithIds.put(R.id.btn_right_two, 6);
        sViewsWithIds.put(R.id.btn_view_result, 7);
        sViewsWithIds.put(R.id.cons_tips_one, 8);
        sViewsWithIds.put(R.id.cons_tips_three, 9);
        sViewsWithIds.put(R.id.cons_tips_two, 10);
        sViewsWithIds.put(R.id.iv_left_one, 11);
        sViewsWithIds.put(R.id.iv_left_three, 12);
        sViewsWithIds.put(R.id.iv_left_two, 13);
        sViewsWithIds.put(R.id.iv_right_one, 14);
        sViewsWithIds.put(R.id.iv_right_three, 15);
        sViewsWithIds.put(R.id.iv_right_two, 16);
        sViewsWithIds.put(R.id.tv_man, 17);
        sViewsWithIds.put(R.id.tv_tips_title, 18);
        sViewsWithIds.put(R.id.tv_woman, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityStartGestureTestOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the nineteen mapped ids plus the root; the length must exceed the largest slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStartGestureTestOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts go slot by slot in the parent's parameter order: slot 1 is an ImageView, slots 2
        // to 7 and 17 to 19 are TextViews, 8 to 10 are ConstraintLayouts, and 11 to 16 are
        // ImageViews.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root after mapping, and before setRootTag stores this
        // binding under the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment, so no rebind is scheduled against half-built fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to record that a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero while a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, and keeps none of them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count given to the parent is 0, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroes the flags so that hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
