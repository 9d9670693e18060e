/*
 * Concrete binding for activity_dynamic_details that locates twenty-nine views by id in one call
 * to mapBindings and passes them to the parent constructor. It also tracks a single dirty flag.
 * Construction ends by marking the binding dirty and requesting a rebind. executeBindings then
 * only resets the flag, and hasPendingBindings reads it under the same lock.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityDynamicDetailsBindingImpl extends ActivityDynamicDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 29 hold the views that have ids, and slot 0 holds the root. That is why the
        // array size passed to mapBindings is 30.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.rv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.rv_sex, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.btn_follow, 7);
        sViewsWithIds.put(R.id.tv_follow, 8);
        sViewsWithIds.put(R.id.iv_follow_tips, 9);
        sViewsWithIds.put(R.id.smart_refresh, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.cons_pic, 12);
        sViewsWithIds.put(R.id.rec_pic, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.btn_share, 15);
        sViewsWithIds.put(R.id.btn_like, 16);
        sViewsWithIds.put(R.id.tv_num_1, 17);
        sViewsWithIds.put(R.id.btn_tips, 18);
        sViewsWithIds.put(R.id.tv_comment_num, 19);
        sViewsWithIds.put(R.id.nest_view, 20);
        sViewsWithIds.put(R.id.rec_content, 21);
        sViewsWithIds.put(R.id.lin_no_data, 22);
        sViewsWithIds.put(R.id.progress, 23);
        sViewsWithIds.put(R.id.lin_bottom_two, 24);
        sViewsWithIds.put(R.id.lin_bottom, 25);
        sViewsWithIds.put(R.id.btn_emoji, 26);
        sViewsWithIds.put(R.id.btn_edit, 27);
        sViewsWithIds.put(R.id.btn_answer, 28);
        sViewsWithIds.put(R.id.btn_send, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills every slot from the table above before the private constructor starts
        // casting entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // btnAnswer comes first but reads slot 28, while btnBack reads slot 2. Editing the id
        // table therefore means updating the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[15]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // The root ConstraintLayout sits in slot 0 and has no field in the parent class. It is
        // kept here so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, which is the lookup the static bind path
        // relies on.
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, which executes right after super()
        // returns. The value 1 set here is therefore the one that stays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x1 is enough, because any nonzero value counts as a pending
                // bind.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings, which clears the flag.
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
        // Returns true for every id and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed above is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
