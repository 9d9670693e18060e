/*
 * Concrete binding for the follow/fans layout. A static table assigns six view ids to slots 1 to
 * 6, mapBindings fills a seven-slot array with slot 0 the root ConstraintLayout, and the private
 * constructor casts the slots into the superclass fields. No variables exist, so dirty tracking
 * holds one bit that invalidateAll sets and executeBindings clears without touching any view.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityPersonalFollowFansBindingImpl extends ActivityPersonalFollowFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_follow_status, 3);
        sViewsWithIds.put(R.id.btn_fans_status, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        // Example: R.id.vp_content goes to slot 6, which the constructor casts to XViewPager and
        // passes on as vpContent.
        sViewsWithIds.put(R.id.vp_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPersonalFollowFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalFollowFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order rather than slot order, which is why slot 4
        // (fans status) comes before slot 3 (follow status).
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.mirirex.cn.view.XViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag marks the root so the base class can later
        // find this binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true for every id without storing the value, so the base class treats any
            // variable as accepted.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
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
