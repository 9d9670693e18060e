/*
 * Concrete binding for activity_box_set_bg_setting. It looks up all twenty-seven id-bearing views
 * in a single pass over the inflated tree, casts each array slot to the type its field expects,
 * and passes them to the parent constructor. No variables or observed fields are bound, so
 * rebinding only raises and clears one dirty flag.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityBoxSetBgSettingBindingImpl extends ActivityBoxSetBgSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids below; R.id.iv_dice, for example, goes to slot 16, and
        // bindings[16] becomes the ivDice argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.lin_one, 2);
        sViewsWithIds.put(R.id.lin_status_1, 3);
        sViewsWithIds.put(R.id.iv_status_1, 4);
        sViewsWithIds.put(R.id.shadow_content, 5);
        sViewsWithIds.put(R.id.lin_content, 6);
        sViewsWithIds.put(R.id.user_header, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
        sViewsWithIds.put(R.id.tv_box_anonymous_desc, 9);
        sViewsWithIds.put(R.id.iv_eye, 10);
        sViewsWithIds.put(R.id.layout_follow, 11);
        sViewsWithIds.put(R.id.tv_follow_count, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.layout_fans, 14);
        sViewsWithIds.put(R.id.tv_fans_count, 15);
        sViewsWithIds.put(R.id.iv_dice, 16);
        sViewsWithIds.put(R.id.lin_two, 17);
        sViewsWithIds.put(R.id.lin_status_2, 18);
        sViewsWithIds.put(R.id.iv_status_2, 19);
        sViewsWithIds.put(R.id.shadow_content_2, 20);
        sViewsWithIds.put(R.id.rv_bg, 21);
        sViewsWithIds.put(R.id.layout_content_glass, 22);
        sViewsWithIds.put(R.id.lin_content_2, 23);
        sViewsWithIds.put(R.id.user_header_2, 24);
        sViewsWithIds.put(R.id.iv_eye_2, 25);
        sViewsWithIds.put(R.id.layout_follow_2, 26);
        sViewsWithIds.put(R.id.iv_dice_2, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBoxSetBgSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots: slot 0 for the root LinearLayout and slots 1 to 27 for the ids
        // mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityBoxSetBgSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first is slot 1 for
        // ivBack, but the second is slot 16 for ivDice, and R.id.view in slot 13 is passed last as
        // a plain View.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (com.mirirex.cn.view.LiquidGlassLayoutBox) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[21]
            , (com.mirirex.cn.view.ShadowLayerView) bindings[5]
            , (com.mirirex.cn.view.ShadowLayerView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[24]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag and then stores this binding on the root via setRootTag, so
        // later lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, which in turn only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-bits-set initial value; either value counts as pending for
                // hasPendingBindings.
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
        // No variable fields exist here, so any id is accepted, its value ignored and true
        // returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
