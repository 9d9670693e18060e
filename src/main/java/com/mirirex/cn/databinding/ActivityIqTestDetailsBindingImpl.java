/*
 * Connects the views of the IQ test details layout to typed binding fields and tracks whether a
 * rebind is due. The public constructor passes the root view and the id-to-slot table to
 * mapBindings, which fills a 51-slot array. The private constructor casts slots 1 to 50 into the
 * superclass fields and keeps slot 0 as the root ConstraintLayout. The layout has no variables and
 * no observable fields, so a rebind only clears the dirty flag that invalidateAll sets.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityIqTestDetailsBindingImpl extends ActivityIqTestDetailsBinding {

    /**
     * Null tells mapBindings that no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; the slot number, not the id, decides
     * which superclass parameter receives the view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is the root; btn_back gets slot 1 and so becomes the
        // first ImageView argument, and view_7_shot gets slot 50, the last.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_shot, 2);
        sViewsWithIds.put(R.id.btn_tips, 3);
        sViewsWithIds.put(R.id.cons_bar, 4);
        sViewsWithIds.put(R.id.cons_bar_shot, 5);
        sViewsWithIds.put(R.id.cons_top, 6);
        sViewsWithIds.put(R.id.iv_1, 7);
        sViewsWithIds.put(R.id.iv_10, 8);
        sViewsWithIds.put(R.id.iv_10_shot, 9);
        sViewsWithIds.put(R.id.iv_1_shot, 10);
        sViewsWithIds.put(R.id.iv_2, 11);
        sViewsWithIds.put(R.id.iv_2_shot, 12);
        sViewsWithIds.put(R.id.iv_3, 13);
        sViewsWithIds.put(R.id.iv_3_shot, 14);
        sViewsWithIds.put(R.id.iv_4, 15);
        sViewsWithIds.put(R.id.iv_4_shot, 16);
        sViewsWithIds.put(R.id.iv_5, 17);
        sViewsWithIds.put(R.id.iv_5_shot, 18);
        sViewsWithIds.put(R.id.iv_6, 19);
        sViewsWithIds.put(R.id.iv_6_shot, 20);
        sViewsWithIds.put(R.id.iv_7, 21);
        sViewsWithIds.put(R.id.iv_7_shot, 22);
        sViewsWithIds.put(R.id.iv_8, 23);
        sViewsWithIds.put(R.id.iv_8_shot, 24);
        sViewsWithIds.put(R.id.iv_9, 25);
        sViewsWithIds.put(R.id.iv_9_shot, 26);
        sViewsWithIds.put(R.id.lin_shot, 27);
        sViewsWithIds.put(R.id.lin_tips_one, 28);
        sViewsWithIds.put(R.id.lin_tips_one_shot, 29);
        sViewsWithIds.put(R.id.rv_eq, 30);
        sViewsWithIds.put(R.id.tv_1, 31);
        sViewsWithIds.put(R.id.tv_1_shot, 32);
        sViewsWithIds.put(R.id.tv_num, 33);
        sViewsWithIds.put(R.id.tv_num_shot, 34);
        sViewsWithIds.put(R.id.tv_tips, 35);
        sViewsWithIds.put(R.id.tv_tips_shot, 36);
        sViewsWithIds.put(R.id.view1, 37);
        sViewsWithIds.put(R.id.view_1_shot, 38);
        sViewsWithIds.put(R.id.view2, 39);
        sViewsWithIds.put(R.id.view_2_shot, 40);
        sViewsWithIds.put(R.id.view_3, 41);
        sViewsWithIds.put(R.id.view_3_shot, 42);
        sViewsWithIds.put(R.id.view_4, 43);
        sViewsWithIds.put(R.id.view_4_shot, 44);
        sViewsWithIds.put(R.id.view_5, 45);
        sViewsWithIds.put(R.id.view_5_shot, 46);
        sViewsWithIds.put(R.id.view_6, 47);
        sViewsWithIds.put(R.id.view_6_shot, 48);
        sViewsWithIds.put(R.id.view_7, 49);
        sViewsWithIds.put(R.id.view_7_shot, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIqTestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size, 50 mapped ids plus slot 0, so adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityIqTestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never reports
        // a change. Each cast must match the view's real type in the layout, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            );
        // Slot 0 is the layout root; it has no entry in the table and is kept only in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later getBinding or bind on that view returns
        // this object instead of creating another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. The all-ones initial value of
        // mDirtyFlags is set before this constructor body runs and is replaced here by 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty bit is written under this object's lock, and requestRebind is called only
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; from invalidateAll until executeBindings runs,
            // the flag is 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, yet every variableId is reported as
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, a rebind only resets the flag to 0, after which
     * hasPendingBindings returns false.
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
