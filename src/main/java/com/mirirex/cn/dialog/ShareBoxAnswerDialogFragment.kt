/*
 * Shows a question letter and its first reply as a card in a full-screen dialog anchored at the
 * bottom. The user can toggle the time, source or receiver lines, pick a custom background and
 * opacity, then turn the card into an image to save, post to a group or pass to the share SDK.
 * Most card views come in pairs: an on-screen one and a "Share" copy inside
 * layoutContentWithBgShareOne. The setters write both, so the captured bitmap matches the screen.
 * Toggles persist in BoxPreferences and are reapplied by setShowView, while background and opacity
 * changes go through BoxViewMode flows. Each export makes the share copy visible, waits 200 ms,
 * draws it with createScaledBitmapFromView and hides it again.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.CreateGroupActivity
import com.mirirex.cn.activity.PostGroupDynamicActivity
import com.mirirex.cn.adapters.AnonymousMessageImageAdapter
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxLetterColorBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.databinding.DialogShareBoxAnswerBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.BoxLetterColorUtils
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.CameraAndCropFileUtils
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.utils.FloatViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.xuexiang.xui.widget.picker.widget.WheelTime

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

import unnamed.FontWeightHelper

/**
 * Implements View.OnClickListener so that a single onClick can dispatch the toolbar views
 * registered in initListener by their ids. The share row and the dismiss-on-tap containers get
 * their own lambda listeners instead.
 */
