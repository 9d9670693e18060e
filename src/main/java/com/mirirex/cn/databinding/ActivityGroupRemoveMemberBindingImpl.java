/*
 * Concrete binding for activity_group_remove_member that finds its views once and afterwards only
 * tracks a dirty flag. setVariable stores nothing and onFieldChange observes nothing. The public
 * constructor maps the view tree into a ten-slot array, and the private one casts slots 1 to 9
 * into the superclass fields and slot 0 into the root field. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags and guard it with the instance lock.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityGroupRemoveMemberBindingImpl extends ActivityGroupRemoveMemberBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; index 0 is kept for the root, so
        // btn_add lands in bindings[1] and later becomes btnAdd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_add, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.lin_no_data_one, 4);
        sViewsWithIds.put(R.id.lin_search, 5);
        sViewsWithIds.put(R.id.rec_content, 6);
        sViewsWithIds.put(R.id.rec_sel, 7);
        sViewsWithIds.put(R.id.smart_refresh, 8);
        sViewsWithIds.put(R.id.tv_no_data_two, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupRemoveMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one slot for the root plus the nine ids numbered 1 to 9 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupRemoveMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which matches
        // onFieldChange returning false. Each cast throws ClassCastException if the layout's view
        // under that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by now; invalidateAll
        // narrows it to bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables to give their own
                // bits.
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
            // Returns true for any variableId and keeps nothing, so setting a variable here has no
            // effect on the views.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flag;
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
