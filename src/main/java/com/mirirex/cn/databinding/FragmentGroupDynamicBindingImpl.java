/*
 * Concrete binding for fragment_group_dynamic. The public constructor walks the inflated tree once
 * through mapBindings, using the id-to-slot table below. It passes the found views to the parent's
 * constructor in that constructor's alphabetical order, then clears the root tag and requests the
 * first rebind. The layout declares no variables, so the dirty-flag methods only track whether a
 * rebind is pending. executeBindings just resets that flag.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentGroupDynamicBindingImpl extends FragmentGroupDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the eighteen ids its own slot from 1 to 18 in layout order. Slot 0 is
        // reserved for the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 1);
        sViewsWithIds.put(R.id.lin_no_data, 2);
        sViewsWithIds.put(R.id.tv_no_data_tips, 3);
        sViewsWithIds.put(R.id.lin_no_data_one, 4);
        sViewsWithIds.put(R.id.tv_yq, 5);
        sViewsWithIds.put(R.id.view_btn, 6);
        sViewsWithIds.put(R.id.lin_no_data_two, 7);
        sViewsWithIds.put(R.id.tv_fb, 8);
        sViewsWithIds.put(R.id.rec_content, 9);
        sViewsWithIds.put(R.id.lin_btn, 10);
        sViewsWithIds.put(R.id.btn_invitation, 11);
        sViewsWithIds.put(R.id.btn_post, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.lin_group_fj, 14);
        sViewsWithIds.put(R.id.tv_fj_time, 15);
        sViewsWithIds.put(R.id.btn_exit_group_2, 16);
        sViewsWithIds.put(R.id.lin_group_js, 17);
        sViewsWithIds.put(R.id.btn_exit_group, 18);
    }

    public FragmentGroupDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses nineteen slots: the root plus the eighteen ids. The count must stay one above the
        // highest slot number, or mapBindings has no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentGroupDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order. For example, btn_exit_group is
        // slot 18 but the first argument, and lin_no_data is slot 2 but the eighth argument. Slot
        // 0, the root, goes in as nestView.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (NestedScrollView) bindings[0]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[6]
            );
        // Clears the root's layout tag once mapBindings has used it. setRootTag then links the
        // root view back to this binding.
        this.nestView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings returns true until the
        // first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. The field's initial all-ones
                // value is replaced here.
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
        // Accepts every variable id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, since no expression updates any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
