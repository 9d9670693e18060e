/*
 * Gives typed access to the dialog_open_answer_tip layout, whose LinearLayout root contains two
 * required RoundButton views, btnGot and btnNoTip. Both inflate overloads inflate the layout and
 * pass it to bind. bind looks up both buttons before creating the object and throws on the first
 * one that is missing.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class DialogOpenAnswerTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton btnGot;

    @NonNull
    public final RoundButton btnNoTip;

    private DialogOpenAnswerTipBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnGot,
                                       @NonNull RoundButton btnNoTip) {
        this.rootView = rootView;
        this.btnGot = btnGot;
        this.btnNoTip = btnNoTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenAnswerTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenAnswerTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflation never attaches the view itself, so the parent only provides layout parameters.
        // A null parent with attachToParent true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_open_answer_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenAnswerTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The lookups go in order: btn_got first, then btn_no_tip. If btn_got is missing, id keeps
        // that value, btn_no_tip is never checked, and the message names btn_got even when both
        // buttons are missing.
        missingId: {
            id = R.id.btn_got;
            RoundButton btnGot = ViewBindings.findChildViewById(rootView, id);
            if (btnGot == null) {
                break missingId;
            }

            id = R.id.btn_no_tip;
            RoundButton btnNoTip = ViewBindings.findChildViewById(rootView, id);
            if (btnNoTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws a ClassCastException.
            return new DialogOpenAnswerTipBinding((LinearLayout) rootView, btnGot, btnNoTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
