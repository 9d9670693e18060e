/*
 * Binds the daily check-in dialog layout to typed view fields through the data binding library,
 * with no variables and no observable fields. The static id table gives each view a slot in the
 * array that mapBindings fills from the inflated tree. The private constructor casts those slots
 * to their widget types and passes them to the superclass. One dirty-flag word records whether a
 * binding pass is due: the constructor sets it, requestRebind schedules the pass, and
 * executeBindings clears it without touching any view.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class DialogDailyCheckInBindingImpl extends DialogDailyCheckInBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so the ids fill slots 1 to 39, and the size 40 passed to mapBindings must cover
        // the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_top_tips, 3);
        sViewsWithIds.put(R.id.lin, 4);
        sViewsWithIds.put(R.id.tv_check_num, 5);
        sViewsWithIds.put(R.id.cons2, 6);
        sViewsWithIds.put(R.id.lin_1, 7);
        sViewsWithIds.put(R.id.tv_num_1, 8);
        sViewsWithIds.put(R.id.iv_status_1, 9);
        sViewsWithIds.put(R.id.tv_status_1, 10);
        sViewsWithIds.put(R.id.lin_2, 11);
        sViewsWithIds.put(R.id.tv_num_2, 12);
        sViewsWithIds.put(R.id.iv_status_2, 13);
        sViewsWithIds.put(R.id.tv_status_2, 14);
        sViewsWithIds.put(R.id.lin_3, 15);
        sViewsWithIds.put(R.id.tv_num_3, 16);
        sViewsWithIds.put(R.id.iv_status_3, 17);
        sViewsWithIds.put(R.id.tv_status_3, 18);
        sViewsWithIds.put(R.id.lin_4, 19);
        sViewsWithIds.put(R.id.tv_num_4, 20);
        sViewsWithIds.put(R.id.iv_status_4, 21);
        sViewsWithIds.put(R.id.tv_status_4, 22);
        sViewsWithIds.put(R.id.cons3, 23);
        sViewsWithIds.put(R.id.lin_5, 24);
        sViewsWithIds.put(R.id.tv_num_5, 25);
        sViewsWithIds.put(R.id.iv_status_5, 26);
        sViewsWithIds.put(R.id.tv_status_5, 27);
        sViewsWithIds.put(R.id.lin_6, 28);
        sViewsWithIds.put(R.id.tv_num_6, 29);
        sViewsWithIds.put(R.id.iv_status_6, 30);
        sViewsWithIds.put(R.id.tv_status_6, 31);
        sViewsWithIds.put(R.id.cons, 32);
        sViewsWithIds.put(R.id.tv_num_7, 33);
        sViewsWithIds.put(R.id.iv_status_7, 34);
        sViewsWithIds.put(R.id.tv_status_7, 35);
        sViewsWithIds.put(R.id.btn_sign, 36);
        sViewsWithIds.put(R.id.iv_see_ad, 37);
        sViewsWithIds.put(R.id.tv_sign_content, 38);
        sViewsWithIds.put(R.id.btn_cancel, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDailyCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view at the slot its id maps to;
        // for example, the view with id tv_check_num lands at slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private DialogDailyCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 5
        // goes in as the second TextView because it comes after slot 2 in that list. The 0 says no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root view itself; the superclass receives only the id-mapped children.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root, now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of the flags, so a clear in executeBindings
        // cannot interleave with this write; requestRebind runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is due, so this reports true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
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
            // Clearing the flags is the whole pass, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
