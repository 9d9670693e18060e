/*
 * Offers a set of share targets for a group, built from the GroupShareData passed in. Each tap on
 * a target routes to one of two helpers: four targets share a web card made from the data's URL,
 * title, header image and description, and the Sina target shares the share link as plain text.
 * Both helpers build a Umeng ShareAction on the current top activity and hand it to
 * UMShareAPI.doShare. Of the callbacks, only onError reacts, by toasting the error message.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.bean.GroupShareData
import com.mirirex.cn.databinding.DialogGroupShareBinding
import com.mirirex.cn.utils.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * data is read each time a share starts, so every field used (share_url, title, group_header,
 * content, share_link) must be set before the user taps.
 */
class GroupShareDialog(val data: GroupShareData) : BaseLifecycleDialog<DialogGroupShareBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Swallow clicks on the content so they don't fall through
        binding.linAll.setOnClickListener {

        }
        // These key strings are matched literally by the when in shareWeb, so a changed spelling
        // on either side picks no platform.
        binding.linWx.setOnClickListener {
            shareWeb("wexin")
        }
        binding.linQq.setOnClickListener {
            shareWeb("qq")
        }
        binding.linWxSpace.setOnClickListener {
            shareWeb("wexin_space")
        }
        binding.linQzone.setOnClickListener {
            shareWeb("qq_space")
        }
        // Sina goes through shareString, which sends share_link as text rather than a web card.
        binding.linSina.setOnClickListener {
            shareString()
        }
    }

    private fun shareString() {
        // The top activity, not the dialog, hosts the share, so a page must be in the foreground
        // when this runs.
        val shareAction = ShareAction(ActivityUtils.getTopActivity())
        shareAction.withText(data.share_link)
        shareAction.setPlatform(SHARE_MEDIA.SINA)
        UMShareAPI.get(ActivityUtils.getTopActivity()).doShare(
            ActivityUtils.getTopActivity(),
            shareAction,
            object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {}
                override fun onResult(share_media: SHARE_MEDIA?) {}
                override fun onError(
                    share_media: SHARE_MEDIA?,
                    throwable: Throwable?
                ) {
                    // throwable may be null, and then a null message is passed to the toast.
                    ToastUtils.showToast(throwable?.message)
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {}
            }
        )
    }

    private fun shareWeb(type: String) {
        val web = UMWeb(data.share_url)
        web.title = data.title
        web.setThumb(UMImage(ActivityUtils.getTopActivity(), data.group_header)) // 缩略图
        web.description = data.content
        val shareAction = ShareAction(ActivityUtils.getTopActivity())
        // Maps the key to a platform, for example "wexin_space" to WEIXIN_CIRCLE; any other key
        // leaves the platform unset.
        when (type) {
            "wexin_space" -> {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            "wexin" -> {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            }
            "qq" -> {
                shareAction.setPlatform(SHARE_MEDIA.QQ)
            }
            "qq_space" -> {
                shareAction.setPlatform(SHARE_MEDIA.QZONE)
            }
            else -> {

            }
        }
        // The web card is attached after the platform is chosen, and doShare then uses that
        // ShareAction.
        shareAction.withMedia(web)
        UMShareAPI.get(ActivityUtils.getTopActivity()).doShare(
            ActivityUtils.getTopActivity(),
            shareAction,
            object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {}
                override fun onResult(share_media: SHARE_MEDIA?) {}
                override fun onError(
                    share_media: SHARE_MEDIA?,
                    throwable: Throwable?
                ) {
                    ToastUtils.showToast(throwable?.message)
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {}
            }
        )
    }
}
