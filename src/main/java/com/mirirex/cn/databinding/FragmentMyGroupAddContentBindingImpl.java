/*
 * Finds every identified view of fragment_my_group_add_content in one pass and hands them to the
 * abstract parent's constructor. A static table gives each view id a slot in the array that
 * mapBindings fills, with slot 0 for the root LinearLayout. The private constructor then casts
 * each slot into the parent's parameter order. The layout has no variables or observed fields, so
 * the dirty flag only records that a pass was requested, and executeBindings has no views to
 * update.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class FragmentMyGroupAddContentBindingImpl extends FragmentMyGroupAddContentBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 34 are used here, and mapBindings is asked for 35 entries so that slot 0 can
        // hold the root. A new view with an id needs an entry here, a larger array size and a
        // matching argument in the parent constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_head, 1);
        sViewsWithIds.put(R.id.rv_group_fj_two, 2);
        sViewsWithIds.put(R.id.iv_group_fj, 3);
        sViewsWithIds.put(R.id.lin_sh, 4);
        sViewsWithIds.put(R.id.iv_group_sh, 5);
        sViewsWithIds.put(R.id.tv_group_qz, 6);
        sViewsWithIds.put(R.id.lin_name_sh, 7);
        sViewsWithIds.put(R.id.tv_group_name, 8);
        sViewsWithIds.put(R.id.rv_qz_head, 9);
        sViewsWithIds.put(R.id.tv_group_cjz, 10);
        sViewsWithIds.put(R.id.lin_group_member, 11);
        sViewsWithIds.put(R.id.tv_group_num, 12);
        sViewsWithIds.put(R.id.lin_member, 13);
        sViewsWithIds.put(R.id.rec_image, 14);
        sViewsWithIds.put(R.id.lin_profile_sh, 15);
        sViewsWithIds.put(R.id.tv_group_intro, 16);
        sViewsWithIds.put(R.id.lin_invitation, 17);
        sViewsWithIds.put(R.id.lin_exit, 18);
        sViewsWithIds.put(R.id.iv_exit, 19);
        sViewsWithIds.put(R.id.lin_dissolve, 20);
        sViewsWithIds.put(R.id.iv_dissolve, 21);
        sViewsWithIds.put(R.id.btn_group_set, 22);
        sViewsWithIds.put(R.id.btn_new_message, 23);
        sViewsWithIds.put(R.id.rv_new_message_tips, 24);
        sViewsWithIds.put(R.id.tv_btn_one, 25);
        sViewsWithIds.put(R.id.btn_new_check, 26);
        sViewsWithIds.put(R.id.tv_btn_check, 27);
        sViewsWithIds.put(R.id.lin_fj_apply, 28);
        sViewsWithIds.put(R.id.tv_fj_time, 29);
        sViewsWithIds.put(R.id.tv_jf_apply, 30);
        sViewsWithIds.put(R.id.btn_fj, 31);
        sViewsWithIds.put(R.id.tv_btn_fj, 32);
        sViewsWithIds.put(R.id.btn_js, 33);
        sViewsWithIds.put(R.id.tv_btn_js, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and returns the views, indexed by the slots in sViewsWithIds.
     */
    public FragmentMyGroupAddContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must equal the slot assigned to that view's id above. For example, btnFj
     * comes from bindings[31] because R.id.btn_fj was put at 31, and btnGroupSet comes from
     * bindings[22].
     */
    private FragmentMyGroupAddContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[24]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            );
        // Slot 0 is the root view, which needs no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag was only needed for the lookup, so it is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so it can later be found from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; this replaces that
        // value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables only bit 0 is used, and it means a full rebind.
                mDirtyFlags = 0x1L;
        }
        // The flag is set before this call, so the scheduled executeBindings finds work pending.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers; a long written without it could be read half-updated.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the value is kept nowhere, yet true is returned
        // for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clearing the flags: with no expressions there is nothing to update, so
        // hasPendingBindings reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
