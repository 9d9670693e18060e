/*
 * Binds the 25 id'd views of the child-comment dialog layout to the fields declared by
 * DialogChildCommentBinding, and keeps a dirty flag for the bind cycle. mapBindings walks the root
 * view once and fills a 26-slot array indexed by the slot numbers in sViewsWithIds. The private
 * constructor casts each slot to its field type, in order. invalidateAll sets the flag to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * non-zero; all three use the flag only under the instance lock.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogChildCommentBindingImpl extends DialogChildCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a layout id to an array slot. Slots run from 1 to 25 in the same order as
        // the parent constructor's parameters, and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.btn_answer, 1);
        sViewsWithIds.put(R.id.btn_comment, 2);
        sViewsWithIds.put(R.id.btn_edit, 3);
        sViewsWithIds.put(R.id.btn_emoji, 4);
        sViewsWithIds.put(R.id.btn_like_status, 5);
        sViewsWithIds.put(R.id.btn_sq, 6);
        sViewsWithIds.put(R.id.btn_zk, 7);
        sViewsWithIds.put(R.id.cons_dynamic, 8);
        sViewsWithIds.put(R.id.icon_vip, 9);
        sViewsWithIds.put(R.id.icon_zz, 10);
        sViewsWithIds.put(R.id.lin_content, 11);
        sViewsWithIds.put(R.id.lin_no_data, 12);
        sViewsWithIds.put(R.id.lin_two, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.rec_content, 15);
        sViewsWithIds.put(R.id.rv_head, 16);
        sViewsWithIds.put(R.id.smart_refresh, 17);
        sViewsWithIds.put(R.id.tv_all_num, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.tv_content_three, 20);
        sViewsWithIds.put(R.id.tv_content_two, 21);
        sViewsWithIds.put(R.id.tv_like_num, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.tv_temp, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogChildCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus 25 mapped views, so adding an id to the table above requires
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogChildCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view's type in the layout throws ClassCastException here,
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[16]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run, right after super returned, so this call
        // leaves the flag at exactly 1 and queues the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every variable id is reported as set and the value is ignored, since this layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Because the local field count is 0, no observable is registered and no field change
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag, so hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
