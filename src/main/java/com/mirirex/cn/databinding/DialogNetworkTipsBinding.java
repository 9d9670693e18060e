/*
 * Gives typed access to the dialog_network_tips layout, whose LinearLayout root holds a single
 * required ButtonView, btnIknow. Both inflate overloads inflate the layout and pass the view to
 * bind, and bind confirms the button exists before it builds the object. An instance therefore
 * always carries a non-null button.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.button.ButtonView;

/**
 * 网络加载提示语
 */
public final class DialogNetworkTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonView btnIknow;

    private DialogNetworkTipsBinding(@NonNull LinearLayout rootView, @NonNull ButtonView btnIknow) {
        this.rootView = rootView;
        this.btnIknow = btnIknow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetworkTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetworkTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The layout is inflated detached so the parent only supplies layout parameters.
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_network_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetworkTipsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The only lookup is btn_iknow. If it is missing, the break leaves id set to it, and the
        // exception that follows names that resource.
        missingId: {
            id = R.id.btn_iknow;
            ButtonView btnIknow = ViewBindings.findChildViewById(rootView, id);
            if (btnIknow == null) {
                break missingId;
            }

            // The root has to be a LinearLayout or the cast throws a ClassCastException.
            return new DialogNetworkTipsBinding((LinearLayout) rootView, btnIknow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
