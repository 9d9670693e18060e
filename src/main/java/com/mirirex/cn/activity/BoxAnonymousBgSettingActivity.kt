/*
 * Lets the user style an anonymous box page with a live preview: background image, layout style,
 * frosted-glass mode, font colour, font weight and opacity. onPostCreate builds the three-row
 * preview list, wires the controls, starts observing the box data and then requests it. When the
 * data arrives it is cached in BoxPreferences, and setData copies the stored settings into fields
 * and builds the background picker list. Every control writes one of those fields, restyles the
 * preview and shows the save button. Saving sends the fields through BoxViewMode and hides the
 * button once a non-null result comes back.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.adapters.BoxBgSelectAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.BoxBgSelectBean
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.databinding.BoxAnonymousBgSettingActivityBinding
import com.mirirex.cn.dialog.ColorSelDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.CameraAndCropFileUtils
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.view.LiquidGlassLayout
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.QuestionBoxViewModel
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.shape.view.ShapeView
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
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout
import com.xuexiang.xui.widget.imageview.RadiusImageView

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.FontWeightHelper

/**
 * Also acts as the click listener for the back and save views; onClick tells them apart by view
 * id.
 */
class BoxAnonymousBgSettingActivity : BaseInitActivity<BoxAnonymousBgSettingActivityBinding>(), View.OnClickListener {
    companion object {
        private const val TEMPLATE_DESC = "template_desc"
        /**
         * The description travels as an intent extra and ends up as the preview text in setData; a
         * null description leaves both preview text views empty.
         */
        fun start(context: Context, desc: String?) {
            val starter = Intent()
            starter.setClass(context, BoxAnonymousBgSettingActivity::class.java)
            starter.putExtra(TEMPLATE_DESC, desc)
            context.startActivity(starter)
        }
    }

    private var desc: String? = null
    private lateinit var questionBoxViewModel: QuestionBoxViewModel
    private lateinit var model: BoxViewMode

    /**
     * Server background URLs in server order. The entry at index 0 becomes the type-3 default
     * entry in the picker list, and every later entry becomes type 2.
     */
    private var bgImageUrls: MutableList<String> = mutableListOf()
    /**
     * Holds either a server URL or a local path from the gallery picker, and is sent as the
     * background image on save.
     */
    private var selectedBgImageUrl: String = ""
    private var bgList: MutableList<BoxBgSelectBean> = mutableListOf()
    /**
     * The entry added by the last gallery pick. The next pick removes it by identity, so only one
     * picked entry exists at a time.
     */
    private var pickedBgBean: BoxBgSelectBean? = null
    /**
     * Seekbar value from 0 to 100. The preview treats anything below 20 as 20, but the save path
     * sends the raw value.
     */
    private var alphaProgress: Int = 0
    private lateinit var boxUserInfo: BoxUserInfo
    private var bgAdapter: BoxBgSelectAdapter = BoxBgSelectAdapter()
    /**
     * Either "1" or "2"; only setBtnView changes it, and save sends it as is.
     */
    private var style: String = "1"

    /**
     * Six-digit hex colour without '#', used while glass is 0. It must stay in that form because
     * alpha bytes are glued in front of it, as in "#99" + colour. The value "303030" counts as the
     * default and hides the colour swatch.
     */
    private var currentColor = "303030"

    /**
     * Same six-digit form as currentColor, but used while glass is 1; "FFFFFF" counts as the
     * default here.
     */
    private var glassCurrentColor = "FFFFFF"

    /**
     * 0, 1 and 2 map to font weights 400, 500 and 600; any other value is drawn as 500.
     */
    private var fontWeight = 1
    /**
     * 0 for normal mode and 1 for frosted glass. It decides which colour field is active and which
     * preview containers are visible.
     */
    var glass = 0

    /**
     * initAdapter has to run before initObserver. The observer leads to changeTextColor, which
     * calls adapterOne, and using the lateinit field before it is set would throw.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        questionBoxViewModel = ViewModelProvider(this)[QuestionBoxViewModel::class.java]
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        initAdapter()
        initClick()
        initObserver()
        getData()
    }

    /**
     * Sends an empty JSON body; the reply comes back only through letterData, not as a return
     * value.
     */
    private fun getData() {
        val json = JSONObject()
        questionBoxViewModel.getLetterUserData(NetUtil.getObject(json))
    }

