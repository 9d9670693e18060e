/*
 * Concrete subclass that fills the details binding from an inflated view tree. A static table
 * assigns 70 view IDs to slots 1 to 70 of a 71-slot array, mapBindings populates that array, and
 * the constructor casts each slot into the superclass parameter it belongs to. The layout has no
 * variables or observable fields, so the rebind cycle only toggles a dirty flag. The views are
 * reached only through the inherited fields.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityEqTestDetailsBindingImpl extends ActivityEqTestDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this table, not field order. cons_top, btn_back and btn_tips take
        // slots 1 to 3, the Shot views take 4 to 36, rv_eq takes 37, nest 38, the plain twins 39
        // to 69, and btn_shot comes last at 70.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_tips, 3);
        sViewsWithIds.put(R.id.nest_shot, 4);
        sViewsWithIds.put(R.id.lin_shot, 5);
        sViewsWithIds.put(R.id.tv_eq_num_shot, 6);
        sViewsWithIds.put(R.id.tv_eq_tips_shot, 7);
        sViewsWithIds.put(R.id.view_1_shot, 8);
        sViewsWithIds.put(R.id.lin_1_shot, 9);
        sViewsWithIds.put(R.id.lin_view_1_left_shot, 10);
        sViewsWithIds.put(R.id.lin_view_1_right_shot, 11);
        sViewsWithIds.put(R.id.view_2_shot, 12);
        sViewsWithIds.put(R.id.lin_2_shot, 13);
        sViewsWithIds.put(R.id.lin_view_2_left_shot, 14);
        sViewsWithIds.put(R.id.lin_view_2_right_shot, 15);
        sViewsWithIds.put(R.id.view_3_shot, 16);
        sViewsWithIds.put(R.id.lin_3_shot, 17);
        sViewsWithIds.put(R.id.lin_view_3_left_shot, 18);
        sViewsWithIds.put(R.id.lin_view_3_right_shot, 19);
        sViewsWithIds.put(R.id.view_4_shot, 20);
        sViewsWithIds.put(R.id.lin_4_shot, 21);
        sViewsWithIds.put(R.id.lin_view_4_left_shot, 22);
        sViewsWithIds.put(R.id.lin_view_4_right_shot, 23);
        sViewsWithIds.put(R.id.view_5_shot, 24);
        sViewsWithIds.put(R.id.lin_5_shot, 25);
        sViewsWithIds.put(R.id.lin_view_5_left_shot, 26);
        sViewsWithIds.put(R.id.lin_view_5_right_shot, 27);
        sViewsWithIds.put(R.id.view_content_1_shot, 28);
        sViewsWithIds.put(R.id.tv_1_shot, 29);
        sViewsWithIds.put(R.id.view_content_2_shot, 30);
        sViewsWithIds.put(R.id.tv_2_shot, 31);
        sViewsWithIds.put(R.id.view_content_3_shot, 32);
        sViewsWithIds.put(R.id.tv_3_shot, 33);
        sViewsWithIds.put(R.id.view_content_4_shot, 34);
        sViewsWithIds.put(R.id.tv_4_shot, 35);
        sViewsWithIds.put(R.id.tv_content_shot, 36);
        sViewsWithIds.put(R.id.rv_eq, 37);
        sViewsWithIds.put(R.id.nest, 38);
        sViewsWithIds.put(R.id.tv_eq_num, 39);
        sViewsWithIds.put(R.id.tv_eq_tips, 40);
        sViewsWithIds.put(R.id.view_1, 41);
        sViewsWithIds.put(R.id.lin_1, 42);
        sViewsWithIds.put(R.id.lin_view_1_left, 43);
        sViewsWithIds.put(R.id.lin_view_1_right, 44);
        sViewsWithIds.put(R.id.view_2, 45);
        sViewsWithIds.put(R.id.lin_2, 46);
        sViewsWithIds.put(R.id.lin_view_2_left, 47);
        sViewsWithIds.put(R.id.lin_view_2_right, 48);
        sViewsWithIds.put(R.id.view_3, 49);
        sViewsWithIds.put(R.id.lin_3, 50);
        sViewsWithIds.put(R.id.lin_view_3_left, 51);
        sViewsWithIds.put(R.id.lin_view_3_right, 52);
        sViewsWithIds.put(R.id.view_4, 53);
        sViewsWithIds.put(R.id.lin_4, 54);
        sViewsWithIds.put(R.id.lin_view_4_left, 55);
        sViewsWithIds.put(R.id.lin_view_4_right, 56);
        sViewsWithIds.put(R.id.view_5, 57);
        sViewsWithIds.put(R.id.lin_5, 58);
        sViewsWithIds.put(R.id.lin_view_5_left, 59);
        sViewsWithIds.put(R.id.lin_view_5_right, 60);
        sViewsWithIds.put(R.id.view_content_1, 61);
        sViewsWithIds.put(R.id.tv_1, 62);
        sViewsWithIds.put(R.id.view_content_2, 63);
        sViewsWithIds.put(R.id.tv_2, 64);
        sViewsWithIds.put(R.id.view_content_3, 65);
        sViewsWithIds.put(R.id.tv_3, 66);
        sViewsWithIds.put(R.id.view_content_4, 67);
        sViewsWithIds.put(R.id.tv_4, 68);
        sViewsWithIds.put(R.id.tv_content, 69);
        sViewsWithIds.put(R.id.btn_shot, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEqTestDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is one past the highest slot, 70, with slot 0 for the root; the count must stay one
        // above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityEqTestDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's alphabetical parameter order, so slots jump about:
        // btnShot, the second argument, comes from slot 70. Most plain and Shot twins sit 33 slots
        // apart, such as lin1 at 42 and lin1Shot at 9. nest at 38 and nestShot at 4 differ by 34,
        // because lin_shot at slot 5 has no plain twin. The 0 tells the superclass there are no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[27]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[37]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[65]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[34]
            );
        // Slot 0 is the root ConstraintLayout itself; the superclass has no field for it, so it is
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag before setRootTag leaves the root pointing back to this binding,
        // so DataBindingUtil.getBinding on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass of executeBindings right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used since there is nothing to bind, and hasPendingBindings
                // treats any non-zero value as pending.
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
        // No variables are declared, so the id and value are ignored, nothing is stored, and the
        // method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock guards the flag against invalidateAll on another thread; clearing it makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
