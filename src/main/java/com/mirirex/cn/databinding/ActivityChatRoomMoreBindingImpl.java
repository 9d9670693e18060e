/*
 * Turns an inflated view tree into the seventeen typed fields of its parent class. A static id
 * table numbers the child views 1 to 17. mapBindings walks the tree once into an 18-slot array,
 * and the private constructor casts each slot to its widget type and passes them up in slot order.
 * Slot 0, the root ConstraintLayout, stays private here. Because nothing is observed or bound by
 * expression, the binding lifecycle reduces to one flag: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityChatRoomMoreBindingImpl extends ActivityChatRoomMoreBinding {

    /**
     * Null because no included layouts are bound, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are R.id values and values are array indexes. A view whose id is missing from this
        // table gets no slot and stays null in the array.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_clear, 2);
        sViewsWithIds.put(R.id.btn_delete, 3);
        sViewsWithIds.put(R.id.btn_delete_signal, 4);
        sViewsWithIds.put(R.id.btn_jb, 5);
        sViewsWithIds.put(R.id.btn_lh, 6);
        sViewsWithIds.put(R.id.btn_mdr, 7);
        sViewsWithIds.put(R.id.lin_pic, 8);
        sViewsWithIds.put(R.id.lin_signal, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.rv_bottom, 11);
        sViewsWithIds.put(R.id.rv_top_one, 12);
        sViewsWithIds.put(R.id.rv_top_three, 13);
        sViewsWithIds.put(R.id.rv_top_two, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.tv_status, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatRoomMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus 17 mapped ids; a smaller size would leave bindings[17]
        // (tv_time) out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout XML. If tv_status became another
        // class there, the cast of bindings[16] would throw ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[11]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[12]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[13]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that let mapBindings recognise this view as slot 0. setRootTag then
        // records this binding on root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; replacing the all-ones initial value leaves
                // exactly one pending pass.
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
        // Stores nothing for any id and answers true every time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change because no observable field was registered; the parent received a
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No expression exists to apply, so the views keep whatever
            // values the activity gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
