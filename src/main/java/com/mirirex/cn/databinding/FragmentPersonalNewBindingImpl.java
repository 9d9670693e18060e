/*
 * Gives typed access to the 88 id-bearing views of the personal page layout and runs the binding
 * lifecycle for them, with no variables or expressions to evaluate. The static table gives each
 * view id a slot. The public constructor has mapBindings fill an 89-slot array from the inflated
 * tree. The private constructor then casts each slot, hands the views to the superclass and reads
 * slot 0 as the root layout. Rebind state is a single long of dirty flags guarded by this object's
 * lock: the constructor marks it dirty and executeBindings clears it.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

/**
 * Fills its superclass's constructor with the views found by id and tracks whether a rebind is
 * pending. It holds no variables, so there is nothing to recompute.
 */
public class FragmentPersonalNewBindingImpl extends FragmentPersonalNewBinding  {

    /**
     * Null, so mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slot numbers are the
     * indexes the private constructor reads back.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 88 with none repeated or skipped, so the 89-slot array leaves only
        // slot 0, which is read as the root layout.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id iv_head_two lands in bindings[1], which the private
        // constructor casts to AppCompatImageView.
        sViewsWithIds.put(R.id.iv_head_two, 1);
        sViewsWithIds.put(R.id.iv_head_top_two, 2);
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.cons, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.iv_head_top, 7);
        sViewsWithIds.put(R.id.cons_top, 8);
        sViewsWithIds.put(R.id.cons_image_height, 9);
        sViewsWithIds.put(R.id.lin_bg_sh, 10);
        sViewsWithIds.put(R.id.btn_chang_bg, 11);
        sViewsWithIds.put(R.id.ic_app_logo, 12);
        sViewsWithIds.put(R.id.ic_app_logo_top, 13);
        sViewsWithIds.put(R.id.lin_avater_sh, 14);
        sViewsWithIds.put(R.id.iv_sex, 15);
        sViewsWithIds.put(R.id.btn_please_login, 16);
        sViewsWithIds.put(R.id.tv_app_name, 17);
        sViewsWithIds.put(R.id.lin_logined_name, 18);
        sViewsWithIds.put(R.id.tv_user_name, 19);
        sViewsWithIds.put(R.id.lin_name_sh, 20);
        sViewsWithIds.put(R.id.ic_vip, 21);
        sViewsWithIds.put(R.id.lin_bdg_id, 22);
        sViewsWithIds.put(R.id.tv_id, 23);
        sViewsWithIds.put(R.id.btn_copy, 24);
        sViewsWithIds.put(R.id.cons_sign_default_detals, 25);
        sViewsWithIds.put(R.id.tv_sign_default_detals, 26);
        sViewsWithIds.put(R.id.lin_content, 27);
        sViewsWithIds.put(R.id.lin_user_details, 28);
        sViewsWithIds.put(R.id.tv_location, 29);
        sViewsWithIds.put(R.id.tv_age, 30);
        sViewsWithIds.put(R.id.tv_constellation, 31);
        sViewsWithIds.put(R.id.iv_mbti, 32);
        sViewsWithIds.put(R.id.tv_industry, 33);
        sViewsWithIds.put(R.id.tv_sign_detals, 34);
        sViewsWithIds.put(R.id.btn_text_shrink, 35);
        sViewsWithIds.put(R.id.tv_follow_num, 36);
        sViewsWithIds.put(R.id.tv_follow, 37);
        sViewsWithIds.put(R.id.tv_fans_num, 38);
        sViewsWithIds.put(R.id.tv_fans, 39);
        sViewsWithIds.put(R.id.tv_like_num, 40);
        sViewsWithIds.put(R.id.tv_like, 41);
        sViewsWithIds.put(R.id.cons_1, 42);
        sViewsWithIds.put(R.id.cons_mbti, 43);
        sViewsWithIds.put(R.id.tips_view, 44);
        sViewsWithIds.put(R.id.iv_mbti_icon, 45);
        sViewsWithIds.put(R.id.tv_mbti_content, 46);
        sViewsWithIds.put(R.id.btn_mbti_tset, 47);
        sViewsWithIds.put(R.id.mbti_test_result, 48);
        sViewsWithIds.put(R.id.iv_mbti_icon_display, 49);
        sViewsWithIds.put(R.id.tv_mbti_result_desc, 50);
        sViewsWithIds.put(R.id.tv_my_mbti_result, 51);
        sViewsWithIds.put(R.id.layout_view_my_mbti_detail, 52);
        sViewsWithIds.put(R.id.iv_mbti_view_detail, 53);
        sViewsWithIds.put(R.id.cons_2, 54);
        sViewsWithIds.put(R.id.iv_1, 55);
        sViewsWithIds.put(R.id.tv_sign, 56);
        sViewsWithIds.put(R.id.btn_sign, 57);
        sViewsWithIds.put(R.id.lin, 58);
        sViewsWithIds.put(R.id.lin_animal_test, 59);
        sViewsWithIds.put(R.id.gtv_animal, 60);
        sViewsWithIds.put(R.id.tv_animal, 61);
        sViewsWithIds.put(R.id.lin_1, 62);
        sViewsWithIds.put(R.id.btn_gesture_test, 63);
        sViewsWithIds.put(R.id.btn_answer, 64);
        sViewsWithIds.put(R.id.btn_cz_center, 65);
        sViewsWithIds.put(R.id.btn_set, 66);
        sViewsWithIds.put(R.id.btn_zwts, 67);
        sViewsWithIds.put(R.id.btn_suggest, 68);
        sViewsWithIds.put(R.id.btn_privacy_setting, 69);
        sViewsWithIds.put(R.id.btn_share, 70);
        sViewsWithIds.put(R.id.lin_bottom_tips, 71);
        sViewsWithIds.put(R.id.cons_tips_one, 72);
        sViewsWithIds.put(R.id.tv_bottom_tips_one, 73);
        sViewsWithIds.put(R.id.rv_bottom_tips_one, 74);
        sViewsWithIds.put(R.id.tv_bottom_num_one, 75);
        sViewsWithIds.put(R.id.cons_tips_two, 76);
        sViewsWithIds.put(R.id.tv_bottom_tips_two, 77);
        sViewsWithIds.put(R.id.rv_bottom_tips_two, 78);
        sViewsWithIds.put(R.id.tv_bottom_num_two, 79);
        sViewsWithIds.put(R.id.btn_my_box, 80);
        sViewsWithIds.put(R.id.tv_bottom_tips_box_num, 81);
        sViewsWithIds.put(R.id.nest_bottom, 82);
        sViewsWithIds.put(R.id.view_pager, 83);
        sViewsWithIds.put(R.id.cons_top_tips, 84);
        sViewsWithIds.put(R.id.rv_top_head, 85);
        sViewsWithIds.put(R.id.tv_top_name, 86);
        sViewsWithIds.put(R.id.btn_publish, 87);
        // The highest slot. Adding a view after this means raising the 89 passed to mapBindings,
        // or storing the new slot would index past the array.
        sViewsWithIds.put(R.id.progress, 88);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Entry point after inflation. mapBindings walks root once and fills the array before the
     * private constructor assigns anything.
     */
    public FragmentPersonalNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 89 is one more than the highest slot, 88, so every slot in sViewsWithIds plus the root
        // at slot 0 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the real class of the view at that id, or a ClassCastException is
     * thrown; a slot holding null casts to null without error.
     */
    private FragmentPersonalNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which fits onFieldChange
        // always returning false. The views follow the superclass's parameter order, not slot
        // order: bindings[4] (app_bar, an AppBarLayout) comes first, then bindings[64]
        // (btn_answer).
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.TextView) bindings[57]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.mirirex.cn.view.GradientTextView) bindings[60]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[12]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[53]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.core.widget.NestedScrollView) bindings[82]
            , (android.widget.ProgressBar) bindings[88]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[74]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[78]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[85]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[19]
            , (com.mirirex.cn.view.XViewPager) bindings[83]
            );
        // Slot 0 has no entry in sViewsWithIds. It is read as the root and kept in this class's
        // own field rather than passed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already finished reading the tree at this point, so clearing the root's
        // tag cannot change which views were found.
        this.rootLayout.setTag(null);
        // Attaches this binding to root so that a later lookup from the view finds it.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It replaces that
        // value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Marks the one dirty bit and asks for a rebind; the bit stays set until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        // Locks on this because hasPendingBindings and executeBindings read and write the same
        // flags.
        synchronized(this) {
                // Only bit 0 is ever set here, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set and outside the lock, so the rebind it schedules finds the
        // flag already set.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags: 0x1 after
     * invalidateAll gives true, and 0 after a rebind gives false.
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
     * Stores nothing and returns true for any id or value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so a change notice never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply, so a rebind only resets the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, so the reset and a new mark never interleave
        // partway.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
