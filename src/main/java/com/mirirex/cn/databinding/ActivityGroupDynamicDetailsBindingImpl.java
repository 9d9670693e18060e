/*
 * Finds the 32 views with ids on the group dynamic details screen and performs no expression
 * binding. Among them are RadiusImageViews, two RecyclerViews, a NestedScrollView, a ProgressBar
 * and a SmartRefreshLayout. The constructor maps the whole tree in one pass into a 33-slot array,
 * casts each slot to its widget type and passes them in index order to
 * ActivityGroupDynamicDetailsBinding. After tagging the root it calls invalidateAll. From then on
 * the only state is a one-bit dirty flag that executeBindings clears.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityGroupDynamicDetailsBindingImpl extends ActivityGroupDynamicDetailsBinding {

    /**
     * No included layouts, so every view in the array comes from this layout's own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered in alphabetical order of their names, from btn_answer at 1 to tv_time
        // at 32; a new id needs a slot here and a matching argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_answer, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_edit, 3);
        sViewsWithIds.put(R.id.btn_emoji, 4);
        sViewsWithIds.put(R.id.btn_follow, 5);
        sViewsWithIds.put(R.id.btn_like, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
        sViewsWithIds.put(R.id.btn_share, 8);
        sViewsWithIds.put(R.id.btn_tips, 9);
        sViewsWithIds.put(R.id.cons_pic, 10);
        sViewsWithIds.put(R.id.cons_top, 11);
        sViewsWithIds.put(R.id.iv_follow_tips, 12);
        sViewsWithIds.put(R.id.lin_bottom, 13);
        sViewsWithIds.put(R.id.lin_bottom_two, 14);
        sViewsWithIds.put(R.id.lin_group, 15);
        sViewsWithIds.put(R.id.lin_no_data, 16);
        sViewsWithIds.put(R.id.nest_view, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.rec_content, 19);
        sViewsWithIds.put(R.id.rec_pic, 20);
        sViewsWithIds.put(R.id.rv_group_head, 21);
        sViewsWithIds.put(R.id.rv_head, 22);
        sViewsWithIds.put(R.id.rv_sex, 23);
        sViewsWithIds.put(R.id.smart_refresh, 24);
        sViewsWithIds.put(R.id.tv_comment_num, 25);
        sViewsWithIds.put(R.id.tv_content, 26);
        sViewsWithIds.put(R.id.tv_follow, 27);
        sViewsWithIds.put(R.id.tv_group_name, 28);
        sViewsWithIds.put(R.id.tv_location, 29);
        sViewsWithIds.put(R.id.tv_name, 30);
        sViewsWithIds.put(R.id.tv_num_1, 31);
        sViewsWithIds.put(R.id.tv_time, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupDynamicDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the 32 ids above plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGroupDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Some widget types differ from what the id names suggest: btn_back at index 2 is a
        // RadiusImageView, btn_edit at 3 is a TextView and btn_follow at 5 is a LinearLayout. Each
        // cast must match the layout or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[21]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[22]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[23]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        // The root has no entry in the id map and is read from index 0 directly.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag below stores this binding there.
        this.mboundView0.setTag(null);
        // Lets lookups on the root view return this binding instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, as there are no variables or fields to flag
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on its next pass instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flag starts as all
            // ones and invalidateAll sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, as the constructor registered 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written into the views, so the pass only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
