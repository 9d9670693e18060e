/*
 * Wires the single chat room layout into its typed fields. A static table gives forty-nine ids
 * their slots, mapBindings collects the tree into a 50-slot array, and the private constructor
 * casts each slot in the superclass parameter order. The root itself is slot 0 and becomes
 * consAll, so no separate root field is kept. With no variables or observed fields, invalidateAll
 * only sets a dirty flag and executeBindings only clears it, and hasPendingBindings reads that
 * flag under the same lock.
 */
package com.mirirex.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirirex.cn.R;

public class ActivitySingleChatRoomBindingImpl extends ActivitySingleChatRoomBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table. Slots run from 1 to 49 because slot 0 holds the root. A new id in the
        // layout needs a new slot here, a larger array size below and a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_top, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_un_read, 3);
        sViewsWithIds.put(R.id.tv_un_read_two, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.btn_tips, 6);
        sViewsWithIds.put(R.id.cons_top_two, 7);
        sViewsWithIds.put(R.id.tv_top_tips, 8);
        sViewsWithIds.put(R.id.lin_rk, 9);
        sViewsWithIds.put(R.id.btn_renke_status, 10);
        sViewsWithIds.put(R.id.lin_all, 11);
        sViewsWithIds.put(R.id.rec_chat, 12);
        sViewsWithIds.put(R.id.cons_bottom, 13);
        sViewsWithIds.put(R.id.lin_bottom, 14);
        sViewsWithIds.put(R.id.lin_etit, 15);
        sViewsWithIds.put(R.id.btn_voice, 16);
        sViewsWithIds.put(R.id.btn_voice_record, 17);
        sViewsWithIds.put(R.id.et_message_temp, 18);
        sViewsWithIds.put(R.id.tv_voice_record, 19);
        sViewsWithIds.put(R.id.et_message, 20);
        sViewsWithIds.put(R.id.btn_emoji, 21);
        sViewsWithIds.put(R.id.cons_btn, 22);
        sViewsWithIds.put(R.id.btn_more, 23);
        sViewsWithIds.put(R.id.btn_send, 24);
        sViewsWithIds.put(R.id.btn_more_close, 25);
        sViewsWithIds.put(R.id.lin_bottom_more, 26);
        sViewsWithIds.put(R.id.btn_camera, 27);
        sViewsWithIds.put(R.id.btn_pic, 28);
        sViewsWithIds.put(R.id.btn_super_like, 29);
        sViewsWithIds.put(R.id.lin_emoji, 30);
        sViewsWithIds.put(R.id.lin_emoji_one, 31);
        sViewsWithIds.put(R.id.rec_emoji_one, 32);
        sViewsWithIds.put(R.id.btn_emoji_delete, 33);
        sViewsWithIds.put(R.id.lin_emoji_two, 34);
        sViewsWithIds.put(R.id.rec_emoji_two, 35);
        sViewsWithIds.put(R.id.lin_emoji_three, 36);
        sViewsWithIds.put(R.id.rec_emoji_three, 37);
        sViewsWithIds.put(R.id.lin_emoji_four, 38);
        sViewsWithIds.put(R.id.rec_emoji_four, 39);
        sViewsWithIds.put(R.id.btn_emoji_one, 40);
        sViewsWithIds.put(R.id.btn_emoji_two, 41);
        sViewsWithIds.put(R.id.btn_emoji_three, 42);
        sViewsWithIds.put(R.id.btn_emoji_four, 43);
        sViewsWithIds.put(R.id.btn_signal_reply, 44);
        sViewsWithIds.put(R.id.lin_voice, 45);
        sViewsWithIds.put(R.id.tv_voice_record_tips, 46);
        sViewsWithIds.put(R.id.rv_record_voice, 47);
        sViewsWithIds.put(R.id.lin_voice_record_bottom, 48);
        sViewsWithIds.put(R.id.visualizer_view, 49);
    }

    public ActivitySingleChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the root slot plus the forty-nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivitySingleChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes its slot from the table. For example, btn_camera is slot 27 and is cast
        // to LinearLayout as the second view argument, after btn_back in slot 2. Arguments follow
        // alphabetical field order, so the slot numbers jump around.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[44]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (com.mirirex.cn.view.AudioVisualizerView) bindings[49]
            );
        // consAll is the root from slot 0. Its plain tag is cleared before setRootTag stores the
        // binding on the root.
        this.consAll.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the all-ones start value, and any nonzero value reports pending
                // bindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts with every bit set, so this is true even before the constructor's
            // invalidateAll. It turns false only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing the value; no member reads one.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since no expression writes to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
