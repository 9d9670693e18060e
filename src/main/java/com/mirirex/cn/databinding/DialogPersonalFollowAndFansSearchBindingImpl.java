/*
 * Connects the follow and fans search dialog layout to the fields of its abstract parent.
 * mapBindings collects seven slots. The private constructor casts slots 1 to 6 into the parent's
 * fields, keeps slot 0, the root LinearLayout, for itself, and then schedules the first rebind.
 * The layout has no variables or observed fields, so the dirty flag only marks whether that rebind
 * is pending.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirirex.cn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DialogPersonalFollowAndFansSearchBindingImpl extends DialogPersonalFollowAndFansSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Unlike the radar dialogs, every slot except the root has an id entry here, including
        // linAll at slot 1. Only slot 0 relies on a binding tag.
        sViewsWithIds.put(R.id.lin_all, 1);
        sViewsWithIds.put(R.id.et_search_key, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.smart_refresh, 4);
        sViewsWithIds.put(R.id.rec_content, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
    }
    // views
    private final LinearLayout mboundView0;

    public DialogPersonalFollowAndFansSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the array length, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPersonalFollowAndFansSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: slot 2, the edit
        // text, comes first and slot 1, linAll, second.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared, since linAll was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // From here, hasPendingBindings reports true until executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
