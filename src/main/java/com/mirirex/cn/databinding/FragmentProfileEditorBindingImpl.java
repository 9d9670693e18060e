/*
 * Concrete binding for the profile editor layout. The static block numbers 25 view ids,
 * mapBindings collects the inflated tree into a 26-slot array, and the private constructor casts
 * each slot into the parent field it belongs to. Nothing is observed and no expressions are
 * evaluated, so the only state is a dirty flag. invalidateAll sets that flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class FragmentProfileEditorBindingImpl extends FragmentProfileEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the 25 ids fill slots 1 to 25. For example,
        // btn_change_assess_count sits in slot 23 and becomes the second constructor argument,
        // btnChangeAssessCount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.profile_choose_avatar, 2);
        sViewsWithIds.put(R.id.tv_avatar_change_num, 3);
        sViewsWithIds.put(R.id.profile_user_avatar, 4);
        sViewsWithIds.put(R.id.ll_update_nickname_area, 5);
        sViewsWithIds.put(R.id.et_profile_nickname, 6);
        sViewsWithIds.put(R.id.edit_sex_tips, 7);
        sViewsWithIds.put(R.id.profile_choose_sex, 8);
        sViewsWithIds.put(R.id.edit_sex_value, 9);
        sViewsWithIds.put(R.id.profile_choose_city, 10);
        sViewsWithIds.put(R.id.edit_city_value, 11);
        sViewsWithIds.put(R.id.profile_choose_birth, 12);
        sViewsWithIds.put(R.id.edit_birth_value, 13);
        sViewsWithIds.put(R.id.lin_change_phone, 14);
        sViewsWithIds.put(R.id.profile_choose_phone, 15);
        sViewsWithIds.put(R.id.edit_phone_value, 16);
        sViewsWithIds.put(R.id.ll_wx_info, 17);
        sViewsWithIds.put(R.id.wx_login_status, 18);
        sViewsWithIds.put(R.id.edit_wx_value, 19);
        sViewsWithIds.put(R.id.rl_privacy_policy_area, 20);
        sViewsWithIds.put(R.id.rl_term_of_service_area, 21);
        sViewsWithIds.put(R.id.ll_login_register_area, 22);
        sViewsWithIds.put(R.id.btn_change_assess_count, 23);
        sViewsWithIds.put(R.id.ll_log_out_area, 24);
        sViewsWithIds.put(R.id.ll_cancel_account_area, 25);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = root slot 0 plus the 25 mapped ids; any id given a higher slot needs this count
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order, so each cast reads a
        // different slot. For example, editPhoneValue takes bindings[16] and wxLoginStatus takes
        // bindings[18].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked after all fields and tags are set, so the first scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, including the all-ones starting value, with the
                // single bit this binding uses. Any nonzero value counts as a pending rebind.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
