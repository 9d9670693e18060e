/*
 * Lets the user restyle a question list (text color, font weight, solid or image background, card
 * opacity and a glass effect) and previews each change live before sending it to the view model.
 * `onCreate` reads the intent extras and then runs `initAdapter`, `initData` and `initClick` in
 * that order. `initAdapter` must come before `initData`, because `initData` fills both adapters'
 * `dataList`. All style choices live in mutable fields that both adapters read at bind time, so
 * every handler changes a field and then calls `notifyDataSetChanged`. Any change reveals the Save
 * button, which opens a scope dialog and submits through `changeQuestionBg`; the screen closes
 * once the request yields a non-null result.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.databinding.ActivityQuestionCustomStyleBinding
import com.mirirex.cn.dialog.ChoiceQuestionApplyTypeDialog
import com.mirirex.cn.dialog.QuestionColorSelDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.CameraAndCropFileUtils
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.view.LiquidGlassLayout
import com.mirirex.cn.viewmodel.BoxViewMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.mirirex.cn.utils.FloatViewUtils
import com.hyphenate.easeui.common.extensions.catchChatException
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.ArrayList

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.FontWeightHelper

class QuestionCustomStyleActivity : BaseActivity<ActivityQuestionCustomStyleBinding>() {

    private lateinit var model: BoxViewMode
    private fun getBinding() = binding
    lateinit var adapter: CommonAdapter<Int>
    private lateinit var imageAdapter: CommonAdapter<String>
    lateinit var data: QuestionCustomStyleData
    /**
     * Glass effect flag, 0 for off and 1 for on; it is only toggled between these two values and
     * is sent to the server as is.
     */
    var glass = 0
    var poll_id = 0
    private val list = mutableListOf<Int>()
    private val imageList = mutableListOf<String>()

    /**
     * Either a remote URL from the incoming data or a local file path picked from the gallery;
     * Coil loads both kinds into the preview.
     */
    var selectedBgImageUrl = ""
    /**
     * Six hex digits with no leading '#'. Each use adds its own prefix, such as "#", "#b3" or
     * "#66", so the value must stay prefix-free.
     */
    var currentColor = "000000"
    /**
     * Card opacity as a percent from 0 to 100, matching the seek bar's max. It is divided by 100
     * when sent and when drawn.
     */
    var alphaProgress = 100
    var fontWeight = 1//1常规 2 中加粗 3 加粗
    var background_type = 1//1纯色 2图片

    override fun provideLayout(): Int {
        return R.layout.activity_question_custom_style
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(BoxViewMode::class.java)
        FontWeightHelper.setWeight(getBinding().tvTitle, 500)
        // The extra must be present, because casting a missing value to this non-null type throws;
        // `startQuestionCustomStyleActivity` always supplies it.
        data = intent.getSerializableExtra("data") as QuestionCustomStyleData
        // Falls back to 0 when the caller omitted the id.
        poll_id = intent.getIntExtra("poll_id", 0)
        initAdapter()
        initData()
        initClick()
    }

    /**
     * Takes every value as a string because the view model call is string-typed. The flow shows
     * the loading dialog on start and dismisses it on completion, whether the request succeeds or
     * fails. Errors are logged by the handler and the screen stays open.
     */
    internal fun changeQuestionBg(
        poll_id: String, apply_scope: String, font_color: String,
        font_weight: String, opacity: String, background_type: String,
        glass_effect: String, bgImage: String
    ) {
        lifecycleScope.launch {
            model.changeQuestionBg(
                poll_id, apply_scope, font_color,
                font_weight, opacity, background_type, glass_effect, bgImage
            )
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { e ->
                    Log.e("changeQuestionBg", "" + e.message)
                }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(5_000),
                    null
                ).collect {
                    if (it != null) {
                        finish()
                    }
                }
        }
    }

    /**
     * Keeps text readable against the chosen background. Over an image with glass on, the default
     * black becomes white; in every other case, white becomes black. Custom colors are never
     * touched. Example: type 2, glass 1, "000000" gives "FFFFFF".
     */
    private fun setDefaultColor() {
        if (background_type == 2) {
            if (glass == 1) {
                if (currentColor == "000000") {
                    currentColor = "FFFFFF"
                }
            } else {
                if (currentColor == "FFFFFF") {
                    currentColor = "000000"
                }
            }
        } else {
            if (currentColor == "FFFFFF") {
                currentColor = "000000"
            }
        }
        setColorView()
    }

    private fun initClick() {
        getBinding().linColorSet.setOnClickListener {
            // The dialog receives the current background type, glass flag and color, so it can
            // offer choices that fit the present background.
            QuestionColorSelDialog(background_type, glass, currentColor, object : InterFace.ColorSelListener {
                override fun selColor(color: String) {
                    currentColor = color
                    setColorView()
                    adapter.notifyDataSetChanged()
                    getBinding().tvSave.visibility = View.VISIBLE
                }
            }).show()
        }
        //选择应用范围
        getBinding().tvSave.setOnClickListener {
            // Starts the scope dialog from the stored scope. The chosen scope comes back through
            // the callback and is sent along with the current fields.
            ChoiceQuestionApplyTypeDialog(data.apply_scope, object : InterFace.QuestionChangeListener {
                override fun apply(applyScope: Int) {
                    // Color is sent with its '#', and opacity as a fraction. Example:
                    // alphaProgress 80 gives "0.8".
                    changeQuestionBg(
                        poll_id.toString(), applyScope.toString(), "#$currentColor",
                        fontWeight.toString(), (alphaProgress.toFloat() / 100).toString(),
                        background_type.toString(), glass.toString(), selectedBgImageUrl
                    )
                }
            }).show()
        }
        //毛玻璃效果
        getBinding().linGlass.setOnClickListener {
            // Flips between 0 and 1. The default color must be swapped before the swatch and the
            // card redraw, and the opacity row is hidden while glass is on.
            if (glass == 0) {
                glass = 1
            } else {
                glass = 0
            }
            setDefaultColor()
            setGlassBtnView()
            setBottomVisibility()
            adapter.notifyDataSetChanged()
            getBinding().tvSave.visibility = View.VISIBLE
        }
        getBinding().seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The `fromUser` flag is not checked, so any change in progress counts as an edit and
            // reveals Save. This listener is attached after `initData` has set the first progress,
            // so that initial value does not reveal Save.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                alphaProgress = progress
                Log.e("alphaProgress", "alphaProgress===========" + alphaProgress)
                setSeekbarView()
                adapter.notifyDataSetChanged()
                getBinding().tvSave.visibility = View.VISIBLE
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
        //字体标准
        getBinding().btnFontWeightOne.setOnClickListener {
            // The three buttons differ only in the level they store: 1, 2 or 3. The preview maps
            // these levels to weights 400, 500 and 600.
            fontWeight = 1
            setFontWeightView()
            adapter.notifyDataSetChanged()
            getBinding().tvSave.visibility = View.VISIBLE
        }
        getBinding().btnFontWeightTwo.setOnClickListener {
            fontWeight = 2
            setFontWeightView()
            adapter.notifyDataSetChanged()
            getBinding().tvSave.visibility = View.VISIBLE
        }
        getBinding().btnFontWeightThree.setOnClickListener {
            fontWeight = 3
            setFontWeightView()
            adapter.notifyDataSetChanged()
            getBinding().tvSave.visibility = View.VISIBLE
        }
        getBinding().btnBack.setOnClickListener { finish() }
    }

    private fun initData() {
        // A stored color such as "#FF0000" becomes "FF0000". When no color is stored, the default
        // follows the same readability rule as `setDefaultColor`.
        currentColor = if (data.font_color.isNotEmpty()) {
            data.font_color.replace("#", "")
        } else {
            if (data.background_type == 2) {
                if (data.glass_effect == 1) {
                    "FFFFFF"
                } else {
                    "000000"
                }
            } else {
                "000000"
            }
        }
        fontWeight = data.font_weight
        glass = data.glass_effect
        background_type = data.background_type
        selectedBgImageUrl = data.background_image
        // Converts the stored opacity fraction to a percent for the seek bar. Example: 0.5 gives
        // 50.
        alphaProgress = (data.opacity.toFloat() * 100).toInt()
        setImageBgView()
        setGlassBtnView()
        setFontWeightView()
        setBottomView()
        getData()
        getImageData()
    }

    /**
     * The image strip has fixed slots. Slot 0 is the add-image tile and slot 1 is the solid-color
     * tile. Slot 2 holds the current image and exists only when there is one. The bind code picks
     * each tile by position, so the placeholder strings in slots 0 and 1 are never shown.
     */
    private fun getImageData() {
        imageList.clear()
        imageList.add("first")
        imageList.add("default")
        if (selectedBgImageUrl.isNotEmpty()) {
            imageList.add(selectedBgImageUrl)
        }
        imageAdapter.dataList.clear()
        imageAdapter.dataList.addAll(imageList)
        imageAdapter.notifyDataSetChanged()
    }

    internal fun setColorView() {
        // `parseColor` throws `IllegalArgumentException` if `currentColor` is not valid hex, so
        // every writer must keep it to six hex digits.
        getBinding().ivColorSet.shapeDrawableBuilder.setSolidColor(Color.parseColor("#" + currentColor)).intoBackground()
    }

    /**
     * Refreshes the swatch, the row visibility and the seek bar together. It is used whenever the
     * background type or the image changes.
     */
    private fun setBottomView() {
        setColorView()
        setBottomVisibility()
        setSeekbarView()
    }

    /**
     * A solid background hides both the glass and opacity rows. An image background shows the
     * glass row, and shows the opacity row only when glass is off, because the glass card ignores
     * `alphaProgress`.
     */
    private fun setBottomVisibility() {
        if (background_type == 1) {
            getBinding().rlAlpha.visibility = View.GONE
            getBinding().linGlass.visibility = View.GONE
        } else {
            getBinding().linGlass.visibility = View.VISIBLE
            if (glass == 0) {
                getBinding().rlAlpha.visibility = View.VISIBLE
            } else {
                getBinding().rlAlpha.visibility = View.GONE
            }
        }
    }

    private fun setSeekbarView() {
        getBinding().seekbar.max = 100
        getBinding().seekbar.progress = alphaProgress
        getBinding().tvAlphaValue.text = alphaProgress.toString() + "%"
    }


    /**
     * Supplies three preview rows. The bind code labels and styles them by position and by the
     * activity's fields.
     */
    private fun getData() {
        list.clear()
        list.add(1)
        list.add(2)
        list.add(3)
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * `INVISIBLE` keeps the image view's layout space. The glass layer in the preview also reads
     * this view as its source.
     */
    private fun setImageBgView() {
        if (background_type == 1) {
            getBinding().ivBg.visibility = View.INVISIBLE
        } else {
            getBinding().ivBg.visibility = View.VISIBLE
            getBinding().ivBg.load(selectedBgImageUrl)
        }
    }

    private fun setGlassBtnView() {
        if (glass == 0) {
            getBinding().ivGlass.setBackgroundResource(R.drawable.ic_frosted_glasssel_not)
        } else {
            getBinding().ivGlass.setBackgroundResource(R.drawable.ic_frosted_glasssel)
        }
    }

    /**
     * Paints the selected weight button black and the other two grey.
     */
    private fun setFontWeightView() {
        getBinding().btnFontWeightOne.shapeDrawableBuilder.setSolidColor(if (fontWeight == 1) {
            Color.BLACK
        } else {
            Color.parseColor("#9A9EA5")
        }).intoBackground()
        getBinding().btnFontWeightTwo.shapeDrawableBuilder.setSolidColor(if (fontWeight == 2) {
            Color.BLACK
        } else {
            Color.parseColor("#9A9EA5")
        }).intoBackground()
        getBinding().btnFontWeightThree.shapeDrawableBuilder.setSolidColor(if (fontWeight == 3) {
            Color.BLACK
        } else {
            Color.parseColor("#9A9EA5")
        }).intoBackground()
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<Int>(R.layout.item_question_custom_style) {
            override fun convert(holder: ViewHolder?, t: Int?, position: Int) {
                val tvTitle1 = holder!!.itemView.findViewById<TextView>(R.id.tv_title_1)
                val tvContent1 = holder.itemView.findViewById<TextView>(R.id.tv_content_1)
                val tvTitle2 = holder.itemView.findViewById<TextView>(R.id.tv_title_2)
                val tvContent = holder.itemView.findViewById<ShapeTextView>(R.id.tv_content)
                val linContent = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_glass_content)
                val layoutGlass = holder.itemView.findViewById<LiquidGlassLayout>(R.id.layout_glass)

                // Labels each row with a 1-based number. The `#b3` prefix draws titles at about
                // 70% alpha and `#66` draws the content box at about 40%. Example: "000000" gives
                // "#b3000000".
                tvTitle1.text = "题目" + (position + 1)
                tvTitle1.setTextColor(Color.parseColor("#b3$currentColor"))
                tvTitle2.setTextColor(Color.parseColor("#b3$currentColor"))
                tvContent1.setTextColor(Color.parseColor("#$currentColor"))
                tvContent.setTextColor(Color.parseColor("#66$currentColor"))

                // Levels 2 and 3 map to 500 and 600. Level 1 and any unexpected value fall back to
                // 400.
                val fontWeightValue = when (fontWeight) {
                    2 -> 500
                    3 -> 600
                    else -> 400
                }

                FontWeightHelper.setWeight(tvTitle1, fontWeightValue)
                FontWeightHelper.setWeight(tvTitle2, fontWeightValue)
                FontWeightHelper.setWeight(tvContent1, fontWeightValue)
                FontWeightHelper.setWeight(tvContent, fontWeightValue)

                // There are three card styles. A solid background gets opaque white. Image with
                // glass gets a transparent card over a glass layer tied to the list and the
                // background image. Image without glass gets a white card whose alpha follows the
                // seek bar.
                if (background_type == 1) {
                    layoutGlass.visibility = View.INVISIBLE
                    linContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
                    tvContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#f8f8f8")).intoBackground()
                } else {
                    if (glass == 1) {
                        layoutGlass.bindRecyclerView(getBinding().recContent)
                        linContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#00ffffff")).intoBackground()
                        layoutGlass.visibility = View.VISIBLE
                        layoutGlass.setSourceImageView(getBinding().ivBg)
                        tvContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#33f8f8f8")).intoBackground()
                    } else {
                        layoutGlass.visibility = View.INVISIBLE
                        var progress = alphaProgress.toFloat() / 100
                        // The clamp sets a floor of 0.2, so alpha stays between 51 and 255. That
                        // range always gives two hex digits, and so a valid 8-digit color.
                        // Example: progress 80 gives 204, which is "CC" and produces "#CCFFFFFF".
                        // Progress 10 is raised to 0.2, giving 51, which is "33".
                        if (progress < 0.2F) {
                            progress = 0.2F
                        }
                        val alpha = (progress * 255).toInt()
                        // 转换为16进制（如204→CC）
                        val alphaHex = alpha.toString(16).uppercase()
                        linContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#${alphaHex}FFFFFF")).intoBackground() // 白色半透明
                        tvContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#${alphaHex}f8f8f8")).intoBackground()
                    }
                }
            }
        }
        getBinding().recContent.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
            false)
        getBinding().recContent.adapter = adapter

        imageAdapter = object : CommonAdapter<String>(R.layout.item_question_bg_url) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                val rvBg = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_bg)
                val tvDesc = holder.itemView.findViewById<ShapeTextView>(R.id.tv_desc)
                val ivSelected = holder.itemView.findViewById<ImageView>(R.id.iv_selected)
                // Each tile is chosen by position, not by its string. The check mark on tile 1
                // shows when the type is 1, and on tile 2 when the type is 2.
                when (position) {
                    0 -> {
                        rvBg.visibility = View.VISIBLE
                        tvDesc.visibility = View.GONE
                        ivSelected.visibility = View.GONE
                        rvBg.load(R.drawable.ic_group_set_bg_add)
                    }
                    1 -> {
                        rvBg.visibility = View.GONE
                        tvDesc.visibility = View.VISIBLE
                        if (background_type == 1) {
                            ivSelected.visibility = View.VISIBLE
                        } else {
                            ivSelected.visibility = View.GONE
                        }
                    }
                    2 -> {
                        rvBg.visibility = View.VISIBLE
                        tvDesc.visibility = View.GONE
                        if (background_type == 2) {
                            ivSelected.visibility = View.VISIBLE
                        } else {
                            ivSelected.visibility = View.GONE
                        }
                        // Only slot 2 carries a real address, so only it is loaded from the item
                        // value.
                        rvBg.load(t!!)
                    }
                }
                holder.itemView.setOnClickListener {
                    when (position) {
                        0 -> {
                            // If gallery permission is granted, the picker opens right away.
                            // Otherwise the permission is requested, and a tip explaining the
                            // request is shown while it is pending. A denial does nothing.
                            if (XXPermissions.isGranted(this@QuestionCustomStyleActivity,
                                    *ChatUIKitConstant.PERMISSIONS_GALLERY)
                            ) {
                                showPicturePickerView()
                            } else {
                                XXPermissions.with(this@QuestionCustomStyleActivity).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY).request(object : OnPermissionCallback {
                                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                        showPicturePickerView()
                                    }

                                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
                                })
                                FloatViewUtils.showPermissionFloatView(
                                    this@QuestionCustomStyleActivity,
                                    getString(R.string.get_gallery_permission_for_bg_tip)
                                )
                            }
                        }
                        // Slot 1 or 2 maps straight to background type 1 or 2, so this relies on
                        // the fixed slot order built in `getImageData`.
                        1, 2 -> {
                            background_type = position
                            setDefaultColor()
                            setImageBgView()
                            imageAdapter.notifyDataSetChanged()
                            adapter.notifyDataSetChanged()
                            getBinding().tvSave.visibility = View.VISIBLE
                            setBottomView()
                        }
                    }
                }
            }
        }

        // The background choices scroll sideways, while the question preview above scrolls
        // vertically.
        getBinding().recyclerView.layoutManager = LinearLayoutManager(this,
            LinearLayoutManager.HORIZONTAL,
            false)
        getBinding().recyclerView.adapter = imageAdapter

    }

    internal fun showPicturePickerView() {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this,
            R.color.colorAccent))
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        selectorStyle.setSelectMainStyle(selectMainStyle)
        // Opens the gallery for images only, with the camera tile hidden, and requires exactly one
        // image to be picked.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setCompressEngine(ImageCompressEngine.getInstance())
            .isDisplayCamera(false)
            .setMinSelectNum(1)
            .setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        Log.i("Selector Picture", result[0].getAvailablePath())
                        // Runs on the UI thread because the block changes fields, views and
                        // adapters.
                        runOnUiThread {
                            selectedBgImageUrl = result[0].getAvailablePath()
                            // A content URI is turned into an absolute file path when one can be
                            // resolved. Otherwise the URI string is kept as it is.
                            if (result[0].availablePath.startsWith("content")){
                                val filepath = CameraAndCropFileUtils.getAbsolutePathFromUri(this@QuestionCustomStyleActivity, Uri.parse(result[0].availablePath))
                                if (!TextUtils.isEmpty(filepath)){
                                    selectedBgImageUrl = filepath!!
                                }
                            }
                            // Picking an image switches to image mode and applies the matching
                            // default color.
                            background_type = 2
                            setDefaultColor()
                            setImageBgView()
                            adapter.notifyDataSetChanged()
                            // An old image in slot 2 is replaced, so the strip never holds more
                            // than three tiles. Example: with [add, solid, old], picking a new
                            // image gives [add, solid, new].
                            if (imageList.size == 3) {
                                imageList.removeAt(2)
                            }
                            imageList.add(selectedBgImageUrl)
                            imageAdapter.dataList.clear()
                            imageAdapter.dataList.addAll(imageList)
                            imageAdapter.notifyDataSetChanged()
                            setBottomView()
                            getBinding().tvSave.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    companion object {
        /**
         * Builds the launch intent with the two extras that `onCreate` reads, `poll_id` and
         * `data`. The data object goes in as a Serializable extra.
         */
        fun startQuestionCustomStyleActivity(
            poll_id: Int,
            context: Context,
            data: QuestionCustomStyleData,
        ) {
            val intent = Intent(context, QuestionCustomStyleActivity::class.java)
            intent.putExtra("poll_id", poll_id)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
