/*
 * Concrete binding for the login layout that FragmentLoginBinding is tied to. The public
 * constructor walks the inflated tree once through mapBindings, hands ten found views to the
 * parent constructor, and keeps the root LinearLayout privately. It then clears the root tag and
 * requests the first rebind. The layout has no variables, so setVariable, onFieldChange and
 * executeBindings do no view work, and mDirtyFlags only records that a rebind is pending.
 */
package com.mirirex.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the ten ids slots 1 to 10. Slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_back_btn, 1);
        sViewsWithIds.put(R.id.login_view_title, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.fl_verify_code, 4);
        sViewsWithIds.put(R.id.et_verify_code, 5);
        sViewsWithIds.put(R.id.get_verify_code, 6);
        sViewsWithIds.put(R.id.btn_login, 7);
        sViewsWithIds.put(R.id.cb_protocol, 8);
        sViewsWithIds.put(R.id.tv_user_protocol, 9);
        sViewsWithIds.put(R.id.tv_privacy_protocol, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses eleven slots: the root plus the ten ids. The count must stay one above the highest
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in the parent's parameter order, not in slot order. For example,
        // bindings[7] from btn_login goes first, and bindings[1] from login_back_btn is the
        // XUIAlphaImageView argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (XUIAlphaImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        // The root is not among the parent's arguments, so it is held here. That lets its layout
        // tag be cleared after mapBindings has read it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind. hasPendingBindings stays true until executeBindings zeroes the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Before the first invalidateAll, the field still
            // holds all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, because the layout declares no variables.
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
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
