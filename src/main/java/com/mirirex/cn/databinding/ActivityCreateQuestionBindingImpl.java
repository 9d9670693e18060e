/*
 * Concrete binding for activity_create_question that finds its twelve views by id and tracks
 * whether a rebind is pending. The public constructor has mapBindings fill an array from the view
 * tree and hands the cast entries to the parent class. It then marks the binding dirty and
 * requests a rebind. executeBindings later only clears the flag, and hasPendingBindings reads that
 * same flag under the same lock.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityCreateQuestionBindingImpl extends ActivityCreateQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 13 entries for 12 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cons_top, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rec_content, 5);
        sViewsWithIds.put(R.id.lin_create, 6);
        sViewsWithIds.put(R.id.lin_stylr_set, 7);
        sViewsWithIds.put(R.id.tv_style_set, 8);
        sViewsWithIds.put(R.id.view_temp, 9);
        sViewsWithIds.put(R.id.lin_batch_add, 10);
        sViewsWithIds.put(R.id.tv_batch_add, 11);
        sViewsWithIds.put(R.id.btn_publish, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.btn_back maps to slot 3, so bindings[3] becomes btnBack in the parent
        // call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so the binding
        // can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super() returns and before this body.
        // invalidateAll therefore replaces the all-bits start value with 1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so reads and writes of the
        // flag do not interleave.
        synchronized(this) {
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
        // Returns true for any id and does not store the value.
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
            // Clearing the flag is the whole bind step. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