    private fun initObserver() {
        // A view model kept across a rotation still holds the box the old screen showed; this screen
        // asks for it again, so that held box's backgrounds are not added a second time.
        val heldBox = questionBoxViewModel.letterData.value
        questionBoxViewModel.letterData.observe(this) {
            if (it === heldBox) return@observe
            // This write must happen before setData, because setData reads most settings back from
            // BoxPreferences rather than from the observed value.
            BoxPreferences.saveBoxUserInfo(Gson().toJson(it))
            // A null value posted to letterData makes this throw.
            boxUserInfo = it!!
            setData()
        }
    }


    override fun getViewBinding(inflater: LayoutInflater): BoxAnonymousBgSettingActivityBinding {
        return BoxAnonymousBgSettingActivityBinding.inflate(inflater);
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, com.mirirex.cn.R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    /**
     * Example: with glass 0 and currentColor "303030", the anonymous text becomes #99303030 (alpha
     * 0x99, about 60%) and the content text becomes #303030. The swatch is shown only when the
     * active colour differs from that mode's default.
     */
    internal fun changeTextColor() {
        var color = currentColor
        if (glass == 0) {
            color = currentColor
        } else {
            color = glassCurrentColor
        }
        binding.tvAnonymousContent.setTextColor(Color.parseColor("#99$color"))
        binding.tvAnonymousContent.setHintTextColor(Color.parseColor("#99$color"))
        binding.tvContent.setTextColor(Color.parseColor("#$color"))
        binding.tvContent.setHintTextColor(Color.parseColor("#$color"))

        if (glass == 0) {
            if (currentColor != "303030") {
                binding.ivColorSet.visibility = View.VISIBLE
                binding.ivColorSet.shapeDrawableBuilder.setSolidColor(Color.parseColor("#$color"))
                    .intoBackground()
            } else {
                binding.ivColorSet.visibility = View.GONE
            }
        } else {
            if (glassCurrentColor != "FFFFFF") {
                binding.ivColorSet.visibility = View.VISIBLE
                binding.ivColorSet.shapeDrawableBuilder.setSolidColor(Color.parseColor("#$color"))
                    .intoBackground()
            } else {
                binding.ivColorSet.visibility = View.GONE
            }
        }

        // Rebinds the three preview rows so they pick up the new colour.
        adapterOne.notifyDataSetChanged()
    }

    /**
     * Holds 1, 2 and 3 only to give the preview three rows; convert never reads the values.
     */
    private val list: MutableList<Int> = mutableListOf<Int>()

    private lateinit var adapterOne: CommonAdapter<Int>

    private fun initAdapter() {

        adapterOne = object : CommonAdapter<Int>(R.layout.item_bg_setting_glass) {
            // Restyles each row entirely from the activity fields (glass, colours, fontWeight and
            // alphaProgress) on every bind, so any change to them only needs a
            // notifyDataSetChanged.
            override fun convert(holder: ViewHolder?, item: Int?, position: Int) {
                val view = holder!!.itemView.requireViewById<ShapeView>(R.id.view_1)
                val tv = holder.itemView.requireViewById<TextView>(R.id.tv_1)
                val tvContent = holder.itemView.requireViewById<TextView>(R.id.tv_content_1)
                val tvTime = holder.itemView.requireViewById<TextView>(R.id.tv_time_1)
                val tvDetails = holder.itemView.requireViewById<TextView>(R.id.tv_details_1)
                val ivArrow = holder.itemView.requireViewById<ImageView>(R.id.iv_arrow_1)
                val layoutExample = holder.itemView.requireViewById<XUIAlphaLinearLayout>(R.id.layout_example_1)
                val layoutGlass = holder.itemView.requireViewById<LiquidGlassLayout>(R.id.layout_glass_1)
                val avatar = holder.itemView.requireViewById<RadiusImageView>(R.id.iv_avatar_1)

                val color = if (glass == 0) {
                    currentColor
                } else {
                    glassCurrentColor
                }

                var progress = alphaProgress
                if (progress < 20) {
                    progress = 20
                }
                when (fontWeight) {
                    0 -> {
                        FontWeightHelper.setWeight(tv, 400)
                        FontWeightHelper.setWeight(tvContent, 400)
                    }

                    2 -> {
                        FontWeightHelper.setWeight(tv, 600)
                        FontWeightHelper.setWeight(tvContent, 600)
                    }

                    else -> {
                        FontWeightHelper.setWeight(tv, 500)
                        FontWeightHelper.setWeight(tvContent, 500)
                    }
                }

                // Opacity comes from the clamped progress, so a progress of 5 is drawn as if it
                // were 20.
                val opacity = AppTextUtils.formatAlphaValueFromProgress(progress)

                // In normal mode the glass layout is INVISIBLE, so it still takes up space. In
                // glass mode the example layout is GONE.
                if (glass == 0) {
                    layoutExample.visibility = View.VISIBLE
                    layoutGlass.visibility = View.INVISIBLE
                } else {
                    layoutExample.visibility = View.GONE
                    layoutGlass.visibility = View.VISIBLE
                }

                // Each row's glass layout is tied again to the page background view and the scroll
                // view every time the row binds.
                layoutGlass.setSourceImageView(binding.ivBg)
                layoutGlass.bindScrollView(binding.nestView)

                layoutExample?.alpha = opacity  // ✅ 外层容器透明度（涵盖文本+背景）

                // Reads the avatar from the cached user info that the observer wrote, not from
                // boxUserInfo.
                BoxPreferences.getBoxUserInfo()?.let {
                    avatar.load(it.header)
                }


                // Alpha prefixes on the active colour: 0x4d is about 30% for the shape, 0xe6 about
                // 90% for the title, and 0xcc about 80% for the time and details text.
                view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#4d$color")).intoBackground()

                tv.setTextColor(Color.parseColor("#e6$color"))

                tvContent.setTextColor(Color.parseColor("#$color"))

                tvTime.setTextColor(Color.parseColor("#cc$color"))

                tvDetails.setTextColor(Color.parseColor("#cc$color"))

                // SRC_IN keeps the arrow's shape but replaces its colour with the active colour.
                ivArrow.drawable?.setColorFilter(Color.parseColor("#$color"), PorterDuff.Mode.SRC_IN)
            }
        }

        binding.recContentOne.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContentOne.adapter = adapterOne
        list.clear()
        // 1..<4 excludes 4, so exactly three preview rows are added.
        for (i in 1..<4) {
            list.add(i)
        }
        adapterOne.dataList.addAll(list)
    }

    /**
     * Only the icon changes here; the containers are switched by setContentViewByGlass.
     */
    private fun setGlassBtnView() {
        if (glass == 0) {
            binding.ivGlass.setBackgroundResource(R.drawable.ic_frosted_glasssel_not)
        } else {
            binding.ivGlass.setBackgroundResource(R.drawable.ic_frosted_glasssel)
        }

    }

    /**
     * The selected weight button turns black and the other two turn grey. The same weight mapping
     * as in the preview rows is then applied to the four main text views.
     */
    private fun setFontWeightView() {

        binding.btnFontWeightOne.shapeDrawableBuilder.setSolidColor(
            if (fontWeight == 0) Color.BLACK else Color.parseColor("#9A9EA5")
        ).intoBackground()
        binding.btnFontWeightTwo.shapeDrawableBuilder.setSolidColor(
            if (fontWeight == 1) Color.BLACK else Color.parseColor("#9A9EA5")
        ).intoBackground()
        binding.btnFontWeightThree.shapeDrawableBuilder.setSolidColor(
            if (fontWeight == 2) Color.BLACK else Color.parseColor("#9A9EA5")
        ).intoBackground()

        when (fontWeight) {
            0 -> {
                FontWeightHelper.setWeight(binding.tvContent, 400)
                FontWeightHelper.setWeight(binding.btnQuestion, 400)
                FontWeightHelper.setWeight(binding.tvAnswerExampleTotalTwo, 400)
                FontWeightHelper.setWeight(binding.tvAnonymousContent, 400)
            }

            2 -> {
                FontWeightHelper.setWeight(binding.tvContent, 600)
                FontWeightHelper.setWeight(binding.btnQuestion, 600)
                FontWeightHelper.setWeight(binding.tvAnswerExampleTotalTwo, 600)
                FontWeightHelper.setWeight(binding.tvAnonymousContent, 600)

            }

            else -> {
                FontWeightHelper.setWeight(binding.tvContent, 500)
                FontWeightHelper.setWeight(binding.btnQuestion, 500)
                FontWeightHelper.setWeight(binding.tvAnswerExampleTotalTwo, 500)
                FontWeightHelper.setWeight(binding.tvAnonymousContent, 500)
            }
        }
    }

    /**
     * Normal mode shows the opacity-controlled containers. Glass mode shows the glass layouts, and
     * the alpha text is GONE rather than INVISIBLE.
     */
    private fun setContentViewByGlass() {
        if (glass == 0) {
            binding.tvAnonymousContentAlpha.visibility = View.VISIBLE
            binding.consContent.visibility = View.VISIBLE
            binding.layoutAnonymousContentGlass.visibility = View.INVISIBLE
            binding.layoutContentGlass.visibility = View.INVISIBLE
        } else {
            binding.tvAnonymousContentAlpha.visibility = View.GONE
            binding.consContent.visibility = View.INVISIBLE
            binding.layoutAnonymousContentGlass.visibility = View.VISIBLE
            binding.layoutContentGlass.visibility = View.VISIBLE
        }
    }

    private fun initClick() {
        // Each weight button reacts only to a real change. It restyles the main texts and the
        // preview rows and shows the save button.
        binding.btnFontWeightOne.setOnClickListener {
            if (fontWeight != 0) {
                fontWeight = 0
                setFontWeightView()
                adapterOne.notifyDataSetChanged()
                binding.tvSave.visibility = View.VISIBLE
            }

        }
        binding.btnFontWeightTwo.setOnClickListener {
            if (fontWeight != 1) {
                fontWeight = 1
                setFontWeightView()
                adapterOne.notifyDataSetChanged()
                binding.tvSave.visibility = View.VISIBLE
            }

        }
        binding.btnFontWeightThree.setOnClickListener {
            if (fontWeight != 2) {
                fontWeight = 2
                setFontWeightView()
                adapterOne.notifyDataSetChanged()
                binding.tvSave.visibility = View.VISIBLE
            }

        }

        // Toggles between 0 and 1. The opacity row is hidden in glass mode because save sends no
        // alpha value there. changeTextColor then switches to the other mode's colour field.
        binding.linGlass.setOnClickListener {
            glass = if (glass == 0) {
                1
            } else {
                0
            }

            if (glass == 1) {
                binding.rlAlpha.visibility = View.GONE
            } else {
                binding.rlAlpha.visibility = View.VISIBLE
            }


            setContentViewByGlass()

            setGlassBtnView()

            changeTextColor()
            binding.tvSave.visibility = View.VISIBLE
        }

        // The dialog opens with the colour of the current mode.
        binding.linColorSet.setOnClickListener {
            var color = if (glass == 0) {
                currentColor
            } else {
                glassCurrentColor
            }

            // 创建颜色选择弹窗并显示
            var colorSelDialog = ColorSelDialog(glass, color, object : InterFace.ColorSelListener {
                // The colour is stored for the current glass mode, the one the dialog opened with.
                override fun selColor(color: String) {
                    // 当用户选择颜色后的处理逻辑
                    if (glass == 0) {
                        currentColor = color
                    } else {
                        glassCurrentColor = color
                    }

                    changeTextColor()

                    binding.tvSave.visibility = View.VISIBLE
                }
            })
            colorSelDialog.show()
        }

        // Style 1 also refreshes the blur of both glass layouts and rebinds the preview rows;
        // style 2 only switches the layout.
        binding.btnOne.setOnClickListener {
            setBtnView(1)
            binding.tvSave.visibility = View.VISIBLE

            binding.layoutContentGlass.refreshBlur()
            binding.layoutAnonymousContentGlass.refreshBlur()

            adapterOne.notifyDataSetChanged()
        }

        binding.btnTwo.setOnClickListener {
            setBtnView(2)
            binding.tvSave.visibility = View.VISIBLE
        }
    }

    /**
     * A type other than 1 or 2 changes nothing, and style keeps its earlier value.
     */
    private fun setBtnView(type: Int) {
        when (type) {
            1 -> {
                style = "1"
                binding.btnOne.setBackgroundResource(R.drawable.shape_box_set_bg_two)
                binding.btnTwo.setBackgroundResource(R.drawable.shape_box_set_bg_one)

                binding.linContentOne.visibility = View.VISIBLE
                binding.consContentTwo.visibility = View.GONE
            }

            2 -> {
                style = "2"
                binding.btnOne.setBackgroundResource(R.drawable.shape_box_set_bg_one)
                binding.btnTwo.setBackgroundResource(R.drawable.shape_box_set_bg_two)

                binding.linContentOne.visibility = View.GONE
                binding.consContentTwo.visibility = View.VISIBLE
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }


    /**
     * Reads the extra from the activity's own intent, not from the parameter.
     */
    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        this.intent?.let {
            desc = it.getStringExtra(TEMPLATE_DESC)
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.let {
            it.ivBack.setOnClickListener(this)
            it.tvSave.setOnClickListener(this)
            // setData sets the progress from code, which also lands here with fromUser false. The
            // preview updates then, but the save button stays hidden.
            it.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // 定义滑动进度发生变化时的回调函数
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    alphaProgress = progress
                    // Shows the raw value, for example "45%", even when the preview clamps it to
                    // 20.
                    it.tvAlphaValue.text = "$alphaProgress%"
                    initAlphaView()
                    if (fromUser) {
                        binding.tvSave.visibility = View.VISIBLE
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
        }
    }


    /**
     * The style comes from the observed box and must be "1" or "2". A non-numeric string throws in
     * toInt, and any other number is ignored by setBtnView.
     */
    private fun setData() {
        setBtnView(boxUserInfo.style.toInt())
        binding?.let {
            BoxPreferences.getBoxUserInfo()?.let { boxUserInfo ->
                glass = boxUserInfo.glass
                fontWeight = boxUserInfo.fontWeight

                Log.e("初始化", "初始化得到的fontWeight============" + fontWeight)

                setFontWeightView()

                // The stored colour goes into the field for the stored glass mode, with '#'
                // removed, so "#FFAA00" becomes "FFAA00". An empty string keeps the defaults.
                if (boxUserInfo.font_color.isNotEmpty()) {
                    if (glass == 0) {
                        currentColor = boxUserInfo.font_color.replace("#", "")
                    } else {
                        glassCurrentColor = boxUserInfo.font_color.replace("#", "")
                    }
                }
                // glass and fontWeight are already set at this point, so changeTextColor and the
                // two view switches use the stored mode.
                changeTextColor()
                setGlassBtnView()
                setContentViewByGlass()

                it.ivAvatar.load(boxUserInfo.header)
                it.rvHead.load(boxUserInfo.header)
                it.tvUserName.text = "@${boxUserInfo.nickname}"
                it.tvName.text = boxUserInfo.nickname

                // When the chosen image is the first server background, a bundled drawable is
                // shown instead of the URL. With an empty list, getOrNull gives null and the URL
                // is loaded.
                if (boxUserInfo.background_image == boxUserInfo.background.getOrNull(0)) {
                    it.ivBg.load(R.drawable.box_anonymous_chat_default_bg)
                } else {
                    it.ivBg.load(boxUserInfo.background_image)
                }

                it.tvAnswerExampleTotal.text = getString(R.string.answer_example_total_desc_format, boxUserInfo.nickname) + ":"
                it.tvAnswerExampleTotalTwo.text = getString(R.string.answer_example_total_desc_format, boxUserInfo.nickname)

                it.seekbar.max = 100
                // The stored opacity is mapped to a 0..1 fraction and scaled; toInt truncates, so
                // 0.456 becomes 45.
                alphaProgress = (AppTextUtils.formatAlphaValue(boxUserInfo.opacity) * 100).toInt()
                it.seekbar.progress = alphaProgress
                it.tvAlphaValue.text = "$alphaProgress%"

                // Copied, so that changes to the picker list leave the stored info untouched.
                bgImageUrls = boxUserInfo.background.toMutableList()
                selectedBgImageUrl = boxUserInfo.background_image
                initBgImageAdapter()
            }
            // This runs outside the preferences block, so the description is shown even when no
            // cached info exists.
            it.tvBoxAnonymousDesc.text = desc
            it.tvContent.text = desc
        }
    }


    /**
     * Applies the clamped opacity only to the normal-mode containers; glass mode hides them.
     */
    private fun initAlphaView() {
        var opacity = alphaProgress
        if (opacity < 20) {
            opacity = 20
        }
        val alpha = AppTextUtils.formatAlphaValueFromProgress(opacity)

        binding?.let {
            it.tvAnonymousContentAlpha?.alpha = alpha
        }
        binding.consContent.alpha = alpha

        adapterOne.notifyDataSetChanged()
    }

    private fun setOpenGlassIsShow() {
        // The glass toggle is offered only when the selected entry is type 2. Choosing the default
        // (type 3) forces glass back to 0. With no selected entry the views and glass stay as they
        // were, and if several entries are selected the last one decides.
        for (bean in bgList) {
            if (bean.isSelected) {
                if (bean.type == 2) {
                    binding.linGlass.visibility = View.VISIBLE
                    if (glass == 1) {
                        binding.rlAlpha.visibility = View.GONE
                    } else {
                        binding.rlAlpha.visibility = View.VISIBLE
                    }
                } else {
                    binding.linGlass.visibility = View.GONE
                    binding.rlAlpha.visibility = View.VISIBLE
                    glass = 0
                }
            }
        }

        refreshGlass()

        setContentViewByGlass()
        setGlassBtnView()
        changeTextColor()
    }

    /**
     * Points both glass layouts at the background view again and refreshes them. Callers do this
     * after the background image changes.
     */
    private fun refreshGlass() {
        binding.layoutAnonymousContentGlass.setSourceImageView(binding.ivBg)
        binding.layoutContentGlass.setSourceImageView(binding.ivBg)

        binding.layoutAnonymousContentGlass.refreshBlur()
        binding.layoutContentGlass.refreshBlur()

        adapterOne.notifyDataSetChanged()

    }

    /**
     * Creates a new adapter but appends to bgList without clearing it, so each call adds another
     * full set of entries.
     */
    private fun initBgImageAdapter() {

        // 构建背景图片列表
        bgAdapter = BoxBgSelectAdapter()

        // 设置背景选择适配器点击事件
        bgAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as BoxBgSelectBean
            // Type 1 is the leading gallery entry. When the gallery permission is missing, the
            // request is started and the explanation view is shown next to it. The picker opens
            // only if every permission is granted.
            if (1 == bean.type) {
                if (XXPermissions.isGranted(this, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                    showPicturePickerView()
                } else {

                    XXPermissions.with(this)
                        .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    showPicturePickerView()
                                }
                            }
                        })

                    // 在显示请求应用权限对话框前，显示权限说明视图
                    FloatViewUtils.showPermissionFloatView(this, getString(R.string.get_gallery_permission_for_bg_tip))
                }
            } else {
                // Selection is matched by URL, so entries that share a URL are all marked
                // selected.
                selectedBgImageUrl = bean.background_image
                for (item in bgList) {
                    if (item.background_image == bean.background_image) {
                        item.isSelected = true
                    } else {
                        item.isSelected = false
                    }
                }

                binding?.let {
                    // 刷新背景图
                    it.ivBg?.load(selectedBgImageUrl)
                }

                bgAdapter.submitList(bgList)
                // The list objects were changed in place, so a full rebind is forced to redraw the
                // selection marks.
                bgAdapter.notifyDataSetChanged()

                // Updates the glass toggle and the containers to match the newly selected entry's
                // type.
                setOpenGlassIsShow()

                binding.tvSave.visibility = View.VISIBLE
            }
        }

        // Leading gallery entry with an empty URL; it is never marked selected. Example: URLs [a,
        // b, c] with b chosen gives [gallery, a(type 3), b(type 2, selected), c(type 2)].
        val bean = BoxBgSelectBean("", false, 1)
        bgList.add(bean)
        if (bgImageUrls.isNotEmpty()) {
            for ((index, bgImageUrl) in bgImageUrls.withIndex()) {
                if (index == 0) {
                    if (selectedBgImageUrl == bgImageUrl) {
                        val bean = BoxBgSelectBean(bgImageUrl, true, 3)
                        bgList.add(bean)
                    } else {
                        val bean = BoxBgSelectBean(bgImageUrl, false, 3)
                        bgList.add(bean)
                    }
                } else {
                    if (selectedBgImageUrl == bgImageUrl) {
                        val bean = BoxBgSelectBean(bgImageUrl, true, 2)
                        bgList.add(bean)
                    } else {
                        val bean = BoxBgSelectBean(bgImageUrl, false, 2)
                        bgList.add(bean)
                    }
                }
            }
        }
        bgAdapter.submitList(bgList)

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding?.recyclerView?.adapter = bgAdapter

        setOpenGlassIsShow()
    }


