/*
 * Concrete binding for activity_other_personal_home_page. A static table assigns each view id a
 * slot, the public constructor has mapBindings fill a 65-slot array from one walk of the root, and
 * the private constructor casts each slot and hands it to the superclass in parameter order. No
 * variables or expressions are bound, so setVariable, onFieldChange and executeBindings do no view
 * work. The one mutable state, mDirtyFlags, is shared by invalidateAll, hasPendingBindings and
 * executeBindings, each touching it only while synchronized on this instance.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityOtherPersonalHomePageBindingImpl extends ActivityOtherPersonalHomePageBinding  {

    /**
     * Null means the layout has no include entries to bind, so mapBindings treats every view as a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 64 with no gaps, and
     * slot 0 is absent because mapBindings reserves it for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_two, 1);
        sViewsWithIds.put(R.id.iv_head_top_two, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.cons, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.iv_head_top, 7);
        sViewsWithIds.put(R.id.cons_top, 8);
        sViewsWithIds.put(R.id.cons_image_height, 9);
        sViewsWithIds.put(R.id.ic_app_logo, 10);
        sViewsWithIds.put(R.id.iv_sex, 11);
        sViewsWithIds.put(R.id.btn_please_login, 12);
        sViewsWithIds.put(R.id.tv_app_name, 13);
        sViewsWithIds.put(R.id.lin_logined_name, 14);
        sViewsWithIds.put(R.id.tv_user_name, 15);
        sViewsWithIds.put(R.id.ic_vip, 16);
        sViewsWithIds.put(R.id.lin_bdg_id, 17);
        sViewsWithIds.put(R.id.tv_id, 18);
        sViewsWithIds.put(R.id.btn_copy, 19);
        sViewsWithIds.put(R.id.cons_sign_default_detals, 20);
        sViewsWithIds.put(R.id.tv_sign_default_detals, 21);
        sViewsWithIds.put(R.id.lin_content, 22);
        sViewsWithIds.put(R.id.lin_user_details, 23);
        sViewsWithIds.put(R.id.tv_location, 24);
        sViewsWithIds.put(R.id.tv_age, 25);
        sViewsWithIds.put(R.id.tv_constellation, 26);
        sViewsWithIds.put(R.id.iv_mbti, 27);
        sViewsWithIds.put(R.id.tv_industry, 28);
        sViewsWithIds.put(R.id.tv_sign_detals, 29);
        sViewsWithIds.put(R.id.btn_text_shrink, 30);
        sViewsWithIds.put(R.id.tv_follow_num, 31);
        sViewsWithIds.put(R.id.tv_follow, 32);
        sViewsWithIds.put(R.id.tv_fans_num, 33);
        sViewsWithIds.put(R.id.tv_fans, 34);
        sViewsWithIds.put(R.id.tv_zan_num, 35);
        sViewsWithIds.put(R.id.tv_zan, 36);
        sViewsWithIds.put(R.id.cons_1, 37);
        sViewsWithIds.put(R.id.lin_bottom_tips, 38);
        sViewsWithIds.put(R.id.cons_tips_two, 39);
        sViewsWithIds.put(R.id.tv_bottom_tips_two, 40);
        sViewsWithIds.put(R.id.rv_bottom_tips_two, 41);
        sViewsWithIds.put(R.id.cons_tips_one, 42);
        sViewsWithIds.put(R.id.tv_bottom_tips_one, 43);
        sViewsWithIds.put(R.id.rv_bottom_tips_one, 44);
        sViewsWithIds.put(R.id.tv_bottom_num_one, 45);
        sViewsWithIds.put(R.id.btn_box_other, 46);
        sViewsWithIds.put(R.id.tv_box_name, 47);
        sViewsWithIds.put(R.id.cons_back, 48);
        sViewsWithIds.put(R.id.btn_back, 49);
        sViewsWithIds.put(R.id.cons_tips, 50);
        sViewsWithIds.put(R.id.btn_tips, 51);
        sViewsWithIds.put(R.id.nest_bottom, 52);
        sViewsWithIds.put(R.id.view_pager, 53);
        sViewsWithIds.put(R.id.cons_top_tips, 54);
        sViewsWithIds.put(R.id.rv_top_head, 55);
        sViewsWithIds.put(R.id.tv_top_name, 56);
        sViewsWithIds.put(R.id.btn_get_to_top, 57);
        sViewsWithIds.put(R.id.btn_back_two, 58);
        sViewsWithIds.put(R.id.lin_bottom, 59);
        sViewsWithIds.put(R.id.btn_follow_status, 60);
        sViewsWithIds.put(R.id.btn_chat, 61);
        sViewsWithIds.put(R.id.tv_chat_content, 62);
        sViewsWithIds.put(R.id.iv_chat, 63);
        sViewsWithIds.put(R.id.progress, 64);
    }

    /**
     * mapBindings walks root once and fills an array of 65 slots: 64 from the id table plus slot 0
     * for the root. Adding a view id to the table means raising this count to the highest slot
     * plus one.
     */
    public ActivityOtherPersonalHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and passes 0 local fields to the superclass because nothing
     * observable is bound.
     */
    private ActivityOtherPersonalHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: appBar comes first and
        // reads slot 4 because app_bar is put at 4, btnBack reads slot 49, and consAll reads slot
        // 0, the root. Each cast must match the view class in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[49]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[60]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (android.widget.ProgressBar) bindings[64]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[44]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[41]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[55]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.mirirex.cn.view.XViewPager) bindings[53]
            );
        // Clears the view tag on the root, which mapBindings reads to recognise the layout, before
        // setRootTag stores this binding on the root so a later lookup of that view returns this
        // instance.
        this.consAll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass, so hasPendingBindings
        // reports true until that pass runs.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, replacing the all-ones start value of
     * mDirtyFlags, then asks ViewDataBinding to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings call, and again after each
     * invalidateAll; only the read of mDirtyFlags is held under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId and any value without storing it, since the binding holds no
     * variables; for example setVariable(7, "x") changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields passed to the superclass there is nothing registered to report here;
     * false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expression writes to any view, so a pass only resets mDirtyFlags to 0, which makes
     * hasPendingBindings return false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
