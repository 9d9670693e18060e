/*
 * Gives typed access to the dialog_mbti_introduce layout, whose LinearLayout root holds one
 * required child, mbtiContainer. Both inflate overloads inflate the layout and pass the resulting
 * view to bind, and bind can also be called on a view that is already inflated. bind finds the
 * child before it builds the object, so every field of an instance is non-null.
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

public final class DialogMbtiIntroduceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout mbtiContainer;

    private DialogMbtiIntroduceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mbtiContainer) {
        this.rootView = rootView;
        this.mbtiContainer = mbtiContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMbtiIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMbtiIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The layout is always inflated with attachToRoot set to false, so the parent only
        // supplies layout parameters. Attaching happens on the next line. If attachToParent is
        // true and parent is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_mbti_introduce, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMbtiIntroduceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If the lookup fails, the break leaves this labeled block with id still holding the ID
        // that was not found. The code after the block turns that ID into its resource name for
        // the exception message.
        missingId: {
            id = R.id.mbti_container;
            LinearLayout mbtiContainer = ViewBindings.findChildViewById(rootView, id);
            if (mbtiContainer == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type raises a
            // ClassCastException here.
            return new DialogMbtiIntroduceBinding((LinearLayout) rootView, mbtiContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
