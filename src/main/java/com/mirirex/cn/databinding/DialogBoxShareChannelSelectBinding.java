/*
 * Gives typed, non-null access to every view with an id in the dialog_box_share_channel_select
 * layout, so callers never call findViewById themselves. Control runs one way: either inflate
 * method builds the layout and passes its root to bind, or a caller hands an existing root
 * straight to bind. bind looks up each required id under that root, in a fixed order, and calls
 * the private constructor only after every lookup has succeeded. If any view is absent, bind
 * throws a NullPointerException naming the first id it could not find. The root is cast to
 * ConstraintLayout, and that one object is returned by getRoot and also stored as layoutParent.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayoutV2;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUIButton;

/**
 * Holds one final reference per bound view and nothing else: no listeners, no state, no mutable
 * fields. Because the constructor is private, an instance can only come from inflate or bind, so
 * every field is set to a view that was actually found.
 */
public final class DialogBoxShareChannelSelectBinding implements ViewBinding {
    /**
     * The layout root passed to bind. It is private and reached through getRoot, and it is the
     * same object as layoutParent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are final and are set once in the constructor. Code that uses them can
     * rely on each being non-null for the binding's whole life.
     */
    @NonNull
    public final XUIButton btnShare;

    @NonNull
    public final RadiusImageView ivAvatar;

    @NonNull
    public final RadiusImageView ivBg;

    @NonNull
    public final ImageView ivBlurMask;

    @NonNull
    public final ImageView ivMirirex;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final RadiusImageView ivQrcode;

    @NonNull
    public final RadiusImageView ivShareAvatarCircle;

    @NonNull
    public final RadiusImageView ivShareAvatarQzone;

    @NonNull
    public final RadiusImageView ivShareAvatarWeibo;

    @NonNull
    public final RadiusImageView ivShareAvatarWx;

    @NonNull
    public final ImageView ivShareCircle;

    @NonNull
    public final ImageView ivShareImageCircle;

    @NonNull
    public final RadiusImageView ivShareImageQzone;

    @NonNull
    public final RadiusImageView ivShareImageWx;

    @NonNull
    public final ImageView ivShareLink;

    @NonNull
    public final ImageView ivShareQzone;

    @NonNull
    public final ImageView ivShareWechat;

    @NonNull
    public final ImageView ivShareWeibo;

    @NonNull
    public final ShapeRelativeLayout layoutBoxBottom;

    @NonNull
    public final LinearLayout layoutChangeOperate;

    @NonNull
    public final ShapeConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout layoutContentBoxCode;

    @NonNull
    public final ConstraintLayout layoutContentBoxCodeWithBg;

    /**
     * Declared with the app's own layout class, so bind's lookup for this id also fixes the
     * expected type. A view of another class under layout_content_glass_1 fails with a
     * ClassCastException at the assignment, not with the missing-view exception.
     */
    @NonNull
    public final LiquidGlassLayoutV2 layoutContentGlass1;

    @NonNull
    public final LiquidGlassLayoutV2 layoutContentGlass2;

    @NonNull
    public final LinearLayout layoutContentParentBoxCodeWithBg;

    /**
     * The four layoutGoPreview fields are typed as plain View, so only View members are available
     * through them. A caller that needs a subclass method must cast.
     */
    @NonNull
    public final View layoutGoPreviewCircle;

    @NonNull
    public final View layoutGoPreviewQzone;

    @NonNull
    public final View layoutGoPreviewWeibo;

    @NonNull
    public final View layoutGoPreviewWx;

    /**
     * Not found by id like the others: bind casts the root itself into this field. layoutParent ==
     * getRoot() therefore always holds.
     */
    @NonNull
    public final ConstraintLayout layoutParent;

    /**
     * The four layoutShareCustomerContent fields share one type and differ only in their suffix.
     * Like the other per-suffix groups, each is found by its own id, and this class does not link
     * them. The groups are not uniform: the tvShareName fields have no wx member, and the
     * tvShareText and ivShareImage fields have no weibo member.
     */
    @NonNull
    public final ConstraintLayout layoutShareCustomerContentCircle;

    @NonNull
    public final ConstraintLayout layoutShareCustomerContentQzone;

