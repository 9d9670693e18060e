/*
 * Lets the user restyle a letter's look by choosing a background (none, the image passed in, or a
 * photo from the gallery), setting its opacity with a slider, and picking a text-color theme, all
 * previewed live on sample letter, answer and chat views. initIntent fills detailBean and
 * boxLetterBgBean from the intent. initData then copies the saved values into the working fields
 * selectedBgImageUrl, imageType and colorType, and calls refreshView and the two adapter builders
 * to draw the starting state. Taps and slider moves change those shared fields, and refreshView,
 * initAlphaView or refreshColorView redraw the preview. Each save passes through a confirmation
 * dialog, then a BoxViewMode call, a bus event and finish().
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.adapters.BoxBgSelectAdapter
import com.mirirex.cn.adapters.BoxLetterColorSelectAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxBgSelectBean
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxLetterColorBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ActivityBoxAnonymousBgSettingBinding
import com.mirirex.cn.dialog.BoxLetterBgSettingDialogFragment
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.CameraAndCropFileUtils
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.viewmodel.BoxViewMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.utils.FloatViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Serves as the one click listener for the four buttons registered in initListener, and onClick
 * tells them apart by view id.
 */
class BoxAnonymousMessageBgSettingActivity : BaseInitActivity<ActivityBoxAnonymousBgSettingBinding>(), View.OnClickListener {
    /**
     * Holds the color theme last applied. It starts as item 0, or as the saved background_color
     * index when that index is valid. Only saveTextColor replaces it, with colorSelectBean, and
     * leaving the color panel resets the preview to it.
     */
    var lastSelectBean: BoxLetterColorBean? = null
    private lateinit var model: BoxViewMode
    private var detailBean: BoxMessageDetailsData? = null
    private var boxLetterBgBean: BoxLetterBgBean? = null
    private var nowShowType: Int = 0 //0背景设置，1文字颜色设置
    /**
     * Starts at 0 and is given to the background dialog as its preselection. It changes only when
     * that dialog's confirm runs.
     */
    private var type: Int = 0    //设置背景图的属性
    private var opacity: String = "1" //背景图不透明度
    /**
     * Lies in 0..100 once refreshView has set seekbar.max. refreshView sets it from opacity, and
     * the slider listener overwrites it on every change.
     */
    private var alphaProgress: Int = 0 //滚动条位置
    /**
     * Empty whenever imageType is 0. For a gallery pick it holds the content URI string, unless a
     * file path can be resolved from it.
     */
    private var selectedBgImageUrl: String = ""    //选择的背景图的本地路径或者网络地址
    private var imageType: Int = 0    //背景图类型,0为无背景,1为有背景图
    /**
     * After initBgImageAdapter, index 0 is the gallery entry (type 1) and index 1 the
     * no-background entry (type 3). Index 2, when present, is the current image (type 2).
     * addBgImageSuccess depends on this layout.
     */
    private var bgList: MutableList<BoxBgSelectBean> = mutableListOf()
    private var bgAdapter: BoxBgSelectAdapter = BoxBgSelectAdapter()
    private var fromPage: String = ""
    /**
     * Seeded from the saved color_type and replaced by the value the color dialog returns on
     * confirm. It is given back to that dialog as its preselection.
     */
    private var colorType: Int = 0
    /**
     * The color tapped in the list and not yet saved. It stays null until a tap, and while null
     * saveTextColor keeps lastSelectBean unchanged.
     */
    private var colorSelectBean: BoxLetterColorBean? = null
    private var colorList: MutableList<BoxLetterColorBean> = mutableListOf()
    private var colorAdapter: BoxLetterColorSelectAdapter = BoxLetterColorSelectAdapter()
    /**
     * Makes the status bar transparent. The last argument is true only when dark mode is off.
     */
    override fun setActivityTheme() {
        setFitSystemForTheme(
            false, ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityBoxAnonymousBgSettingBinding {
        return ActivityBoxAnonymousBgSettingBinding.inflate(inflater)
    }

    /**
     * A from_page string extra is required, because the !! throws when it is missing. The two bean
     * extras may come back null here, but initData dereferences fields of boxLetterBgBean with !!,
     * so that extra must be supplied.
     */
    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        intent?.let {
            detailBean = it.getSerializableExtra("object_bean") as BoxMessageDetailsData?

            boxLetterBgBean = it.getSerializableExtra("box_letter_bg_bean") as BoxLetterBgBean?
            fromPage = it.getStringExtra("from_page")!!
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.run {
            btnBack.setOnClickListener(this@BoxAnonymousMessageBgSettingActivity)
            tvSave.setOnClickListener(this@BoxAnonymousMessageBgSettingActivity)
            tvSaveColorSetting.setOnClickListener(this@BoxAnonymousMessageBgSettingActivity)
            tvTextColorSetting.setOnClickListener(this@BoxAnonymousMessageBgSettingActivity)
            // onProgressChanged fires for user drags and also for the seekbar.progress assignment
            // in refreshView when the value actually changes. So initAlphaView can be reached from
            // either path.
            seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    alphaProgress = progress
                    tvAlphaValue.text = "${alphaProgress}%"
                    initAlphaView()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    /**
     * The ViewModel is created here, so both save paths need initData to have run. boxLetterBgBean
     * must be non-null and carry background_image, image_type and color_type.
     */
    override fun initData() {
        super.initData()
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        binding?.run {
            val boxUserInfo = BoxPreferences.getBoxUserInfo()
            tvExampleRightUserName.text = boxUserInfo?.nickname
            ivExampleRightAvatar.load(boxUserInfo?.header)
            ivAvatar.load(boxUserInfo?.header)
            tvUserName.text = boxUserInfo?.nickname
            // These three fields are the editable working copy. Later clicks change them, while
            // boxLetterBgBean keeps the saved values that the adapters and refreshView read back.
            selectedBgImageUrl = boxLetterBgBean?.background_image!!
            imageType = boxLetterBgBean?.image_type!!
            colorType = boxLetterBgBean?.color_type!!
            // refreshView runs before initBgImageAdapter. The adapter setup then restyles some
            // icons and labels again from boxLetterBgBean.image_type, so the label colors it sets
            // are the ones left showing.
            refreshView()
            initBgImageAdapter()
            initColorDataAdapter()
        }
    }

    /**
     * Builds the horizontal color-theme list, marks the starting selection and draws the preview
     * for it. colorList is cleared first, and the adapter receives that same list instance, which
     * item clicks later change in place.
     */
    private fun initColorDataAdapter() {
        colorList.clear()
        colorAdapter = BoxLetterColorSelectAdapter()
        // Moves the single selection to the tapped item and previews it. lastSelectBean is left
        // alone, so the choice stays provisional until it is saved.
        colorAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as BoxLetterColorBean
            colorList.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            colorSelectBean = item
            colorAdapter.notifyDataSetChanged()
            refreshColorView(colorSelectBean)
        }
        binding?.run {
            recyclerViewColor.layoutManager = LinearLayoutManager(
                this@BoxAnonymousMessageBgSettingActivity,
                RecyclerView.HORIZONTAL, false
            )
            recyclerViewColor.adapter = colorAdapter
        }
        // Four resources are read in parallel by index i: the color int array, the text-color
        // string array, and the drawables named box_theme_bg<i> and ic_chat_default<i>. The
        // text-color array must have at least as many entries as the color array. getIdentifier
        // returns 0 when a drawable name does not exist.
        val letterBgList = resources.getIntArray(R.array.box_letter_color_list)
        for (i in letterBgList.indices) {
            val imageRes = letterBgList[i]
            val adImageRes = resources.getIdentifier(
                "box_theme_bg${i}",
                "drawable", packageName
            )
            val textColorRes = resources.getStringArray(R.array.box_letter_text_color_list)[i]
            val atdImageRes = resources.getIdentifier(
                "ic_chat_default${i}",
                "drawable", packageName
            )
            // Item 0 starts selected and becomes lastSelectBean. It is the fallback whenever no
            // valid saved index applies.
            if (i == 0) {
                val boxLetterColorBean =
                    BoxLetterColorBean(
                        imageRes,
                        textColorRes,
                        atdImageRes,
                        adImageRes,
                        i,
                        true
                    )
                lastSelectBean = boxLetterColorBean
                colorList.add(boxLetterColorBean)
            } else {
                val boxLetterColorBean =
                    BoxLetterColorBean(
                        imageRes,
                        textColorRes,
                        atdImageRes,
                        adImageRes,
                        i,
                        false
                    )
                colorList.add(boxLetterColorBean)
            }
        }
        // A saved background_color index overrides the default only when it falls inside the list.
        // For example, with 5 colors an index of 3 selects item 3, while 7 or -1 leaves item 0
        // selected.
        boxLetterBgBean?.let {
            it.background_color?.let { index ->
                if (index in 0..<colorList.size) {
                    colorList.forEach { bean ->
                        bean.setSelected(false)
                    }
                    colorList[index].setSelected(true)
                    lastSelectBean = colorList[index]
                }
            }
        }
        // Draws the preview for the starting selection. lastSelectBean is non-null here whenever
        // the color array has at least one entry.
        refreshColorView(lastSelectBean)
        colorAdapter.submitList(colorList)
    }

    /**
     * Applies one color theme to the preview. colorRes becomes the letter's border stroke,
     * adImageRes the background of tvAtBdgDesc, and textColorRes that view's text color, with
     * white used when textColorRes is null. colorBean must be non-null because of the !! on it.
     */
    fun refreshColorView(colorBean: BoxLetterColorBean?) {
        binding.layoutMessageParentContent.shapeDrawableBuilder
            .setStrokeColor(colorBean!!.colorRes)
            .intoBackground()
        binding.tvAtBdgDesc.setBackgroundResource(colorBean.adImageRes)
        binding.tvAtBdgDesc.setTextColor(
            Color.parseColor(colorBean.textColorRes ?: "#FFFFFF")
        )
    }

    /**
     * Converts alphaProgress into translucent colors for the letter, the answer and the
     * chat-example bubbles. The progress is first raised to at least 20, and the resulting
     * fraction is also stored as the opacity string. The fraction times 255 is written as
     * uppercase hex and prefixed to an RGB value chosen by dark mode, giving an #AARRGGBB string
     * for Color.parseColor.
     */
    private fun initAlphaView() {
        // 计算应用百分比
        val theAlphaProgress = if (alphaProgress < 20) 20 else alphaProgress
        val alphaValue = AppTextUtils.formatAlphaValueFromProgress(theAlphaProgress)
        opacity = alphaValue.toString()
        // Worked example: if the helper returns 0.5, newAlpha is 127 and alphaHex is "7F". The
        // light-mode message color is then "#7FFFFFFF".
        val newAlpha = (alphaValue * 255).toInt()
        val alphaHex = newAlpha.toString(16).uppercase()
        val messageColor: String = if (!StatusBarUtil.isDarkModeEnabled()) {
            "#${alphaHex}FFFFFF"
        } else {
            "#${alphaHex}1c1c1e"
        }
        val answerColor: String = if (!StatusBarUtil.isDarkModeEnabled()) {
            "#${alphaHex}FFFFFF"
        } else {
            "#${alphaHex}1f2022"
        }
        val viewColor: String = if (!StatusBarUtil.isDarkModeEnabled()) {
            "#${alphaHex}f6f6f6"
        } else {
            "#${alphaHex}313131"
        }
        // The four divider views take the translucent color only while an image background is set
        // (imageType 1).
        if (imageType == 1) {
            binding.run {
                viewTemp.setBackgroundColor(Color.parseColor(viewColor))
                viewOne.setBackgroundColor(Color.parseColor(viewColor))
                viewTwo.setBackgroundColor(Color.parseColor(viewColor))
                viewThree.setBackgroundColor(Color.parseColor(viewColor))
            }
        }
        binding.run {
            layoutMessageParentContent.shapeDrawableBuilder
                .setSolidColor(Color.parseColor(messageColor))
                .intoBackground()
        }
        binding.run {
            layoutAnswerContent.shapeDrawableBuilder
                .setSolidColor(Color.parseColor(answerColor))
                .intoBackground()
        }
        // The chat-example bubbles keep their own drawables and only have the alpha changed.
        // refreshView's no-image branch sets it back to 255.
        binding.layoutExampleRightMessage.background?.alpha = newAlpha
        binding.layoutExampleLeftMessage.background?.alpha = newAlpha
    }

    /**
     * Builds the background picker list once from the saved state and wires up its clicks. Entries
     * are told apart by type: 1 opens the gallery, 3 clears the background, and any other type
     * selects its own image URL.
     */
    private fun initBgImageAdapter() {
        bgAdapter = BoxBgSelectAdapter()
        bgAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as BoxBgSelectBean
            when {
                1 == item.type -> {
                    //相册背景
                    if (XXPermissions.isGranted(this, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                        //有权限，直接打开相册
                        showPicturePickerView()
                    } else {
                        //没有存储权限，申请存储权限
                        XXPermissions.with(this@BoxAnonymousMessageBgSettingActivity)
                            .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    if (allGranted) {
                                        showPicturePickerView()
                                    }
                                }
                            })
                        FloatViewUtils.showPermissionFloatView(
                            this,
                            getString(R.string.get_gallery_permission_for_bg_tip)
                        )
                    }
                }

                // Clearing the background sets imageType to 0 and empties the URL. refreshView
                // turns that into the default look and hides the opacity slider.
                3 == item.type -> {
                    //无背景
                    selectedBgImageUrl = ""
                    imageType = 0
                    bgList.forEach {
                        it.isSelected = false
                    }
                    item.isSelected = true
                    bgAdapter.notifyDataSetChanged()
                    refreshView()
                }

                else -> {
                    //背景图
                    selectedBgImageUrl = item.background_image
                    imageType = 1
                    bgList.forEach {
                        it.isSelected = false
                    }
                    item.isSelected = true
                    bgAdapter.notifyDataSetChanged()
                    refreshView()
                }
            }
        }
        // The gallery entry always comes first and is never marked selected.
        bgList.add(BoxBgSelectBean("", false, 1))
        // When the saved image_type is 0, the list holds two entries and the no-background entry
        // is selected. Any other value adds that entry unselected, plus a selected type-2 entry
        // that carries selectedBgImageUrl.
        if (boxLetterBgBean?.image_type != null && boxLetterBgBean?.image_type == 0) {
            bgList.add(BoxBgSelectBean("", true, 3))
            binding.layoutSeekbar.visibility = View.INVISIBLE
            binding.ivMore.load(R.drawable.ic_box_five)
            binding.ivSave.load(R.drawable.ic_box_four)
            // This color_9d9d9d_a5a5a5 replaces the color_9d9d9d_7b7b7b that refreshView set on
            // the same labels just before, during initData.
            binding.tvSaveTwo.setTextColor(
                ContextCompat.getColor(
                    this@BoxAnonymousMessageBgSettingActivity,
                    R.color.color_9d9d9d_a5a5a5
                )
            )
            binding.ivEdit.load(R.drawable.ic_box_three)
            binding.rvAnswerPublicOrSecret.load(R.drawable.ic_box_one)
            binding.tvAnswerPublicOrSecret.setTextColor(
                ContextCompat.getColor(
                    this@BoxAnonymousMessageBgSettingActivity,
                    R.color.color_9d9d9d_a5a5a5
                )
            )
            binding.tvEditTwo.setTextColor(
                ContextCompat.getColor(
                    this@BoxAnonymousMessageBgSettingActivity,
                    R.color.color_9d9d9d_a5a5a5
                )
            )
            binding.tvMore.setTextColor(
                ContextCompat.getColor(
                    this@BoxAnonymousMessageBgSettingActivity,
                    R.color.color_9d9d9d_a5a5a5
                )
            )
        } else {
            binding.layoutSeekbar.visibility = View.VISIBLE
            bgList.add(BoxBgSelectBean("", false, 3))
            bgList.add(
                BoxBgSelectBean(
                    selectedBgImageUrl,
                    true, 2
                )
            )
            binding.ivMore.load(R.drawable.ic_box_five_has_bg)
            binding.ivSave.load(R.drawable.ic_box_four_hsa_bg)
            binding.ivEdit.load(R.drawable.ic_box_three_has_bg)
            binding.rvAnswerPublicOrSecret.load(R.drawable.ic_box_one_has_bg)
            binding.tvAnswerPublicOrSecret.setTextColor(
                ContextCompat.getColor(
                    this@BoxAnonymousMessageBgSettingActivity,
                    R.color.color_505050_A5A5A5
                )
            )
            binding.tvEditTwo.setTextColor(
                ContextCompat.getColor(
                    this@BoxAnonymousMessageBgSettingActivity,
                    R.color.color_505050_A5A5A5
                )
            )
            binding.tvSaveTwo.setTextColor(
                ContextCompat.getColor(
                    this@BoxAnonymousMessageBgSettingActivity,
                    R.color.color_505050_A5A5A5
                )
            )
            binding.tvMore.setTextColor(
                ContextCompat.getColor(
                    this@BoxAnonymousMessageBgSettingActivity,
                    R.color.color_505050_A5A5A5
                )
            )

        }
        // bgList is not cleared first, so this setup must run only once. initData is its only
        // caller in this class.
        bgAdapter.submitList(bgList)
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(
                this@BoxAnonymousMessageBgSettingActivity,
                RecyclerView.HORIZONTAL, false
            )
            recyclerView.adapter = bgAdapter
        }
    }

    /**
     * Redraws the whole preview for the current imageType. With 0, it shows the default background
     * color, grey icons, plain labels without shadows and fully opaque bubbles, and hides the
     * slider. With any other value, it loads selectedBgImageUrl behind a transparent scroll view,
     * turns labels white with a black shadow, and reapplies opacity through the slider and
     * initAlphaView.
     */
    private fun refreshView() {
        binding.run {
            if (imageType == 0) {
                //无背景，默认背景图
                ivMore.load(R.drawable.ic_box_five)
                ivSave.load(R.drawable.ic_box_four)
                ivEdit.load(R.drawable.ic_box_three)
                rvAnswerPublicOrSecret.load(R.drawable.ic_box_one)
                binding.tvSaveTwo.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                binding.tvAnswerPublicOrSecret.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                binding.tvEditTwo.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                binding.tvMore.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )

                // ivBg gets a color resource in place of an image, so a previously loaded
                // background picture disappears.
                ivBg.setImageResource(R.color.letter_default_bg)
                scrollView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_ffffff_1C1C1E
                    )
                )

                binding.layoutSeekbar.visibility = View.INVISIBLE
                //保存按钮文字颜色恢复默认
                tvSave.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_303030_2F93FC
                    )
                )

                // A zero radius removes the shadow that the image branch adds, so switching back
                // from an image leaves no leftover shadow.
                tvSave.setShadowLayer(0f, 0f, 0f, 0)
                //当前的一些文字颜色改为默认颜色
                tvMessageFrom.setTextColor(Color.parseColor("#B2B2B2"))
                tvMessageFrom.setShadowLayer(0f, 0f, 0f, 0)
                tvMessageTime.setTextColor(Color.parseColor("#B2B2B2"))
                tvMessageTime.setShadowLayer(0f, 0f, 0f, 0)
                tvHasAnsweredTip.setTextColor(Color.parseColor("#B0BAC3"))
                tvHasAnsweredTip.setShadowLayer(0f, 0f, 0f, 0)
                //示例中文字改为默认颜色，去掉阴影
                tvExampleRightUserName.setShadowLayer(
                    0f,
                    0f,
                    0f,
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.transparent)
                )
                tvExampleRightUserName.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_000000_e6e6e6
                    )
                )
                tvExampleLeftUserName.setShadowLayer(
                    0f,
                    0f,
                    0f,
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.transparent)
                )
                tvExampleLeftUserName.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_000000_e6e6e6
                    )
                )

                //信件背景设置为默认颜色
                binding.layoutMessageParentContent.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_ffffff_1C1C1E))
                    .intoBackground()
                binding.layoutAnswerContent.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_ffffff_1F2022)
                ).intoBackground()

                // Undoes the alpha that initAlphaView gave the bubble backgrounds.
                binding.layoutExampleRightMessage.background?.alpha = 255
                binding.layoutExampleLeftMessage.background?.alpha = 255

                tvAnswerTime.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_868686_7b7b7b)
                )
                tvAnswerCopyright.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_868686_7b7b7b)
                )
                tvEdit.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_868686_7b7b7b)
                )
                tvExampleRightTime.setTextColor(
                    Color.parseColor("#868E9D")
                )
                tvExampleRightIsRead.setTextColor(
                    Color.parseColor("#868E9D")
                )
                tvExampleLeftTime.setTextColor(
                    Color.parseColor("#868E9D")
                )
            } else {
                //有背景图
                ivMore.load(R.drawable.ic_box_five_has_bg)
                ivSave.load(R.drawable.ic_box_four_hsa_bg)
                ivEdit.load(R.drawable.ic_box_three_has_bg)
                rvAnswerPublicOrSecret.load(R.drawable.ic_box_one_has_bg)
                binding.tvAnswerPublicOrSecret.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                binding.tvEditTwo.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                binding.tvSaveTwo.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                binding.tvMore.setTextColor(
                    ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity,
                        R.color.color_505050_A5A5A5
                    )
                )

                binding.viewOne.setBackgroundColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_F6F6F6_313131)
                )
                binding.viewTwo.setBackgroundColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_F6F6F6_313131)
                )
                binding.viewThree.setBackgroundColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_F6F6F6_313131)
                )
                binding.viewTemp.setBackgroundColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_F6F6F6_313131)
                )

                // selectedBgImageUrl may be a remote URL, a file path or a content URI string, and
                // Coil's load takes any of these as a string.
                ivBg.load(selectedBgImageUrl)
                scrollView.setBackgroundColor(Color.TRANSPARENT)

                binding.layoutSeekbar.visibility = View.VISIBLE
                //当前的一些文字颜色改为默认白色颜色
                tvMessageFrom.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.white)
                )
                tvMessageFrom.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                tvMessageTime.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.white)
                )
                tvMessageTime.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                tvHasAnsweredTip.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.white)
                )
                tvHasAnsweredTip.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                //示例中文字颜色为白色、阴影黑色
                tvExampleRightUserName.setShadowLayer(
                    2f, 1f, 1f, ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity, R.color.black
                    )
                )
                tvExampleRightUserName.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.white)
                )
                tvExampleLeftUserName.setShadowLayer(
                    2f, 1f, 1f, ContextCompat.getColor(
                        this@BoxAnonymousMessageBgSettingActivity, R.color.black
                    )
                )
                tvExampleLeftUserName.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.white)
                )

                tvAnswerTime.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_505050_A5A5A5)
                )
                tvAnswerCopyright.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_505050_A5A5A5)
                )
                tvEdit.setTextColor(
                    ContextCompat.getColor(this@BoxAnonymousMessageBgSettingActivity, R.color.color_505050_A5A5A5)
                )
                tvExampleRightTime.setTextColor(
                    Color.parseColor("#505050")
                )
                tvExampleRightIsRead.setTextColor(
                    Color.parseColor("#505050")
                )
                tvExampleLeftTime.setTextColor(
                    Color.parseColor("#505050")
                )

                // When boxLetterBgBean has a non-empty opacity, that value replaces the field
                // every time this branch runs. So moving to another image discards an unsaved
                // slider position. Without a saved value, the field's current value is used, which
                // is "1" at start.
                seekbar.max = 100
                boxLetterBgBean?.let {
                    if (!TextUtils.isEmpty(it.opacity)) {
                        opacity = it.opacity!!
                    }
                }
                // For example, if formatAlphaValue returns 0.6, alphaProgress becomes 60 and the
                // label reads "60%".
                alphaProgress = (AppTextUtils.formatAlphaValue(opacity) * 100).toInt()
                seekbar.progress = alphaProgress
                tvAlphaValue.text = "${alphaProgress}%"
                // Called directly because the progress assignment above notifies the listener only
                // when the value changes.
                initAlphaView()
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }

            // Saving the background asks for confirmation first, with the dialog preselected to
            // the last confirmed type. On confirm, the new type is stored before alphaProgress is
            // turned into the opacity string for saveBgInfo.
            R.id.tv_save -> {
                val boxLetterBgSettingDialogFragment =
                    BoxLetterBgSettingDialogFragment.Builder
                        .with(this@BoxAnonymousMessageBgSettingActivity)
                        .setListener(object :
                            BoxLetterBgSettingDialogFragment.Listener {
                            override fun confirm(type: Int) {
                                this@BoxAnonymousMessageBgSettingActivity.type = type
                                val alphaValue =
                                    AppTextUtils.formatAlphaValueFromProgress(
                                        alphaProgress
                                    )
                                saveBgInfo(alphaValue.toString())
                            }
                        })
                boxLetterBgSettingDialogFragment.show(
                    type,
                    getString(R.string.bg_setting_apply)
                )
            }

            // Switches between the background panel (nowShowType 0) and the color panel (1). It
            // swaps which list, slider and save button are visible, and moves the toggle's arrow
            // icon from one side to the other.
            R.id.tv_text_color_setting -> {
                if (nowShowType == 0) {
                    nowShowType = 1
                    binding?.run {
                        layoutSeekbar?.visibility = View.GONE
                        recyclerView?.visibility = View.GONE
                        recyclerViewColor?.visibility = View.VISIBLE
                    }

                    binding.tvTextColorSetting.text = getString(R.string.back)
                    binding.tvSaveColorSetting.visibility = View.VISIBLE
                    binding.tvSave.visibility = View.INVISIBLE
                    val drawableRight: Drawable? =
                        ContextCompat.getDrawable(
                            this@BoxAnonymousMessageBgSettingActivity,
                            R.drawable.ic_back_white
                        )
                    drawableRight!!.setBounds(
                        0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight
                    )
                    binding.tvTextColorSetting.setCompoundDrawablesWithIntrinsicBounds(
                        drawableRight, null, null, null
                    )
                } else {
                    // Leaving the color panel resets the preview to lastSelectBean, so a tapped
                    // but unsaved color was only ever a preview. The slider returns only when an
                    // image is set.
                    refreshColorView(lastSelectBean)
                    nowShowType = 0
                    binding?.run {
                        layoutSeekbar?.visibility = if (imageType == 1) View.VISIBLE else View.INVISIBLE
                        recyclerView?.visibility = View.VISIBLE
                        recyclerViewColor?.visibility = View.GONE
                    }
                    binding.tvSaveColorSetting.visibility = View.INVISIBLE
                    binding.tvSave.visibility = View.VISIBLE
                    binding.tvTextColorSetting.text =
                        getString(R.string.text_color_setting)
                    val drawableRight: Drawable? =
                        ContextCompat.getDrawable(
                            this@BoxAnonymousMessageBgSettingActivity,
                            R.drawable.ic_right_white
                        )
                    drawableRight!!.setBounds(
                        0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight
                    )
                    binding.tvTextColorSetting.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, drawableRight, null
                    )
                }
            }

            // Saving the text color also goes through the dialog. Its confirm records the chosen
            // value in colorType before saveTextColor sends it.
            R.id.tv_save_color_setting -> {
                val boxLetterBgSettingDialogFragment =
                    BoxLetterBgSettingDialogFragment.Builder
                        .with(this@BoxAnonymousMessageBgSettingActivity)
                        .setListener(object :
                            BoxLetterBgSettingDialogFragment.Listener {
                            override fun confirm(type: Int) {
                                colorType = type
                                saveTextColor()
                            }
                        })
                boxLetterBgSettingDialogFragment.show(
                    colorType,
                    getString(R.string.color_setting_apply)
                )
            }
        }
    }

    /**
     * Opens a single-image gallery picker styled with the accent color, with the camera hidden,
     * exactly one selection allowed and a compression engine attached. A non-empty result becomes
     * the new background: a content URI is swapped for the absolute path CameraAndCropFileUtils
     * resolves, or kept as-is when none is found. The list entry is then replaced and the preview
     * redrawn.
     */
    fun showPicturePickerView() {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorAccent
            )
        )
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setPreviewSelectTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorAccent
            )
        )
        selectMainStyle.setSelectTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.colorAccent
            )
        )
        selectorStyle.setSelectMainStyle(selectMainStyle)
        PictureSelector.create(this@BoxAnonymousMessageBgSettingActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .isDisplayCamera(false)
            .setMinSelectNum(1)
            .setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        Log.i("Selector Picture", result[0].availablePath)
                        // Field and view updates are posted to the UI thread, because views must
                        // only be touched on the main thread.
                        runOnUiThread {
                            selectedBgImageUrl = result[0].availablePath
                            if (result[0].availablePath.startsWith("content")) {
                                val absolutePathFromUri =
                                    CameraAndCropFileUtils.getAbsolutePathFromUri(
                                        mContext,
                                        Uri.parse(result[0].availablePath)
                                    )
                                if (!TextUtils.isEmpty(absolutePathFromUri)) {
                                    selectedBgImageUrl = absolutePathFromUri!!
                                }
                            }
                            // imageType must be 1 before refreshView, or the preview would take
                            // the no-background branch and ignore the new path.
                            imageType = 1
                            addBgImageSuccess()
                            refreshView()
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }


    /**
     * Replaces the image entry in the list with the newly picked one, selected. With three entries
     * (gallery, none, old image), index 2 is dropped and the new entry takes its place. With two
     * entries (the saved state had no image), nothing is removed and the list grows to three.
     * Either way, exactly one type-2 entry remains.
     */
    private fun addBgImageSuccess() {
        if (bgList.size == 3) {
            bgList.removeAt(2)
        }
        bgList.forEach {
            it.isSelected = false
        }
        bgList.add(BoxBgSelectBean(selectedBgImageUrl, true, 2))
        bgAdapter.submitList(bgList)
        bgAdapter.notifyDataSetChanged()
    }


    /**
     * Sends the letter id, the opacity string, the image URL or path, the dialog type and
     * imageType through BoxViewMode. stateIn starts at null, so the collector's first value is
     * ignored. A non-null result posts change_box_letter_bg_success on the bus and closes the
     * screen. Loading shows when the upstream starts and hides when it completes.
     */
    private fun saveBgInfo(alpha: String) {
        lifecycleScope.launch {
            model.changeBoxLetterBgInfo(
                detailBean?.letter?.id, alpha, selectedBgImageUrl, type, imageType
            )
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    if (it != null) {
                        ChatUIKitFlowBus.with<Any>("change_box_letter_bg_success").post(lifecycleScope, "change_box_letter_bg_success")
                        finish()
                    }
                }
        }
    }

    /**
     * Commits the tapped color to lastSelectBean before the request, so the index sent is the new
     * choice. When nothing was tapped, the original index is sent.
     */
    private fun saveTextColor() {
        colorSelectBean?.let {
            lastSelectBean = it
        }
        // Works like saveBgInfo: the null from stateIn is skipped, and only a non-null result
        // posts change_box_letter_color_success and finishes.
        lifecycleScope.launch {
            model.changeBoxLetterTextColor(
                detailBean?.letter?.id, lastSelectBean?.index,
                colorType
            )
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    if (it != null) {
                        ChatUIKitFlowBus.with<Any>("change_box_letter_color_success").post(lifecycleScope, "change_box_letter_color_success")
                        finish()
                    }
                }
        }
    }

    companion object {
        /**
         * Starts the screen with the three extras that initIntent reads. fromPage is always
         * written here, which satisfies the !! on the receiving side, but boxLetterBgBean must
         * also be non-null for initData.
         */
        fun start(
            context: Context,
            detailBean: BoxMessageDetailsData?,
            boxLetterBgBean: BoxLetterBgBean?,
            fromPage: String
        ) {
            val intent = Intent()
            intent.setClass(context, BoxAnonymousMessageBgSettingActivity::class.java)
            intent.putExtra("object_bean", detailBean)
            intent.putExtra("box_letter_bg_bean", boxLetterBgBean)
            intent.putExtra("from_page", fromPage)
            context.startActivity(intent)
        }
    }
}
