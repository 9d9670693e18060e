/*
 * Binds the views of the item_single_chat_room layout to typed, final, non-null fields, so callers
 * reach each view without repeated lookups. Every instance comes from bind: the inflate overloads
 * inflate the layout and then pass the new root to bind, and bind can also be called directly on a
 * root that is already inflated. bind looks up each required ID below the root in a fixed order
 * and builds the binding only when all of them are found. The first ID that is missing stops the
 * lookup and raises an exception naming that ID. A binding keeps references to the live views of
 * one inflated hierarchy, so it is tied to that root and should not be reused for another.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 单聊条目
 */
public final class ItemSingleChatRoomBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, returned by getRoot; bind casts the root it is given
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this is assigned once in the constructor from a lookup bind
     * has already checked for null, and it points at the live view in the hierarchy, so changes
     * made through it show on that view directly.
     */
    @NonNull
    public final TextView btnAgainEdit;

    /**
     * These three fields are declared as RadiusImageView, so the layout must use that class or a
     * subclass for their IDs; any other view type fails in bind with a ClassCastException, not
     * with the missing-ID exception.
     */
    @NonNull
    public final RadiusImageView btnSendFailPicRight;

    @NonNull
    public final RadiusImageView btnSendFailTextRight;

    @NonNull
    public final RadiusImageView btnSendFailVoiceRight;

    /**
     * Typed as LinearLayout, the class bind expects the layout to use for btn_voice_left; the
     * binding checks only that the ID exists and that the view casts to this type.
     */
    @NonNull
    public final LinearLayout btnVoiceLeft;

    @NonNull
    public final LinearLayout btnVoiceRight;

    /**
     * The ConstraintLayout fields are child containers found below the root, not the root itself,
     * because findChildViewById never matches the view it starts from.
     */
    @NonNull
    public final ConstraintLayout consContent;

    @NonNull
    public final ConstraintLayout consLeft;

    @NonNull
    public final ConstraintLayout consPicLeft;

    @NonNull
    public final ConstraintLayout consPicRight;

    @NonNull
    public final ConstraintLayout consRight;

    @NonNull
    public final ConstraintLayout consTextLeft;

    /**
     * Declared as LinearLayout although the neighbouring cons fields are ConstraintLayout; the
     * declared type is what bind casts to, so the layout element for cons_text_normal must stay a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout consTextNormal;

    @NonNull
    public final LinearLayout consTextRight;

    @NonNull
    public final ConstraintLayout consVoiceLeft;

    @NonNull
    public final ConstraintLayout consVoiceRight;

    @NonNull
    public final RadiusImageView icVoiceLeft;

    @NonNull
    public final RadiusImageView icVoiceRight;

    @NonNull
    public final LinearLayout linRevokeMessageByOneself;

    @NonNull
    public final LinearLayout linSuperLike;

    @NonNull
    public final LinearLayout linSuperLikeLeft;

    @NonNull
    public final LinearLayout linSuperLikeRight;

    @NonNull
    public final LinearLayout linTextLeft;

    @NonNull
    public final LinearLayout linTextRight;

    /**
     * The three ProgressBar fields are resolved like the others; none of their state is set here,
     * so visibility and progress are whatever the layout declares until callers change them.
     */
    @NonNull
    public final ProgressBar progressSendingPicRight;

    @NonNull
    public final ProgressBar progressSendingTextRight;

    @NonNull
    public final ProgressBar progressSendingVoiceRight;

    @NonNull
    public final RadiusImageView rvHeadLeft;

    @NonNull
    public final RadiusImageView rvHeadRight;

    @NonNull
    public final RadiusImageView rvPicLeft;

    /**
     * Declared as a plain ImageView, unlike the RadiusImageView fields around it, so only
     * ImageView methods are available on it without a cast.
     */
    @NonNull
    public final ImageView rvPicLeftSystem;

    @NonNull
    public final RadiusImageView rvPicRight;

    @NonNull
    public final ImageView rvPicRightTwo;

    @NonNull
    public final RadiusImageView rvVoiceUnReadLeft;

    @NonNull
    public final TextView tvChatRoomTime;

    @NonNull
    public final TextView tvRecognizeByMyself;

    @NonNull
    public final TextView tvRecognizeByOther;

    @NonNull
    public final TextView tvRevokeMessageByOther;

    @NonNull
    public final TextView tvSuperLike;

    @NonNull
    public final TextView tvTextLeft;

    @NonNull
    public final TextView tvTextRight;

    @NonNull
    public final TextView tvVoiceTimeLeft;

    @NonNull
    public final TextView tvVoiceTimeRight;

    /**
     * Typed only as View, so callers get View methods such as visibility and background without a
     * cast.
     */
    @NonNull
    public final View viewTextNormal;

    private ItemSingleChatRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgainEdit,
            @NonNull RadiusImageView btnSendFailPicRight, @NonNull RadiusImageView btnSendFailTextRight,
            @NonNull RadiusImageView btnSendFailVoiceRight, @NonNull LinearLayout btnVoiceLeft,
            @NonNull LinearLayout btnVoiceRight, @NonNull ConstraintLayout consContent,
            @NonNull ConstraintLayout consLeft, @NonNull ConstraintLayout consPicLeft,
            @NonNull ConstraintLayout consPicRight, @NonNull ConstraintLayout consRight,
            @NonNull ConstraintLayout consTextLeft, @NonNull LinearLayout consTextNormal,
            @NonNull LinearLayout consTextRight, @NonNull ConstraintLayout consVoiceLeft,
            @NonNull ConstraintLayout consVoiceRight, @NonNull RadiusImageView icVoiceLeft,
            @NonNull RadiusImageView icVoiceRight, @NonNull LinearLayout linRevokeMessageByOneself,
            @NonNull LinearLayout linSuperLike, @NonNull LinearLayout linSuperLikeLeft,
            @NonNull LinearLayout linSuperLikeRight, @NonNull LinearLayout linTextLeft,
            @NonNull LinearLayout linTextRight, @NonNull ProgressBar progressSendingPicRight,
            @NonNull ProgressBar progressSendingTextRight, @NonNull ProgressBar progressSendingVoiceRight,
            @NonNull RadiusImageView rvHeadLeft, @NonNull RadiusImageView rvHeadRight,
            @NonNull RadiusImageView rvPicLeft, @NonNull ImageView rvPicLeftSystem,
            @NonNull RadiusImageView rvPicRight, @NonNull ImageView rvPicRightTwo,
            @NonNull RadiusImageView rvVoiceUnReadLeft, @NonNull TextView tvChatRoomTime,
            @NonNull TextView tvRecognizeByMyself, @NonNull TextView tvRecognizeByOther,
            @NonNull TextView tvRevokeMessageByOther, @NonNull TextView tvSuperLike, @NonNull TextView tvTextLeft,
            @NonNull TextView tvTextRight, @NonNull TextView tvVoiceTimeLeft, @NonNull TextView tvVoiceTimeRight,
            @NonNull View viewTextNormal) {
        // Assignments only store the references bind passed in; they do no work of their own, so
        // their order does not matter.
        this.rootView = rootView;
        this.btnAgainEdit = btnAgainEdit;
        this.btnSendFailPicRight = btnSendFailPicRight;
        this.btnSendFailTextRight = btnSendFailTextRight;
        this.btnSendFailVoiceRight = btnSendFailVoiceRight;
        this.btnVoiceLeft = btnVoiceLeft;
        this.btnVoiceRight = btnVoiceRight;
        this.consContent = consContent;
        this.consLeft = consLeft;
        this.consPicLeft = consPicLeft;
        this.consPicRight = consPicRight;
        this.consRight = consRight;
        this.consTextLeft = consTextLeft;
        this.consTextNormal = consTextNormal;
        this.consTextRight = consTextRight;
        this.consVoiceLeft = consVoiceLeft;
        this.consVoiceRight = consVoiceRight;
        this.icVoiceLeft = icVoiceLeft;
        this.icVoiceRight = icVoiceRight;
        this.linRevokeMessageByOneself = linRevokeMessageByOneself;
        this.linSuperLike = linSuperLike;
        this.linSuperLikeLeft = linSuperLikeLeft;
        this.linSuperLikeRight = linSuperLikeRight;
        this.linTextLeft = linTextLeft;
        this.linTextRight = linTextRight;
        this.progressSendingPicRight = progressSendingPicRight;
        this.progressSendingTextRight = progressSendingTextRight;
        this.progressSendingVoiceRight = progressSendingVoiceRight;
        this.rvHeadLeft = rvHeadLeft;
        this.rvHeadRight = rvHeadRight;
        this.rvPicLeft = rvPicLeft;
        this.rvPicLeftSystem = rvPicLeftSystem;
        this.rvPicRight = rvPicRight;
        this.rvPicRightTwo = rvPicRightTwo;
        this.rvVoiceUnReadLeft = rvVoiceUnReadLeft;
        this.tvChatRoomTime = tvChatRoomTime;
        this.tvRecognizeByMyself = tvRecognizeByMyself;
        this.tvRecognizeByOther = tvRecognizeByOther;
        this.tvRevokeMessageByOther = tvRevokeMessageByOther;
        this.tvSuperLike = tvSuperLike;
        this.tvTextLeft = tvTextLeft;
        this.tvTextRight = tvTextRight;
        this.tvVoiceTimeLeft = tvVoiceTimeLeft;
        this.tvVoiceTimeRight = tvVoiceTimeRight;
        this.viewTextNormal = viewTextNormal;
    }

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that bind received, so callers
     * can add it to a parent or use it as an item view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the inflater has no parent to
     * build layout params from, so the root's layout_* attributes are not applied until it is
     * added somewhere.
     */
    @NonNull
    public static ItemSingleChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent requires a non-null parent; with attachToParent true and parent null, the
     * addView call throws a NullPointerException.
     */
    @NonNull
    public static ItemSingleChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachToRoot so the inflater returns the layout's own root
        // rather than the parent; the parent is still used to generate the root's layout params,
        // which keeps the layout_* attributes.
        View root = inflater.inflate(R.layout.item_single_chat_room, parent, false);
        // Attaching here instead of inside inflate keeps root pointing at the layout root, which
        // is what bind needs to cast and search.
        if (attachToParent) {
            parent.addView(root);
        }
        // Delegates to bind, so a layout that lacks a required ID fails here too, after the root
        // may already have been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view inflated from item_single_chat_room, such as an item view created
     * elsewhere, and returns a binding only when all listed IDs resolve; otherwise it throws.
     */
    @NonNull
    public static ItemSingleChatRoomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID that was
        // being looked up, which is the one reported as missing.
        int id;
        // Each lookup breaks out of this block on null, skipping every later lookup and the
        // constructor; falling out of the block is the only path that reaches the exception below.
        missingId: {
            // Lookups run in this fixed order. For example, if btn_again_edit through
            // btn_send_fail_voice_right are found but btn_voice_left is not, id equals
            // R.id.btn_voice_left at the break, and the exception names btn_voice_left even if
            // later IDs are also absent.
            id = R.id.btn_again_edit;
            // findChildViewById searches the root's children in index order with findViewById, so
            // if an ID appears more than once, the first match in that depth-first search is
            // bound; a root that is not a ViewGroup has no children, and the very first lookup
            // fails.
            TextView btnAgainEdit = ViewBindings.findChildViewById(rootView, id);
            // Only absence is checked here; a found view of the wrong class is not caught, because
            // the generic return value is cast to the declared type on assignment, which throws
            // ClassCastException.
            if (btnAgainEdit == null) {
                break missingId;
            }

            id = R.id.btn_send_fail_pic_right;
            RadiusImageView btnSendFailPicRight = ViewBindings.findChildViewById(rootView, id);
            if (btnSendFailPicRight == null) {
                break missingId;
            }

            id = R.id.btn_send_fail_text_right;
            RadiusImageView btnSendFailTextRight = ViewBindings.findChildViewById(rootView, id);
            if (btnSendFailTextRight == null) {
                break missingId;
            }

            id = R.id.btn_send_fail_voice_right;
            RadiusImageView btnSendFailVoiceRight = ViewBindings.findChildViewById(rootView, id);
            if (btnSendFailVoiceRight == null) {
                break missingId;
            }

            id = R.id.btn_voice_left;
            LinearLayout btnVoiceLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceLeft == null) {
                break missingId;
            }

            id = R.id.btn_voice_right;
            LinearLayout btnVoiceRight = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceRight == null) {
                break missingId;
            }

            id = R.id.cons_content;
            ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
            if (consContent == null) {
                break missingId;
            }

            id = R.id.cons_left;
            ConstraintLayout consLeft = ViewBindings.findChildViewById(rootView, id);
            if (consLeft == null) {
                break missingId;
            }

            id = R.id.cons_pic_left;
            ConstraintLayout consPicLeft = ViewBindings.findChildViewById(rootView, id);
            if (consPicLeft == null) {
                break missingId;
            }

            id = R.id.cons_pic_right;
            ConstraintLayout consPicRight = ViewBindings.findChildViewById(rootView, id);
            if (consPicRight == null) {
                break missingId;
            }

            id = R.id.cons_right;
            ConstraintLayout consRight = ViewBindings.findChildViewById(rootView, id);
            if (consRight == null) {
                break missingId;
            }

            id = R.id.cons_text_left;
            ConstraintLayout consTextLeft = ViewBindings.findChildViewById(rootView, id);
            if (consTextLeft == null) {
                break missingId;
            }

            id = R.id.cons_text_normal;
            LinearLayout consTextNormal = ViewBindings.findChildViewById(rootView, id);
            if (consTextNormal == null) {
                break missingId;
            }

            id = R.id.cons_text_right;
            LinearLayout consTextRight = ViewBindings.findChildViewById(rootView, id);
            if (consTextRight == null) {
                break missingId;
            }

            id = R.id.cons_voice_left;
            ConstraintLayout consVoiceLeft = ViewBindings.findChildViewById(rootView, id);
            if (consVoiceLeft == null) {
                break missingId;
            }

            id = R.id.cons_voice_right;
            ConstraintLayout consVoiceRight = ViewBindings.findChildViewById(rootView, id);
            if (consVoiceRight == null) {
                break missingId;
            }

            id = R.id.ic_voice_left;
            RadiusImageView icVoiceLeft = ViewBindings.findChildViewById(rootView, id);
            if (icVoiceLeft == null) {
                break missingId;
            }

            id = R.id.ic_voice_right;
            RadiusImageView icVoiceRight = ViewBindings.findChildViewById(rootView, id);
            if (icVoiceRight == null) {
                break missingId;
            }

            id = R.id.lin_revoke_message_by_oneself;
            LinearLayout linRevokeMessageByOneself = ViewBindings.findChildViewById(rootView, id);
            if (linRevokeMessageByOneself == null) {
                break missingId;
            }

            id = R.id.lin_super_like;
            LinearLayout linSuperLike = ViewBindings.findChildViewById(rootView, id);
            if (linSuperLike == null) {
                break missingId;
            }

            id = R.id.lin_super_like_left;
            LinearLayout linSuperLikeLeft = ViewBindings.findChildViewById(rootView, id);
            if (linSuperLikeLeft == null) {
                break missingId;
            }

            id = R.id.lin_super_like_right;
            LinearLayout linSuperLikeRight = ViewBindings.findChildViewById(rootView, id);
            if (linSuperLikeRight == null) {
                break missingId;
            }

            id = R.id.lin_text_left;
            LinearLayout linTextLeft = ViewBindings.findChildViewById(rootView, id);
            if (linTextLeft == null) {
                break missingId;
            }

            id = R.id.lin_text_right;
            LinearLayout linTextRight = ViewBindings.findChildViewById(rootView, id);
            if (linTextRight == null) {
                break missingId;
            }

            id = R.id.progress_sending_pic_right;
            ProgressBar progressSendingPicRight = ViewBindings.findChildViewById(rootView, id);
            if (progressSendingPicRight == null) {
                break missingId;
            }

            id = R.id.progress_sending_text_right;
            ProgressBar progressSendingTextRight = ViewBindings.findChildViewById(rootView, id);
            if (progressSendingTextRight == null) {
                break missingId;
            }

            id = R.id.progress_sending_voice_right;
            ProgressBar progressSendingVoiceRight = ViewBindings.findChildViewById(rootView, id);
            if (progressSendingVoiceRight == null) {
                break missingId;
            }

            id = R.id.rv_head_left;
            RadiusImageView rvHeadLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvHeadLeft == null) {
                break missingId;
            }

            id = R.id.rv_head_right;
            RadiusImageView rvHeadRight = ViewBindings.findChildViewById(rootView, id);
            if (rvHeadRight == null) {
                break missingId;
            }

            id = R.id.rv_pic_left;
            RadiusImageView rvPicLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvPicLeft == null) {
                break missingId;
            }

            id = R.id.rv_pic_left_system;
            ImageView rvPicLeftSystem = ViewBindings.findChildViewById(rootView, id);
            if (rvPicLeftSystem == null) {
                break missingId;
            }

            id = R.id.rv_pic_right;
            RadiusImageView rvPicRight = ViewBindings.findChildViewById(rootView, id);
            if (rvPicRight == null) {
                break missingId;
            }

            id = R.id.rv_pic_right_two;
            ImageView rvPicRightTwo = ViewBindings.findChildViewById(rootView, id);
            if (rvPicRightTwo == null) {
                break missingId;
            }

            id = R.id.rv_voice_un_read_left;
            RadiusImageView rvVoiceUnReadLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvVoiceUnReadLeft == null) {
                break missingId;
            }

            id = R.id.tv_chat_room_time;
            TextView tvChatRoomTime = ViewBindings.findChildViewById(rootView, id);
            if (tvChatRoomTime == null) {
                break missingId;
            }

            id = R.id.tv_recognize_by_myself;
            TextView tvRecognizeByMyself = ViewBindings.findChildViewById(rootView, id);
            if (tvRecognizeByMyself == null) {
                break missingId;
            }

            id = R.id.tv_recognize_by_other;
            TextView tvRecognizeByOther = ViewBindings.findChildViewById(rootView, id);
            if (tvRecognizeByOther == null) {
                break missingId;
            }

            id = R.id.tv_revoke_message_by_other;
            TextView tvRevokeMessageByOther = ViewBindings.findChildViewById(rootView, id);
            if (tvRevokeMessageByOther == null) {
                break missingId;
            }

            id = R.id.tv_super_like;
            TextView tvSuperLike = ViewBindings.findChildViewById(rootView, id);
            if (tvSuperLike == null) {
                break missingId;
            }

            id = R.id.tv_text_left;
            TextView tvTextLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLeft == null) {
                break missingId;
            }

            id = R.id.tv_text_right;
            TextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRight == null) {
                break missingId;
            }

            id = R.id.tv_voice_time_left;
            TextView tvVoiceTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTimeLeft == null) {
                break missingId;
            }

            id = R.id.tv_voice_time_right;
            TextView tvVoiceTimeRight = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceTimeRight == null) {
                break missingId;
            }

            // Last required lookup; reaching the constructor call means all forty-four child IDs
            // were found below the root.
            id = R.id.view_text_normal;
            View viewTextNormal = ViewBindings.findChildViewById(rootView, id);
            if (viewTextNormal == null) {
                break missingId;
            }

            // The cast of rootView runs only after every child lookup succeeds, so a root that is
            // not a ConstraintLayout fails here with a ClassCastException rather than with the
            // missing-ID message.
            return new ItemSingleChatRoomBinding((ConstraintLayout) rootView, btnAgainEdit, btnSendFailPicRight,
                    btnSendFailTextRight, btnSendFailVoiceRight, btnVoiceLeft, btnVoiceRight, consContent, consLeft,
                    consPicLeft, consPicRight, consRight, consTextLeft, consTextNormal, consTextRight, consVoiceLeft,
                    consVoiceRight, icVoiceLeft, icVoiceRight, linRevokeMessageByOneself, linSuperLike, linSuperLikeLeft,
                    linSuperLikeRight, linTextLeft, linTextRight, progressSendingPicRight, progressSendingTextRight,
                    progressSendingVoiceRight, rvHeadLeft, rvHeadRight, rvPicLeft, rvPicLeftSystem, rvPicRight,
                    rvPicRightTwo, rvVoiceUnReadLeft, tvChatRoomTime, tvRecognizeByMyself, tvRecognizeByOther,
                    tvRevokeMessageByOther, tvSuperLike, tvTextLeft, tvTextRight, tvVoiceTimeLeft, tvVoiceTimeRight,
                    viewTextNormal);
        }
        // Turns the integer ID left by the break into its resource name through the root's
        // Resources, so the message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException with the resolved name appended; no binding is
        // returned, so callers never receive one with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