    @NonNull
    public final ConstraintLayout layoutShareCustomerContentWeibo;

    @NonNull
    public final ConstraintLayout layoutShareCustomerContentWx;

    @NonNull
    public final LinearLayout layoutShareLinkContent;

    @NonNull
    public final LinearLayout layoutShareTitleContent;

    @NonNull
    public final ShapeLinearLayout linTop;

    @NonNull
    public final ConstraintLayout previewContainer;

    @NonNull
    public final TextView tvAtUserName;

    @NonNull
    public final ShapeTextView tvBoxBottom;

    @NonNull
    public final TextView tvMirirex;

    @NonNull
    public final TextView tvMirirexBoxLinkAddress;

    @NonNull
    public final TextView tvMirirexId;

    @NonNull
    public final TextView tvChangeShareImage;

    @NonNull
    public final TextView tvChangeShareReset;

    @NonNull
    public final TextView tvChangeShareText;

    @NonNull
    public final TextView tvShareNameCircle;

    @NonNull
    public final TextView tvShareNameQzone;

    @NonNull
    public final TextView tvShareNameWeibo;

    @NonNull
    public final TextView tvShareTextCircle;

    @NonNull
    public final TextView tvShareTextQzone;

    @NonNull
    public final TextView tvShareTextWx;

    @NonNull
    public final TextView tvShareTitleDesc;

    @NonNull
    public final TextView tvUserShareDesc;

