/*
 * Concrete binding for dialog_question_share that walks the inflated view tree once and hands each
 * found view to the abstract parent's fields. The static table sViewsWithIds tells mapBindings
 * which slot of an array each view id fills; the private constructor then casts those slots in
 * parameter order. The layout has no variables or observable fields, so the rebinding methods only
 * track a dirty flag. The constructor marks the binding dirty and requests a rebind, and
 * executeBindings then clears the flag without touching any view.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class DialogQuestionShareBindingImpl extends DialogQuestionShareBinding {

    /**
     * null because the layout maps no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example R.id.cons_bottom to 36.
        // The private constructor reads bindings[36] for consBottom, so a slot number changed here
        // must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_share, 1);
        sViewsWithIds.put(R.id.iv_bg_share, 2);
        sViewsWithIds.put(R.id.sv_bg_share, 3);
        sViewsWithIds.put(R.id.cons_content, 4);
        sViewsWithIds.put(R.id.layout_content_glass_1_share, 5);
        sViewsWithIds.put(R.id.sv_content_share, 6);
        sViewsWithIds.put(R.id.lin_content, 7);
        sViewsWithIds.put(R.id.iv_head_share, 8);
        sViewsWithIds.put(R.id.tv_name_share, 9);
        sViewsWithIds.put(R.id.tv_question_name_share, 10);
        sViewsWithIds.put(R.id.tv_num_share, 11);
        sViewsWithIds.put(R.id.view_share, 12);
        sViewsWithIds.put(R.id.tv_temp_share, 13);
        sViewsWithIds.put(R.id.layout_content_glass_2_share, 14);
        sViewsWithIds.put(R.id.sv_bottom_share, 15);
        sViewsWithIds.put(R.id.cons_bottom_share, 16);
        sViewsWithIds.put(R.id.iv_app_small_share, 17);
        sViewsWithIds.put(R.id.tv_bottom_small_share, 18);
        sViewsWithIds.put(R.id.iv_qr_code_share, 19);
        sViewsWithIds.put(R.id.lin_all, 20);
        sViewsWithIds.put(R.id.tv_title_1, 21);
        sViewsWithIds.put(R.id.iv_status, 22);
        sViewsWithIds.put(R.id.iv_bg, 23);
        sViewsWithIds.put(R.id.sv_bg, 24);
        sViewsWithIds.put(R.id.layout_content_glass_1, 25);
        sViewsWithIds.put(R.id.sv_content, 26);
        sViewsWithIds.put(R.id.lin_content_1, 27);
        sViewsWithIds.put(R.id.iv_head, 28);
        sViewsWithIds.put(R.id.tv_name, 29);
        sViewsWithIds.put(R.id.tv_question_name, 30);
        sViewsWithIds.put(R.id.tv_num, 31);
        sViewsWithIds.put(R.id.view, 32);
        sViewsWithIds.put(R.id.tv_temp, 33);
        sViewsWithIds.put(R.id.layout_content_glass_2, 34);
        sViewsWithIds.put(R.id.sv_bottom, 35);
        sViewsWithIds.put(R.id.cons_bottom, 36);
        sViewsWithIds.put(R.id.iv_app_small, 37);
        sViewsWithIds.put(R.id.tv_bottom_small, 38);
        sViewsWithIds.put(R.id.iv_qr_code, 39);
        sViewsWithIds.put(R.id.lin_save, 40);
        sViewsWithIds.put(R.id.tv_url, 41);
        sViewsWithIds.put(R.id.lin_copy, 42);
        sViewsWithIds.put(R.id.lin_share, 43);
    }
    /**
     * The layout's root, kept apart from the named fields; it always sits at slot 0 of the array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQuestionShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 slots: slot 0 for the root plus the 43 ids listed above, numbered 1 to 43. An id
        // added to the table needs this size raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private DialogQuestionShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing observable is bound. Each argument reads the slot that
        // sViewsWithIds gave its id, for example consBottomShare from bindings[16] for
        // R.id.cons_bottom_share, and then casts it to the type the parent declares.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[36]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[17]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[23]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[28]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (com.mirirex.cn.view.LiquidGlassLayoutV2) bindings[25]
            , (com.mirirex.cn.view.LiquidGlassLayoutV2) bindings[5]
            , (com.mirirex.cn.view.LiquidGlassLayoutV2) bindings[34]
            , (com.mirirex.cn.view.LiquidGlassLayoutV2) bindings[14]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[43]
            , (com.hjq.shape.view.ShapeView) bindings[24]
            , (com.hjq.shape.view.ShapeView) bindings[3]
            , (com.hjq.shape.view.ShapeView) bindings[35]
            , (com.hjq.shape.view.ShapeView) bindings[15]
            , (com.hjq.shape.view.ShapeView) bindings[26]
            , (com.hjq.shape.view.ShapeView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[31]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root, so the tag no longer holds
        // that marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that bind or DataBindingUtil.getBinding on the
        // same root can find it rather than mapping again.
        setRootTag(root);
        // Swaps the all-ones starting value of mDirtyFlags for 1 and schedules the first bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, since there are no variables with flags of their
                // own. The lock pairs with the reads in hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings; it does not run the pass right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind pass is still due, including the all-ones starting value
            // before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored. The method reports true for any variableId and ignores variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock, and no view is updated because the layout binds
            // no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
