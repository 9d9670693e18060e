/*
 * Shows a bottom-anchored dialog for writing a letter, answer or chat message with text, up to
 * ANSWER_MAX_IMAGE_COUNT images and an optional paid decoration, and for editing an existing
 * reply. The mode is chosen by `type`: "send", "edit" and "chat" are handled explicitly, and every
 * other value goes down the answer path. A Builder `show` overload fills plain fields and commits
 * the fragment. The lifecycle hooks then get view models, wire every button to one `onClick`,
 * restore a saved draft or the reply being edited, and load the decoration price list. `answer()`
 * checks length, content and decoration balance, then calls sendLetter, editLetter or replyLetter
 * on the shared `model` and dismisses on success.
 */
package com.mirirex.cn.dialog

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxAnonymousHomeActivity
import com.mirirex.cn.bean.BoxMessageUpdateBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.adapters.AnonymousMessageImageAdapter
import com.mirirex.cn.adapters.AnswerAddImageAdapter
import com.mirirex.cn.adapters.DecorateImageAdapter
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxLetterColorBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.bean.HangingItemBean
import com.mirirex.cn.bean.HangingListBean
import com.mirirex.cn.bean.UserInterestsBean
import com.mirirex.cn.databinding.DialogAnswerAnonymousMessageBinding
import com.mirirex.cn.helper.BoxLetterColorUtils
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.utils.FloatViewUtils
import com.hyphenate.easeui.common.utils.RomUtils
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.xuexiang.xui.utils.KeyboardUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.io.File

/**
 * Serves as the click listener for every button registered in initListener. onClick then
 * dispatches on the view id, so a new button needs both a registration and a matching branch.
 */
class AnswerAnonymousMessageDialogFragment : EaseBaseDialogFragment<DialogAnswerAnonymousMessageBinding>(), View.OnClickListener {
    /**
     * Obtained in onViewCreated through a ViewModelProvider scoped to this fragment.
     */
    private var viewModel:GroupViewModel? = null
    private var boxModel:BoxViewMode? = null
    /**
     * Holds the first element of the letter's reply_letter list, set by setShareView; it drives
     * the answer section of the share card.
     */
    private var firstReplay: BoxMessageDetailReplyLetterBean? = null
    /**
     * Supplied only by the first show overload; setShareView dereferences it with `!!`, so the
     * share card must only be built when this is set.
     */
    private var boxMessageDetailBean: BoxMessageDetailsData? = null
    /**
     * Its background_color picks the entry in the letter colour lists; when null, setShareView
     * skips the whole colouring block.
     */
    private var boxLetterBgBean: BoxLetterBgBean? = null
    /**
     * Used as the key for the saved draft text and images, and as the id of the letter being
     * replied to or edited.
     */
    var letterId: Int = 0
    /**
     * Created in initData; reFreshAdapterData submits to it, so image handling must not run before
     * initData.
     */
    private lateinit var imageAdapter: AnswerAddImageAdapter
    /**
     * True while the decoration list is expanded by the ll_decorate toggle;
     * updateDecorateButtonStyle and onKeyboardShow read it.
     */
    private var isDecorateListVisible: Boolean = false
    /**
     * Remembers whether the decoration list was open when the keyboard appeared, so onKeyboardHide
     * can reopen it; the ll_decorate toggle keeps it equal to isDecorateListVisible.
     */
    private var wasDecorateListVisibleBeforeKeyboard: Boolean = false
    /**
     * When true and type is "answer", setGroupViewVisibility builds the share card; only the first
     * show overload sets it.
     */
    private var isShowBottomView: Boolean = false
    /**
     * Assigned in initData before queryUserInterests runs; loadHangingList and answer() also use
     * it.
     */
    private lateinit var model: BoxReceivedFragmentViewMode
    /**
     * Null-tolerant view of binding, used by the keyboard callbacks and onDismiss, which can fire
     * when binding was never initialised.
     */
    private val _binding get() = if (this::binding.isInitialized) binding else null
    /**
     * Set to true while a "send" request is running and back to false when it completes; only the
     * send branch writes it.
     */
    private val _loadDataReceiver = MutableStateFlow(false)
    /**
     * Filled by queryUserInterests; showHangingMonthCardDialog does nothing while it is still
     * null.
     */
    var userInterests: UserInterestsBean? = null
    /**
     * Mode switch read by setGroupViewVisibility, initListener, initData, saveTempImageList and
     * answer().
     */
    var type: String = "answer"
    /**
     * Compared against the class name of BoxAnonymousHomeActivity.Companion to decide whether a
     * second success event is posted after sending; it is also carried in the reply event.
     */
    var fromPage: String = ""
    /**
     * Set only by the overload that takes a phone argument, and passed only to sendLetter.
     */
    private var phone: String = ""
    /**
     * The public/private toggle flips it; in edit mode it is overwritten from the reply's
     * public_status. editLetter and replyLetter send it.
     */
    var answerType: Int = 1 // 1:公开回答，2:私有回答
    /**
     * Image paths followed by the literal "add", which marks the add-picture tile. Every path that
     * appends "add" first removes it and re-adds it only while the size is below
     * ANSWER_MAX_IMAGE_COUNT, so it appears at most once and always last.
     */
    private val imageList = ArrayList<String>()
    /**
     * Every branch of initListener sets 2000; the counter text and the length check in answer()
     * both read it.
     */
    var maxLength: Int = 2000
    /**
     * Set only by the fourth show overload; in edit mode its content, images and public_status
     * prefill the form.
     */
    private var firstReply: BoxMessageDetailReplyLetterBean? = null
    
    // 挂饰选择相关属性
    private var selectedHangingId: String? = null // GS1~GS5
    /**
     * Holds "1", "2" or "3", matching the three version buttons; showDecoratePreviewDialog parses
     * it with toInt.
     */
    private var selectedHangingEdition: String? = null // 当前选择的挂饰版本
    /**
     * The latest decoration list response. selectDecorateVersion takes prices from it, and
     * answer() takes the monthly-card flag and balance from it.
     */
    var hangingListBean: HangingListBean? = null