    private DialogBoxShareChannelSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull XUIButton btnShare, @NonNull RadiusImageView ivAvatar,
            @NonNull RadiusImageView ivBg, @NonNull ImageView ivBlurMask,
            @NonNull ImageView ivMirirex, @NonNull ImageView ivDownload,
            @NonNull RadiusImageView ivQrcode, @NonNull RadiusImageView ivShareAvatarCircle,
            @NonNull RadiusImageView ivShareAvatarQzone, @NonNull RadiusImageView ivShareAvatarWeibo,
            @NonNull RadiusImageView ivShareAvatarWx, @NonNull ImageView ivShareCircle,
            @NonNull ImageView ivShareImageCircle, @NonNull RadiusImageView ivShareImageQzone,
            @NonNull RadiusImageView ivShareImageWx, @NonNull ImageView ivShareLink,
            @NonNull ImageView ivShareQzone, @NonNull ImageView ivShareWechat,
            @NonNull ImageView ivShareWeibo, @NonNull ShapeRelativeLayout layoutBoxBottom,
            @NonNull LinearLayout layoutChangeOperate, @NonNull ShapeConstraintLayout layoutContent,
            @NonNull LinearLayout layoutContentBoxCode,
            @NonNull ConstraintLayout layoutContentBoxCodeWithBg,
            @NonNull LiquidGlassLayoutV2 layoutContentGlass1,
            @NonNull LiquidGlassLayoutV2 layoutContentGlass2,
            @NonNull LinearLayout layoutContentParentBoxCodeWithBg,
            @NonNull View layoutGoPreviewCircle, @NonNull View layoutGoPreviewQzone,
            @NonNull View layoutGoPreviewWeibo, @NonNull View layoutGoPreviewWx,
            @NonNull ConstraintLayout layoutParent,
            @NonNull ConstraintLayout layoutShareCustomerContentCircle,
            @NonNull ConstraintLayout layoutShareCustomerContentQzone,
            @NonNull ConstraintLayout layoutShareCustomerContentWeibo,
            @NonNull ConstraintLayout layoutShareCustomerContentWx,
            @NonNull LinearLayout layoutShareLinkContent,
            @NonNull LinearLayout layoutShareTitleContent, @NonNull ShapeLinearLayout linTop,
            @NonNull ConstraintLayout previewContainer, @NonNull TextView tvAtUserName,
            @NonNull ShapeTextView tvBoxBottom, @NonNull TextView tvMirirex,
            @NonNull TextView tvMirirexBoxLinkAddress, @NonNull TextView tvMirirexId,
            @NonNull TextView tvChangeShareImage, @NonNull TextView tvChangeShareReset,
            @NonNull TextView tvChangeShareText, @NonNull TextView tvShareNameCircle,
            @NonNull TextView tvShareNameQzone, @NonNull TextView tvShareNameWeibo,
            @NonNull TextView tvShareTextCircle, @NonNull TextView tvShareTextQzone,
            @NonNull TextView tvShareTextWx, @NonNull TextView tvShareTitleDesc,
            @NonNull TextView tvUserShareDesc) {
        // Each argument is stored as given, one per field. Adding a bound view means adding a
        // field, a parameter, an assignment here, a lookup in bind and an argument at the
        // constructor call in bind, all kept in step.
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivBlurMask = ivBlurMask;
        this.ivMirirex = ivMirirex;
        this.ivDownload = ivDownload;
        this.ivQrcode = ivQrcode;
        this.ivShareAvatarCircle = ivShareAvatarCircle;
        this.ivShareAvatarQzone = ivShareAvatarQzone;
        this.ivShareAvatarWeibo = ivShareAvatarWeibo;
        this.ivShareAvatarWx = ivShareAvatarWx;
        this.ivShareCircle = ivShareCircle;
        this.ivShareImageCircle = ivShareImageCircle;
        this.ivShareImageQzone = ivShareImageQzone;
        this.ivShareImageWx = ivShareImageWx;
        this.ivShareLink = ivShareLink;
        this.ivShareQzone = ivShareQzone;
        this.ivShareWechat = ivShareWechat;
        this.ivShareWeibo = ivShareWeibo;
        this.layoutBoxBottom = layoutBoxBottom;
        this.layoutChangeOperate = layoutChangeOperate;
        this.layoutContent = layoutContent;
        this.layoutContentBoxCode = layoutContentBoxCode;
        this.layoutContentBoxCodeWithBg = layoutContentBoxCodeWithBg;
        this.layoutContentGlass1 = layoutContentGlass1;
        this.layoutContentGlass2 = layoutContentGlass2;
        this.layoutContentParentBoxCodeWithBg = layoutContentParentBoxCodeWithBg;
        this.layoutGoPreviewCircle = layoutGoPreviewCircle;
        this.layoutGoPreviewQzone = layoutGoPreviewQzone;
        this.layoutGoPreviewWeibo = layoutGoPreviewWeibo;
        this.layoutGoPreviewWx = layoutGoPreviewWx;
        this.layoutParent = layoutParent;
        this.layoutShareCustomerContentCircle = layoutShareCustomerContentCircle;
        this.layoutShareCustomerContentQzone = layoutShareCustomerContentQzone;
        this.layoutShareCustomerContentWeibo = layoutShareCustomerContentWeibo;
        this.layoutShareCustomerContentWx = layoutShareCustomerContentWx;
        this.layoutShareLinkContent = layoutShareLinkContent;
        this.layoutShareTitleContent = layoutShareTitleContent;
        this.linTop = linTop;
        this.previewContainer = previewContainer;
        this.tvAtUserName = tvAtUserName;
        this.tvBoxBottom = tvBoxBottom;
        this.tvMirirex = tvMirirex;
        this.tvMirirexBoxLinkAddress = tvMirirexBoxLinkAddress;
        this.tvMirirexId = tvMirirexId;
        this.tvChangeShareImage = tvChangeShareImage;
        this.tvChangeShareReset = tvChangeShareReset;
        this.tvChangeShareText = tvChangeShareText;
        this.tvShareNameCircle = tvShareNameCircle;
        this.tvShareNameQzone = tvShareNameQzone;
        this.tvShareNameWeibo = tvShareNameWeibo;
        this.tvShareTextCircle = tvShareTextCircle;
        this.tvShareTextQzone = tvShareTextQzone;
        this.tvShareTextWx = tvShareTextWx;
        this.tvShareTitleDesc = tvShareTitleDesc;
        this.tvUserShareDesc = tvUserShareDesc;
    }

    /**
     * Returns the view bind was given. For a binding made by inflate this is the layout's own
     * inflated root, never the parent passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. With a null parent, the inflater does not turn
     * the root element's layout_ attributes into LayoutParams, so the caller must attach the
     * returned getRoot() to a container, or show it in a dialog, itself.
     */
    @NonNull
    public static DialogBoxShareChannelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since the root is then
     * added to it. When attachToParent is false, parent may be null and only affects how the
     * root's layout parameters are built.
     */
    @NonNull
    public static DialogBoxShareChannelSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit the
        // parent's type from the root's layout_ attributes. The inflater then returns the inflated
        // root, not parent, which is the view bind needs. Passing true here would return parent
        // instead, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.dialog_box_share_channel_select, parent, false);
        // Attachment is done by hand after inflation. addView with one argument places the root
        // after any children the parent already has.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView has already run by this point. If bind then throws for a missing id, the root
        // stays attached to parent even though no binding is returned.
        return bind(root);
    }

    /**
     * The rootView argument must be the root of this layout, a ConstraintLayout with every
     * required id somewhere under it. The method returns a fully filled binding, or throws a
     * NullPointerException for the first missing id in lookup order. A root that is not a
     * ConstraintLayout throws a ClassCastException once the lookups reach the root cast.
     */
    @NonNull
    public static DialogBoxShareChannelSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup below sets id first and leaves the labeled block on null. The success path
        // returns from inside the block, so the code after it runs only on failure, and id then
        // holds the id that was not found.
        missingId: {
            // The id must be assigned before the lookup, not after, for the failure message to
            // name the view that was actually missing.
            id = R.id.btn_share;
            // ViewBindings.findChildViewById searches the views under rootView and returns null
            // when none has the id. Its generic return type is cast to the declared local type, so
            // a view of the wrong class throws a ClassCastException here rather than giving null.
            XUIButton btnShare = ViewBindings.findChildViewById(rootView, id);
            // A null result is the only condition that leads to the missing-view exception. Every
            // lookup in this block has the same check, so all listed views are required and none
            // is optional.
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Worked case: btn_share and iv_avatar are found, but no view has id iv_bg. Then id
            // becomes R.id.iv_bg, the lookup returns null, and break exits the block with that id.
            // None of the later lookups run, so only the first absent id is ever reported, even if
            // several are missing.
            id = R.id.iv_bg;
            RadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_blur_mask;
            ImageView ivBlurMask = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurMask == null) {
                break missingId;
            }

            id = R.id.iv_mirirex;
            ImageView ivMirirex = ViewBindings.findChildViewById(rootView, id);
            if (ivMirirex == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_qrcode;
            RadiusImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.iv_share_avatar_circle;
            RadiusImageView ivShareAvatarCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivShareAvatarCircle == null) {
                break missingId;
            }

            id = R.id.iv_share_avatar_qzone;
            RadiusImageView ivShareAvatarQzone = ViewBindings.findChildViewById(rootView, id);
            if (ivShareAvatarQzone == null) {
                break missingId;
            }

            id = R.id.iv_share_avatar_weibo;
            RadiusImageView ivShareAvatarWeibo = ViewBindings.findChildViewById(rootView, id);
            if (ivShareAvatarWeibo == null) {
                break missingId;
            }

            id = R.id.iv_share_avatar_wx;
            RadiusImageView ivShareAvatarWx = ViewBindings.findChildViewById(rootView, id);
            if (ivShareAvatarWx == null) {
                break missingId;
            }

            id = R.id.iv_share_circle;
            ImageView ivShareCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivShareCircle == null) {
                break missingId;
            }

            id = R.id.iv_share_image_circle;
            ImageView ivShareImageCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImageCircle == null) {
                break missingId;
            }

            id = R.id.iv_share_image_qzone;
            RadiusImageView ivShareImageQzone = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImageQzone == null) {
                break missingId;
            }

            id = R.id.iv_share_image_wx;
            RadiusImageView ivShareImageWx = ViewBindings.findChildViewById(rootView, id);
            if (ivShareImageWx == null) {
                break missingId;
            }

            id = R.id.iv_share_link;
            ImageView ivShareLink = ViewBindings.findChildViewById(rootView, id);
            if (ivShareLink == null) {
                break missingId;
            }

            id = R.id.iv_share_qzone;
            ImageView ivShareQzone = ViewBindings.findChildViewById(rootView, id);
            if (ivShareQzone == null) {
                break missingId;
            }

            id = R.id.iv_share_wechat;
            ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivShareWechat == null) {
                break missingId;
            }

            id = R.id.iv_share_weibo;
            ImageView ivShareWeibo = ViewBindings.findChildViewById(rootView, id);
            if (ivShareWeibo == null) {
                break missingId;
            }

            id = R.id.layout_box_bottom;
            ShapeRelativeLayout layoutBoxBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBoxBottom == null) {
                break missingId;
            }

            id = R.id.layout_change_operate;
            LinearLayout layoutChangeOperate = ViewBindings.findChildViewById(rootView, id);
            if (layoutChangeOperate == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ShapeConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_content_box_code;
            LinearLayout layoutContentBoxCode = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentBoxCode == null) {
                break missingId;
            }

            id = R.id.layout_content_box_code_with_bg;
            ConstraintLayout layoutContentBoxCodeWithBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentBoxCodeWithBg == null) {
                break missingId;
            }

            // Both glass layouts are looked up as the app's LiquidGlassLayoutV2 type. The expected
            // class is set by the local variable's declared type, not by anything passed to the
            // lookup.
            id = R.id.layout_content_glass_1;
            LiquidGlassLayoutV2 layoutContentGlass1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentGlass1 == null) {
                break missingId;
            }

            id = R.id.layout_content_glass_2;
            LiquidGlassLayoutV2 layoutContentGlass2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentGlass2 == null) {
                break missingId;
            }

            id = R.id.layout_content_parent_box_code_with_bg;
            LinearLayout layoutContentParentBoxCodeWithBg = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentParentBoxCodeWithBg == null) {
                break missingId;
            }

            // Looked up as plain View, so any view class under this id is accepted. Only a missing
            // id can make this step fail.
            id = R.id.layout_go_preview_circle;
            View layoutGoPreviewCircle = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoPreviewCircle == null) {
                break missingId;
            }

            id = R.id.layout_go_preview_qzone;
            View layoutGoPreviewQzone = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoPreviewQzone == null) {
                break missingId;
            }

            id = R.id.layout_go_preview_weibo;
            View layoutGoPreviewWeibo = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoPreviewWeibo == null) {
                break missingId;
            }

            id = R.id.layout_go_preview_wx;
            View layoutGoPreviewWx = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoPreviewWx == null) {
                break missingId;
            }

            // The root is not searched for by id; it is cast straight into layoutParent. This cast
            // comes after roughly thirty successful lookups. A root that is not a ConstraintLayout
            // therefore throws a ClassCastException here, and any view missing from the lookups
            // after this point is never reported.
            ConstraintLayout layoutParent = (ConstraintLayout) rootView;

            // This and the following lookups run only after the root cast has succeeded, so their
            // results are never reported if that cast fails.
            id = R.id.layout_share_customer_content_circle;
            ConstraintLayout layoutShareCustomerContentCircle = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareCustomerContentCircle == null) {
                break missingId;
            }

            id = R.id.layout_share_customer_content_qzone;
            ConstraintLayout layoutShareCustomerContentQzone = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareCustomerContentQzone == null) {
                break missingId;
            }

            id = R.id.layout_share_customer_content_weibo;
            ConstraintLayout layoutShareCustomerContentWeibo = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareCustomerContentWeibo == null) {
                break missingId;
            }

            id = R.id.layout_share_customer_content_wx;
            ConstraintLayout layoutShareCustomerContentWx = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareCustomerContentWx == null) {
                break missingId;
            }

            id = R.id.layout_share_link_content;
            LinearLayout layoutShareLinkContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareLinkContent == null) {
                break missingId;
            }

            id = R.id.layout_share_title_content;
            LinearLayout layoutShareTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutShareTitleContent == null) {
                break missingId;
            }

            // The lookups keep to the order of the constructor's parameter list. That order
            // decides which missing id is reported when more than one is absent.
            id = R.id.lin_top;
            ShapeLinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.preview_container;
            ConstraintLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
            if (previewContainer == null) {
                break missingId;
            }

            id = R.id.tv_at_user_name;
            TextView tvAtUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvAtUserName == null) {
                break missingId;
            }

            id = R.id.tv_box_bottom;
            ShapeTextView tvBoxBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBoxBottom == null) {
                break missingId;
            }

            id = R.id.tv_mirirex;
            TextView tvMirirex = ViewBindings.findChildViewById(rootView, id);
            if (tvMirirex == null) {
                break missingId;
            }

            id = R.id.tv_mirirex_box_link_address;
            TextView tvMirirexBoxLinkAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMirirexBoxLinkAddress == null) {
                break missingId;
            }

            id = R.id.tv_mirirex_id;
            TextView tvMirirexId = ViewBindings.findChildViewById(rootView, id);
            if (tvMirirexId == null) {
                break missingId;
            }

            // The three tvChangeShare views are ordinary required lookups like the rest; none of
            // them is treated as optional.
            id = R.id.tv_change_share_image;
            TextView tvChangeShareImage = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeShareImage == null) {
                break missingId;
            }

            id = R.id.tv_change_share_reset;
            TextView tvChangeShareReset = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeShareReset == null) {
                break missingId;
            }

            id = R.id.tv_change_share_text;
            TextView tvChangeShareText = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeShareText == null) {
                break missingId;
            }

            id = R.id.tv_share_name_circle;
            TextView tvShareNameCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareNameCircle == null) {
                break missingId;
            }

            id = R.id.tv_share_name_qzone;
            TextView tvShareNameQzone = ViewBindings.findChildViewById(rootView, id);
            if (tvShareNameQzone == null) {
                break missingId;
            }

            id = R.id.tv_share_name_weibo;
            TextView tvShareNameWeibo = ViewBindings.findChildViewById(rootView, id);
            if (tvShareNameWeibo == null) {
                break missingId;
            }

            id = R.id.tv_share_text_circle;
            TextView tvShareTextCircle = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTextCircle == null) {
                break missingId;
            }

            id = R.id.tv_share_text_qzone;
            TextView tvShareTextQzone = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTextQzone == null) {
                break missingId;
            }

            id = R.id.tv_share_text_wx;
            TextView tvShareTextWx = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTextWx == null) {
                break missingId;
            }

            id = R.id.tv_share_title_desc;
            TextView tvShareTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvShareTitleDesc == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means all fifty-five id searches
            // returned non-null views.
            id = R.id.tv_user_share_desc;
            TextView tvUserShareDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUserShareDesc == null) {
                break missingId;
            }

            // The root is cast again here for the constructor. The earlier cast into layoutParent
            // has already succeeded, so this cast cannot fail, and rootView and layoutParent end
            // up as the same object. The argument order must match the constructor's parameter
            // order.
            return new DialogBoxShareChannelSelectBinding((ConstraintLayout) rootView, btnShare,
                    ivAvatar, ivBg, ivBlurMask, ivMirirex, ivDownload, ivQrcode,
                    ivShareAvatarCircle, ivShareAvatarQzone, ivShareAvatarWeibo, ivShareAvatarWx,
                    ivShareCircle, ivShareImageCircle, ivShareImageQzone, ivShareImageWx,
                    ivShareLink, ivShareQzone, ivShareWechat, ivShareWeibo, layoutBoxBottom,
                    layoutChangeOperate, layoutContent, layoutContentBoxCode,
                    layoutContentBoxCodeWithBg, layoutContentGlass1, layoutContentGlass2,
                    layoutContentParentBoxCodeWithBg, layoutGoPreviewCircle, layoutGoPreviewQzone,
                    layoutGoPreviewWeibo, layoutGoPreviewWx, layoutParent,
                    layoutShareCustomerContentCircle, layoutShareCustomerContentQzone,
                    layoutShareCustomerContentWeibo, layoutShareCustomerContentWx,
                    layoutShareLinkContent, layoutShareTitleContent, linTop, previewContainer,
                    tvAtUserName, tvBoxBottom, tvMirirex, tvMirirexBoxLinkAddress,
                    tvMirirexId, tvChangeShareImage, tvChangeShareReset, tvChangeShareText,
                    tvShareNameCircle, tvShareNameQzone, tvShareNameWeibo, tvShareTextCircle,
                    tvShareTextQzone, tvShareTextWx, tvShareTitleDesc, tvUserShareDesc);
        }
        // Reached only through a break, with id holding the first unfound id. getResourceName
        // turns the integer into its full package:type/entry name, so the message shows a readable
        // id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException, not as a resource or state
        // exception. For the iv_bg case above, the message would end with the resource name ending
        // in id/iv_bg.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
