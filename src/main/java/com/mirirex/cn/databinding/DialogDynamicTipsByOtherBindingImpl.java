/*
 * Binds a dialog layout that declares no binding variables or expressions, so its only work is
 * locating views. A static table gives each of 30 view ids a slot from 1 to 30 in a 31-slot array,
 * and mapBindings fills that array by walking the inflated tree, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts those slots into the superclass's public fields.
 * A single dirty bit is set by invalidateAll and cleared by executeBindings, which never touches a
 * view.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogDynamicTipsByOtherBindingImpl extends DialogDynamicTipsByOtherBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot numbers must stay in
        // step with the casts in the private constructor; for example tv_head is put at 3, and
        // bindings[3] is cast to RadiusImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nest_view, 1);
        sViewsWithIds.put(R.id.cons_1, 2);
        sViewsWithIds.put(R.id.tv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.cons_pic, 7);
        sViewsWithIds.put(R.id.rec_pic, 8);
        sViewsWithIds.put(R.id.ic_like, 9);
        sViewsWithIds.put(R.id.tv_num_1, 10);
        sViewsWithIds.put(R.id.tv_num_2, 11);
        sViewsWithIds.put(R.id.cons_2, 12);
        sViewsWithIds.put(R.id.rv_er_code, 13);
        sViewsWithIds.put(R.id.lin_all, 14);
        sViewsWithIds.put(R.id.lin_save_and_share, 15);
        sViewsWithIds.put(R.id.lin_6, 16);
        sViewsWithIds.put(R.id.lin_7, 17);
        sViewsWithIds.put(R.id.lin_8, 18);
        sViewsWithIds.put(R.id.lin_9, 19);
        sViewsWithIds.put(R.id.lin_10, 20);
        sViewsWithIds.put(R.id.lin_btn, 21);
        sViewsWithIds.put(R.id.lin_1, 22);
        sViewsWithIds.put(R.id.lin_2, 23);
        sViewsWithIds.put(R.id.lin_report, 24);
        sViewsWithIds.put(R.id.rv_status, 25);
        sViewsWithIds.put(R.id.tv_status, 26);
        sViewsWithIds.put(R.id.lin_lh, 27);
        sViewsWithIds.put(R.id.rv_block, 28);
        sViewsWithIds.put(R.id.tv_block, 29);
        sViewsWithIds.put(R.id.btn_cancel, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDynamicTipsByOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 covers the 30 mapped slots plus slot 0 for the root, so any slot added to
        // the table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogDynamicTipsByOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. Arguments follow the
        // superclass constructor's parameter order, so bindings[30], the btn_cancel slot, comes
        // first as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[28]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[13]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root itself. Its tag is cleared, setRootTag then links the root view to
        // this binding, and invalidateAll queues the first binding pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0 exists, per the flag mapping below, so setting 0x1 marks everything dirty
        // before requestRebind schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any dirty bit is set, read under the same lock that invalidateAll
        // and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; with no expressions to evaluate, views keep what
        // the layout gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