    /**
     * 显示媒体选择器
     */
    internal fun showPicturePickerView() {
        // Gives the picker's select count and select text the app's accent colour.
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomSelectNumResources = R.drawable.ic_accent_circle_bg
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(mContext, R.color.colorAccent)
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.previewSelectTextColor =
            ContextCompat.getColor(mContext, R.color.colorAccent)
        selectMainStyle.selectTextColor =
            ContextCompat.getColor(mContext, R.color.colorAccent)
        selectorStyle.selectMainStyle = selectMainStyle
        // A single image from the gallery, without a camera tile, passed through the compress
        // engine.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .isDisplayCamera(false)
            .setMinSelectNum(1)
            .setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        Log.i(
                            "Selector Picture",
                            result[0].availablePath
                        )
                        // The views and lists are changed inside runOnUiThread.
                        runOnUiThread {
                            selectedBgImageUrl = result[0].availablePath
                            // 判断该路径是否为content uri
                            if (result[0].availablePath.startsWith("content")) {
                                val path = CameraAndCropFileUtils.getAbsolutePathFromUri(
                                    mContext,
                                    Uri.parse(result[0].availablePath)
                                )
                                if (!TextUtils.isEmpty(path)) {
                                    selectedBgImageUrl = path!!
                                }
                            }

                            // 刷新背景图
                            binding.ivBg.load(selectedBgImageUrl)

                            // A previously picked image is dropped before the new one is added, so
                            // repeated picks replace it instead of piling up.
                            if (pickedBgBean != null) {
                                bgList.removeAll { item -> item === pickedBgBean }
                            }

                            // The picked image becomes the only selected entry. It is typed 2, so
                            // the glass toggle becomes available.
                            for (bean in bgList) {
                                bean.isSelected = false
                            }

                            val bean = BoxBgSelectBean(selectedBgImageUrl, true, 2)
                            bgList.add(bean)
                            pickedBgBean = bean

                            bgAdapter.submitList(bgList)
                            bgAdapter.notifyDataSetChanged()

                            setOpenGlassIsShow()

                            binding.tvSave.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onCancel() {}
            })
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_save -> {
                var text = ""
                var color = ""
                // Glass mode sends an empty alpha string. Normal mode sends the unclamped value,
                // so a progress of 10 is previewed as 20 but saved from 10.
                if (glass == 0) {
                    text = AppTextUtils.formatAlphaValueFromProgress(alphaProgress).toString()
                    color = currentColor
                } else {
                    color = glassCurrentColor
                }
                saveBgInfoBySaveBtn(text, selectedBgImageUrl, style, glass, color, fontWeight)
            }
        }
    }

    /**
     * The flow is turned into a StateFlow that starts at null, so the first value collected is
     * null and is ignored. Only a non-null result hides the save button; after an error the button
     * stays visible so the user can try again.
     */
    private fun saveBgInfoBySaveBtn(
        alpha: String,
        backgroundImage: String,
        style: String,
        glass: Int,
        font_color: String,
        fontWeight: Int
    ) {
        lifecycleScope.launch {
            model.changeBoxBgInfo(alpha, backgroundImage, style, glass, font_color, fontWeight)
                .onStart {
                    // 请求前显示进度条
                    showLoading(true)
                }.onCompletion {
                    // 隐藏进度条
                    dismissLoading()
                }.catchChatException { e ->
                    e.printStackTrace()
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { result ->
                    if (result != null) {
                        // 保存成功后隐藏保存按钮
                        binding.tvSave.visibility = View.GONE
                    }
                }
        }
    }
}
