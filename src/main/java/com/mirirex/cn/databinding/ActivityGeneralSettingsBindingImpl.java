/*
 * Links the general settings layout to its abstract binding by locating twelve views, the root
 * LinearLayout and eleven views with ids, and passing them to the base class. There are no
 * variables or expressions, so a rebind only resets the dirty flag and the object serves as a
 * holder of view references.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityGeneralSettingsBindingImpl extends ActivityGeneralSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 are numbered in the order listed; with root slot 0 they give the size 12
     * passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.btn_one, 2);
        sViewsWithIds.put(R.id.btn_two, 3);
        sViewsWithIds.put(R.id.btn_mode, 4);
        sViewsWithIds.put(R.id.tv_mode_by_color, 5);
        sViewsWithIds.put(R.id.btn_three, 6);
        sViewsWithIds.put(R.id.btn_four, 7);
        sViewsWithIds.put(R.id.btn_five, 8);
        sViewsWithIds.put(R.id.btn_11, 9);
        sViewsWithIds.put(R.id.btn_12, 10);
        sViewsWithIds.put(R.id.tv_version, 11);
    }
    private long mDirtyFlags = -1L;

    public ActivityGeneralSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGeneralSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base parameter order: btn_11 at slot 9 goes first, and the
        // root LinearLayout at slot 0 becomes linAll.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the layout tag that mapBindings used to recognise the root, now that the view is
        // held in a field.
        this.linAll.setTag(null);
        // Stores this binding on the root view under a keyed tag so later bind or getBinding calls
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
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
}