class ShareBoxAnswerDialogFragment :
    EaseBaseDialogFragment<DialogShareBoxAnswerBinding>(), View.OnClickListener {
    /**
     * Set only by Builder.show. Its background_color indexes the color lists in setTopContentView,
     * and while it is null that method leaves every color untouched.
     */
    private var boxLetterBgBean: BoxLetterBgBean? = null
    /**
     * lateinit, so any flow call made before initData assigns it throws
     * UninitializedPropertyAccessException. queryShareSetting, saveBGInfo, updateAlphaValue and
     * clearBgSetting all depend on it.
     */
    private lateinit var model: BoxViewMode
    /**
     * Returns the same binding as the property. The code uses binding, binding?. and getBinding()
     * interchangeably for the same views.
     */
    private fun getBinding() = binding

    /**
     * Filled from the picker result, using the resolved absolute path when a content URI could be
     * converted and the raw availablePath otherwise. saveBGInfo sends it with the alpha.
     */
    private var selectedBgImageUrl = "" // 选中的背景图片路径
    /**
     * Written by each share-row click just before saveToShare, which maps it to a platform: 2
     * WEIXIN_CIRCLE, 3 WEIXIN, 4 SINA, 5 QZONE, 6 QQ.
     */
    private var mShareType = 2 //分享到的目标
    /**
     * Compared with "RECEIVED_MESSAGE_PAGE" in initListener and setShowView. An exact match
     * selects the source row and source text; any other value, including the empty default,
     * selects the receiver row.
     */
    private var fromPage = ""
    /**
     * Holds 1 or 2 as set by the style tabs in onClick. showView only reacts to these two values.
     */
    private var currentStyle = 1
    /**
     * Public and mutable. Empty versus non-empty picks the palette in setTopContentView, gates
     * whether initAlphaView repaints anything, and is passed as a flag to the seekbar in onClick.
     */
    var bgackgroundBg = ""
    /**
     * Created in initAdapter. Its bind step decides each row's icon and label and which action a
     * tap runs from the Int item code.
     */
    private lateinit var shareAdapter: CommonAdapter<Int>
    /**
     * Item codes in display order. initAdapter rebuilds it and copies it into the adapter's
     * dataList, so calling initAdapter again replaces the list rather than appending to it.
     */
    private val shareList: MutableList<Int> = ArrayList()
    /**
     * Assigned by Builder.show before the fragment is added. initView reads reply_letter and
     * queryShareSetting reads letter.id through !!, so both expect it to be non-null.
     */
    private var boxMessageDetailBean: BoxMessageDetailsData? = null
    /**
     * The first element of reply_letter, or null when that list is empty. When null, initView
     * hides the answer section, and setTimeView formats a null create_time.
     */
    private var firstReplay: BoxMessageDetailReplyLetterBean? = null

    /**
     * The base class calls this to inflate the dialog's view binding from
     * DialogShareBoxAnswerBinding.
     */
    override fun getViewBinding(inflater: LayoutInflater): DialogShareBoxAnswerBinding {
        return DialogShareBoxAnswerBinding.inflate(inflater)
    }

    /**
     * Sets the medium weight on the two reply nickname views, then builds the share row and the
     * dismiss-on-tap listeners. This runs after super so the base view is already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FontWeightHelper.setWeight(binding.tvAnserUserNameOne, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvAnserUserNameShareOne, FontWeightHelper.WEIGHT_MEDIUM)
        initAdapter()
        initClick()
    }

    /**
     * Called from the group picker with the chosen group. It captures the share copy, saves it to
     * the album and opens PostGroupDynamicActivity with the group id and the saved image path,
     * then dismisses this dialog.
     */
    fun getPicPathAndStartToPostGroupDynamicActivity(data: GroupMemberData) {

        Log.e("执行", "getPicPathAndStartToPostGroupDynamicActivity开始执行----------")
        // The capture target has to be visible so that it is laid out and drawn before the delayed
        // block reads its size.
        binding.layoutContentWithBgShareOne.visibility = View.VISIBLE

        // 延迟执行，等待布局完成后再截图
        val targetView = binding.layoutContentWithBgShareOne
        // The 200 ms main-thread delay gives the visibility change a layout pass, so width and
        // height are set when createScaledBitmapFromView runs.
        Handler(Looper.getMainLooper()).postDelayed({
            // 确保视图已完成布局
            if (targetView.width <= 0 || targetView.height <= 0) {
                // An unmeasured view would make createScaledBitmapFromView throw, so the capture
                // stops here and nothing is saved or launched.
                return@postDelayed
            }

            // 创建适当大小的Bitmap
            val bitmap = createScaledBitmapFromView(targetView)

            // Below Android 10 the image goes through the pre-Q save path with no try/catch here.
            // From Android 10 on, the save and the launch sit inside try, so a failure shows a
            // toast and the dialog stays open.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 兼容旧版本（< Android 10）
                val dynamicPath =
                    ImageSaveUtils.saveBitmapToAlbumBeforeQWithPath(requireContext(), bitmap)
                Log.e("图片", "小于  Build.VERSION_CODES.Q 得到的图片地址为：========$dynamicPath")
                dismissLoading()
                // The top activity, not this fragment's host, is used as the context for starting
                // the post screen.
                val activity = ActivityUtils.getTopActivity()

                PostGroupDynamicActivity.startPostGroupDynamicActivity(
                    activity,
                    data.group_id.toString(),
                    dynamicPath
                )
                // Dismisses only after the activity has been started. The state-loss-tolerant
                // variant avoids an exception if state was already saved.
                dismissAllowingStateLoss()
            } else {
                // Android 10+
                try {
                    // Same steps as the branch above, using the Android 10+ save helper. If any
                    // step throws, the catch skips the dismiss.
                    val dynamicPath =
                        ImageSaveUtils.saveBitmapToAlbumAfterQWithPath(requireContext(), bitmap)

                    Log.e("图片", "大于等于  Build.VERSION_CODES.Q 得到的图片地址为：========$dynamicPath")
                    dismissLoading()
                    val activity = ActivityUtils.getTopActivity()

                    PostGroupDynamicActivity.startPostGroupDynamicActivity(
                        activity,
                        data.group_id.toString(),
                        dynamicPath
                    )
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showToast("保存失败")
                }
            }

            // 截图完成后隐藏分享视图
            binding.layoutContentWithBgShareOne.visibility = View.INVISIBLE
        }, 200) // 短延迟确保UI更新
    }

    /**
     * Builds the horizontal share row. Item codes 1–7 each map to an icon and label, and the same
     * codes choose the tap action below.
     */
    private fun initAdapter() {
        shareAdapter = object : CommonAdapter<Int>(R.layout.item_group_dynamic_tips) {
            override fun convert(holder: ViewHolder?, t: Int?, position: Int) {
                // Each row layout is expected to contain iv_image and tv_name. holder and t are
                // force-unwrapped because the adapter always passes a bound holder and a list
                // element.
                val tipIcon: ImageView = holder!!.itemView.findViewById(R.id.iv_image)
                val tipName: TextView = holder.itemView.findViewById(R.id.tv_name)
                // Chooses the icon drawable and label for each code. The drawable is resolved
                // against the current top activity rather than this fragment's context.
                when (t!!) {
                    1 -> {
                        tipIcon.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_group_dt_1
                        )
                        tipName.text = "保存"
                    }

                    2 -> {
                        tipIcon.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_group_dt_group
                        )
                        tipName.text = "小组"
                    }

                    3 -> {
                        tipIcon.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_11
                        )
                        tipName.text = "朋友圈"
                    }

                    4 -> {
                        tipIcon.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_12
                        )
                        tipName.text = "微信"
                    }

                    5 -> {
                        tipIcon.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_13
                        )
                        tipName.text = "QQ空间"
                    }

                    6 -> {
                        tipIcon.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_15
                        )
                        tipName.text = "QQ"
                    }

                    7 -> {
                        tipIcon.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_14
                        )
                        tipName.text = "微博"
                    }
                }
                // The listener is set on every bind and captures the bound code t, so a recycled
                // row always runs the action for its current item.
                holder.itemView.setOnClickListener {
                    when (t) {
                        // Code 1 saves the captured card to the device album.
                        1 -> {
                            saveShareView()
                        }

                        2 -> {
                            // Opens the group chooser. choice() leads to the capture-and-post
                            // flow, and onCreateNewGroup() opens group creation and closes this
                            // dialog.
                            PostGroupDynamicChoiceGroupDialogFragment(
                                2, -1,
                                object : InterFace.GroupChoiceListener {
                                    override fun choice(data: GroupMemberData) {
                                        getPicPathAndStartToPostGroupDynamicActivity(
                                            data
                                        )
                                    }

                                    override fun onCreateNewGroup() {
                                        CreateGroupActivity.startCreateGroupActivity(
                                            requireContext()
                                        )
                                        dismissAllowingStateLoss()
                                    }

                                }).show(requireActivity().supportFragmentManager, "ShareBoxAnswerDialogFragment")
                        }

                        // Item codes 3–7 only choose a target and call saveToShare. Item 3 maps to
                        // mShareType 2 (WEIXIN_CIRCLE), 4 to 3 (WEIXIN), 5 to 5 (QZONE), 6 to 6
                        // (QQ) and 7 to 4 (SINA).
                        3 -> {
                            mShareType = 2
                            saveToShare()
                        }

                        4 -> {
                            mShareType = 3
                            saveToShare()
                        }

                        5 -> {
                            mShareType = 5
                            saveToShare()
                        }

                        6 -> {
                            mShareType = 6
                            saveToShare()
                        }

                        7 -> {
                            mShareType = 4
                            saveToShare()
                        }
                    }
                }
            }
        }
        // Lays the row out horizontally in list order without reversing.
        binding.recShare.layoutManager = LinearLayoutManager(
            ActivityUtils.getTopActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recShare.adapter = shareAdapter
        // Shows codes 1, 3, 4, 5, 6 and 7 in that order. Both lists are cleared first, so the
        // adapter holds exactly these six items.
        shareList.clear()
        shareList.add(1)
        shareList.add(3)
        shareList.add(4)
        shareList.add(5)
        shareList.add(6)
        shareList.add(7)
        shareAdapter.dataList.clear()
        shareAdapter.dataList.addAll(shareList)
        // The data is replaced wholesale, so a full refresh is used instead of per-item
        // notifications.
        shareAdapter.notifyDataSetChanged()
    }


    /**
     * Runs each time the dialog starts. It makes the window background transparent so the layout
     * draws its own backdrop.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

            // 设置窗口位置和大小
            val params = attributes
            // Anchors the window to the bottom and sizes it to the full display width and height.
            // This makes the whole screen part of the dialog, so taps outside the card reach the
            // dismiss listeners in initClick.
            params.gravity = Gravity.BOTTOM
            // 设置背景变暗程度（0.0~1.0）
            params.dimAmount = 0.7f
            // 设置宽高
            params.width = getResources().getDisplayMetrics().widthPixels
            params.height = getResources().getDisplayMetrics().heightPixels
            // Reassigning attributes is what applies the edited LayoutParams to the window.
            attributes = params
        }
    }


    /**
     * Style 1 hides both bottom panels, layoutBottom and its share copy, and marks tvStyleOne with
     * the shape_000000_13 background. Style 2 shows both panels and swaps the two tab backgrounds.
     */
    private fun showView() {
        when (currentStyle) {
            1 -> {
                binding.layoutBottom.visibility = View.GONE
                binding.layoutBottomShare.visibility = View.GONE
                binding.tvStyleOne.setBackgroundResource(R.drawable.shape_000000_13)
                binding.tvStyleTwo.setBackgroundResource(R.drawable.shape_d9e2eb_13)
            }

            2 -> {
                binding.layoutBottom.visibility = View.VISIBLE
                binding.layoutBottomShare.visibility = View.VISIBLE
                binding.tvStyleOne.setBackgroundResource(R.drawable.shape_d9e2eb_13)
                binding.tvStyleTwo.setBackgroundResource(R.drawable.shape_000000_13)
            }
        }
    }

    /**
     * Registers the toolbar views with onClick and the seekbar callbacks. It then shows either the
     * source row or the receiver row and applies the saved toggles once.
     */
    override fun initListener() {
        super.initListener()
        binding?.tvCustomerBgSetting?.setOnClickListener(this)
        binding?.layoutBgSetting?.setOnClickListener(this)
        binding?.tvShowTime?.setOnClickListener(this)
        binding?.tvShowSource?.setOnClickListener(this)
        binding?.ivClearTime?.setOnClickListener(this)
        binding?.ivClearSource?.setOnClickListener(this)

        binding?.tvShowReceiver?.setOnClickListener(this)
        binding?.ivClearReceiver?.setOnClickListener(this)

        binding?.tvStyleOne?.setOnClickListener(this)
        binding?.tvStyleTwo?.setOnClickListener(this)
        // 设置SeekBar监听
        binding?.seekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Runs for every progress step, whether from the user or from code. It only stores the
            // value and repaints locally, with no network call.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                alphaProgress = progress
                initAlphaView()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Sends the chosen opacity once, when the drag ends, rather than on every step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                updateAlphaValue()
            }
        })

        // Only one of the two toggle rows is shown, matching which of setSourceView or
        // setReceiverView setShowView will call.
        if ("RECEIVED_MESSAGE_PAGE" == fromPage) {
            binding?.layoutShowSource?.visibility = View.VISIBLE
            binding?.layoutShowReceiver?.visibility = View.GONE
        } else {

            binding?.layoutShowSource?.visibility = View.GONE
            binding?.layoutShowReceiver?.visibility = View.VISIBLE
        }
        // Applies the persisted time/source/receiver toggles to both card copies.
        setShowView(1)
    }

    /**
     * The raw seekbar value. initAlphaView clamps a copy to at least 20 for colors, while
     * updateAlphaValue sends the unclamped value.
     */
    var alphaProgress = 0 // 当前进度
    /**
     * When status is true, it highlights the time toggle and fills the letter time and reply time
     * on both copies. When false, it greys the toggle, clears the letter time text and hides those
     * views. The reply time lines are left as they are.
     */
    private fun setTimeView(status: Boolean) {
        var timeText = ""
        if (status) {
            // Reparses create_time with the pattern "yyyy-MM-dd HH:mm:ss" and reformats it with
            // WheelTime.dateFormat. A null, missing or unparsable value throws inside try and
            // yields an empty string.
            val formatted = try {
                val timeStr = boxMessageDetailBean?.letter?.create_time
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                val date = format.parse(timeStr)
                WheelTime.dateFormat.format(date)
            } catch (_: Exception) {
                ""
            }
            timeText = formatted ?: WheelTime.dateFormat.format("") ?: ""
            // Shows the clear icon and paints the toggle's stroke and text in colorAccent as the
            // "on" state.
            binding?.ivClearTime?.visibility = View.VISIBLE
            binding?.tvShowTime
                ?.getShapeDrawableBuilder()
                ?.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                ?.intoBackground()
            binding?.tvShowTime?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorAccent
                )
            )

            binding?.tvCreateTimeOne?.visibility = View.VISIBLE
            binding?.tvCreateTimeShareOne?.visibility = View.VISIBLE

            binding?.tvCreateTimeOne?.text = timeText
            getBinding().tvCreateTimeShareOne.text = timeText

            // The reply time is refreshed here as well, through the answer_time_format string, on
            // both the on-screen view and its share copy.
            binding?.tvAnswerTimeOne?.text = getString(
                com.mirirex.cn.R.string.answer_time_format, firstReplay?.create_time
            )

            binding.tvAnswerTimeShareOne.text = getString(
                R.string.answer_time_format,
                firstReplay?.create_time
            )
        } else {
            // The "off" state uses the grey "#C1C1C1" for both the stroke and the text of the
            // toggle.
            binding?.ivClearTime?.visibility = View.GONE
            binding?.tvShowTime
                ?.getShapeDrawableBuilder()
                ?.setStrokeColor(Color.parseColor("#C1C1C1"))
                ?.intoBackground()
            binding?.tvShowTime?.setTextColor(
                Color.parseColor("#C1C1C1")
            )

            getBinding().tvCreateTimeOne.text = ""
            getBinding().tvCreateTimeShareOne.text = ""


            binding?.tvCreateTimeOne?.visibility = View.GONE
            getBinding().tvCreateTimeShareOne.visibility = View.GONE
        }
    }

    /**
     * Used on the received-message page. When on, both source views show letter_source and the
     * toggle is accented. When off, they show the fixed anonymous label and the toggle is greyed.
     */
    private fun setSourceView(status: Boolean) {
        if (status) {
            binding?.ivClearSource?.visibility = View.VISIBLE
            binding?.tvShowSource
                ?.getShapeDrawableBuilder()
                ?.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                ?.intoBackground()
            binding?.tvShowSource?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorAccent
                )
            )
            // letter_source is shown as given, with no prefix. A null letter leaves the text
            // empty.
            binding?.tvSourceOne?.text = boxMessageDetailBean?.letter?.letter_source
            getBinding().tvSourceShareOne.text = boxMessageDetailBean?.letter?.letter_source
        } else {
            binding?.tvSourceOne?.text = "- 匿名提问"
            getBinding().tvSourceShareOne.text = "- 匿名提问"
            binding?.ivClearSource?.visibility = View.GONE
            binding?.tvShowSource
                ?.getShapeDrawableBuilder()
                ?.setStrokeColor(Color.parseColor("#C1C1C1"))
                ?.intoBackground()
            binding?.tvShowSource?.setTextColor(
                Color.parseColor("#C1C1C1")
            )
        }
    }

    /**
     * Writes the same tvSourceOne pair as setSourceView, so whichever runs last decides the text.
     * setShowView calls only one of them, based on fromPage. When on, the text is "- To：" followed
     * by receive_nickname and a fixed suffix.
     */
    private fun setReceiverView(status: Boolean) {
        if (status) {
            binding?.tvSourceOne?.text =
                "- To：" + (boxMessageDetailBean?.letter?.receive_nickname) + " 的提问"
            getBinding().tvSourceShareOne.text =
                "- To：" + (boxMessageDetailBean?.letter?.receive_nickname) + " 的提问"
            binding?.ivClearReceiver?.visibility = View.VISIBLE
            binding?.tvShowReceiver
                ?.getShapeDrawableBuilder()
                ?.setStrokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                ?.intoBackground()
            binding?.tvShowReceiver?.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorAccent
                )
            )
        } else {
            // The off state falls back to the same anonymous label as setSourceView.
            binding?.tvSourceOne?.text = "- 匿名提问"
            binding?.tvSourceShareOne?.text = "- 匿名提问"
            binding?.ivClearReceiver?.visibility = View.GONE
            binding?.tvShowReceiver
                ?.getShapeDrawableBuilder()
                ?.setStrokeColor(Color.parseColor("#C1C1C1"))
                ?.intoBackground()
            binding?.tvShowReceiver?.setTextColor(
                Color.parseColor("#C1C1C1")
            )
        }
    }

    /**
     * The type argument only appears in the log output. Visibility depends solely on the three
     * stored preferences and on fromPage.
     */
    private fun setShowView(type: Int) {
        // Reads the toggles afresh on every call, so a toggle in onClick takes effect by saving
        // the preference first and then calling this.
        val isShowTime = BoxPreferences.isShareShowTime()
        var isShowSource = BoxPreferences.isShareShowSource()
        val isShowReceiver = BoxPreferences.isShareShowReceiver()

        Log.e("状态----", "type====" + type)
        Log.e("状态----", "isShowTime====" + isShowTime)
        Log.e("状态----", "isShowSource====" + isShowSource)
        Log.e("状态----", "isShowReceiver====" + isShowReceiver)
        setTimeView(isShowTime)
        // On the received page the source flag drives the source line. Elsewhere the receiver flag
        // drives it, and it is copied into isShowSource so the matrix below treats both pages
        // alike.
        if ("RECEIVED_MESSAGE_PAGE" == fromPage) {
            setSourceView(isShowSource)
        } else {
            setReceiverView(isShowReceiver)
            isShowSource = isShowReceiver
        }
        // If time is on, both the source line and the time line are visible. If time is off, the
        // source line follows isShowSource and the time line is hidden. For example, time off and
        // receiver on on a non-received page gives source VISIBLE and time GONE. Time on with
        // source off still shows the source line, carrying the anonymous label.
        if (isShowTime) {
            binding?.tvSourceOne?.visibility = View.VISIBLE
            getBinding().tvSourceShareOne.visibility = View.VISIBLE
            binding?.tvCreateTimeOne?.visibility = View.VISIBLE
            getBinding().tvCreateTimeShareOne.visibility = View.VISIBLE
        } else {
            if (isShowSource) {
                binding?.tvSourceOne?.visibility = View.VISIBLE
                getBinding().tvSourceShareOne.visibility = View.VISIBLE
                binding?.tvCreateTimeOne?.visibility = View.GONE
                getBinding().tvCreateTimeShareOne.visibility = View.GONE
            } else {
                binding?.tvSourceOne?.visibility = View.GONE
                getBinding().tvSourceShareOne.visibility = View.GONE
                binding?.tvCreateTimeOne?.visibility = View.GONE
                getBinding().tvCreateTimeShareOne.visibility = View.GONE
            }
        }
    }

    /**
     * open so a subclass can override getFragment and return its own instance. build() and show()
     * then work with it unchanged.
     */
    open class Builder(private val context: Context) {

        fun build(): ShareBoxAnswerDialogFragment {
            return getFragment()
        }

        /**
         * Protected factory hook. The default returns a plain new instance.
         */
        protected open fun getFragment(): ShareBoxAnswerDialogFragment {
            return ShareBoxAnswerDialogFragment()
        }

        /**
         * Stores the letter, background bean and fromPage directly on the fragment's fields before
         * it is added. The lifecycle callbacks that follow therefore read populated data. Returns
         * the fragment so callers can keep a handle on it.
         */
        fun show(
            boxMessageDetailBean: BoxMessageDetailsData,
            boxLetterBgBean: BoxLetterBgBean,
            fromPage: String
        ): ShareBoxAnswerDialogFragment {
            val fragment: ShareBoxAnswerDialogFragment = build()
            fragment.boxMessageDetailBean = boxMessageDetailBean
            fragment.boxLetterBgBean = boxLetterBgBean
            fragment.fromPage = fromPage
            // 通过FragmentManager获取一个事务
            val transaction: FragmentTransaction = if (context is AppCompatActivity) {
                context.supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                context.supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }

            // 使用TRANSIT_FRAGMENT_FADE做动画效果
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The fragment is added without a container, which is how a DialogFragment is shown
            // through a transaction. The tag used here differs from this class's name.
            transaction.add(fragment, "PersonalShareDialogFragment")
            // 提交
            transaction.commitAllowingStateLoss()
            // commitAllowingStateLoss does not throw if the activity has already saved its state.
            // The commit runs asynchronously, so the fragment is not yet attached when it is
            // returned.
            return fragment
        }
    }

    /**
     * Creates the ViewModel scoped to this fragment before anything else runs here, then loads the
     * share settings.
     */
    override fun initData() {
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        super.initData()
        queryShareSetting()
    }

    /**
     * Fetches the reply share settings for this letter's id. Loading is shown from start to
     * completion, and an error surfaces as a toast with its message.
     */
    private fun queryShareSetting() {
        val boxMessageDetailsLetterBean = boxMessageDetailBean?.letter
        lifecycleScope.launch {
            // letter must be non-null at this point; the !! throws a NullPointerException
            // otherwise.
            model.getReplyShareInfo(boxMessageDetailsLetterBean!!.id).onStart {
                showLoading()
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.message)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { execute ->
                    execute?.let {
                        // stateIn starts at null, and the null initial value is skipped, so only
                        // real responses reach QueryShareSettingCollector.
                        QueryShareSettingCollector(this@ShareBoxAnswerDialogFragment).emit(it)
                    }
                }
        }
    }

    /**
     * Fills both card copies from boxMessageDetailBean and the first reply, sets up shadows and
     * the content-dependent layout, then applies colors and the saved toggles.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showView()
        // The tip text comes from the stored user info's share_content and is left unchanged when
        // no user info is stored.
        BoxPreferences.getBoxUserInfo()?.let {
            binding?.tvTipsOne?.text = it.share_content
            binding?.tvShareTipsOne?.text = it.share_content
        }

        // 1. 获取密度并计算像素值
        val density = resources.displayMetrics.density
        // Converts 16 dp to pixels for both the shadow blur and the negative margins. For example,
        // at density 3.0 this gives 48 px.
        val dp16InPx = 16f * density

        // 2. 设置阴影
        binding?.layoutAnswerBgOne?.setupShadow(
            dp16InPx,                    // 阴影模糊半径
            0f,                          // X轴偏移
            0f,                          // Y轴偏移
            ContextCompat.getColor(requireContext(), R.color.black0d),
            ContextCompat.getColor(requireContext(), R.color.color_ffffff_1F2022),
            resources.getDimension(R.dimen.dp_13)
        )
        // 重要：等待视图就绪后设置边距
        val answerBgOne = binding?.layoutAnswerBgOne
        // Posted so that it runs after the view is attached and its layoutParams exist. Negative
        // margins equal to the blur radius let the container extend past its slot by that radius
        // on every side.
        answerBgOne?.post {
            val margin = dp16InPx.toInt()

            // The margins are only applied when the params are MarginLayoutParams. Reassigning
            // layoutParams triggers a new layout with the changed margins.
            val params = answerBgOne.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(-margin, -margin, -margin, -margin)
            answerBgOne.layoutParams = params
        }

        // 2. 设置阴影
        binding?.layoutAnswerBgShareOne?.setupShadow(
            dp16InPx,                    // 阴影模糊半径
            0f,                          // X轴偏移
            0f,                          // Y轴偏移
            ContextCompat.getColor(requireContext(), R.color.black0d),
            ContextCompat.getColor(requireContext(), R.color.color_ffffff_1F2022),
            resources.getDimension(R.dimen.dp_16)
        )

        // 重要：等待视图就绪后设置边距
        val answerBgShareOne = binding?.layoutAnswerBgShareOne
        // Same margin treatment for the share copy. Its setupShadow above differs only in its last
        // argument, dp_16 instead of the dp_13 used on screen.
        answerBgShareOne?.post {
            val margin = dp16InPx.toInt()

            val params = answerBgShareOne.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(-margin, -margin, -margin, -margin)
            answerBgShareOne.layoutParams = params
        }

        //信件内容模块
        val boxMessageDetailsLetterBean = boxMessageDetailBean?.letter
        // Letter block: the text goes into both copies, and the image grid and divider visibility
        // depend on whether images and content are present.
        binding?.let {
            it.tvLetterMessageContentOne.text = boxMessageDetailsLetterBean?.content
            it.tvLetterMessageContentShareOne.text = boxMessageDetailsLetterBean?.content
            val images = boxMessageDetailsLetterBean?.images
            // With images present, an empty content hides the text views and the dividers.
            // Non-empty content shows both, and the text gravity becomes CENTER_VERTICAL.
            if (!images.isNullOrEmpty()) {
                it.recyclerViewLetterImageOne.visibility = View.VISIBLE
                if (TextUtils.isEmpty(boxMessageDetailsLetterBean?.content)) {
                    it.tvLetterMessageContentOne.visibility = View.GONE
                    it.tvLetterMessageContentShareOne.visibility = View.GONE
                    it.layoutContentImageDividerOne.visibility = View.GONE

                    it.layoutContentImageDividerShareOne.visibility = View.GONE
                } else {
                    it.tvLetterMessageContentOne.visibility = View.VISIBLE
                    it.tvLetterMessageContentShareOne.visibility = View.VISIBLE
                    it.layoutContentImageDividerOne.visibility = View.VISIBLE

                    it.layoutContentImageDividerShareOne.visibility = View.VISIBLE
                }
                // The on-screen grid uses the small cell size and opens the full-screen viewer
                // when an image is tapped.
                val adapter = AnonymousMessageImageAdapter()
                adapter.isSmallView = true
                // The viewer gets the whole image list and the tapped position.
                // setClickRecyclerView tells it that each cell's iv_image is the view to animate
                // from.
                adapter.setOnItemClickListener { _, _, position ->
                    OpenImage.with(requireActivity())
                        .setClickRecyclerView(it.recyclerViewLetterImageOne) { _, _ ->
                            R.id.iv_image
                        }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setImageUrlList(images, MediaType.IMAGE)
                        .setClickPosition(position)
                        .show()
                }
                adapter.submitList(images)
                it.recyclerViewLetterImageOne.layoutManager =
                    GridLayoutManager(requireContext(), 3)
                it.recyclerViewLetterImageOne.adapter = adapter
                it.tvLetterMessageContentOne.gravity = Gravity.CENTER_VERTICAL

                // The share copy uses the larger cells and has no click listener, since it only
                // exists to be drawn into the bitmap.
                it.recyclerViewLetterImageShareOne.visibility = View.VISIBLE
                val adapterShare = AnonymousMessageImageAdapter()
                adapterShare.isSmallView = false
                adapterShare.submitList(images)
                it.recyclerViewLetterImageShareOne.layoutManager =
                    GridLayoutManager(requireContext(), 3)
                it.recyclerViewLetterImageShareOne.adapter = adapterShare
                it.tvLetterMessageContentShareOne.gravity = Gravity.CENTER_VERTICAL

            } else {
                // Without images, both grids and dividers are hidden, and the text is centered and
                // always visible.
                it.recyclerViewLetterImageOne.visibility = View.GONE
                it.tvLetterMessageContentOne.gravity = Gravity.CENTER

                it.recyclerViewLetterImageShareOne.visibility = View.GONE
                it.tvLetterMessageContentShareOne.gravity = Gravity.CENTER

                it.tvLetterMessageContentOne.visibility = View.VISIBLE
                it.tvLetterMessageContentShareOne.visibility = View.VISIBLE

                it.layoutContentImageDividerOne.visibility = View.GONE

                it.layoutContentImageDividerShareOne.visibility = View.GONE

            }
        }

        // reply_letter is read through !! on the detail bean. An empty list leaves firstReplay at
        // its previous value.
        val replayList = boxMessageDetailBean!!.reply_letter
        if (replayList.isNotEmpty()) {
            // Only the first reply is displayed; any further entries are ignored.
            firstReplay = replayList[0]
        }
        // With a reply, the answer container and its shadow background are shown and the bottom
        // spacer is hidden on both copies. Then the nickname, avatar and content are filled in.
        if (firstReplay != null) {
            binding.let {
                it.tvAnswerTimeOne.text = getString(
                    R.string.answer_time_format, firstReplay?.create_time
                )
                it.tvAnswerTimeShareOne.text = getString(
                    R.string.answer_time_format,
                    firstReplay?.create_time
                )
                it.layoutAnswerContentOne.visibility = View.VISIBLE
                it.layoutAnswerBgOne.visibility = View.VISIBLE
                it.viewBottomOne.visibility = View.GONE

                it.layoutAnswerContentShareOne.visibility = View.VISIBLE
                it.layoutAnswerBgShareOne.visibility = View.VISIBLE
                it.viewBottomOneShare.visibility = View.GONE

                it.tvAnserUserNameOne.text = firstReplay!!.nickname
                // The avatar is loaded with Coil's ImageView.load extension from the header
                // string.
                it.ivAnswerAvatarOne.load(firstReplay!!.header)
                it.tvAnswerMessageContentOne.text = firstReplay!!.content

                it.tvAnserUserNameShareOne.text = firstReplay!!.nickname
                it.ivAnswerAvatarShareOne.load(firstReplay!!.header)
                it.tvAnswerMessageContentShareOne.text = firstReplay!!.content

                // The reply images follow the same rules as the letter images. Empty content hides
                // the text when there are images, and the share grid has no click handling.
                val images = firstReplay!!.images
                if (images.isEmpty()) {
                    it.recyclerViewAnswerImageOne.visibility = View.GONE
                    it.recyclerViewAnswerImageShareOne.visibility = View.GONE

                    it.tvAnswerMessageContentShareOne.visibility = View.VISIBLE
                    it.tvAnswerMessageContentOne.visibility = View.VISIBLE
                } else {
                    it.recyclerViewAnswerImageOne.visibility = View.VISIBLE
                    if (TextUtils.isEmpty(firstReplay!!.content)) {
                        it.tvAnswerMessageContentShareOne.visibility = View.GONE
                        it.tvAnswerMessageContentOne.visibility = View.GONE
                    } else {
                        it.tvAnswerMessageContentShareOne.visibility = View.VISIBLE
                        it.tvAnswerMessageContentOne.visibility = View.VISIBLE
                    }
                    val adapter = AnonymousMessageImageAdapter()
                    adapter.isSmallView = true
                    adapter.setOnItemClickListener { _, _, position ->
                        OpenImage.with(requireActivity())
                            .setClickRecyclerView(it.recyclerViewAnswerImageOne) { _, _ ->
                                R.id.iv_image
                            }
                            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                            .setImageUrlList(images, MediaType.IMAGE)
                            .setClickPosition(position)
                            .show()
                    }
                    adapter.submitList(images)
                    it.recyclerViewAnswerImageOne.layoutManager =
                        GridLayoutManager(requireContext(), 3)
                    it.recyclerViewAnswerImageOne.adapter = adapter

                    it.recyclerViewAnswerImageShareOne.visibility = View.VISIBLE
                    val adapterShare = AnonymousMessageImageAdapter()
                    adapterShare.isSmallView = false
                    adapterShare.submitList(images)
                    it.recyclerViewAnswerImageShareOne.layoutManager =
                        GridLayoutManager(requireContext(), 3)
                    it.recyclerViewAnswerImageShareOne.adapter = adapterShare
                }
            }
        } else {
            // Without a reply, both answer containers are hidden and the bottom spacers are shown
            // in their place.
            binding?.let {
                it.layoutAnswerContentOne.visibility = View.GONE
                it.layoutAnswerBgOne.visibility = View.GONE
                it.viewBottomOne.visibility = View.VISIBLE

                it.layoutAnswerContentShareOne.visibility = View.GONE
                it.layoutAnswerBgShareOne.visibility = View.GONE
                it.viewBottomOneShare.visibility = View.VISIBLE
            }
        }
        // setShowView runs after firstReplay is set, because setTimeView writes the reply time
        // from it. setTopContentView only changes colors, so it can run first.
        setTopContentView()
        setShowView(1)
    }

    /**
     * Colors the card from boxLetterBgBean. The stroke comes from one of two palettes depending on
     * dark mode. Text and panel colors then depend on whether bgackgroundBg is empty.
     */
    fun setTopContentView() {
        Log.e("setTopContentView", "setTopContentView得到的背景图片状态======${bgackgroundBg.isEmpty()}")
        if (boxLetterBgBean != null) {
            // background_color serves as a list index into both palettes, and null falls back to
            // index 0. An index outside a list's size throws from get.
            val positon = boxLetterBgBean?.background_color
            val boxLetterColorBean: BoxLetterColorBean =
                BoxLetterColorUtils.initBoxLetterColorList(requireContext())
                    .get(positon ?: 0)
            val boxLetterColorLightBean: BoxLetterColorBean =
                BoxLetterColorUtils.initLightBoxLetterColorList(requireContext())
                    .get(positon ?: 0)
            // Dark mode uses the initBoxLetterColorList entry and light mode the
            // initLightBoxLetterColorList entry. The same colorRes goes on both copies.
            if (StatusBarUtil.isDarkModeEnabled()) {
                binding.layoutLetterContentOne
                    .getShapeDrawableBuilder()
                    .setStrokeColor(boxLetterColorBean.colorRes)
                    .intoBackground()

                getBinding().layoutLetterContentShareOne
                    .getShapeDrawableBuilder()
                    .setStrokeColor(boxLetterColorBean.colorRes)
                    .intoBackground()
            } else {
                binding.layoutLetterContentOne
                    .getShapeDrawableBuilder()
                    .setStrokeColor(boxLetterColorLightBean.colorRes)
                    .intoBackground()

                getBinding().layoutLetterContentShareOne
                    .getShapeDrawableBuilder()
                    .setStrokeColor(boxLetterColorLightBean.colorRes)
                    .intoBackground()
            }
            // With no custom background, tips and reply times use "#868686", and the source and
            // time lines use color_B2B2B2 with a zero-radius shadow layer.
            if (bgackgroundBg.isEmpty()) {
                binding?.tvTipsOne?.setTextColor(Color.parseColor("#868686"))
                getBinding().tvShareTipsOne.setTextColor(Color.parseColor("#868686"))

                getBinding().tvAnswerTimeOne.setTextColor(Color.parseColor("#868686"))
                getBinding().tvAnswerTemp.setTextColor(Color.parseColor("#868686"))
                getBinding().tvAnswerTimeShareOne.setTextColor(Color.parseColor("#868686"))
                getBinding().tvAnswerShareTemp.setTextColor(Color.parseColor("#868686"))

                binding?.tvSourceOne?.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B2B2B2)
                )
                binding?.tvSourceOne?.setShadowLayer(
                    0f,  // 模糊半径（0表示无阴影）
                    0f,                // X轴偏移量
                    0f,               // Y轴偏移量
                    R.color.transparent
                )
                binding?.tvCreateTimeOne?.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B2B2B2)
                )
                binding?.tvCreateTimeOne?.setShadowLayer(
                    0f,  // 模糊半径（0表示无阴影）
                    0f,                // X轴偏移量
                    0f,               // Y轴偏移量
                    R.color.transparent
                )
                // In this branch the letter and reply body text use color_343C4A_e8e8e8, while the
                // custom-background branch uses color_343C4A_e6e6e6.
                binding?.tvLetterMessageContentOne?.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_343C4A_e8e8e8
                    )
                )
                binding?.tvAnswerMessageContentOne?.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_343C4A_e8e8e8
                    )
                )
                binding.tvAnserUserNameOne?.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_000000_e6e6e6
                    )
                )

                getBinding().tvSourceShareOne.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B2B2B2)
                )
                getBinding().tvSourceShareOne.setShadowLayer(
                    0f,  // 模糊半径（0表示无阴影）
                    0f,                // X轴偏移量
                    0f,               // Y轴偏移量
                    R.color.transparent
                )
                getBinding().tvCreateTimeShareOne.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B2B2B2)
                )
                getBinding().tvCreateTimeShareOne.setShadowLayer(
                    0f,  // 模糊半径（0表示无阴影）
                    0f,                // X轴偏移量
                    0f,               // Y轴偏移量
                    R.color.transparent
                )
                getBinding().tvLetterMessageContentShareOne.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_343C4A_e8e8e8
                    )
                )
                getBinding().tvAnswerMessageContentShareOne.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_343C4A_e8e8e8
                    )
                )
                getBinding().tvAnserUserNameShareOne?.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_000000_e6e6e6
                    )
                )

                // The panel fills are reset to the opaque theme colors here. initAlphaView later
                // replaces them with translucent ones only when a custom background exists.
                getBinding().layoutLetterMessageContentOne
                    .getShapeDrawableBuilder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1C1C1E
                        )
                    )
                    .intoBackground()
                getBinding().layoutLetterMessageContentShareOne
                    .getShapeDrawableBuilder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1C1C1E
                        )
                    )
                    .intoBackground()

                getBinding().layoutAnswerContentOne
                    .getShapeDrawableBuilder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1F2022
                        )
                    )
                    .intoBackground()
                getBinding().layoutAnswerBgOne
                    .setShadowBgColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1F2022
                        )
                    )
                getBinding().layoutAnswerContentShareOne
                    .getShapeDrawableBuilder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1F2022
                        )
                    )
                    .intoBackground()
            } else {
                // With a custom background, tips and reply times use the color_505050_868686
                // resource instead of a fixed hex value.
                binding?.tvTipsOne?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_505050_868686
                    )
                )
                getBinding().tvShareTipsOne.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_505050_868686)
                )
                getBinding().tvAnswerTimeOne.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_505050_868686)
                )
                getBinding().tvAnswerTemp.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_505050_868686)
                )
                getBinding().tvAnswerTimeShareOne.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_505050_868686)
                )
                getBinding().tvAnswerShareTemp.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color_505050_868686)
                )

                // Source and time become white with a black shadow (3 radius, offset 1.5 by 1) on
                // both copies.
                binding?.tvSourceOne?.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white)
                )
                binding?.tvSourceOne?.setShadowLayer(
                    3f,  // 模糊半径
                    1.5f,                // X轴偏移量
                    1f,               // Y轴偏移量
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.black)
                )
                binding?.tvCreateTimeOne?.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white)
                )
                binding?.tvCreateTimeOne?.setShadowLayer(
                    3f,  // 模糊半径
                    1.5f,                // X轴偏移量
                    1f,               // Y轴偏移量
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.black)
                )
                binding?.tvLetterMessageContentOne?.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_343C4A_e6e6e6
                    )
                )
                binding?.tvAnswerMessageContentOne?.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_343C4A_e6e6e6
                    )
                )
                binding.tvAnserUserNameOne?.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_000000_e6e6e6
                    )
                )
                getBinding().tvSourceShareOne.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white)
                )
                getBinding().tvSourceShareOne.setShadowLayer(
                    3f,  // 模糊半径
                    1.5f,                // X轴偏移量
                    1f,               // Y轴偏移量
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.black)
                )
                getBinding().tvCreateTimeShareOne.setTextColor(
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white)
                )
                getBinding().tvCreateTimeShareOne.setShadowLayer(
                    3f,  // 模糊半径
                    1.5f,                // X轴偏移量
                    1f,               // Y轴偏移量
                    ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.black)
                )
                getBinding().tvLetterMessageContentShareOne.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_343C4A_e6e6e6
                    )
                )
                getBinding().tvAnswerMessageContentShareOne.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_343C4A_e6e6e6
                    )
                )
                getBinding().tvAnserUserNameShareOne?.setTextColor(
                    ContextCompat.getColor(
                        ActivityUtils.getTopActivity(),
                        R.color.color_000000_e6e6e6
                    )
                )

                // The same opaque panel fills as the empty branch are applied. The translucent
                // variant comes only from initAlphaView.
                getBinding().layoutLetterMessageContentOne
                    .getShapeDrawableBuilder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1C1C1E
                        )
                    )
                    .intoBackground()
                getBinding().layoutLetterMessageContentShareOne
                    .getShapeDrawableBuilder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1C1C1E
                        )
                    )
                    .intoBackground()

                getBinding().layoutAnswerContentOne
                    .getShapeDrawableBuilder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1F2022
                        )
                    )
                    .intoBackground()
                getBinding().layoutAnswerBgOne
                    .setShadowBgColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1F2022
                        )
                    )
                getBinding().layoutAnswerContentShareOne
                    .getShapeDrawableBuilder()
                    .setSolidColor(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.color_ffffff_1F2022
                        )
                    )
                    .intoBackground()
            }
        }
    }

    /**
     * Recomputes the translucent panel colors from alphaProgress and updates the percentage label.
     * Panels are only repainted when bgackgroundBg is non-empty.
     */
    fun initAlphaView() {

        // Progress below 20 is treated as 20. If formatAlphaValueFromProgress returned 0.8,
        // alphaValue would be 204, and hexCode would be "CC".
        val currentProgress = if (alphaProgress < 20) 20 else alphaProgress
        // 透明度值
        val alphaValue = (AppTextUtils.formatAlphaValueFromProgress(currentProgress) * 255).toInt()
        // 转换为十六进制并转为大写
        val hexCode = alphaValue.toString(16).uppercase()

        val isDarkModeEnabled = StatusBarUtil.isDarkModeEnabled()
        val foreground = "#" + hexCode + "C0E0FC"
        var background = ""
        // Each color string puts the alpha hex in front of a six-digit RGB, giving the #AARRGGBB
        // form Color.parseColor accepts. The RGB part differs between light and dark mode.
        if (!isDarkModeEnabled) {
            background = "#" + hexCode + "FFFFFF"
        } else {
            background = "#" + hexCode + "1c1c1e"
        }
        var answerContentBg = ""
        if (!isDarkModeEnabled) {
            answerContentBg = "#" + hexCode + "FFFFFF"
        } else {
            answerContentBg = "#" + hexCode + "1f2022"
        }

        // The bottom option panels use their own pair of base colors, separate from the letter and
        // answer panels.
        var messageChoiceBg = ""
        if (!isDarkModeEnabled) {
            messageChoiceBg = "#" + hexCode + "fafafb"
        } else {
            messageChoiceBg = "#" + hexCode + "282829"
        }
        // Both the on-screen and share copies of the letter, answer and bottom panels get the same
        // alpha, so the exported image matches the preview.
        if (bgackgroundBg != "") {
            getBinding()?.layoutLetterMessageContentOne
                ?.getShapeDrawableBuilder()
                ?.setSolidColor(Color.parseColor(background))
                ?.intoBackground()
            getBinding()?.layoutAnswerContentOne
                ?.getShapeDrawableBuilder()
                ?.setSolidColor(Color.parseColor(background))
                ?.intoBackground()
            getBinding()?.layoutAnswerBgOne
                ?.setShadowBgColor(Color.parseColor(background))
            getBinding()?.layoutLetterMessageContentShareOne
                ?.getShapeDrawableBuilder()
                ?.setSolidColor(Color.parseColor(background))
                ?.intoBackground()
            getBinding()?.layoutAnswerContentShareOne
                ?.getShapeDrawableBuilder()
                ?.setSolidColor(Color.parseColor(background))
                ?.intoBackground()
            getBinding()?.layoutAnswerBgShareOne
                ?.setShadowBgColor(Color.parseColor(background))
            getBinding()?.layoutBottom
                ?.getShapeDrawableBuilder()
                ?.setSolidColor(Color.parseColor(messageChoiceBg))
                ?.intoBackground()
            getBinding()?.layoutBottomShare
                ?.getShapeDrawableBuilder()
                ?.setSolidColor(Color.parseColor(messageChoiceBg))
                ?.intoBackground()
        }

        // The label shows the raw progress, so a progress of 10 reads "10%" while the colors are
        // computed from 20.
        getBinding()?.tvAlphaValue?.text = "$alphaProgress%"

    }

    /**
     * Taps on the outer containers dismiss the dialog. The two empty listeners make those views
     * clickable, so taps on them are consumed and never reach a dismissing parent.
     */
    private fun initClick() {
        binding.layoutParent.setOnClickListener {
            Log.e("点击过程--", "layoutParent被点击了")

            dismissAllowingStateLoss()
        }
        binding.scrollViewOne.setOnClickListener {
            Log.e("点击过程--", "scrollViewOne被点击了")

            dismissAllowingStateLoss()
        }
        binding.consOne.setOnClickListener {
            Log.e("点击过程--", "consOne被点击了")

            dismissAllowingStateLoss()
        }
        binding.layoutBottomShareOperation.setOnClickListener {

        }
        binding.layoutContentWithBgOne.setOnClickListener {

        }
    }

    /**
     * Delegates unchanged to the base class, which inflates through getViewBinding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    /**
     * Dispatches the toolbar clicks registered in initListener by view id.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_style_one -> {
                currentStyle = 1
                showView()
                // After switching style, the seekbar gets true when no custom background is set
                // and false otherwise.
                getBinding().seekbar.setInterceptEnabled(bgackgroundBg == "")
            }

            R.id.tv_style_two -> {
                currentStyle = 2
                showView()
                getBinding().seekbar.setInterceptEnabled(bgackgroundBg == "")
            }

            R.id.tv_customer_bg_setting -> {
                // Opens the picker right away if gallery permissions are already granted.
                // Otherwise it requests them and opens the picker only when all are granted; a
                // partial grant does nothing.
                if (XXPermissions.isGranted(
                        requireActivity(), *ChatUIKitConstant.PERMISSIONS_GALLERY
                    )
                ) {
                    showPicturePickerView()
                } else {
                    XXPermissions.with(requireActivity())
                        .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>, allGranted: Boolean
                            ) {
                                if (allGranted) {
                                    showPicturePickerView()
                                }
                            }
                        })
                    // The explanation overlay is shown right after the request starts, alongside
                    // the system prompt.
                    FloatViewUtils.showPermissionFloatView(
                        requireActivity(),
                        getString(R.string.get_gallery_permission_for_bg_tip)
                    )
                }
            }

            // Removes the stored background through clearBgSetting; no local state changes here.
            R.id.layout_bg_setting -> {
                clearBgSetting()
            }

            // Flips the stored flag and reapplies all toggles. The three toggles each follow this
            // read-invert-save-then-refresh order.
            R.id.tv_show_time -> {
                if (BoxPreferences.isShareShowTime()) {
                    BoxPreferences.saveShareShowTime(false)
                } else {
                    BoxPreferences.saveShareShowTime(true)
                }
                setShowView(2)
            }

            R.id.tv_show_source -> {
                if (BoxPreferences.isShareShowSource()) {
                    BoxPreferences.saveShareShowSource(false)
                } else {
                    BoxPreferences.saveShareShowSource(true)
                }
                setShowView(3)
            }

            // The clear icons always set their flag to false, unlike the toggles, so a second tap
            // has no further effect.
            R.id.iv_clear_time -> {
                BoxPreferences.saveShareShowTime(false)
                setShowView(4)
            }

            R.id.iv_clear_source -> {
                BoxPreferences.saveShareShowSource(false)
                setShowView(5)
            }

            R.id.tv_show_receiver -> {
                if (BoxPreferences.isShareShowReceiver()) {
                    BoxPreferences.saveShareShowReceiver(false)
                } else {
                    BoxPreferences.saveShareShowReceiver(true)
                }
                setShowView(6)
            }

            R.id.iv_clear_receiver -> {
                BoxPreferences.saveShareShowReceiver(false)
                setShowView(7)
            }
        }
    }

    /**
     * 从View创建Bitmap，高度超过上限时按比例缩小
     * @param view 目标View
     * @param maxHeight 最大高度（默认4096px）
     * @return 生成的Bitmap
     */
    private fun createScaledBitmapFromView(view: View, maxHeight: Int = 4096): Bitmap {
        // 1. 获取View的自然尺寸
        val width = view.width
        // The view's current laid-out size, which the callers ensure is positive before calling.
        val height = view.height

        // 2. 验证尺寸有效性
        if (width <= 0 || height <= 0) {
            // Thrown for an unmeasured view. All three callers check the size first, so this path
            // is not reached through them.
            throw IllegalStateException("View size is invalid: $width x $height")
        }
        // 创建与View同尺寸的Bitmap
        val originalBitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )

        // 绘制View内容到Bitmap
        val canvas = Canvas(originalBitmap)
        // Draws the view's full hierarchy at its current size, including children that lie outside
        // the screen.
        view.draw(canvas)
        // 3. 高度未超出上限时直接返回原图
        if (height <= maxHeight) {
            // At or below the limit, the full-resolution bitmap is returned as is, for example for
            // a 1080×3000 view.
            return originalBitmap
        }
        // 4. 计算缩放比例
        val scale = maxHeight.toFloat() / height
        // For a 1080×6000 view, scale is 4096/6000 ≈ 0.6827, so the output is 737×4096 with the
        // aspect ratio kept. The int conversion truncates the width.
        val scaledWidth = (width * scale).toInt()

        // 5. 创建目标Bitmap
        val scaledBitmap = Bitmap.createScaledBitmap(
            originalBitmap, scaledWidth, maxHeight, true
        )
        // 释放原始Bitmap内存
        originalBitmap.recycle()
        // The full-size bitmap was recycled above, so only the scaled copy is returned.
        return scaledBitmap

    }

    /**
     * Captures the share copy, writes it to a JPEG in the cache directory and opens the share SDK
     * for the platform chosen by mShareType.
     */
    private fun saveToShare() {
        binding?.layoutContentWithBgShareOne?.visibility = View.VISIBLE

        // 延迟执行，等待布局完成后再截图
        val targetView = binding?.layoutContentWithBgShareOne
        Handler(Looper.getMainLooper()).postDelayed({
            // binding may be null by the time the delayed block runs, in which case nothing is
            // captured.
            targetView ?: return@postDelayed
            // 确保视图已完成布局
            if (targetView.width <= 0 || targetView.height <= 0) {
                return@postDelayed
            }

            // 创建适当大小的Bitmap
            val bitmap = createScaledBitmapFromView(targetView)

            try {
                // 保存到缓存目录的临时文件
                val timestamp = System.currentTimeMillis()
                // A millisecond timestamp gives each share its own file name in the app cache
                // directory.
                val imagePath = "${requireContext().cacheDir?.absolutePath}/share_${timestamp}.jpg"

                // JPEG at quality 95. The use block closes the stream even if compress or flush
                // throws.
                FileOutputStream(imagePath).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
                    out.flush()
                }
                // Wraps the saved file for the share SDK and asks it to compress by quality.
                val image = UMImage(requireContext(), File(imagePath))
                image.compressStyle = UMImage.CompressStyle.QUALITY

                val shareAction = ShareAction(getActivity())
                // Maps mShareType to the SDK platform. A value outside 2–6 leaves no platform set
                // on the action.
                if (2 == mShareType) {
                    shareAction.setPlatform(
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                    )
                } else if (3 == mShareType) {
                    shareAction.setPlatform(
                        SHARE_MEDIA.WEIXIN,
                    )
                } else if (5 == mShareType) {
                    shareAction.setPlatform(
                        SHARE_MEDIA.QZONE,
                    )
                } else if (4 == mShareType) {
                    shareAction.setPlatform(
                        SHARE_MEDIA.SINA,
                    )
                } else if (6 == mShareType) {
                    shareAction.setPlatform(
                        SHARE_MEDIA.QQ,
                    )
                }
                shareAction.withMedia(image)
                // The listener reports the outcome with toasts: success and error each show a
                // message, while start and cancel are silent.
                UMShareAPI.get(getActivity()).doShare(
                    getActivity(), shareAction, object : UMShareListener {
                        override fun onStart(platform: SHARE_MEDIA) {
                        }

                        override fun onResult(platform: SHARE_MEDIA) {
                            ToastUtils.showToast("分享成功")
                        }

                        override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
                            ToastUtils.showToast("分享失败")
                        }

                        override fun onCancel(platform: SHARE_MEDIA) {
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showToast("分享失败")
            }
            // The share copy is hidden again after the share call returns, whether it succeeded or
            // an exception was caught.
            binding?.layoutContentWithBgShareOne?.visibility = View.INVISIBLE
        }, 200)
    }

    /**
     * Opens the gallery for a single image, without the camera tile, using the accent color in the
     * bottom bar and the selection text.
     */
    private fun showPicturePickerView() {
        // 自定义UI
        val selectorStyle = PictureSelectorStyle().apply {
            //底部按钮样式
            val bottomNavBarStyle = BottomNavBarStyle()
            bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
            bottomNavBarStyle.setBottomPreviewSelectTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorAccent

                )
            )
            bottomBarStyle = bottomNavBarStyle

            //选中文字颜色样式
            val mainStyle = SelectMainStyle()
            mainStyle.setPreviewSelectTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorAccent

                )
            )
            mainStyle.setSelectTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.colorAccent
                )
            )
            selectMainStyle = mainStyle
        }
        // The picker is bound to this fragment and delivers the chosen file through the callback
        // after compression by ImageCompressEngine.
        PictureSelector.create(this as Fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .isDisplayCamera(false)
            .setMinSelectNum(1)
            .setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(ImageCompressEngine.getInstance()).forResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        Log.i("Selector Picture", result[0].availablePath)
                        // State changes and the upload are done on the UI thread.
                        requireActivity().runOnUiThread {
                            selectedBgImageUrl = result[0].availablePath
                            // 如果是content开头的URI，需要转换为实际路径
                            if (result[0].availablePath.startsWith("content")) {
                                val sourcePath =
                                    CameraAndCropFileUtils.getAbsolutePathFromUri(
                                        requireContext(),
                                        Uri.parse(result[0].availablePath)
                                    )
                                if (!TextUtils.isEmpty(sourcePath)) {
                                    selectedBgImageUrl = sourcePath!!
                                }
                            }

                            // 执行保存背景操作
                            saveBGInfo(
                                "0.8"
                            )
                        }
                    }
                }

                override fun onCancel() {

                }
            })

    }

    /**
     * Uploads the background image with the given alpha, showing loading for the duration. Results
     * go to SaveBgInfoCollector, and errors become a toast.
     */
    private fun saveBGInfo(alpha: String) {
        lifecycleScope.launch {
            model.changeReplyBackground(
                alpha, selectedBgImageUrl
            ).onStart {
                showLoading()
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.message)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { execute ->
                    execute?.let {
                        // The null that stateIn starts with is filtered out by let, so only real
                        // responses are emitted.
                        SaveBgInfoCollector(this@ShareBoxAnswerDialogFragment).emit(it)
                    }
                }
        }
    }

    /**
     * Sends only the alpha value with an empty image path. There is no loading indicator; a
     * failure shows a toast.
     */
    private fun updateAlphaValue() {
        // Uses the unclamped progress, unlike initAlphaView, so a progress of 10 sends the value
        // for 10, not 20.
        val value = AppTextUtils.formatAlphaValueFromProgress(alphaProgress)
        lifecycleScope.launch {
            model.changeReplyBackground(
                value.toString(), ""
            ).onStart {
            }.onCompletion {
                // Completion and error are delegated to updateAlphaValueOnCompletion and
                // updateAlphaValueOnError.
                updateAlphaValueOnCompletion(this@ShareBoxAnswerDialogFragment)
            }.catchChatException {
                updateAlphaValueOnError(it)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { execute ->
                    execute?.let {
                        SaveBgInfoCollector(this@ShareBoxAnswerDialogFragment).emit(it)
                    }
                }
        }
    }

    /**
     * Deletes the stored background. The result is handed to clearBgSettingCollector together with
     * an empty FlowCollector.
     */
    private fun clearBgSetting() {
        lifecycleScope.launch {
            model.deleteReplyBackground().onStart {
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.message)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { execute ->
                    execute?.let {
                        // As in the other calls, the initial null from stateIn is skipped before
                        // the result is handled.
                        clearBgSettingCollector(FlowCollector { }, it)
                    }
                }
        }
    }



    /**
     * 保存View到相册
     */
    private fun saveShareView() {
        // Captures the share copy and writes it to the album. Success shows save_success.
        binding?.layoutContentWithBgShareOne?.visibility = View.VISIBLE

        // 延迟执行，等待布局完成后再截图
        val targetView = binding?.layoutContentWithBgShareOne
        Handler(Looper.getMainLooper()).postDelayed({
            // 确保视图已完成布局
            if (targetView == null || targetView.width <= 0 || targetView.height <= 0) {
                return@postDelayed
            }

            // 创建适当大小的Bitmap
            val bitmap = createScaledBitmapFromView(targetView)

            // Below Android 10, ImageSaveUtils writes the image to the album and it is announced to
            // the media scanner. From Android 10 on, ImageSaveUtils writes it directly to the album.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 兼容旧版本（< Android 10）
                try {
                    val filePath =
                        ImageSaveUtils.saveBitmapToAlbumBeforeQWithPath(requireContext(), bitmap)
                    // The scan is given both JPEG and PNG MIME types. The completion callback
                    // ignores its path and URI.
                    MediaScannerConnection.scanFile(
                        requireContext(), arrayOf(filePath), arrayOf("image/jpeg", "image/png")
                    ) { _, _ -> }
                    ToastUtils.showToast(com.mirirex.cn.R.string.save_success)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Android 10+
                try {
                    // The Android 10+ path uses the helper without a returned path and shows a
                    // failure toast if it throws.
                    ImageSaveUtils.saveBitmapToAlbum(requireContext(), bitmap)
                    ToastUtils.showToast(com.mirirex.cn.R.string.save_success)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showToast("保存失败")
                }
            }
            // 保存完成后隐藏分享视图
            binding?.layoutContentWithBgShareOne?.visibility = View.INVISIBLE
        }, 200) // 短延迟确保UI更新
    }
}
