/*
 * Concrete binding for the details layout. A static table gives each view with an id a slot from 1
 * to 47. The constructor has mapBindings fill a 48-slot array from the view tree, then casts each
 * slot into the matching field of the parent class. Slot 0 is the root ConstraintLayout, kept
 * privately. With no variables and no observable fields, the dirty-flag methods only track whether
 * a rebind is pending, and executeBindings writes nothing to the views.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class ActivityAnimalTestDetailsBindingImpl extends ActivityAnimalTestDetailsBinding {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 24 hold cons_share,
        // nest_share, tv_share_tips, the _share views, qr_code and tv_bottom_1/2, and slots 25 to
        // 47 hold the rest. A new id needs an entry here, a larger size in the mapBindings call
        // and a matching argument in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_share, 1);
        sViewsWithIds.put(R.id.nest_share, 2);
        sViewsWithIds.put(R.id.tv_share_tips, 3);
        sViewsWithIds.put(R.id.lin_content_1_share, 4);
        sViewsWithIds.put(R.id.tv_animal_share, 5);
        sViewsWithIds.put(R.id.gtv_animal_name_share, 6);
        sViewsWithIds.put(R.id.tv_content_share, 7);
        sViewsWithIds.put(R.id.tv_1_share, 8);
        sViewsWithIds.put(R.id.bar_1_share, 9);
        sViewsWithIds.put(R.id.tv_2_share, 10);
        sViewsWithIds.put(R.id.bar_2_share, 11);
        sViewsWithIds.put(R.id.tv_3_share, 12);
        sViewsWithIds.put(R.id.bar_3_share, 13);
        sViewsWithIds.put(R.id.tv_4_share, 14);
        sViewsWithIds.put(R.id.bar_4_share, 15);
        sViewsWithIds.put(R.id.tv_5_share, 16);
        sViewsWithIds.put(R.id.bar_5_share, 17);
        sViewsWithIds.put(R.id.tv_6_share, 18);
        sViewsWithIds.put(R.id.bar_6_share, 19);
        sViewsWithIds.put(R.id.tv_7_share, 20);
        sViewsWithIds.put(R.id.bar_7_share, 21);
        sViewsWithIds.put(R.id.qr_code, 22);
        sViewsWithIds.put(R.id.tv_bottom_1, 23);
        sViewsWithIds.put(R.id.tv_bottom_2, 24);
        sViewsWithIds.put(R.id.cons_top, 25);
        sViewsWithIds.put(R.id.lin_back, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.btn_tips, 28);
        sViewsWithIds.put(R.id.lin_content_1, 29);
        sViewsWithIds.put(R.id.tv_animal, 30);
        sViewsWithIds.put(R.id.gtv_animal_name, 31);
        sViewsWithIds.put(R.id.tv_content, 32);
        sViewsWithIds.put(R.id.tv_1, 33);
        sViewsWithIds.put(R.id.bar_1, 34);
        sViewsWithIds.put(R.id.tv_2, 35);
        sViewsWithIds.put(R.id.bar_2, 36);
        sViewsWithIds.put(R.id.tv_3, 37);
        sViewsWithIds.put(R.id.bar_3, 38);
        sViewsWithIds.put(R.id.tv_4, 39);
        sViewsWithIds.put(R.id.bar_4, 40);
        sViewsWithIds.put(R.id.tv_5, 41);
        sViewsWithIds.put(R.id.bar_5, 42);
        sViewsWithIds.put(R.id.tv_6, 43);
        sViewsWithIds.put(R.id.bar_6, 44);
        sViewsWithIds.put(R.id.tv_7, 45);
        sViewsWithIds.put(R.id.bar_7, 46);
        sViewsWithIds.put(R.id.btn_shot, 47);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAnimalTestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size: slot 0 for the root plus the 47 mapped ids. Every slot in the
        // table must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings entry is the view mapBindings found for that slot, listed in the parent
     * constructor's parameter order. For example, bar1 gets bindings[34] because R.id.bar_1 maps
     * to 34, and bar1Share gets bindings[9] from R.id.bar_1_share. The 0 passed as local field
     * count registers no observables.
     */
    private ActivityAnimalTestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mirirex.cn.view.TrackProgressBar) bindings[34]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[9]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[36]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[11]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[38]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[13]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[40]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[15]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[42]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[17]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[44]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[19]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[46]
            , (com.mirirex.cn.view.TrackProgressBar) bindings[21]
            , (android.widget.ImageView) bindings[47]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.mirirex.cn.view.GradientTextView) bindings[31]
            , (com.mirirex.cn.view.GradientTextView) bindings[6]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[26]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[29]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (com.mirirex.cn.view.GradientTextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root element, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that view can return
        // this instance later.
        setRootTag(root);
        // Schedules the first rebind. With nothing bound, that rebind only resets the dirty flag.
        invalidateAll();
    }

    /**
     * Setting the flag to 1 rather than every bit is enough, because executeBindings zeroes it
     * whatever bits are set and hasPendingBindings only tests for non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is written under the lock and the rebind is requested after it is released, so
        // the lock covers only the write.
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings zeroes the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is synchronized like every write, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables. Any variableId is accepted, nothing is stored, and the result is
        // always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observables are registered, so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, because no expressions are bound. After this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
