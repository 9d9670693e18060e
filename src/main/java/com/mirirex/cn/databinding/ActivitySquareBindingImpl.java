/*
 * Binds a ConstraintLayout-rooted screen to sixteen id-bearing views: five ConstraintLayouts, an
 * ImageView, three ShapeViews, six TextViews and an XViewPager. The public constructor collects
 * the tree into a seventeen-slot array, and the private constructor casts slots 1 to 16 into the
 * parent's fields in order. A long dirty-flag word, read and written under this object's lock,
 * records whether a rebind is pending. Since the binding evaluates no expressions, executeBindings
 * only resets that word.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivitySquareBindingImpl extends ActivitySquareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are listed alphabetically, with slots counting up from 1; for example, vp_content is
        // slot 16, the last one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_flash_chat_top_three, 1);
        sViewsWithIds.put(R.id.btn_tips_follow, 2);
        sViewsWithIds.put(R.id.btn_tips_recommend, 3);
        sViewsWithIds.put(R.id.btn_tips_world, 4);
        sViewsWithIds.put(R.id.cons_top, 5);
        sViewsWithIds.put(R.id.iv_notice_tips, 6);
        sViewsWithIds.put(R.id.iv_tips_follow, 7);
        sViewsWithIds.put(R.id.iv_tips_recommend, 8);
        sViewsWithIds.put(R.id.iv_tips_world, 9);
        sViewsWithIds.put(R.id.tv_follow, 10);
        sViewsWithIds.put(R.id.tv_notice, 11);
        sViewsWithIds.put(R.id.tv_notice_num_one, 12);
        sViewsWithIds.put(R.id.tv_notice_num_two, 13);
        sViewsWithIds.put(R.id.tv_recommend, 14);
        sViewsWithIds.put(R.id.tv_world, 15);
        sViewsWithIds.put(R.id.vp_content, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySquareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the sixteen mapped ids plus the root in slot 0; an id mapped to slot 17 or
        // higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySquareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the parent constructor's parameter order exactly: slots 1 to 5
        // are ConstraintLayouts, 6 is an ImageView, 7 to 9 are ShapeViews, 10 to 15 are TextViews
        // and 16 is the pager.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.hjq.shape.view.ShapeView) bindings[7]
            , (com.hjq.shape.view.ShapeView) bindings[8]
            , (com.hjq.shape.view.ShapeView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.mirirex.cn.view.XViewPager) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag stores this binding on the
        // root so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept last, so the first rebind is requested only after all sixteen fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the binding dirty and replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a call to invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always returns true and stores neither argument.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this is never relevant and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
