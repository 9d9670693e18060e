/*
 * Binds the three ButtonView children of the dialog_send_message_success layout, whose root is a
 * LinearLayout. inflate produces a detached root, attaches it when asked, and passes it to bind.
 * bind resolves go_no_tips_btn, go_personal_btn1 and go_personal_btn2 in that order and throws
 * with the full resource name of the first id not found. The instance holds only final references,
 * set once per bound view.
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

public final class DialogSendMessageSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonView goNoTipsBtn;

    @NonNull
    public final ButtonView goPersonalBtn1;

    @NonNull
    public final ButtonView goPersonalBtn2;

    private DialogSendMessageSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ButtonView goNoTipsBtn, @NonNull ButtonView goPersonalBtn1,
            @NonNull ButtonView goPersonalBtn2) {
        this.rootView = rootView;
        this.goNoTipsBtn = goNoTipsBtn;
        this.goPersonalBtn1 = goPersonalBtn1;
        this.goPersonalBtn2 = goPersonalBtn2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSendMessageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params come from a container and the caller must add the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSendMessageSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root instead of the parent;
        // attachToParent true therefore needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_send_message_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSendMessageSuccessBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves the block with id holding the failed lookup's id; for example, if
        // go_personal_btn2 is missing, both earlier lookups succeed and the exception names
        // go_personal_btn2.
        missingId: {
            id = R.id.go_no_tips_btn;
            ButtonView goNoTipsBtn = ViewBindings.findChildViewById(rootView, id);
            if (goNoTipsBtn == null) {
                break missingId;
            }

            id = R.id.go_personal_btn1;
            ButtonView goPersonalBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (goPersonalBtn1 == null) {
                break missingId;
            }

            id = R.id.go_personal_btn2;
            ButtonView goPersonalBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (goPersonalBtn2 == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout.
            return new DialogSendMessageSuccessBinding((LinearLayout) rootView, goNoTipsBtn,
                    goPersonalBtn1, goPersonalBtn2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
