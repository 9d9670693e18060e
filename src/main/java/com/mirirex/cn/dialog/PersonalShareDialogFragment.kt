/*
 * Shows a dialog that shares either a web link or an MBTI report image to WeChat, WeChat Moments,
 * QQ, Qzone or Weibo through the Umeng share SDK. Builder.show stores type and mbti in the
 * arguments and adds the fragment. initView sets the title and wires the five tap areas. initData
 * fills mShareUrl, either at once from mbti or later from a settings flow. onClick stores the
 * target in mShareType and then picks a link share or an image share by type; each share method
 * reads mShareType and mShareUrl, passes media to UMShareAPI and dismisses the dialog, while the
 * Weibo image path first downloads the image with OkHttp.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.databinding.DialogPersonalShareBinding
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.viewmodel.messages.PersonalShareViewModel
import com.hyphenate.util.EMLog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The fragment is its own click listener, so a single onClick serves all five areas by comparing
 * view ids.
 */
class PersonalShareDialogFragment : ChatUIKitBaseSheetFragmentDialog<DialogPersonalShareBinding>(),
    View.OnClickListener {

    private lateinit var model: PersonalShareViewModel
    /**
     * Starts empty and is filled by initData; a share started before the settings flow emits uses
     * whatever value is held at that moment.
     */
    var mShareUrl = ""

    /**
     * Set by onClick just before a share method runs and read inside it to pick the platform: 2 is
     * WEIXIN_CIRCLE, 3 WEIXIN, 4 SINA, 5 QZONE and 6 QQ.
     */
    private var mShareType = 2 // 2朋友圈，3好友，4微博，5QQ空间，6QQ
    // Read from the arguments, so a dialog the system recreates keeps them.
    private val type get() = arguments?.getString("type") ?: ""
    private val mbti get() = arguments?.getString("mbti") ?: ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPersonalShareBinding? {
        return DialogPersonalShareBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()

        getBinding()?.let {
            it.rlQqArea.setOnClickListener(this)
            it.rlWechatArea.setOnClickListener(this)
            it.rlQqSpaceArea.setOnClickListener(this)
            it.rlWechatSpaceArea.setOnClickListener(this)
            it.rlWeiboArea.setOnClickListener(this)
            // Any type other than "share_mbti_report", including the empty default, gets the
            // share-us title.
            if ("share_mbti_report" == type) {
                it.tvTitle.text = getString(R.string.share_mbti_report)
            } else {
                it.tvTitle.text = getString(R.string.share_us_text)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The ViewModel is scoped to this fragment, so it lives only as long as the dialog.
        model = ViewModelProvider(this).get(PersonalShareViewModel::class.java)
        // The report branch sets the URL synchronously; the other branch fills it only when the
        // flow emits.
        if ("share_mbti_report" == type) {
            mShareUrl = AppTextUtils.getShareMBTIImageUrl(mbti)
        }else{
            // Collection runs in the fragment's lifecycleScope and stops when the fragment is
            // destroyed; each emission overwrites mShareUrl, so the last value wins.
            lifecycleScope.launch {
                try {
                    model.apply {
                        getSettingKeyValue("ad_downloadUrl")
                            .catchChatException {
                                EMLog.i("ChatLikeDialogFragment:getSettingKeyValue", it.message)
                            }
                            .collect {
                                mShareUrl = it
                            }
                    }

                } catch (e: Exception) {
                    EMLog.i("ChatLikeDialogFragment:getSettingKeyValue", e.message)

                }
            }
        }

    }

    /**
     * The constructor is internal, and the fragment getter is open so a subclass can supply its
     * own dialog type; each read of the getter creates a new instance.
     */
    open class Builder internal constructor(private val context: Context) {
        protected open val fragment: PersonalShareDialogFragment
            get() = PersonalShareDialogFragment()

        fun build(): PersonalShareDialogFragment {
            return fragment
        }

        /**
         * type and mbti are put into the arguments before the transaction is committed, so
         * initView and initData already see them when they run, also after a recreation.
         */
        fun show(type: String, mbti: String): PersonalShareDialogFragment? {
            val fragment = build()
            fragment.arguments = Bundle().apply {
                putString("type", type)
                putString("mbti", mbti)
            }
            // Both branches begin a transaction on the activity's fragment manager; any other
            // Context throws IllegalArgumentException before anything is added.
            val transaction = if (context is AppCompatActivity) {
                val act = context
                act.supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                val act = context
                act.supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(fragment, "PersonalShareDialogFragment")
            // Allowing state loss lets show run after the activity has saved its state without
            // throwing, though the added dialog may then be missing after a restore.
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }

    /**
     * Both QQ areas lead to the same methods, and so do both WeChat areas; only mShareType tells
     * them apart. For example, tapping rlWechatSpaceArea with the report type sets 2, and
     * shareMBTIReportToWX then picks WEIXIN_CIRCLE.
     */
    override fun onClick(view: View?) {
        if (view?.id == getBinding()?.rlQqArea?.id) {
            mShareType = 6
            if ("share_mbti_report" == type) {
                shareMBTIReportToQq()
            } else {
                shareToQq()
            }

        } else if (view?.id == getBinding()?.rlWeiboArea?.id) {
            mShareType = 4
            if ("share_mbti_report" == type) {
                shareMBTIReportToWeibo()
            } else {
                shareToWeibo()
            }

        } else if (view?.id == getBinding()?.rlWechatArea?.id) {
            mShareType = 3
            if ("share_mbti_report" == type) {
                shareMBTIReportToWX()
            } else {
                shareToWX()
            }

        } else if (view?.id == getBinding()?.rlQqSpaceArea?.id) {
            mShareType = 5
            if ("share_mbti_report" == type) {
                shareMBTIReportToQq()
            } else {
                shareToQq()
            }

        } else if (view?.id == getBinding()?.rlWechatSpaceArea?.id) {
            mShareType = 2
            if ("share_mbti_report" == type) {
                shareMBTIReportToWX()
            } else {
                shareToWX()
            }

        }
    }

    /**
     * Shares mShareUrl as a link card with the app name as title and the default description; both
     * branches set the same text and differ only in the platform.
     */
    private fun shareToWX() {
        val web = UMWeb(mShareUrl)

        val shareAction = ShareAction(activity)
        if (2 == mShareType) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE) //传入平台
            web.title = getString(R.string.app_name)
            web.description = getString(R.string.personal_share_content_default_desc)

        } else {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN) //传入平台
            web.title = getString(R.string.app_name)
            web.description = getString(R.string.personal_share_content_default_desc)
        }
        web.setThumb(UMImage(requireContext(), R.drawable.share_logo))
        shareAction.withMedia(web)
        // The listener reacts only to errors, showing the throwable's message as a toast; start,
        // result and cancel do nothing.
        UMShareAPI.get(activity).doShare(activity, shareAction, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onResult(platform: SHARE_MEDIA?) {

            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                ToastUtils.showToast(t?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }
        })
        // The dialog closes right after doShare returns, without waiting for any listener
        // callback.
        dismissAllowingStateLoss()
    }

    /**
     * Shares mShareUrl as an image built from its URL string, not as a link card.
     */
    private fun shareMBTIReportToWX() {
        val imagePath = mShareUrl
        val imageMedia = UMImage(requireContext(), imagePath)
        val sha = ShareAction(activity)
        if (2 == mShareType) {
            sha.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE) //传入平台
        } else {
            sha.setPlatform(SHARE_MEDIA.WEIXIN) //传入平台
        }
        sha.withMedia(imageMedia)
        UMShareAPI.get(activity).doShare(activity, sha, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onResult(platform: SHARE_MEDIA?) {

            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                ToastUtils.showToast(t?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }
        })
        dismissAllowingStateLoss()
    }

    private fun shareToWeibo() {

        val contentStr = getString(R.string.personal_share_content_default_desc)
        // Text only: the description and the URL are joined with no separator between them, and
        // "——" plus the bgd_app string comes after.
        val shareContent =
            contentStr + mShareUrl + "——" + getString(R.string.bgd_app)
        val shareAction = ShareAction(activity)
        shareAction.setPlatform(SHARE_MEDIA.SINA)
        shareAction.withText(shareContent)
        UMShareAPI.get(activity).doShare(activity, shareAction, object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA?) {

                }

                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    ToastUtils.showToast(t?.message)
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                }
            })
        dismissAllowingStateLoss()
    }

    /**
     * Downloads the image at mShareUrl on a new OkHttpClient and leaves the dialog open; it is
     * dismissed in saveImageToStorage after the file is written.
     */
    private fun shareMBTIReportToWeibo() {

        val context = requireContext()
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(mShareUrl)
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Neither a failed call nor an unsuccessful response shares anything or closes the
                // dialog; both only print.
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.isSuccessful) {
                    val inputStream = response.body?.byteStream()
                    val imageName =
                        System.currentTimeMillis().toString() + "_share_mbti_report_image.jpg"
                    // A response without a body saves and shares nothing.
                    inputStream?.let { saveImageToStorage(it, imageName, context) }
                } else {
                    println("请求失败: ${response.code}")
                }
            }
        })
    }

    /**
     * Runs on the OkHttp callback thread. It uses the context taken when the download started, so
     * a dialog closed before the download finishes does not make it throw.
     */
    private fun saveImageToStorage(inputStream: InputStream, fileName: String, context: Context) {
        val folder = context.cacheDir
        val file = File(folder.absolutePath, fileName)
        try {
            val outputStream = FileOutputStream(file)
            // The use blocks close both streams even when copyTo throws; an IOException from
            // opening or copying is caught below, so nothing is shared.
            inputStream.use { input ->
                outputStream.use { output -> input.copyTo(output) }
            }
            val image = UMImage(context, File(file.absolutePath))
            // QUALITY compression is applied to the downloaded image before it is handed to the
            // Weibo share.
            image.compressStyle = UMImage.CompressStyle.QUALITY
            val shareAction = ShareAction(activity)
            shareAction.setPlatform(SHARE_MEDIA.SINA)
            shareAction.withMedia(image)
            UMShareAPI.get(activity).doShare(activity, shareAction, object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA?) {
                    }

                    override fun onResult(platform: SHARE_MEDIA?) {

                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                        ToastUtils.showToast(t?.message)
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }
                })
            // Reached only after the file is written and doShare is called, so a failed download
            // never gets here.
            dismissAllowingStateLoss()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * A type of 6 from rlQqArea picks QQ, while rlQqSpaceArea sets 5 and falls to QZONE; title,
     * description and thumbnail are the same for both.
     */
    private fun shareToQq() {
        val web = UMWeb(mShareUrl)

        val shareAction = ShareAction(activity)
        if (6 == mShareType) {
            shareAction.setPlatform(SHARE_MEDIA.QQ)
            web.title = getString(R.string.app_name)
            web.description = getString(R.string.personal_share_content_default_desc)

        } else {
            shareAction.setPlatform(SHARE_MEDIA.QZONE)
            web.title = getString(R.string.app_name)
            web.description = getString(R.string.personal_share_content_default_desc)
        }
        web.setThumb(UMImage(requireContext(), R.drawable.share_logo))

        shareAction.withMedia(web)
        UMShareAPI.get(activity).doShare(activity, shareAction, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onResult(platform: SHARE_MEDIA?) {

            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                ToastUtils.showToast(t?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }
        })
        dismissAllowingStateLoss()
    }

    /**
     * Like the WeChat image share: mShareUrl becomes image media, 6 picks QQ and any other value
     * picks QZONE.
     */
    private fun shareMBTIReportToQq() {
        val imagePath = mShareUrl
        val imageMedia = UMImage(requireContext(), imagePath)
        val sha = ShareAction(activity)
        if (6 == mShareType) {
            sha.setPlatform(SHARE_MEDIA.QQ) //传入平台
        } else {
            sha.setPlatform(SHARE_MEDIA.QZONE) //传入平台
        }
        sha.withMedia(imageMedia)
        UMShareAPI.get(activity).doShare(activity, sha, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onResult(platform: SHARE_MEDIA?) {

            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                ToastUtils.showToast(t?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }
        })
        dismissAllowingStateLoss()
    }

}
