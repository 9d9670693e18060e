/*
 * Binds the item_hanging_order layout, whose root is a ShapeLinearLayout, to nine typed child
 * views. inflate builds the tree from the layout and passes the root to bind. bind looks up each
 * id in a fixed order and builds the binding only when all nine are present, so every public field
 * is non-null afterwards. The first missing id ends bind with a NullPointerException naming it.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemHangingOrderBinding implements ViewBinding {
    /**
     * The layout root, returned unchanged by getRoot and typed as ShapeLinearLayout because bind
     * casts to that type.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeTextView content;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView hangingName;

    @NonNull
    public final TextView paymentInfo;

    @NonNull
    public final TextView refundInfo;

    @NonNull
    public final TextView retryPayment;

    /**
     * Typed as plain View, so any view class under status_indicator satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View statusIndicator;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView wechatPayment;

    /**
     * Private constructor fed only by bind after every lookup has succeeded; it does no checking
     * of its own.
     */
    private ItemHangingOrderBinding(@NonNull ShapeLinearLayout rootView,
            @NonNull ShapeTextView content, @NonNull TextView createTime,
            @NonNull TextView hangingName, @NonNull TextView paymentInfo,
            @NonNull TextView refundInfo, @NonNull TextView retryPayment,
            @NonNull View statusIndicator, @NonNull TextView statusText,
            @NonNull TextView wechatPayment) {
        this.rootView = rootView;
        this.content = content;
        this.createTime = createTime;
        this.hangingName = hangingName;
        this.paymentInfo = paymentInfo;
        this.refundInfo = refundInfo;
        this.retryPayment = retryPayment;
        this.statusIndicator = statusIndicator;
        this.statusText = statusText;
        this.wechatPayment = wechatPayment;
    }

    /**
     * Returns the root with its concrete ShapeLinearLayout type rather than View.
     */
    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to resolve the root's layout params against.
     */
    @NonNull
    public static ItemHangingOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHangingOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here, so the inflater returns the layout root itself; attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.item_hanging_order, parent, false);
        // A true flag needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHangingOrderBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view so a missing one can be named in the error.
        int id;
        // Lookups stop at the first null. Example: if content is found but create_time is not, id
        // stays R.id.create_time, hanging_name and later ids are never searched, and the message
        // names create_time.
        missingId: {
            id = R.id.content;
            ShapeTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.create_time;
            TextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime == null) {
                break missingId;
            }

            id = R.id.hanging_name;
            TextView hangingName = ViewBindings.findChildViewById(rootView, id);
            if (hangingName == null) {
                break missingId;
            }

            id = R.id.payment_info;
            TextView paymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfo == null) {
                break missingId;
            }

            id = R.id.refund_info;
            TextView refundInfo = ViewBindings.findChildViewById(rootView, id);
            if (refundInfo == null) {
                break missingId;
            }

            id = R.id.retry_payment;
            TextView retryPayment = ViewBindings.findChildViewById(rootView, id);
            if (retryPayment == null) {
                break missingId;
            }

            id = R.id.status_indicator;
            // The generic return type is inferred from the variable, so no cast to a subclass is
            // made for this view.
            View statusIndicator = ViewBindings.findChildViewById(rootView, id);
            if (statusIndicator == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.wechat_payment;
            TextView wechatPayment = ViewBindings.findChildViewById(rootView, id);
            if (wechatPayment == null) {
                break missingId;
            }

            // ClassCastException if the layout root is not a ShapeLinearLayout; reached only when
            // all nine views exist.
            return new ItemHangingOrderBinding((ShapeLinearLayout) rootView, content, createTime,
                    hangingName, paymentInfo, refundInfo, retryPayment, statusIndicator, statusText,
                    wechatPayment);
        }
        // Converts the numeric id left by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