    // 当前选中的挂饰类型（用于更新文字显示）
    private var currentSelectedDecorateType: Int = 1
    /**
     * Together with the selected type, remembered on every selection so a refresh after a purchase
     * can reapply the same choice.
     */
    private var currentSelectedVersion: Int = 1
    /**
     * The list entry for the selected decoration. answer() reads its price for the chosen edition;
     * it is null when the list had not loaded at selection time.
     */
    private var selectedHangingItem: HangingItemBean? = null // 当前选中的挂饰项目
    /**
     * Five two-image lists, one per decoration card. Each list feeds that card's ViewPager2, and
     * its size sets the number of indicator dots.
     */
    companion object {
        // 装饰图片资源列表
        private val decorateImages1 = listOf(
            R.drawable.bg_decoration_answer_13,
            R.drawable.bg_decoration_12
        )

        private val decorateImages2 = listOf(
            R.drawable.bg_decoration_answer_23,
            R.drawable.bg_decoration_22
        )

        private val decorateImages3 = listOf(
            R.drawable.bg_decoration_answer_33,
            R.drawable.bg_decoration_32
        )

        private val decorateImages4 = listOf(
            R.drawable.bg_decoration_answer_43,
            R.drawable.bg_decoration_42
        )

        private val decorateImages5 = listOf(
            R.drawable.bg_decoration_answer_53,
            R.drawable.bg_decoration_52
        )
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogAnswerAnonymousMessageBinding {
        return DialogAnswerAnonymousMessageBinding.inflate(inflater)
    }

    /**
     * Builds and immediately shows the dialog. Each show overload creates a fresh fragment,
     * assigns the caller's values straight into its fields, and commits with a fade transition.
     */
    class Builder(private val context: Context) {
        fun build(): AnswerAnonymousMessageDialogFragment {
            return getFragment()
        }

        /**
         * 实例化对话框
         * @return AnswerAnonymousMessageDialogFragment
         */
        protected fun getFragment(): AnswerAnonymousMessageDialogFragment {
            return AnswerAnonymousMessageDialogFragment()
        }

        companion object {
            /**
             * The three `with` overloads all wrap the given object. Only its runtime type, checked
             * in show, decides whether showing works.
             */
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }

            fun with(context: Context): Builder {
                return Builder(context)
            }
        }

        /**
         * The only overload that supplies the letter detail, the background bean and
         * isShowBottomView, which are all needed for the share card.
         */
        fun show(
            boxMessageDetailBean: BoxMessageDetailsData, boxLetterBgBean: BoxLetterBgBean,
            letterId: Int, type: String, isShowBottomView: Boolean = false, fromPage: String
        ): AnswerAnonymousMessageDialogFragment {
            val fragment = build()
            fragment.letterId = letterId
            fragment.type = type
            fragment.fromPage = fromPage
            fragment.isShowBottomView = isShowBottomView
            fragment.boxMessageDetailBean = boxMessageDetailBean
            fragment.boxLetterBgBean = boxLetterBgBean
            // AppCompatActivity is a FragmentActivity, so both branches take the activity's
            // supportFragmentManager. Any other Context throws IllegalArgumentException after the
            // fragment is built but before it is shown.
            val fragmentTransaction = when (context) {
                is AppCompatActivity -> {
                    val fm = context.supportFragmentManager
                    fm.beginTransaction()
                }

                is FragmentActivity -> {
                    val fm = context.supportFragmentManager
                    fm.beginTransaction()
                }

                else -> {
                    throw IllegalArgumentException(
                        "Context must be FragmentActivity or AppCompatActivity")
                }
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Commits even if the host has already saved its state, with no tag.
            fragment.showAllowingStateLoss(fragmentTransaction, null)
            return fragment
        }
        /**
         * Minimal overload: no share card, no draft key beyond letterId, and no reply to prefill.
         */
        fun show(letterId: Int, type: String, fromPage: String): AnswerAnonymousMessageDialogFragment {
            val fragment = build()
            fragment.letterId = letterId
            fragment.type = type
            fragment.fromPage = fromPage
            val fragmentTransaction = when (context) {
                is AppCompatActivity -> {
                    val fm = context.supportFragmentManager
                    fm.beginTransaction()
                }

                is FragmentActivity -> {
                    val fm = context.supportFragmentManager
                    fm.beginTransaction()
                }

                else -> {
                    throw IllegalArgumentException(
                        "Context must be FragmentActivity or AppCompatActivity")
                }
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragment.showAllowingStateLoss(fragmentTransaction, null)
            return fragment
        }
        /**
         * Same as the minimal overload, plus the phone value that sendLetter receives in "send"
         * mode.
         */
        fun show(letterId: Int, type: String, fromPage: String,phone:String): AnswerAnonymousMessageDialogFragment {
            val fragment = build()
            fragment.letterId = letterId
            fragment.type = type
            fragment.fromPage = fromPage
            fragment.phone = phone
            val fragmentTransaction = when (context) {
                is AppCompatActivity -> {
                    val fm = context.supportFragmentManager
                    fm.beginTransaction()
                }

                is FragmentActivity -> {
                    val fm = context.supportFragmentManager
                    fm.beginTransaction()
                }

                else -> {
                    throw IllegalArgumentException(
                        "Context must be FragmentActivity or AppCompatActivity")
                }
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragment.showAllowingStateLoss(fragmentTransaction, null)
            return fragment
        }
        
        /**
         * Edit-mode entry point: the given reply prefills text, images and public status in
         * initData.
         */
        fun show(letterId: Int, type: String, fromPage: String, firstReply: BoxMessageDetailReplyLetterBean?): AnswerAnonymousMessageDialogFragment {
            val fragment = build()
            fragment.letterId = letterId
            fragment.type = type
            fragment.fromPage = fromPage
            fragment.firstReply = firstReply
            val fragmentTransaction = when (context) {
                is AppCompatActivity -> {
                    val fm = context.supportFragmentManager
                    fm.beginTransaction()
                }

                is FragmentActivity -> {
                    val fm = context.supportFragmentManager
                    fm.beginTransaction()
                }

                else -> {
                    throw IllegalArgumentException(
                        "Context must be FragmentActivity or AppCompatActivity")
                }
            }
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragment.showAllowingStateLoss(fragmentTransaction, null)
            return fragment
        }


    }

    /**
     * Gets the two view models and wires the outer clicks, then builds the share card if needed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        boxModel = ViewModelProvider(this).get(BoxViewMode::class.java)
        initClick()
        setGroupViewVisibility()
    }

    /**
     * A tap on the outer container closes the dialog. The empty listener on linContent makes the
     * content area clickable, so taps inside it are consumed there and do not reach consAll.
     */
    private fun initClick() {
        binding.consAll.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.linContent.setOnClickListener {
        }
    }

    /**
     * Fills the share card from the letter detail: time and source labels by preference, border
     * and text colours from the background bean, the letter text and images, and the first reply.
     */
    private fun setShareView() {
        val isShareShowTime = BoxPreferences.isShareShowTime()
        val isShareShowSource = BoxPreferences.isShareShowSource()
        binding.tvCreateTimeShareOne.text = boxMessageDetailBean?.letter?.create_time
        // The time flag shows both labels; the source flag alone shows only the source; with
        // neither, both are hidden.
        if (isShareShowTime) {
            binding.tvSourceShareOne.visibility = View.VISIBLE
            binding.tvCreateTimeShareOne.visibility = View.VISIBLE
        } else if (isShareShowSource) {
            //仅显示来源
            binding.tvSourceShareOne.visibility = View.VISIBLE
            binding.tvCreateTimeShareOne.visibility = View.GONE
        } else {
            binding.tvSourceShareOne.visibility = View.GONE
            binding.tvCreateTimeShareOne.visibility = View.GONE
        }
        boxLetterBgBean?.let { letterBgBean ->
            val position: Int = letterBgBean.background_color ?: 0
            val messageLetterColorBean = BoxLetterColorUtils.initBoxLetterColorList(requireContext())[position] as BoxLetterColorBean
            val colorResId = messageLetterColorBean.colorRes
            val lightBoxLetterColor = BoxLetterColorUtils.initLightBoxLetterColorList(requireContext())[position]
            val drawableBuilder = binding.layoutLetterContentShareOne.getShapeDrawableBuilder()
            drawableBuilder.setStrokeColor(colorResId).intoBackground()
            // The label colours are resolved against the current top activity, not this fragment's
            // context.
            binding.tvSourceShareOne.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B2B2B2_ffffff))
            // A shadow radius of 0 removes any text shadow on the source label.
            binding.tvSourceShareOne.setShadowLayer(0F, 0F, 0F, R.color.transparent)
            binding.tvCreateTimeShareOne.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_B2B2B2_ffffff))
            binding.tvCreateTimeShareOne.setShadowLayer(0F, 0F, 0F, R.color.transparent)
            binding.tvLetterMessageContentShareOne.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_343C4A_e8e8e8))
            binding.tvAnswerMessageContentShareOne.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_343C4A_e8e8e8))
            binding.tvAnserUserNameShareOne.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_000000_e6e6e6))
            val letterContentDrawableBuilder = binding.layoutLetterMessageContentShareOne.getShapeDrawableBuilder()
            letterContentDrawableBuilder.setSolidColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_ffffff_1C1C1E)).intoBackground()
            val answerContentDrawableBuilder = binding.layoutAnswerContentShareOne.getShapeDrawableBuilder()
            answerContentDrawableBuilder.setSolidColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_ffffff_1F2022))
                    .setShadowColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_0d000000))
            answerContentDrawableBuilder.intoBackground()
        }
        val letter = boxMessageDetailBean?.letter
        binding.apply {
            //设置信件内容
            tvLetterMessageContentShareOne.text = letter?.content
            val images = letter?.images
            // With images, the text is vertically centred above a three-column grid. Without
            // images, the text is fully centred and the divider is hidden.
            if (!images.isNullOrEmpty()) {
                //有图片时，内容为空则隐藏分割线
                if (TextUtils.isEmpty(letter?.content)) {
                    layoutContentImageDividerShareOne.visibility = View.GONE
                } else {
                    tvLetterMessageContentShareOne.visibility = View.VISIBLE
                    layoutContentImageDividerShareOne.visibility = View.VISIBLE
                }
                //显示图片，文本垂直居中显示
                recyclerViewLetterImageShareOne.visibility = View.VISIBLE
                val messageImageAdapter = AnonymousMessageImageAdapter()
                messageImageAdapter.setSmallView(false)
                messageImageAdapter.submitList(images)
                recyclerViewLetterImageShareOne.layoutManager = GridLayoutManager(requireContext(), 3)
                recyclerViewLetterImageShareOne.adapter = messageImageAdapter
                tvLetterMessageContentShareOne.gravity = Gravity.CENTER_VERTICAL
            } else {
                //隐藏图片，文本居中显示
                recyclerViewLetterImageShareOne.visibility = View.GONE
                tvLetterMessageContentShareOne.gravity = Gravity.CENTER
                tvLetterMessageContentShareOne.visibility = View.VISIBLE
                layoutContentImageDividerShareOne.visibility = View.GONE
            }
        }

        //设置回复内容
        boxMessageDetailBean!!.let { bean ->
            val replyLetters = bean.reply_letter
            //取第一个回复
            if (replyLetters.isNotEmpty()) firstReplay = replyLetters[0]
            if (firstReplay != null) {
                binding.apply {
                    //显示回复时间
                    tvAnswerTimeShareOne.text = getString(R.string.answer_time_format, firstReplay?.create_time)
                    //显示回复内容
                    layoutAnswerContentShareOne.visibility = View.VISIBLE
                    tvAnserUserNameShareOne.text = firstReplay!!.nickname
                    ivAnswerAvatarShareOne.load(firstReplay!!.header)
                    val replyImages = firstReplay!!.images
                    tvAnswerMessageContentShareOne.text = firstReplay!!.content
                    // Three layouts: no images shows text only; images with empty text shows
                    // images only; images with text shows text, divider and grid.
                    if (replyImages.isEmpty()) {
                        recyclerViewAnswerImageShareOne.visibility = View.GONE
                        tvAnswerMessageContentShareOne.visibility = View.VISIBLE
                        layoutAnswerContentImageDividerShareOne.visibility = View.GONE
                    } else {
                        if (TextUtils.isEmpty(firstReplay!!.content)) {
                            tvAnswerMessageContentShareOne.visibility = View.GONE
                            layoutAnswerContentImageDividerShareOne.visibility = View.GONE
                        } else {
                            tvAnswerMessageContentShareOne.visibility = View.VISIBLE
                            layoutAnswerContentImageDividerShareOne.visibility = View.VISIBLE

                        }
                        recyclerViewAnswerImageShareOne.visibility = View.VISIBLE
                        val messageImageAdapter = AnonymousMessageImageAdapter()
                        messageImageAdapter.setSmallView(false)
                        messageImageAdapter.submitList(replyImages)
                        recyclerViewAnswerImageShareOne.layoutManager = GridLayoutManager(requireContext(), 3)
                        recyclerViewAnswerImageShareOne.adapter = messageImageAdapter
                    }
                }
            } else {
                binding.apply {
                    layoutAnswerContentShareOne.visibility = View.GONE
                }
            }
        }

    }


    /**
     * Only the "answer" mode with isShowBottomView builds the share card; the other listed modes
     * leave the view untouched.
     */
    private fun setGroupViewVisibility() {
        when (type) {
            "answer" -> {
                if (isShowBottomView) setShareView()
            }
            "chat" -> {
            }
            "edit" -> {
            }
            "send" -> {}
        }
    }

    /**
     * Adjusts the dialog window each time the fragment starts. ADJUST_RESIZE lets the keyboard
     * shrink the dialog instead of covering the input, and the transparent background lets the
     * layout draw its own shape. The window is bottom-aligned, full screen width, and dims what is
     * behind it to 0.7.
     */
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let { window ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val layoutParams = window.attributes
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.dimAmount = 0.7f
                layoutParams.width = resources.displayMetrics.widthPixels
                window.attributes = layoutParams
            }
        }
    }


    /**
     * Loads the user's benefits into userInterests. stateIn starts from null, so the collector
     * first stores null and then the real value. collect on the resulting StateFlow suspends until
     * lifecycleScope is cancelled.
     */
    private fun queryUserInterests() {
        lifecycleScope.launch {
           model.getUserInterests().onStart {
                userInterestsStart()
            }.onCompletion {
                if (it != null) userInterestsError(it)
            }.catchChatException { userInterestsFailure(it) }
                .stateIn(
                lifecycleScope,
                SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    userInterests = it
                }
        }
    }

    /**
     * Registers the purchase-success bus event, every button click, the mode-specific hint, the
     * initial counter and the keyboard handling.
     */
    override fun initListener() {
        super.initListener()
        // 监听购买结果
        ChatUIKitFlowBus.with<MessageEvent<*>>("user_buy_bdg_success").register(this) {
           // 刷新挂饰列表
            loadHangingList(true)
        }

        binding.apply {
            // 添加文本输入监听器，实时更新字数统计
            etContent.addTextChangedListener(AnswerAnonymousTextWatcher(binding, this@AnswerAnonymousMessageDialogFragment))
            ivChooseImage.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvAnswerPublicOrSecret.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            btnSend.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            //挂饰列表开关
            llDecorate.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            // 挂饰选择相关点击事件
            tvDecorateUse11.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse12.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse13.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse21.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse22.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse23.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse31.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse32.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse33.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse41.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse42.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse43.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse51.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse52.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecorateUse53.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecoratePreview1.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecoratePreview2.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecoratePreview3.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecoratePreview4.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            tvDecoratePreview5.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            // 添加挂饰标题点击事件，点击后展示购买挂饰月卡dialog
            tvDecorateTitle.setOnClickListener(this@AnswerAnonymousMessageDialogFragment)
            // "chat" and "send" hide the public/private toggle; every other type shows it. All
            // branches set the same maxLength.
            when (type) {
                "chat" -> {
                    tvAnswerPublicOrSecret.visibility = View.GONE
                    maxLength = 2000
                    etContent.hint = "给TA匿名留言"
                }
                "send" -> {
                    tvAnswerPublicOrSecret.visibility = View.GONE
                    maxLength = 2000
                    etContent.hint = "写下你的提问或者留言~"
                }
                else -> {
                    tvAnswerPublicOrSecret.visibility = View.VISIBLE
                    maxLength = 2000
                    etContent.hint = "写下你的回答吧～(不回应问答不公开，公开后您需对内容负责)"
                }
            }
            // The counter starts at zero of maxLength, for example 0 and 2000 passed to the format
            // string.
            tvLength.text = getString(R.string.answer_content_length_format, 0, maxLength)

            // 设置焦点以触发EditText的默认行为，使光标显示在文本末尾
            binding.etContent.requestFocus()

            // 使用Handler延迟显示键盘
            Handler(Looper.getMainLooper()).postDelayed({
                // The keyboard request is posted 200 ms later on the main looper instead of made
                // at once, so it runs after the current setup pass.
                KeyboardUtils.showSoftInput(binding.etContent)
            }, 200)

            // 添加键盘显示/隐藏监听器
            setupKeyboardListener()
        }
    }

    /**
     * 设置键盘监听器
     */
    private fun setupKeyboardListener() {
        // Registers an activity-wide keyboard listener; onDestroy removes the same instance.
        binding.root?.let { rootView ->
            // 使用XUI的KeyboardUtils监听键盘状态变化
            KeyboardUtils.addKeyboardToggleListener(requireActivity(), keyboardListener)
        }
    }

    /**
     * 键盘状态监听器
     */
    private val keyboardListener = object : KeyboardUtils.SoftKeyboardToggleListener {
        override fun onToggleSoftKeyboard(isVisible: Boolean) {
            if (isVisible) {
                // 键盘弹起时隐藏挂饰列表
                onKeyboardShow()
            } else {
                // 键盘收起时恢复之前的挂饰列表状态
                onKeyboardHide()
            }
        }
    }

    /**
     * 键盘显示时的处理
     */
    private fun onKeyboardShow() {
        // Records the list state, then hides the list while the keyboard is up.
        // isDecorateListVisible stays true, so the button keeps its selected style. Does nothing
        // once binding is gone.
        if (_binding != null) {
            // 记录挂饰列表当前的显示状态
            wasDecorateListVisibleBeforeKeyboard = isDecorateListVisible
            
            // 如果挂饰列表当前是显示状态，先隐藏它
            if (wasDecorateListVisibleBeforeKeyboard) {
                binding.clDecorateList.visibility = View.GONE
            }
        }
    }

    /**
     * 对话框消失时的处理
     */
    override fun onDismiss(dialog: DialogInterface) {
        // 清理EditText焦点
        _binding?.etContent?.clearFocus()
        KeyboardUtils.hideSoftInput(_binding?.etContent)
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        // 移除键盘监听器
        KeyboardUtils.removeKeyboardToggleListener(keyboardListener)
        super.onDestroy()
    }

    /**
     * 键盘隐藏时的处理
     */
    private fun onKeyboardHide() {
        // Reopens the list only if it was open when the keyboard appeared. Example: the list is
        // open and the user taps the input, so the keyboard shows and the list hides; when the
        // keyboard closes, the list comes back.
        if (_binding != null && wasDecorateListVisibleBeforeKeyboard) {
            // 恢复挂饰列表的显示状态
            binding.clDecorateList.visibility = View.VISIBLE
        }
    }

    /**
     * `model` is assigned first because queryUserInterests uses it. The image adapter is created
     * before any draft images are restored, because reFreshAdapterData submits to it.
     */
    override fun initData() {
        super.initData()
        model = ViewModelProvider(this).get(BoxReceivedFragmentViewMode::class.java)

        // 加载用户权益
        queryUserInterests()

        // 初始化图片适配器
        imageAdapter = AnswerAddImageAdapter()
        // Deleting an image. If the list is below the limit afterwards, "add" is moved to the end,
        // but only while real images remain. Example: [a, "add"] minus a becomes ["add"], then []
        // with no sentinel, and the row is hidden. The draft is saved again.
        imageAdapter.addOnItemChildClickListener(R.id.iv_del) { _, _, position ->
            val item = imageAdapter.getItem(position)
            val uri = item as String
            imageList.remove(uri)
            if (imageList.size < ValueConstant.ANSWER_MAX_IMAGE_COUNT) {
                imageList.remove("add")
                if (imageList.size > 0) imageList.add("add")
            }
            reFreshAdapterData()
            saveTempImageList()
        }
        // Only the "add" tile reacts to a tap. It opens the gallery directly when permission is
        // held; otherwise it opens the gallery after every permission is granted.
        imageAdapter.setOnItemClickListener { _, _, position ->
            val item = imageAdapter.getItem(position)
            val uri = item as String
            if ("add" == uri) {
                if (XXPermissions.isGranted(requireActivity(), *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                    selectPictures()
                } else {
                    // The permission request and the explanatory floating view start together. The
                    // picker opens only when allGranted is true.
                    XXPermissions.with(requireActivity())
                        .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    selectPictures()
                                }
                            }
                        })
                    //显示权限说明悬浮窗
                    FloatViewUtils.showPermissionFloatView(requireActivity(), getString(R.string.get_gallery_permission_for_answer_tip))
                }
            }
        }
        // 设置图片列表
        binding.apply {
            // The selected images scroll horizontally in one row.
            recyclerViewImage.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerViewImage.adapter = imageAdapter
        }
        // Edit mode hides the decoration entry and prefills from firstReply. If firstReply is
        // null, nothing is prefilled and no decoration views are set up.
        if (type == "edit") {
            binding.apply {
                llDecorate.visibility = View.GONE
            }
            firstReply?.let {
                binding.apply {
                    etContent.setText(firstReply!!.content)
                    etContent.setSelection(firstReply!!.content.length)

                    // 处理图片列表
                    val images = firstReply!!.images
                    // The reply's images are appended, and one "add" tile is placed at the end if
                    // the limit is not reached.
                    if (images.isNotEmpty()) {
                        imageList.addAll(images)
                        imageList.remove("add")
                        if (imageList.size < ValueConstant.ANSWER_MAX_IMAGE_COUNT) {
                            imageList.add("add")
                        }
                        reFreshAdapterData()
                    }

                    // 设置公开/私密状态
                    answerType = firstReply!!.public_status
                    refreshPublicStatusView()
                }
            }
        } else {
            binding.apply {
                llDecorate.visibility = View.VISIBLE
            }
            // Other modes restore the draft text saved under letterId and place the cursor at its
            // end.
            val savedText = CurrentUserPreferences.getTempAnswerContent(letterId)
            if (!TextUtils.isEmpty(savedText)) {
                binding.etContent.setText(savedText)
                binding.etContent.setSelection(savedText?.length ?: 0)
            }

            // 加载临时保存的图片列表
            val savedImageList = CurrentUserPreferences.getTempAnswerImageList(letterId)
            if (savedImageList.isNotEmpty()) {
                // 过滤掉不存在的文件路径
                val validImageList = savedImageList.filter { imagePath ->
                    val file = File(imagePath)
                    file.exists()
                }
                imageList.addAll(validImageList)
                imageList.remove("add")
                if (imageList.size < ValueConstant.ANSWER_MAX_IMAGE_COUNT) imageList.add("add")
                reFreshAdapterData()
            }

            // The pagers and indicators are built before the list loads, so the cards exist when
            // prices arrive.
            setupDecorateViewPagers()
            setupDecorateIndicators()
            // 加载挂饰列表
            loadHangingList(false)
        }
        // "chat" runs the non-edit setup above, including the decoration list load, but then hides
        // the entry that opens it.
        if (type=="chat"){
            binding.apply {
                llDecorate.visibility = View.GONE
            }
        }
    }

    /**
     * 刷新界面显示
     */
    private fun reFreshAdapterData() {
        // With no entries, the row is hidden and the adapter keeps its previous data. Otherwise
        // the same mutated list instance is submitted again and followed by a full data-set
        // refresh.
        if (imageList.isEmpty()) {
            binding.recyclerViewImage.visibility = View.GONE
        } else {
            binding.recyclerViewImage.visibility = View.VISIBLE
            imageAdapter.submitList(imageList)
            imageAdapter.notifyDataSetChanged() // 强制刷新适配器数据
        }
    }

    /**
     * 设置ViewPager2和适配器
     */
    private fun setupDecorateViewPagers() {
        // Each decoration card gets a pager over its two images from the companion object.
        binding.apply {
            // 设置ViewPager2
            viewpagerDecorate1.adapter = DecorateImageAdapter(decorateImages1)
            viewpagerDecorate2.adapter = DecorateImageAdapter(decorateImages2)
            viewpagerDecorate3.adapter = DecorateImageAdapter(decorateImages3)
            viewpagerDecorate4.adapter = DecorateImageAdapter(decorateImages4)
            viewpagerDecorate5.adapter = DecorateImageAdapter(decorateImages5)
        }
    }

    /**
     * 设置自定义指示器
     */
    private fun setupDecorateIndicators() {
        binding.apply {
            // 为每个ViewPager2设置对应的RecyclerView指示器
            setupRecyclerViewIndicator(viewpagerDecorate1, indicatorDecorate1, decorateImages1.size)
            setupRecyclerViewIndicator(viewpagerDecorate2, indicatorDecorate2, decorateImages2.size)
            setupRecyclerViewIndicator(viewpagerDecorate3, indicatorDecorate3, decorateImages3.size)
            setupRecyclerViewIndicator(viewpagerDecorate4, indicatorDecorate4, decorateImages4.size)
            setupRecyclerViewIndicator(viewpagerDecorate5, indicatorDecorate5, decorateImages5.size)
        }
    }

    /**
     * 为单个ViewPager2设置RecyclerView指示器
     */
    private fun setupRecyclerViewIndicator(viewPager: ViewPager2, indicatorRecyclerView: RecyclerView, pageCount: Int) {
        // 设置RecyclerView的布局管理器
        indicatorRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // 创建指示器项目
        val indicatorItems = mutableListOf<ImageView>()
        for (i in 0 until pageCount) {
            val dot = ImageView(requireContext()).apply {
                // Each dot is sized from the dp_12 and dp_5 dimensions, with dp_1 margins on the
                // left and right.
                layoutParams = LinearLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.dp_12),
                    resources.getDimensionPixelSize(R.dimen.dp_5)
                ).apply {
                    setMargins(
                        resources.getDimensionPixelSize(R.dimen.dp_1),
                        0,
                        resources.getDimensionPixelSize(R.dimen.dp_1),
                        0
                    )
                }
                setImageResource(
                    if (i == 0) R.drawable.indicator_dot_selected
                    else R.drawable.indicator_dot_unselected
                )
            }
            indicatorItems.add(dot)
        }

        // 直接添加到父容器
        val parentLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
        }
        
        indicatorItems.forEach { dot ->
            parentLayout.addView(dot)
        }
        
        // 创建一个简单的适配器来显示这个布局
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Every holder wraps the same parentLayout. With an item count of 1 only one
                // holder is needed, and a view can have only one parent.
                return object : RecyclerView.ViewHolder(parentLayout) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // 不需要绑定数据
            }

            override fun getItemCount(): Int = 1
        }
        
        indicatorRecyclerView.adapter = adapter

        // 设置ViewPager2页面变化监听
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Exactly one dot, the one at the selected position, gets the selected drawable.
            override fun onPageSelected(position: Int) {
                // 更新指示器状态
                indicatorItems.forEachIndexed { index, dot ->
                    dot.setImageResource(
                        if (index == position) R.drawable.indicator_dot_selected
                        else R.drawable.indicator_dot_unselected
                    )
                }
            }
        })

        // 为指示器添加点击事件
        indicatorItems.forEachIndexed { index, dot ->
            dot.setOnClickListener {
                viewPager.setCurrentItem(index, true)
            }
        }
    }

    /**
     * 显示挂饰预览Dialog
     */
    private fun showDecoratePreviewDialog(decorateType: Int) {
        // 获取对应的挂饰版本，默认使用版本1
        val version = when (decorateType) {
            1 -> if (selectedHangingId == "GS1") selectedHangingEdition?.toInt() ?: 1 else 1
            2 -> if (selectedHangingId == "GS2") selectedHangingEdition?.toInt() ?: 1 else 1
            3 -> if (selectedHangingId == "GS3") selectedHangingEdition?.toInt() ?: 1 else 1
            4 -> if (selectedHangingId == "GS4") selectedHangingEdition?.toInt() ?: 1 else 1
            5 -> if (selectedHangingId == "GS5") selectedHangingEdition?.toInt() ?: 1 else 1
            else -> 1
        }

        // 创建并显示预览Dialog
        val previewDialog = DecoratePreviewDialog.builder()
            .setDecorateType(decorateType)
            .setSelectedType(version)
            .setLetterType(2)
            .setOnVersionSelectedListener { }

        // 显示Dialog
        previewDialog.show(requireActivity())
    }

    // ==================== 挂饰相关方法 ====================

    /**
     * 加载挂饰列表
     */
    private fun loadHangingList(isRefresh: Boolean) {
        // Fetches the decoration list and updates the title, names and prices. On a refresh with a
        // selection present, the selection is applied again. Errors show the exception message, or
        // a fixed text when there is none. The initial null from stateIn is skipped by the let.
        lifecycleScope.launch {
            model.getHangingList()
                .onStart {
                    hangingListStart()
                }
                .onCompletion {
                    if (it != null) hangingListError(it)
                }
                .catchChatException {
                    ToastUtils.showToast(it.message ?: "加载挂饰列表失败")
                }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(5000),
                    null
                )
                .collect { hangingListBean ->
                    hangingListBean?.let {
                        this@AnswerAnonymousMessageDialogFragment.hangingListBean = it
                        handleHangingListResponse(it)
                        // 刷新后恢复当前选中的挂饰
                        if (isRefresh && selectedHangingId != null) {
                            selectDecorateVersion(currentSelectedDecorateType, currentSelectedVersion)
                        }
                    }
                }
        }
    }
    //展示挂饰月卡购买弹框
    fun showHangingMonthCardDialog() {
        // 当前用户权益
        val userInterests = userInterests
        if (userInterests != null){
            val price =userInterests.amount
            val priceText = "¥ $price"
            // 根据hanging字段判断是否已购买月卡，如果已购买则显示到期时间
            if (userInterests.hanging == 1 && userInterests.hangingEndTime.isNotEmpty()) {
                HangingMonthCardDialog.Builder(requireActivity())
                    .setPrice(priceText)
                    .setProductId(userInterests.productId)
                    .setExpiryDate(userInterests.hangingEndTime)
                    .show()
            } else {
                // 使用默认购买信息
                HangingMonthCardDialog.Builder(requireActivity())
                    .setPrice(priceText)
                    .setProductId(userInterests.productId)
                    .show()
            }
        }
    }

    /**
     * 处理挂饰列表响应
     */
    fun handleHangingListResponse(hangingListBean: HangingListBean) {
        val listDataBean = hangingListBean.data
        val hangingInfo = listDataBean.hanging
        val hangingList = listDataBean.hangingList

        // 更新标题文字显示为"xxx开通挂饰月卡/每月享无限次挂饰发送权益"，其中xxx是从接口拿的amount字段
        val amount = hangingInfo.amount
        // Only the amount and the text right after it are coloured #FFBC52; the remaining suffix
        // keeps the default colour. Example: an amount of 9.9 gives a coloured "9.9开通挂饰月卡"
        // followed by the plain suffix.
        val spannableString = SpannableString("${amount}开通挂饰月卡")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFBC52")),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span =  SpannableStringBuilder().apply {
            append(spannableString)
            append("/每月享无限次挂饰发送权益")
        }
        binding.tvDecorateTitle.text = span

        // 遍历挂饰列表，更新各个挂饰项的显示
        hangingList.forEach { hangingItem ->
            val hangingId = hangingItem.hanging_id
            val commonPrice = hangingItem.common_signal_num
            val noblePrice = hangingItem.noble_signal_num
            val supremePrice = hangingItem.supreme_signal_num
            val hangingName = hangingItem.hanging_name
            when (hangingId) {
                "GS1" -> {
                    updateHangingPrices(1, commonPrice, noblePrice, supremePrice, hangingName)
                }
                "GS2" -> {
                    updateHangingPrices(2, commonPrice, noblePrice, supremePrice, hangingName)
                }
                "GS3" -> {
                    updateHangingPrices(3, commonPrice, noblePrice, supremePrice, hangingName)
                }
                "GS4" -> {
                    updateHangingPrices(4, commonPrice, noblePrice, supremePrice, hangingName)
                }
                "GS5" -> {
                    updateHangingPrices(5, commonPrice, noblePrice, supremePrice, hangingName)
                }
            }
        }
    }

    /**
     * 更新挂饰价格显示
     */
    private fun updateHangingPrices(
        decorateType: Int,
        commonPrice: Int,
        noblePrice: Int,
        supremePrice: Int,
        hangingName: String
    ) {
        binding.apply {
            when (decorateType) {
                1 -> {
                    tvDecoratePrice1.setText("${commonPrice}*巴达果")
                    tvDecorateName1.setText(hangingName)
                }
                2 -> {
                    tvDecoratePrice2.setText("${commonPrice}*巴达果")
                    tvDecorateName2.setText(hangingName)
                }
                3 -> {
                    tvDecoratePrice3.setText("${commonPrice}*巴达果")
                    tvDecorateName3.setText(hangingName)
                }
                4 -> {
                    tvDecoratePrice4.setText("${commonPrice}*巴达果")
                    tvDecorateName4.setText(hangingName)
                }
                5 -> {
                    tvDecoratePrice5.setText("${commonPrice}*巴达果")
                    tvDecorateName5.setText(hangingName)
                }
            }
        }
    }

    /**
     * 处理点击事件
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_send -> {
                answer()
            }

            // 选择图片
            R.id.iv_choose_image -> {
                // Same permission flow as tapping the "add" tile: pick at once if permission is
                // held, otherwise request it and show the explanation view.
                if (XXPermissions.isGranted(requireActivity(), *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                    selectPictures()
                } else {
                    XXPermissions.with(requireActivity())
                        .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                                if (allGranted) {
                                    selectPictures()
                                }
                            }
                        })
                    //显示权限说明悬浮窗
                    FloatViewUtils.showPermissionFloatView(requireActivity(), getString(R.string.get_gallery_permission_for_answer_tip))
                }
            }

            // 公开或者私密
            R.id.tv_answer_public_or_secret -> {
                // Flips between 1 and 2; any other stored value becomes 1.
                answerType = if (answerType == 1) {
                    2
                } else {
                    1
                }
                refreshPublicStatusView()
            }

            // Opening the list hides the keyboard. Closing it goes through
            // updateDecorateButtonStyle, which clears any chosen decoration, so a closed list
            // always means no decoration is sent.
            R.id.ll_decorate -> {
                // 切换挂饰列表的展开/收起状态
                isDecorateListVisible = !isDecorateListVisible
                binding.clDecorateList.visibility = if (isDecorateListVisible) View.VISIBLE else View.GONE
                // 同时更新键盘隐藏时的记忆状态
                wasDecorateListVisibleBeforeKeyboard = isDecorateListVisible
                //挂饰列表展开时
                if (wasDecorateListVisibleBeforeKeyboard){
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(binding.etContent)
                }
                // 修改挂饰按钮样式
                updateDecorateButtonStyle()
            }

            // 挂饰标题点击，跳转月卡购买界面
            R.id.tv_decorate_title -> {
                // 展示购买挂饰月卡dialog
                showHangingMonthCardDialog()
            }

            // Each use button id carries the card number and then the version, so
            // tv_decorate_use_23 selects card 2, version 3.
            R.id.tv_decorate_use_11 -> {
                selectDecorateVersion(1,1)
            }

            R.id.tv_decorate_use_12 -> {
                selectDecorateVersion(1,2)
            }

            R.id.tv_decorate_use_13 -> {
                selectDecorateVersion(1,3)
            }

            R.id.tv_decorate_use_21 -> {
                selectDecorateVersion(2,1)
            }

            R.id.tv_decorate_use_22 -> {
                selectDecorateVersion(2,2)
            }

            R.id.tv_decorate_use_23 -> {
                selectDecorateVersion(2,3)
            }

            R.id.tv_decorate_use_31 -> {
                selectDecorateVersion(3,1)
            }

            R.id.tv_decorate_use_32 -> {
                selectDecorateVersion(3,2)
            }

            R.id.tv_decorate_use_33 -> {
                selectDecorateVersion(3,3)
            }

            R.id.tv_decorate_use_41 -> {
                selectDecorateVersion(4,1)
            }

            R.id.tv_decorate_use_42 -> {
                selectDecorateVersion(4,2)
            }

            R.id.tv_decorate_use_43 -> {
                selectDecorateVersion(4,3)
            }

            R.id.tv_decorate_use_51 -> {
                selectDecorateVersion(5,1)
            }

            R.id.tv_decorate_use_52 -> {
                selectDecorateVersion(5,2)
            }

            R.id.tv_decorate_use_53 -> {
                selectDecorateVersion(5,3)
            }

            // Each preview button opens the preview for its own card number.
            R.id.tv_decorate_preview_1 -> {
                showDecoratePreviewDialog(1)
            }
            R.id.tv_decorate_preview_2 -> {
                showDecoratePreviewDialog(2)
            }
            R.id.tv_decorate_preview_3 -> {
                showDecoratePreviewDialog(3)
            }
            R.id.tv_decorate_preview_4 -> {
                showDecoratePreviewDialog(4)
            }
            R.id.tv_decorate_preview_5 -> {
                showDecoratePreviewDialog(5)
            }
        }
    }

    /**
     * 选择挂饰版本
     */
    private fun selectDecorateVersion(decorateType: Int, version: Int) {
        //点击时保存当前选择页签和版本
        this@AnswerAnonymousMessageDialogFragment.currentSelectedDecorateType = decorateType
        this@AnswerAnonymousMessageDialogFragment.currentSelectedVersion = version
        binding.apply {
            // 重置所有布局的边框颜色
            resetAllLayoutBorders(this)
            // 重置所有按钮的颜色
            resetAllButtonColors(this)
            // 重置所有价格信息
            resetPriceInfo(this)
            // 高亮选中布局的边框
            updateSelectedLayoutBorder(decorateType, this)
            // 根据选择的挂饰ID更新对应的布局
            val hangingList = hangingListBean?.data?.hangingList
            when (decorateType) {
                1 -> {
                    val hangingItem = hangingList?.find { it.hanging_id == "GS1" }
                    updateDecorateType1(version, hangingItem, this)
                }
                2 -> {
                    val hangingItem = hangingList?.find { it.hanging_id == "GS2" }
                    updateDecorateType2(version, hangingItem, this)
                }
                3 -> {
                    val hangingItem = hangingList?.find { it.hanging_id == "GS3" }
                    updateDecorateType3(version, hangingItem, this)
                }
                4 -> {
                    val hangingItem = hangingList?.find { it.hanging_id == "GS4" }
                    updateDecorateType4(version, hangingItem, this)
                }
                5 -> {
                    val hangingItem = hangingList?.find { it.hanging_id == "GS5" }
                    updateDecorateType5(version, hangingItem, this)
                }
            }
            //更新挂饰按钮文字
            updateDecorateText(decorateType,version)
        }
    }
    
    /**
     * 更新挂饰按钮文字
     */
    private fun updateDecorateText(decorateType: Int, version: Int) {
        val decorateNames = arrayOf(
            binding.tvDecorateName1.text,
            binding.tvDecorateName2.text,
            binding.tvDecorateName3.text,
            binding.tvDecorateName4.text,
            binding.tvDecorateName5.text
        )
        val versionNames = arrayOf("普通版", "霸气版", "至尊版")
        val decorateName = if (decorateType in 1..5) decorateNames[decorateType - 1] else "朕来了"
        val versionName = if (version in 1..3) versionNames[version - 1] else "普通版"
        binding.tvDecorate?.text = "$decorateName/$versionName"
        // 判断是否选中挂饰
        if (selectedHangingId != null && selectedHangingEdition != null) {
            binding.ivIconDecorate.setBackgroundResource(R.drawable.icon_deco_close)
        }
    }
    
    /**
     * 重置价格信息显示
     */
    private fun resetPriceInfo(binding: DialogAnswerAnonymousMessageBinding) {
        with(binding) {
            // 隐藏所有价格信息
            tvDecoratePrice1.visibility = View.GONE
            tvDecoratePrice2.visibility = View.GONE
            tvDecoratePrice3.visibility = View.GONE
            tvDecoratePrice4.visibility = View.GONE
            tvDecoratePrice5.visibility = View.GONE

            tvDecoratePreview1.visibility = View.GONE
            tvDecoratePreview2.visibility = View.GONE
            tvDecoratePreview3.visibility = View.GONE
            tvDecoratePreview4.visibility = View.GONE
            tvDecoratePreview5.visibility = View.GONE

            ivDecoratePlay1.visibility = View.GONE
            ivDecoratePlay2.visibility = View.GONE
            ivDecoratePlay3.visibility = View.GONE
            ivDecoratePlay4.visibility = View.GONE
            ivDecoratePlay5.visibility = View.GONE

            // 重置所有描述文字为默认提示
            tvDecorateDesc1.text = "请选择版本"
            tvDecorateDesc2.text = "请选择版本"
            tvDecorateDesc3.text = "请选择版本"
            tvDecorateDesc4.text = "请选择版本"
            tvDecorateDesc5.text = "请选择版本"
        }
    }
    
    /**
     * 更新挂饰类型1的界面显示
     */
    private fun updateDecorateType1(version: Int, hangingItem: HangingItemBean?, binding: DialogAnswerAnonymousMessageBinding) {
        val defaultColor = ContextCompat.getColor(requireContext(),R.color.colorGray)
        val selectedColor = ContextCompat.getColor(requireContext(),R.color.colorAccent)
        // 先重置所有按钮颜色
        binding.tvDecorateUse11.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse12.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse13.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()

        // 设置选中状态
        selectedHangingId = "GS1"
        selectedHangingItem = hangingItem
        binding.tvDecoratePrice1.visibility = View.VISIBLE
        binding.tvDecoratePreview1.visibility = View.VISIBLE
        binding.ivDecoratePlay1.visibility = View.VISIBLE
        binding.tvDecorateDesc1.visibility = View.VISIBLE

        when (version) {
            1 -> {
                binding.tvDecorateUse11.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate11.visibility = View.VISIBLE
                binding.bgDecorate12.visibility = View.INVISIBLE
                binding.bgDecorate13.visibility = View.INVISIBLE
                binding.tvDecoratePrice1.text = "${hangingItem?.common_signal_num ?: 4}*巴达果"
                selectedHangingEdition = "1"
                binding.tvDecorateDesc1.text = "专属背景、一眼出众、让内容更突出"
            }
            2 -> {
                binding.tvDecorateUse12.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate11.visibility = View.INVISIBLE
                binding.bgDecorate12.visibility = View.VISIBLE
                binding.bgDecorate13.visibility = View.INVISIBLE
                binding.tvDecoratePrice1.text = "${hangingItem?.noble_signal_num ?: 9}*巴达果"
                selectedHangingEdition = "2"
                binding.tvDecorateDesc1.text = "超框显示、霸占对方列表、霸气出场"
            }
            3 -> {
                binding.tvDecorateUse13.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate11.visibility = View.INVISIBLE
                binding.bgDecorate12.visibility = View.INVISIBLE
                binding.bgDecorate13.visibility = View.VISIBLE
                binding.tvDecoratePrice1.text = "${hangingItem?.supreme_signal_num ?: 17}*巴达果"
                selectedHangingEdition = "3"
                binding.tvDecorateDesc1.text = "更换对方应用图标、超框显示、至尊出场"
            }
        }
    }
    
    /**
     * 更新挂饰类型2的界面显示
     */
    private fun updateDecorateType2(version: Int, hangingItem: HangingItemBean?, binding: DialogAnswerAnonymousMessageBinding) {
        val defaultColor = ContextCompat.getColor(requireContext(),R.color.colorGray)
        val selectedColor = ContextCompat.getColor(requireContext(),R.color.colorAccent)
        // 先重置所有按钮颜色
        binding.tvDecorateUse21.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse22.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse23.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()

        // 设置选中状态
        selectedHangingId = "GS2"
        selectedHangingItem = hangingItem
        binding.tvDecoratePrice2.visibility = View.VISIBLE
        binding.tvDecoratePreview2.visibility = View.VISIBLE
        binding.ivDecoratePlay2.visibility = View.VISIBLE
        binding.tvDecorateDesc2.visibility = View.VISIBLE

        when (version) {
            1 -> {
                binding.tvDecorateUse21.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate21.visibility = View.VISIBLE
                binding.bgDecorate22.visibility = View.INVISIBLE
                binding.bgDecorate23.visibility = View.INVISIBLE
                binding.tvDecoratePrice2.text = "${hangingItem?.common_signal_num ?: 4}*巴达果"
                selectedHangingEdition = "1"
                binding.tvDecorateDesc2.text = "专属背景、一眼出众、让内容更突出"
            }
            2 -> {
                binding.tvDecorateUse22.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate21.visibility = View.INVISIBLE
                binding.bgDecorate22.visibility = View.VISIBLE
                binding.bgDecorate23.visibility = View.INVISIBLE
                binding.tvDecoratePrice2.text = "${hangingItem?.noble_signal_num ?: 9}*巴达果"
                binding.tvDecorateDesc2.text = "超框显示、霸占对方列表、霸气出场"
                selectedHangingEdition = "2"
            }
            3 -> {
                binding.tvDecorateUse23.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate21.visibility = View.INVISIBLE
                binding.bgDecorate22.visibility = View.INVISIBLE
                binding.bgDecorate23.visibility = View.VISIBLE
                binding.tvDecoratePrice2.text = "${hangingItem?.supreme_signal_num ?: 17}*巴达果"
                selectedHangingEdition = "3"
                binding.tvDecorateDesc2.text = "更换对方应用图标、超框显示、至尊出场"
            }
        }
    }
    
    /**
     * 更新挂饰类型3的界面显示
     */
    private fun updateDecorateType3(version: Int, hangingItem: HangingItemBean?, binding: DialogAnswerAnonymousMessageBinding) {
        val defaultColor = ContextCompat.getColor(requireContext(),R.color.colorGray)
        val selectedColor = ContextCompat.getColor(requireContext(),R.color.colorAccent)
        // 先重置所有按钮颜色
        binding.tvDecorateUse31.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse32.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse33.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()

        // 设置选中状态
        selectedHangingId = "GS3"
        selectedHangingItem = hangingItem
        binding.tvDecoratePrice3.visibility = View.VISIBLE
        binding.tvDecoratePreview3.visibility = View.VISIBLE
        binding.ivDecoratePlay3.visibility = View.VISIBLE
        binding.tvDecorateDesc3.visibility = View.VISIBLE

        when (version) {
            1 -> {
                binding.tvDecorateUse31.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate31.visibility = View.VISIBLE
                binding.bgDecorate32.visibility = View.INVISIBLE
                binding.bgDecorate33.visibility = View.INVISIBLE
                binding.tvDecoratePrice3.text = "${hangingItem?.common_signal_num ?: 4}*巴达果"
                selectedHangingEdition = "1"
                binding.tvDecorateDesc3.text = "专属背景、一眼出众、让内容更突出"
            }
            2 -> {
                binding.tvDecorateUse32.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate31.visibility = View.INVISIBLE
                binding.bgDecorate32.visibility = View.VISIBLE
                binding.bgDecorate33.visibility = View.INVISIBLE
                binding.tvDecoratePrice3.text = "${hangingItem?.noble_signal_num ?: 9}*巴达果"
                selectedHangingEdition = "2"
                binding.tvDecorateDesc3.text = "超框显示、霸占对方列表、霸气出场"
            }
            3 -> {
                binding.tvDecorateUse33.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate31.visibility = View.INVISIBLE
                binding.bgDecorate32.visibility = View.INVISIBLE
                binding.bgDecorate33.visibility = View.VISIBLE
                binding.tvDecoratePrice3.text = "${hangingItem?.supreme_signal_num ?: 17}*巴达果"
                selectedHangingEdition = "3"
                binding.tvDecorateDesc3.text = "更换对方应用图标、超框显示、至尊出场"
            }
        }
    }
    
    /**
     * 更新挂饰类型4的界面显示
     */
    private fun updateDecorateType4(version: Int, hangingItem: HangingItemBean?, binding: DialogAnswerAnonymousMessageBinding) {
        val defaultColor = ContextCompat.getColor(requireContext(),R.color.colorGray)
        val selectedColor = ContextCompat.getColor(requireContext(),R.color.colorAccent)
        // 先重置所有按钮颜色
        binding.tvDecorateUse41.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse42.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse43.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()

        // 设置选中状态
        selectedHangingId = "GS4"
        selectedHangingItem = hangingItem
        binding.tvDecoratePrice4.visibility = View.VISIBLE
        binding.tvDecoratePreview4.visibility = View.VISIBLE
        binding.ivDecoratePlay4.visibility = View.VISIBLE
        binding.tvDecorateDesc4.visibility = View.VISIBLE

        when (version) {
            1 -> {
                binding.tvDecorateUse41.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate41.visibility = View.VISIBLE
                binding.bgDecorate42.visibility = View.INVISIBLE
                binding.bgDecorate43.visibility = View.INVISIBLE
                binding.tvDecoratePrice4.text = "${hangingItem?.common_signal_num ?: 4}*巴达果"
                selectedHangingEdition = "1"
                binding.tvDecorateDesc4.text = "专属背景、一眼出众、让内容更突出"
            }
            2 -> {
                binding.tvDecorateUse42.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate41.visibility = View.INVISIBLE
                binding.bgDecorate42.visibility = View.VISIBLE
                binding.bgDecorate43.visibility = View.INVISIBLE
                binding.tvDecoratePrice4.text = "${hangingItem?.noble_signal_num ?: 9}*巴达果"
                selectedHangingEdition = "2"
                binding.tvDecorateDesc4.text = "超框显示、霸占对方列表、霸气出场"
            }
            3 -> {
                binding.tvDecorateUse43.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate41.visibility = View.INVISIBLE
                binding.bgDecorate42.visibility = View.INVISIBLE
                binding.bgDecorate43.visibility = View.VISIBLE
                binding.tvDecoratePrice4.text = "${hangingItem?.supreme_signal_num ?: 17}*巴达果"
                selectedHangingEdition = "3"
                binding.tvDecorateDesc4.text = "更换对方应用图标、超框显示、至尊出场"
            }
        }
    }
    
    /**
     * 更新挂饰类型5的界面显示
     */
    private fun updateDecorateType5(version: Int, hangingItem: HangingItemBean?, binding: DialogAnswerAnonymousMessageBinding) {
        val defaultColor = ContextCompat.getColor(requireContext(),R.color.colorGray)
        val selectedColor = ContextCompat.getColor(requireContext(),R.color.colorAccent)
        // 先重置所有按钮颜色
        binding.tvDecorateUse51.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse52.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse53.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()

        // 设置选中状态
        selectedHangingId = "GS5"
        selectedHangingItem = hangingItem
        binding.tvDecoratePrice5.visibility = View.VISIBLE
        binding.tvDecoratePreview5.visibility = View.VISIBLE
        binding.ivDecoratePlay5.visibility = View.VISIBLE
        binding.tvDecorateDesc5.visibility = View.VISIBLE

        when (version) {
            1 -> {
                binding.tvDecorateUse51.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate51.visibility = View.VISIBLE
                binding.bgDecorate52.visibility = View.INVISIBLE
                binding.bgDecorate53.visibility = View.INVISIBLE
                binding.tvDecoratePrice5.text = "${hangingItem?.common_signal_num ?: 4}*巴达果"
                selectedHangingEdition = "1"
                binding.tvDecorateDesc5.text = "专属背景、一眼出众、让内容更突出"
            }
            2 -> {
                binding.tvDecorateUse52.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate51.visibility = View.INVISIBLE
                binding.bgDecorate52.visibility = View.VISIBLE
                binding.bgDecorate53.visibility = View.INVISIBLE
                binding.tvDecoratePrice5.text = "${hangingItem?.noble_signal_num ?: 9}*巴达果"
                selectedHangingEdition = "2"
                binding.tvDecorateDesc5.text = "超框显示、霸占对方列表、霸气出场"
            }
            3 -> {
                binding.tvDecorateUse53.shapeDrawableBuilder.setSolidColor(selectedColor).intoBackground()
                binding.bgDecorate51.visibility = View.INVISIBLE
                binding.bgDecorate52.visibility = View.INVISIBLE
                binding.bgDecorate53.visibility = View.VISIBLE
                binding.tvDecoratePrice5.text = "${hangingItem?.supreme_signal_num ?: 17}*巴达果"
                selectedHangingEdition = "3"
                binding.tvDecorateDesc5.text = "更换对方应用图标、超框显示、至尊出场"
            }
        }
    }

    /**
     * 刷新公开/私密回答的显示状态
     */
    private fun refreshPublicStatusView() {
        if (answerType == 2) {
            // 私密回答
            binding.apply {
                tvAnswerPublicOrSecret.text = getString(R.string.secret_answer)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_secret_indi_reply_dialog)
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size first; without that, the icon would not appear.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvAnswerPublicOrSecret.setCompoundDrawables(drawable, null, null, null)
            }
        } else {
            // 公开回答
            binding.apply {
                tvAnswerPublicOrSecret.text = getString(R.string.public_answer)
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_open_indi_reply_dialog)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                tvAnswerPublicOrSecret.setCompoundDrawables(drawable, null, null, null)
            }
        }
    }

    /**
     * 更新挂饰按钮样式
     */
    private fun updateDecorateButtonStyle() {
        binding.apply {
            val accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            val defaultColor = Color.parseColor("#969696")
            if (isDecorateListVisible) {
                // 选中状态：设置边框颜色和文字颜色
                val drawableBuilder = llDecorate.shapeDrawableBuilder
                drawableBuilder.setStrokeColor(accentColor)
                drawableBuilder.intoBackground()
                tvDecorate.setTextColor(accentColor)
                ivIconDecorate.setBackgroundResource(R.drawable.ic_decorate_selected)
            } else {
                // 取消选中状态：恢复默认颜色
                tvDecorate.setText("选择挂饰")
                // 重置所有布局的边框颜色
                resetAllLayoutBorders(this)
                resetAllButtonColors(this)
                resetPriceInfo(this)
                val drawableBuilder = llDecorate.shapeDrawableBuilder
                drawableBuilder.setStrokeColor(defaultColor)
                drawableBuilder.intoBackground()
                tvDecorate.setTextColor(defaultColor)
                ivIconDecorate.setBackgroundResource(R.drawable.ic_decorate)
            }
        }
    }

    /**
     * 重置所有挂饰按钮到默认颜色
     */
    private fun resetAllButtonColors(binding: DialogAnswerAnonymousMessageBinding) {
        // 清空当前使用的挂饰ID
        selectedHangingId = null
        selectedHangingEdition = null
        
        val defaultColor = ContextCompat.getColor(requireContext(),R.color.colorGray)
        binding.tvDecorateUse11.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse12.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse13.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse21.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse22.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse23.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse31.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse32.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse33.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse41.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse42.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse43.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse51.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse52.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
        binding.tvDecorateUse53.shapeDrawableBuilder.setSolidColor(defaultColor).intoBackground()
    }

    /**
     * 重置所有布局的边框颜色
     */
    private fun resetAllLayoutBorders(binding: DialogAnswerAnonymousMessageBinding) {
        val defaultBorderColor = ContextCompat.getColor(requireContext(), R.color.colorGray)
        
        binding.layoutDecorate1.shapeDrawableBuilder.setStrokeColor(defaultBorderColor).intoBackground()
        binding.layoutDecorate2.shapeDrawableBuilder.setStrokeColor(defaultBorderColor).intoBackground()
        binding.layoutDecorate3.shapeDrawableBuilder.setStrokeColor(defaultBorderColor).intoBackground()
        binding.layoutDecorate4.shapeDrawableBuilder.setStrokeColor(defaultBorderColor).intoBackground()
        binding.layoutDecorate5.shapeDrawableBuilder.setStrokeColor(defaultBorderColor).intoBackground()
    }

    /**
     * 高亮显示选中的布局边框
     */
    private fun updateSelectedLayoutBorder(decorateType: Int, binding: DialogAnswerAnonymousMessageBinding) {
        val selectedBorderColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        
        when (decorateType) {
            1 -> binding.layoutDecorate1.shapeDrawableBuilder.setStrokeColor(selectedBorderColor).intoBackground()
            2 -> binding.layoutDecorate2.shapeDrawableBuilder.setStrokeColor(selectedBorderColor).intoBackground()
            3 -> binding.layoutDecorate3.shapeDrawableBuilder.setStrokeColor(selectedBorderColor).intoBackground()
            4 -> binding.layoutDecorate4.shapeDrawableBuilder.setStrokeColor(selectedBorderColor).intoBackground()
            5 -> binding.layoutDecorate5.shapeDrawableBuilder.setStrokeColor(selectedBorderColor).intoBackground()
        }
    }


    /**
     * 选择图片
     */
    fun selectPictures() {

        val totalSize = imageList.size
        // 计算真实的图片数量（排除"add"占位符）
        val realImageSize = if (imageList.contains("add")) {
            totalSize - 1
        } else {
            totalSize
        }

        // 1. 弹窗风格
        val selectorStyle = PictureSelectorStyle()
        // 2. 底部导航栏风格
        val bottomNavBar = BottomNavBarStyle().apply {
            setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
            setBottomPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }
        selectorStyle.bottomBarStyle = bottomNavBar

        // 3. 标题栏风格
        val mainStyle = SelectMainStyle().apply {
            setPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            setSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }
        selectorStyle.selectMainStyle = mainStyle

        // Images only, without a camera entry, at least one selection, with the project's image
        // and compress engines and accent-coloured selector text.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setMaxSelectNum(ValueConstant.ANSWER_MAX_IMAGE_COUNT - realImageSize)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * 图片选择结果回调
                 *
                 * @param result 图片选择结果
                 */
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Each result's available path is appended after the current entries, then
                    // "add" is moved back to the end if there is room. Example: at the limit it is
                    // dropped. The draft is saved afterwards.
                    if (result.isNotEmpty()) {
                        for (i in 0 until result.size) {
                            val mediaInfo = result[i]
                            val uri = mediaInfo.availablePath
                            imageList.add(uri)
                        }
                    }
                    imageList.remove("add")
                    if (imageList.size < ValueConstant.ANSWER_MAX_IMAGE_COUNT) imageList.add("add")
                    reFreshAdapterData()
                    // 保存到临时保存
                    saveTempImageList()
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 保存图片列表到临时保存
     */
    private fun saveTempImageList() {
        if (type != "edit") {
            // 过滤掉"add"占位符，只保存真实的图片路径
            val realImageList = imageList.filter { it != "add" }
            CurrentUserPreferences.saveTempAnswerImageList(letterId, realImageList)
        }
    }

    /**
     * 发送/编辑/回答信件
     */
    private fun answer() {
        // 获取输入内容
        val text = binding.etContent?.text
        val content = text.toString()

        // 检查字数是否超过限制
        if (content.length > maxLength) {
            ToastUtils.showToast(getString(R.string.error_content_length_out_format, maxLength))
            return
        }

        // 隐藏键盘
        KeyboardUtils.hideSoftInput(binding.etContent)

        // 校验
        if (TextUtils.isEmpty(content) && (imageList.isEmpty() || (imageList.size == 1 && imageList.contains("add")))) {
            ToastUtils.showToast(R.string.error_add_content_or_image)
            return
        }
        
        // 判断是否选中了挂饰
        if (selectedHangingId != null && selectedHangingEdition != null) {
            // 已开通挂饰月卡时无需校验巴达果
            if (hangingListBean?.data?.hanging?.hanging == 1) {
                // 月卡用户可直接使用
            } else {
                // 判断是否有足够的巴达果
                val signal = when(selectedHangingEdition){
                    "1" -> selectedHangingItem?.common_signal_num
                    "2" -> selectedHangingItem?.noble_signal_num
                    "3" -> selectedHangingItem?.supreme_signal_num
                    else -> 0
                } ?: 0
                val userSignalCount = hangingListBean?.data?.hanging?.signal ?: 0
                if (userSignalCount < signal) {
                    ToastUtils.showToast(R.string.error_signal_not_enough_for_decorate)
                    PurchaseBDGDialog.Builder(requireActivity()).show()
                    return
                }
            }
        }
        // 联网请求回答信件
        imageList.remove("add")
        when (type) {
            "send" -> {
                lifecycleScope.launch {
                    // Requires the stored user info and its area to be non-null; the `!!` throws
                    // otherwise. Sends the phone, user-agent details, images and the optional
                    // decoration.
                    model.sendLetter(phone,content, CurrentUserPreferences.getUserInfo()?.area!!,RomUtils.getUseragentInfo(),imageList,selectedHangingId,selectedHangingEdition)
                        .onStart {
                            showLoading()
                            _loadDataReceiver.value = true
                        }
                        .onCompletion {
                            dismissLoading()
                            _loadDataReceiver.value = false
                        }
                        .catchChatException {
                            ToastUtils.showToast(it.message ?: "发送信件失败")
                            restoreAddPlaceholder()
                        }
                        .stateIn(
                            lifecycleScope,
                            SharingStarted.WhileSubscribed(5000),
                            null
                        )
                        .collect { bean ->
                            if (bean == true){
                                // On success, posts the keyboard event, and the home success event
                                // when the dialog came from that activity. It then clears both
                                // drafts for letterId and closes the dialog.
                                ChatUIKitFlowBus.with<String>("SEND_LETTER_INPUT_KEYBOARD").post(lifecycleScope,"TRUE")
                                if (fromPage == BoxAnonymousHomeActivity.Companion::class.java.name) ChatUIKitFlowBus.with<String>("box_anonymous_home_send_success").post(lifecycleScope,"TRUE")
                                CurrentUserPreferences.clearTempAnswerContent(letterId)
                                CurrentUserPreferences.clearTempAnswerImageList(letterId)
                                dismissAllowingStateLoss()
                            }
                        }
                }
            }
            "edit" -> {
                // 编辑信件
                lifecycleScope.launch {
                    // Edit sends text, images and public status without decoration, and leaves
                    // drafts alone, since edit mode never saves one.
                    model.editLetter(letterId, content, imageList, answerType)
                        .onStart {
                            showLoading()
                        }
                        .onCompletion {
                            dismissLoading()
                        }
                        .catchChatException {
                            ToastUtils.showToast(it.message ?: "编辑信件失败")
                            restoreAddPlaceholder()
                        }
                        .stateIn(
                            lifecycleScope,
                            SharingStarted.WhileSubscribed(5000),
                            null
                        )
                        .collect { bean ->
                            if (bean == true){
                                // The success event is sent before the dialog is dismissed.
                                BDGApplication.getInstance().sendEvent("edit_reply_success")
                                dismissAllowingStateLoss()
                            }
                        }
                }
            }
            else -> {
                // 回答信件
                lifecycleScope.launch {
                    // The loading indicator is dismissed in the catch block and in collect for
                    // every value, including the initial null from stateIn, because this branch's
                    // onCompletion is empty.
                    model.replyLetter(letterId, content, imageList, answerType, selectedHangingId, selectedHangingEdition)
                        .onStart {
                            showLoading()
                        }
                        .onCompletion {
                        }
                        .catchChatException {
                            dismissLoading()
                            onChatError(it.errorCode, it.message ?: "回复信件失败")
                            ToastUtils.showToast(it.message ?: "回复信件失败")
                            restoreAddPlaceholder()
                        }
                        .stateIn(
                            lifecycleScope,
                            SharingStarted.WhileSubscribed(5000),
                            null
                        )
                        .collect { bean ->
                            dismissLoading()
                            if (bean == true){
                                // "chat" posts the chat success event; any other type posts the
                                // reminder event. Both carry letterId, fromPage and the current
                                // time string.
                                BDGApplication.getInstance().sendEvent(MessageEvent(
                                    if (type == "chat") "write_chat_reply_success" else "write_reply_success_show_reminder",
                                    BoxMessageUpdateBean(letterId, fromPage, TimeUtils.getNowString())))
                                CurrentUserPreferences.clearTempAnswerContent(letterId)
                                CurrentUserPreferences.clearTempAnswerImageList(letterId)
                                dismissAllowingStateLoss()
                            }
                        }
                }
            }
        }
    }


    /**
     * Puts the "add" tile back after a failed request, only when real images remain, the list is
     * below the limit and the tile is missing. Example: [a, b] becomes [a, b, "add"], while an
     * empty list stays empty.
     */
    private fun restoreAddPlaceholder() {
        if (imageList.isNotEmpty() && imageList.size < ValueConstant.ANSWER_MAX_IMAGE_COUNT && !imageList.contains("add")) imageList.add("add")
        reFreshAdapterData()
    }

    /**
     * Only writes the error code and message to the error log under the "AnswerAnonymous" tag.
     */
    private fun onChatError(code: Int, message: String) {
        Log.e("AnswerAnonymous", "reply failed: $code $message")
    }
}
