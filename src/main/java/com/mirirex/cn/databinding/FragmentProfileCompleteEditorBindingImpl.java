/*
 * Concrete binding for the profile completion editor layout. The static block gives each view id a
 * slot number, and the public constructor has mapBindings walk the inflated tree into an array
 * with that many slots. The private constructor then casts each slot into the matching parent
 * field. No variables or observed fields are bound, so the rebind cycle only sets and clears one
 * dirty flag: invalidateAll marks it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class FragmentProfileCompleteEditorBindingImpl extends FragmentProfileCompleteEditorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 16. For example,
        // edit_avatar_tips lands in bindings[3], which the private constructor passes on as
        // editAvatarTips.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.profile_choose_avatar, 2);
        sViewsWithIds.put(R.id.edit_avatar_tips, 3);
        sViewsWithIds.put(R.id.profile_user_avatar, 4);
        sViewsWithIds.put(R.id.ll_update_nickname_area, 5);
        sViewsWithIds.put(R.id.et_profile_nickname, 6);
        sViewsWithIds.put(R.id.profile_choose_sex, 7);
        sViewsWithIds.put(R.id.edit_sex_tips, 8);
        sViewsWithIds.put(R.id.edit_sex_value, 9);
        sViewsWithIds.put(R.id.profile_choose_city, 10);
        sViewsWithIds.put(R.id.edit_city_tips, 11);
        sViewsWithIds.put(R.id.edit_city_value, 12);
        sViewsWithIds.put(R.id.profile_choose_birth, 13);
        sViewsWithIds.put(R.id.edit_birth_tips, 14);
        sViewsWithIds.put(R.id.edit_birth_value, 15);
        sViewsWithIds.put(R.id.ll_finish_area, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileCompleteEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the 16 mapped ids. Mapping an id to a higher slot above
        // would need this count raised, or the array would be too small.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentProfileCompleteEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the data binding library can hand back this
        // same instance for that view later.
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind starts from a marked dirty
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is still pending.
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
        // The super call registers 0 observable fields, so no field change ever triggers a rebind.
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
