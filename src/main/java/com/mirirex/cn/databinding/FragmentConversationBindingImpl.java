/*
 * Concrete binding for fragment_conversation that maps views to slots and has no variables or
 * expressions. A static table gives each view id a slot from 1 to 42. mapBindings walks the
 * inflated tree once, placing each listed view in its slot and the root in slot 0, and the private
 * constructor hands the slots to the superclass fields by index. Dirty flags guarded by this
 * object record a pending rebind; with nothing bound, executeBindings only clears them.
 */
package com.mirirex.cn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding {

    /**
     * No included layouts are mapped, so mapBindings binds none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings returns. Each
     * index is read back once in the constructor; for example, R.id.app_bar maps to 24, which
     * feeds appBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_frag_title_container, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_flash_chat_top_three, 3);
        sViewsWithIds.put(R.id.iv_notice_tips, 4);
        sViewsWithIds.put(R.id.tv_notice, 5);
        sViewsWithIds.put(R.id.tv_notice_num_one, 6);
        sViewsWithIds.put(R.id.tv_notice_num_two, 7);
        sViewsWithIds.put(R.id.btn_flash_chat_top_two, 8);
        sViewsWithIds.put(R.id.btn_flash_chat_top_one, 9);
        sViewsWithIds.put(R.id.display_view, 10);
        sViewsWithIds.put(R.id.iv_display_one, 11);
        sViewsWithIds.put(R.id.tv_chat_display_all_num, 12);
        sViewsWithIds.put(R.id.btn_edit, 13);
        sViewsWithIds.put(R.id.tv_title_1, 14);
        sViewsWithIds.put(R.id.btn_clear, 15);
        sViewsWithIds.put(R.id.tv_title_2, 16);
        sViewsWithIds.put(R.id.iv_two, 17);
        sViewsWithIds.put(R.id.tv_chat_display_num, 18);
        sViewsWithIds.put(R.id.cons_mask_layer, 19);
        sViewsWithIds.put(R.id.iv_animation_left, 20);
        sViewsWithIds.put(R.id.iv_animation_right, 21);
        sViewsWithIds.put(R.id.iv_animation_center, 22);
        sViewsWithIds.put(R.id.coordinator, 23);
        sViewsWithIds.put(R.id.app_bar, 24);
        sViewsWithIds.put(R.id.display_view_two, 25);
        sViewsWithIds.put(R.id.btn_edit_two, 26);
        sViewsWithIds.put(R.id.btn_clear_two, 27);
        sViewsWithIds.put(R.id.rec_conversation, 28);
        sViewsWithIds.put(R.id.empty_data_view, 29);
        sViewsWithIds.put(R.id.tv_empty_1, 30);
        sViewsWithIds.put(R.id.tv_empty_2, 31);
        sViewsWithIds.put(R.id.lin_btn, 32);
        sViewsWithIds.put(R.id.btn_send_message, 33);
        sViewsWithIds.put(R.id.btn_receive_message, 34);
        sViewsWithIds.put(R.id.cons_progress, 35);
        sViewsWithIds.put(R.id.btn_progress, 36);
        sViewsWithIds.put(R.id.lin_recover, 37);
        sViewsWithIds.put(R.id.tv_reset_data_1, 38);
        sViewsWithIds.put(R.id.tv_reset_data_2, 39);
        sViewsWithIds.put(R.id.btn_recover, 40);
        sViewsWithIds.put(R.id.btn_recover_cancel, 41);
        sViewsWithIds.put(R.id.view_teenager, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array length: slots 1 to 42 from sViewsWithIds plus slot 0 for the root.
        // Adding an id to the table needs a larger count and a matching argument below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast picks the slot the table gave that
        // view's id; for example, the first argument is bindings[24] because app_bar maps to 24,
        // matching the appBar parameter.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[26]
            , (ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[36]
            , (TextView) bindings[34]
            , (ImageView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (LinearLayout) bindings[29]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[22]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[20]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[21]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (TextView) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (android.view.View) bindings[42]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag, which mapping has finished reading, before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can later find the binding
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass. The flag field starts with all bits
        // set, and this call narrows it to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough: with no variables, the only change to track is a full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, since this class declares no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view attribute in this class is
            // bound from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
