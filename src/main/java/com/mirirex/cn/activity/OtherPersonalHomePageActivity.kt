/*
 * Shows another user's profile page and lets the viewer follow, block, report, open the avatar or
 * the question box, and start a private chat. onCreate reads the user id, room key, chat-origin
 * flag and group-dynamic flag from the intent, then asks the view model for the profile card and
 * the post count. The personalCardData observer stores the card in userData and renders the page
 * from it. Click handlers, bus handlers and several observers read userData with !!, so they
 * assume the card has already arrived. dispatchTouchEvent adds pull-to-zoom on the header image,
 * and a long enough pull triggers a reload when the image springs back. The chat button starts a
 * chain that runs from a can-chat check through a local registration record and the
 * messaging-registration requests to either a login broadcast or opening SingleChatRoomActivity.
 */
package com.mirirex.cn.activity

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.UserDataBean
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityOtherPersonalHomePageBinding
import com.mirirex.cn.db.HxIsRegisterStatusDB
import com.mirirex.cn.dialog.ChatRoomSavePicDialog
import com.mirirex.cn.dialog.PersonalByOtherTipsDialog
import com.mirirex.cn.dialog.PersonalCancelFollowDialog
import com.mirirex.cn.event.FollowEvent
import com.mirirex.cn.event.PersonalDynamicOtherGetDataEvent
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.fragments.GroupDynamicOtherFragment
import com.mirirex.cn.fragments.PersonalDynamicOtherFragment
import com.mirirex.cn.helper.EaseChatHelper.Companion.instance
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.ImageSaveUtils.screenHeight
import com.mirirex.cn.utils.ImageSaveUtils.screenWidth
import com.mirirex.cn.utils.NetUtil.getObject
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.SizeUtils.dpToPx
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.mirirex.cn.viewmodel.checkIsCanChatData as requestCheckIsCanChatData
import com.bumptech.glide.Glide
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.google.android.material.appbar.AppBarLayout
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.helper.MBTIDataHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject
import org.litepal.LitePal

import kotlin.math.abs

/**
 * The view binding type comes from the BaseActivity generic, and provideLayout supplies the
 * matching layout resource.
 */
class OtherPersonalHomePageActivity : BaseActivity<ActivityOtherPersonalHomePageBinding>() {

    /**
     * Position of the ACTION_DOWN that starts a gesture. It tells whether the finger is moving
     * down, and it sets how far the header zooms.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Y of the previous move event. Each move scrolls the coordinator by the damped difference
     * from this value.
     */
    var lastX = 0f
    var lastY = 0f
    /**
     * True while the current gesture is a pull-to-zoom and not a normal scroll.
     */
    private var mScaling = false
    /**
     * Y of the ACTION_DOWN, kept apart from downY as the base for distance.
     */
    private var y = 0f

    /**
     * One-shot flag. The global layout listener from changeBackgroundImageHeight applies the
     * height only while this is true, then clears it.
     */
    private var isNeedChangeBackgroundHeight: Boolean = false
    /**
     * Size of ivHead when zooming starts. The height is the divisor in the zoom factor.
     */
    private var zoomViewHeight = 0f
    private var zoomViewWidth = 0f

    /**
     * Selected page in group mode: 0 is the group fragment and 1 is the personal fragment,
     * matching the order in initFragment.
     */
    private var currentPos: Int = 0

    /**
     * Whether the profile text is expanded. btnTextShrink flips it and changeBtnStatus applies it.
     */
    private var isExpand = false
    /**
     * Last offset reported by the app bar. It is 0 only when the bar is fully expanded, which is
     * one of the conditions for starting a zoom.
     */
    private var appBarVerticalOffset = 0
    /**
     * Set when a pull passes the threshold and the spinner is shown. When the rebound animation
     * ends, this makes it reload and then clears the flag.
     */
    private var progressIsShowing = false
    /**
     * When true, the pager holds two pages (group dynamics and personal dynamics) and the two tab
     * headers switch between them.
     */
    private var isStartToGroupDynamic = false

    override fun provideLayout(): Int {
        return R.layout.activity_other_personal_home_page
    }

    lateinit var viewModel: PersonalNewViewModel
    var userData: UserDataBean? = null
    var userid: String = ""
    /**
     * 1 means the page was opened from a chat, so the chat button just closes this page and
     * returns to that chat.
     */
    var isStartToChat: Int = 0
    private var conversationExtMessageInfo: ConversationExtMessageInfo? = null
    var roomKey: String = ""

    private lateinit var vpAdapter: ViewPagerAdapter
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Line count of the full profile text, measured after layout. A value of 1 means the text fits
     * and no expand/fold button is needed.
     */
    private var personalProfileTextMaxCount: Int = 1

    /**
     * Makes sure the profile text is measured only on the first setView. Later card reloads keep
     * the current expand state.
     */
    private var isCanChangeProfile: Boolean = true

    companion object {
        /**
         * Writes the four extras under the same keys that onCreate reads. roomKey defaults to ""
         * because onCreate reads it with !! and would throw if it were missing.
         */
        fun startOtherPersonalHomePageActivity(
            context: Context,
            isStartToChat: Int,
            uerId: String,
            roomKey: String = "",
            isStartToGroupDynamic: Boolean = false
        ) {
            val intent = Intent(context, OtherPersonalHomePageActivity::class.java)
            intent.putExtra("userId", uerId)
            intent.putExtra("isStartToChat", isStartToChat)
            intent.putExtra("roomKey", roomKey)
            intent.putExtra("isStartToGroupDynamic", isStartToGroupDynamic)
            context.startActivity(intent)
        }
    }

    /**
     * The order matters: viewModel and the extras must be set before the observers, the data
     * requests and the click handlers use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        // Both string extras are read with !!. The companion starter always supplies them.
        userid = intent.getStringExtra("userId")!!
        roomKey = intent.getStringExtra("roomKey")!!
        isStartToChat = intent.getIntExtra("isStartToChat", 0)
        isStartToGroupDynamic = intent.getBooleanExtra("isStartToGroupDynamic", false)

        binding.progress.indeterminateTintList = ColorStateList.valueOf(Color.WHITE);

        // Makes the top bar transparent and registers the first background-height pass before any
        // data arrives.
        init()

        initObserver()
        initBus()

        // Sends the requests whose results the observers registered just above will receive.
        initData()

        initClick()
    }

    /**
     * Another screen posts a new follow state (involved) for this user. The handler writes it into
     * the loaded card and redraws the follow button, so it expects the card to be present.
     */
    private fun initBus() {
        ChatUIKitFlowBus.with<Int>("follow_by_box_main_activity").register(this) {
            userData!!.involved = it
            setBottomView()
        }
    }

    /**
     * Damped pull distance of the current zoom gesture. -1 means no zoom, and only a positive
     * value triggers a rebound on release.
     */
    var distance = -1
    /**
     * Damping applied to finger travel. With 0.3, a 100 px pull counts as 30 px.
     */
    private var mScaleRatio = 0.3f
    private val reboundTime = 300

    /**
     * Animates both zoomed images back to scale 1 and the coordinator back to scrollY 0 over
     * reboundTime ms. When the animation ends, it shows ivHead again. If the spinner was shown, it
     * also reloads the data (only when logged in), hides the spinner and posts the refresh event.
     */
    private fun rebound() {
        binding.ivHeadTwo.animate().scaleX(1f).scaleY(1f).setDuration(reboundTime.toLong())
            .start()
        binding.ivHeadTopTwo.animate().scaleX(1f).scaleY(1f).setDuration(reboundTime.toLong())
            .start()
        val animator = ObjectAnimator.ofInt(binding.coordinator, "scrollY", 0)
        animator.duration = reboundTime.toLong()
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                binding.ivHead.visibility = View.VISIBLE
                if (progressIsShowing) {
                    if (instance.isLogined()) {
                        initData()
                    }
                    binding.progress.visibility = View.GONE
                    progressIsShowing = false
                    ChatUIKitFlowBus.with<String>("refresh_by_other_personal")
                        .post(lifecycleScope, "refresh_by_other_personal")
                }
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        animator.start()
    }

    /**
     * Runs before child views see the event, so a pull at the top can be taken for zooming instead
     * of scrolling. isTop needs both the coordinator scroll and the app bar offset to be 0.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.dispatchTouchEvent(null)
        var isTop = false
        if (binding.coordinator.scrollY == 0 && appBarVerticalOffset == 0) {
            isTop = true
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastY = ev.y
                y = ev.y
                mScaling = false
            }
            // Release or cancel is consumed only during a zoom. The rebound runs if the pull
            // distance stayed positive, and distance is reset to -1 for the next gesture.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (mScaling) {
                mScaling = false
                if (distance > 0) {
                    rebound()
                }
                distance = -1
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!mScaling) {
                    // A zoom starts only at the top and only when the finger is below its down
                    // position. The header size is captured at that moment.
                    if (isTop && ev.y > downY) {
                        mScaling = true
                        zoomViewWidth = binding.ivHead.measuredWidth.toFloat()
                        zoomViewHeight = binding.ivHead.measuredHeight.toFloat()
                    }
                }
                if (mScaling) {
                    // Damped travel from the down point. A finger 400 px below the start gives
                    // (400 × 0.3) = 120.
                    distance = ((ev.y - y) * mScaleRatio).toInt()
                    // When the finger goes back above its start, the zoom ends, the rebound runs,
                    // and the event goes on to the normal views.
                    if (distance < 0) {
                        mScaling = false
                        rebound()
                        return super.dispatchTouchEvent(ev)
                    }
                    val dyTwo = ev.y - downY
                    val dxTwo = ev.x - downX
                    // Only a mostly vertical drag changes the scale, so sideways jitter does not
                    // zoom.
                    if (abs(dyTwo) > abs(dxTwo)) {
                        binding.ivHead.visibility = View.GONE//放大时隐藏
                        // Zoom factor. Example: dyTwo 300 and zoomViewHeight 600 give 1 + |0.3 ×
                        // 300 × 2| / 600 = 1 + 180 / 600 = 1.3.
                        val multiple = 1 + abs((mScaleRatio * dyTwo) * 2) / zoomViewHeight
                        // The spinner appears once per gesture, after the finger has moved more
                        // than 200 px down from the down point.
                        if (multiple > 1f && !progressIsShowing && dyTwo > 200) {//下拉显示白色圈圈
                            binding.progress.visibility = View.VISIBLE
                            progressIsShowing = true
                        }
                        // A duration of 0 applies the scale at once, so the image follows the
                        // finger.
                        binding.ivHeadTwo.animate().scaleX(multiple).scaleY(multiple).setDuration(0)
                            .start()
                        binding.ivHeadTopTwo.animate().scaleX(multiple).scaleY(multiple)
                            .setDuration(0).start()
                    }
                    // dy is negative when the finger moves down. Example: lastY 500 and ev.y 520
                    // give dy -20, so the coordinator scrolls by -6 px.
                    val dy: Float = lastY - ev.y
                    Log.e("dy * mScaleRatio==", "${dy * mScaleRatio}")
                    binding.coordinator.scrollBy(
                        binding.coordinator.x.toInt(),
                        (dy * mScaleRatio).toInt()
                    )
                    lastY = ev.y
                    // Consuming the move keeps the children from scrolling while zooming.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun initClick() {
        // These tab headers act only in group mode: consTipsTwo selects page 0 and consTipsOne
        // selects page 1.
        binding.consTipsTwo.setOnClickListener {
            if (isStartToGroupDynamic) {
                currentPos = 0
                setFragmentView()
            }
        }
        binding.consTipsOne.setOnClickListener {
            if (isStartToGroupDynamic) {
                currentPos = 1
                setFragmentView()
            }
        }

        binding.btnBoxOther.setOnClickListener {
            // user_id must parse as an Int, otherwise toInt throws.
            BoxAnonymousHomeActivity.start(this, userData!!.user_id.toInt())
        }

        binding.icAppLogo.setOnClickListener {
            // Opens a full-screen preview of the avatar. A long press on the preview offers to
            // save the image through ChatRoomSavePicDialog.
            OpenImage.with(this).setClickImageView(binding.icAppLogo)
                .setSrcImageViewScaleType(
                    ImageView.ScaleType.CENTER_CROP,
                    true
                ).setOnItemLongClickListener { view, item, _ ->
                    ChatRoomSavePicDialog(item.imageUrl, userData!!.user_id).show()
                }.setImageUrl(
                    userData!!.header,
                    MediaType.IMAGE
                ).setWechatExitFillInEffect(true)
                .show()
        }

        binding.btnBackTwo.setOnClickListener {
            finish()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnGetToTop.setOnClickListener {
            ChatUIKitFlowBus.with<String>("personal_other_status_six")
                .post(lifecycleScope, "personal_other_status_six")
        }
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // Example: offset -150 with a scroll range of 300 gives a percentage of 0.5.
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                appBarVerticalOffset = verticalOffset
                val maxScroll = appBarLayout?.totalScrollRange
                val percentage = abs(verticalOffset).toFloat() / maxScroll!!
                Log.e("渐变得到的maxScroll==", maxScroll.toString())
                Log.e("渐变得到的percentage==", percentage.toString())
                Log.e("渐变得到的alpha==", "${255 * percentage}")
                // Fully expanded shows the large back button and the tabs. The tabs stay hidden on
                // the viewer's own profile. Any collapse switches to the compact to-top and back
                // buttons.
                if (verticalOffset == 0) {
                    binding.btnGetToTop.visibility = View.GONE
                    binding.btnBackTwo.visibility = View.GONE
                    if (userid == instance.currentUser!!.id.toString()) {
                        binding.consTips.visibility = View.GONE
                    } else {
                        binding.consTips.visibility = View.VISIBLE
                    }
                    binding.consBack.visibility = View.VISIBLE
                } else {
                    binding.btnGetToTop.visibility = View.VISIBLE
                    binding.btnBackTwo.visibility = View.VISIBLE
                    binding.consTips.visibility = View.GONE
                    binding.consBack.visibility = View.GONE
                }
                // The collapse fraction goes to OffsetChangedTopTips on the main dispatcher.
                lifecycleScope.launch(Dispatchers.Main) {
                    OffsetChangedTopTips(percentage, this@OtherPersonalHomePageActivity).run()
                }
            }
        })

        // Flips the expanded state and relays out the profile text to match.
        binding.btnTextShrink.setOnClickListener {
            isExpand = when (isExpand) {
                true -> false
                false -> true
            }
            changeBtnStatus()
        }

        binding.btnTips.setOnClickListener {
            PersonalByOtherTipsDialog(userData!!.block, OtherPersonalHomePageMenuListener(this)).show()
        }

        // involved 0 sends the follow request at once, while 1 or 2 first asks for confirmation.
        // Both paths send the same request. The reply reaches the addDynamicCommentFollowData
        // observer, which updates the button. Any other value does nothing.
        binding.btnFollowStatus.setOnClickListener {
            when (userData!!.involved) {
                0 -> {
                    val mJsonObject = JSONObject().apply {
                        this.put("user_id", userid)
                    }
                    viewModel.addDynamicCommentFollow(userid.toInt(), getObject(mJsonObject))
                }
                1, 2 -> {
                    PersonalCancelFollowDialog(
                        object : InterFace.ConfirmListener {
                            override fun confirm() {
                                val mJsonObject = JSONObject().apply {
                                    this.put("user_id", userid)
                                }
                                viewModel.addDynamicCommentFollow(userid.toInt(), getObject(mJsonObject))
                            }
                        }
                    ).show()
                }
            }
        }
        // When opened from a chat, this returns to it. Otherwise it shows loading and asks the
        // server whether chatting is allowed. The answer continues in the checkIsCanChatData
        // observer.
        binding.btnChat.setOnClickListener {
            if (isStartToChat == 1) {
                finish()
            } else {
                showLoading(true)
                val mJsonObject = JSONObject().apply {
                    this.put("user_id", userid)
                }
                viewModel.requestCheckIsCanChatData(getObject(mJsonObject))

            }
        }
    }

    /**
     * One line of text means no toggle, the full text and no end margin. Otherwise the button
     * shows: expanded removes the line limit, and folded keeps one ellipsized line with a 30 dp
     * end margin that leaves room for the button. Both branches re-arm the background-height pass
     * because the header height changes with the text.
     */
    private fun changeBtnStatus() {
        Log.e("得到的最大行数：", personalProfileTextMaxCount.toString())
        if (personalProfileTextMaxCount == 1) {
            binding.btnTextShrink.visibility = View.GONE
            binding.tvSignDetals.layoutParams =
                (binding.tvSignDetals.layoutParams as ConstraintLayout.LayoutParams).apply {
                    this.marginEnd = dpToPx(this@OtherPersonalHomePageActivity, 0f)
                }
            binding.tvSignDetals.maxLines = Int.MAX_VALUE
            binding.tvSignDetals.ellipsize = null
        } else {
            binding.btnTextShrink.visibility = View.VISIBLE
            when (isExpand) {
                true -> {
                    binding.btnTextShrink.text = this@OtherPersonalHomePageActivity.getString(R.string.text_fold_up)
                    binding.tvSignDetals.maxLines = Int.MAX_VALUE
                    binding.tvSignDetals.ellipsize = null
                    binding.tvSignDetals.layoutParams =
                        (binding.tvSignDetals.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.marginEnd = dpToPx(this@OtherPersonalHomePageActivity, 0f)
                        }

                    isNeedChangeBackgroundHeight = true
                    changeBackgroundImageHeight()
                }
                false -> {
                    binding.btnTextShrink.text = this@OtherPersonalHomePageActivity.getString(R.string.text_expand)
                    binding.tvSignDetals.maxLines = 1
                    binding.tvSignDetals.ellipsize = TextUtils.TruncateAt.END
                    binding.tvSignDetals.layoutParams =
                        (binding.tvSignDetals.layoutParams as ConstraintLayout.LayoutParams).apply {
                            this.marginEnd = dpToPx(this@OtherPersonalHomePageActivity, 30f)
                        }

                    isNeedChangeBackgroundHeight = true
                    changeBackgroundImageHeight()
                }
            }
        }
        // The text is set again after maxLines and ellipsize, so the new limits apply to it.
        binding.tvSignDetals.text = userData!!.profile
    }

    /**
     * Requests the profile card and the post count with the same user_id body. This runs on
     * create, after a pull refresh when logged in, and after a block result.
     */
    private fun initData() {
        val mJsonObject = JSONObject().apply {
            this.put("user_id", userid)
        }
        viewModel.getPersonalInformation(getObject(mJsonObject))
        viewModel.getPersonalCardCountData(getObject(mJsonObject))
    }

    /**
     * Runs only when logged in. It sends the current user's phone field so the server reports
     * whether that user is registered for messaging.
     */
    private fun getHXStatusDataBySendSignal() {
        if (instance.isLogined()) {
            val mJsonObject = JSONObject().apply {
                this.put("iphone", instance.currentUser!!.iphones)
            }
            viewModel.getIsRegisterStatusBySendSignal(getObject(mJsonObject))
        }
    }

    private fun fail() {
        dismissLoading()
        toastCenter(this, "网络异常，请重新稍后再试")
    }

    /**
     * Opens the single chat from the can-chat result, so conversationExtMessageInfo must already
     * be set by the checkIsCanChatData observer.
     */
    private fun success() {
        dismissLoading()
        SingleChatRoomActivity.startSingleChatRoomActivity(
            0,
            this@OtherPersonalHomePageActivity,
            conversationExtMessageInfo!!.userId!!,
            conversationExtMessageInfo!!.roomKey!!,
            "",
            userData!!.nickname.trim().toString()
        )
    }

    private fun initObserver() {
        // Result of the registration request. On success it asks for a messaging login if needed
        // and records the registration locally, but it does not open the chat itself. On failure
        // it clears loading and shows the error toast.
        viewModel.registerHxStatusBySendSignal.observe(this, Observer {
            if (it) {
                if (!EMClient.getInstance().isLoggedIn) {
                    ChatUIKitFlowBus.with<String>("conversation_message_LOGIN_TO_HX")
                        .post(lifecycleScope, "conversation_message_LOGIN_TO_HX")
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    // Remember locally that the current user is registered
                    val currentUserId = instance.currentUser!!.id.toString()
                    // Checking before saving keeps at most one stored row per user id from these
                    // paths.
                    if (LitePal.where("userId = ?", currentUserId).find(HxIsRegisterStatusDB::class.java).isEmpty()) {
                        HxIsRegisterStatusDB().apply { userId = currentUserId }.save()
                    }
                }
            } else {
                fail()
            }
        })
        viewModel.hXIsRegisterStatusBySendSignalFail.observe(this, Observer {
            fail()
        })
        // Result of the registration-status query. A registered user either triggers a login
        // broadcast or goes straight to the chat. An unregistered user is registered with an empty
        // JSON body, and that result comes back to registerHxStatusBySendSignal.
        viewModel.hXIsRegisterStatusBySendSignal.observe(this, Observer {
            Log.e("哈哈盖", "hXIsRegisterStatusBySendSignal 操作")
            if (it) {
                if (!EMClient.getInstance().isLoggedIn) {
                    ChatUIKitFlowBus.with<String>("conversation_message_LOGIN_TO_HX")
                        .post(lifecycleScope, "conversation_message_LOGIN_TO_HX")
                } else {
                    success()
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    // Remember locally that the current user is registered
                    val currentUserId = instance.currentUser!!.id.toString()
                    if (LitePal.where("userId = ?", currentUserId).find(HxIsRegisterStatusDB::class.java).isEmpty()) {
                        HxIsRegisterStatusDB().apply { userId = currentUserId }.save()
                    }
                }
            } else {
                Log.e("哈哈盖", "进行registerHxBySendSignal 操作")
                val mJsonObject = JSONObject().apply {

                }
                viewModel.registerHxBySendSignal(getObject(mJsonObject))
            }
        })

        viewModel.personalCardCountData.observe(this) {
            binding.tvBottomNumOne.text = it.postCount.toString()
        }

        viewModel.checkIsCanChatDataFail.observe(this) {
            dismissLoading()
        }
        // Stores the can-chat result for success(). With no local registration record for the
        // current user, it asks the server first. With a record, it goes straight to login or to
        // the chat.
        viewModel.checkIsCanChatData.observe(this) {
            conversationExtMessageInfo = it
            val dataByUserId = LitePal.where(
                "userId = ?", instance.currentUser!!.id.toString()
            ).find(HxIsRegisterStatusDB::class.java)

            if (dataByUserId.isEmpty()) {
                getHXStatusDataBySendSignal()
            } else {
                if (!EMClient.getInstance().isLoggedIn) {
                    ChatUIKitFlowBus.with<String>("conversation_message_LOGIN_TO_HX")
                        .post(lifecycleScope, "conversation_message_LOGIN_TO_HX")
                } else {
                    success()
                }
            }
        }
        ChatUIKitFlowBus.with<String>("hx_register_event_success").register(this) {
            success()
        }
        ChatUIKitFlowBus.with<String>("hx_register_event_fail").register(this) {
            fail()
        }
        viewModel.addPersonalByOtherReport.observe(this) {
            toastCenter(this, "举报成功")
        }
        // The toast reads block from the card loaded before the action. For example, block 0 means
        // the user has just been blocked. initData then reloads the card with the new state.
        viewModel.addPersonalByOtherBlock.observe(this) {
            when (userData!!.block) {
                0 -> {
                    toastCenter(this, "拉黑成功")
                }
                1 -> {
                    toastCenter(this, "取消拉黑成功")
                }
            }
            initData()
        }

        // Copies the new follow state into the card, tells other screens through
        // square_follow_event, and redraws the bottom bar.
        viewModel.addDynamicCommentFollowData.observe(this) {
            userData!!.involved = it.involved
            ChatUIKitFlowBus.with<FollowEvent>("square_follow_event")
                .post(lifecycleScope, FollowEvent(it.userId.toString(), it.involved))
            setBottomView()
        }
        // The checks run in order, so the first match wins: cancelled account, then frozen account
        // (ban_all other than -1), then any block either way, then own profile, then the normal
        // case. isShowBottomView is set before setView because setView calls setBottomView, which
        // reads it.
        viewModel.personalCardData.observe(this, Observer { userData ->
            this.userData = userData
            lifecycleScope.launch(Dispatchers.IO) {
                // Warm the image cache for the avatar preview
                Glide.with(this@OtherPersonalHomePageActivity)
                    .load(this@OtherPersonalHomePageActivity.userData?.header).preload()
                // Opened from a chat, the chat's cached card of this user takes the fresh data
                ChatRoomSignalSync(this@OtherPersonalHomePageActivity).run()
            }
            if (userData.is_cancel == 1) {
                //用户永久注销
                personalLogout()
            } else if (userData.ban_all != -1) {
                //用户冻结，总后台拉黑
                isShowBottomView = false
                setView()
            } else if (userData.block == 1 && userData.blocked == 1) {
                //互相拉黑
                isShowBottomView = false
                setView()
            } else if (userData.block == 1) {
                //我拉黑别人
                isShowBottomView = false
                setView()
            } else if (userData.blocked == 1) {
                //别人拉黑我
                isShowBottomView = false
                setView()
            } else {
                if (this.userData!!.user_id == instance.currentUser!!.id.toString()) {
                    isShowBottomView = false
                    binding.consTips.visibility = View.GONE
                } else {
                    isShowBottomView = true
                    binding.consTips.visibility = View.VISIBLE
                }
                //正常
                setView()
            }
        })
    }

    /**
     * Removes the line limit and resets the text so that lineCount measures the whole profile.
     * post waits for the next layout before reading the count.
     */
    private fun processPersonalProfileText() {
        binding.tvSignDetals.maxLines = Int.MAX_VALUE
        binding.tvSignDetals.ellipsize = null
        binding.tvSignDetals.text = ""
        binding.tvSignDetals.text = userData!!.profile

        binding.tvSignDetals.post {
            personalProfileTextMaxCount = binding.tvSignDetals.lineCount
            changeBtnStatus()
        }
    }

    /**
     * Empty or null MBTI hides both views. If either category lookup returns null, the views keep
     * their earlier state.
     */
    private fun refreshMBTIView(mbti: String?) {
        if (TextUtils.isEmpty(mbti)) {
            binding.ivMbti.visibility = View.GONE
            binding.tvIndustry.visibility = View.GONE
        } else {
            val mbtiCategory = MBTIDataHelper.getInstance().getMBTICategoryByType(mbti!!)
            val mbtiSubCategory = MBTIDataHelper.getInstance().getMBTISubCategoryByType(mbti!!)
            if (mbtiSubCategory != null && mbtiCategory != null) {
                binding.ivMbti.visibility = View.VISIBLE
                binding.tvIndustry.visibility = View.VISIBLE
                binding.tvIndustry.text =
                    "${mbtiSubCategory.name}-${mbtiSubCategory.category}"
                binding.ivMbti.load(mbtiSubCategory.avatarId)
            }
        }
    }

    private var isShowBottomView: Boolean = true

    /**
     * vip_level 2 gets its own chat background and label and hides the chat icon. involved 0 shows
     * the follow style, and 1 or 2 shows the followed style.
     */
    private fun setBottomView() {
        when (isShowBottomView) {
            true -> {
                binding.linBottom.visibility = View.VISIBLE
                when (userData!!.vip_level) {
                    2 -> {
                        binding.btnChat.setBackgroundResource(R.drawable.ic_other_personal_chat_bg_two)
                        binding.tvChatContent.text = "私聊(无限制)"
                        binding.ivChat.visibility = View.GONE
                    }
                    else -> {
                        binding.btnChat.setBackgroundResource(R.drawable.ic_other_personal_chat_bg_one)
                        binding.tvChatContent.text = "私聊"
                        binding.ivChat.visibility = View.VISIBLE
                    }
                }

                when (userData!!.involved) {
                    0 -> {
                        binding.btnFollowStatus.text = "关注"
                        binding.btnFollowStatus.setBackgroundResource(R.drawable.ic_other_personal_follow_bg_two)
                    }
                    1, 2 -> {
                        binding.btnFollowStatus.text = "已关注"
                        binding.btnFollowStatus.setBackgroundResource(R.drawable.ic_other_personal_follow_bg_one)
                    }
                }
            }
            false -> {
                binding.linBottom.visibility = View.GONE
            }
        }

    }

    /**
     * The viewer's own profile gets the first title. For others, gender 1 picks one label and
     * every other value, null included, picks the other.
     */
    private fun setBoxTitle() {
        binding.tvBoxName.text =
            when (userData?.user_id == instance.currentUser?.id.toString()) {
                true -> {
                    "我的提问箱"
                }
                else -> {
                    when (userData?.gender) {
                        1 -> {
                            "他的提问箱"
                        }
                        else -> {
                            "她的提问箱"
                        }
                    }
                }
            }
    }

    /**
     * Rebuilds the whole page from userData. It calls normalTopView first, so the fragments exist
     * or get refreshed before the fields are filled in.
     */
    private fun setView() {
        normalTopView()

        setBottomView()

        // The profile text is measured only on the first card, so the user's later expand or fold
        // choice is kept.
        if (isCanChangeProfile) {
            processPersonalProfileText()
            isCanChangeProfile = false
        }

        binding.tvUserName.text = userData!!.nickname.trim().toString()
        binding.tvTopName.text = userData!!.nickname.trim().toString()
        binding.tvId.text = userData!!.appId
        binding.tvLocation.text = userData!!.area
        binding.tvAge.text = userData!!.ages.toString() + "岁"
        binding.tvConstellation.text = userData!!.star_sign
        // An empty background URL falls back to the bundled default image on both header views.
        if (userData!!.background_image.isNotEmpty()) {
            binding.ivHead.load(userData!!.background_image)
            binding.ivHeadTwo.load(userData!!.background_image)
        } else {
            binding.ivHead.load(R.drawable.persional_bg_def)
            binding.ivHeadTwo.load(R.drawable.persional_bg_def)
        }
        refreshMBTIView(userData!!.mbti)
        binding.tvFollowNum.text = userData!!.friendCount.toString()
        binding.tvFansNum.text = userData!!.fansCount.toString()
        binding.tvZanNum.text = userData!!.likeCount.toString()
        // A vip_level outside 0 to 2 leaves icVip as it was.
        when (userData!!.vip_level) {
            0 -> {
                binding.icVip.visibility = View.GONE
            }
            1->{
                binding.icVip.visibility = View.VISIBLE
                binding.icVip.setBackgroundResource(R.drawable.ic_personal_vip)
            }
            2->{
                binding.icVip.visibility = View.VISIBLE
                binding.icVip.setBackgroundResource(R.drawable.ic_svip)
            }
        }

        // A gender other than 1 or 2 leaves the icon unchanged.
        when (userData!!.gender) {
            1 -> {
                binding.ivSex.setBackgroundResource(R.drawable.ic_man_sel)
            }
            2 -> {
                binding.ivSex.setBackgroundResource(R.drawable.ic_woman_sel)
            }
        }

        setBoxTitle()//标题名称

        // An empty header URL leaves whatever the avatar views already show.
        if (userData!!.header.isNotEmpty()) {
            Glide.with(this).load(userData!!.header)
                .apply(OptionsUtils.headerOptions).into(binding.icAppLogo)
            Glide.with(this).load(userData!!.header)
                .apply(OptionsUtils.headerOptions).into(binding.rvTopHead)
        }
    }

    /**
     * Fragments are built on the first card only. Later cards are pushed to them through
     * personal_other_status_ten.
     */
    private var isFirstLoad: Boolean = true

    /**
     * Group mode builds two pages, group at index 0 and personal at index 1, and shows both tabs.
     * Otherwise it builds only the personal page and shows the post count. Both fragments get the
     * card that was current at build time.
     */
    private fun initFragment() {
        vpAdapter = ViewPagerAdapter(supportFragmentManager)
        if (isStartToGroupDynamic) {
            fragments.add(GroupDynamicOtherFragment(userData!!))
            fragments.add(PersonalDynamicOtherFragment(userData!!))
            binding.consTipsTwo.visibility = View.VISIBLE
            binding.tvBottomNumOne.visibility = View.GONE
            binding.tvBottomTipsOne.text = "世界动态"
        } else {
            fragments.add(PersonalDynamicOtherFragment(userData!!))
            binding.consTipsTwo.visibility = View.GONE
            binding.tvBottomNumOne.visibility = View.VISIBLE
            binding.tvBottomTipsOne.text = "动态"
        }

        vpAdapter.setFragments(fragments)

        binding.viewPager.adapter = vpAdapter
        binding.viewPager.setScrollAnim(false)
        binding.viewPager.setScroll(true)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swiping keeps currentPos and the tab styling in step with the pager.
            override fun onPageSelected(position: Int) {
                currentPos = position
                setFragmentView()
            }
        })

        setFragmentView()
    }

    /**
     * In group mode, the first tab header belongs to page 1 and the second to page 0. Example:
     * currentPos 1 shows rvBottomTipsOne and darkens tvBottomTipsOne. Single mode always shows
     * page 0 with the first header highlighted.
     */
    private fun setFragmentView() {
        if (isStartToGroupDynamic) {
            binding.viewPager.currentItem = currentPos
            binding.rvBottomTipsOne.visibility = if (currentPos == 1) View.VISIBLE else View.GONE
            binding.rvBottomTipsTwo.visibility = if (currentPos == 0) View.VISIBLE else View.GONE
            binding.tvBottomTipsOne.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (currentPos == 1) R.color.color_303030_e6e6e6 else R.color.color_d8d8d8_959595
                )
            )
            binding.tvBottomTipsTwo.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (currentPos == 0) R.color.color_303030_e6e6e6 else R.color.color_d8d8d8_959595
                )
            )
        } else {
            binding.viewPager.currentItem = 0
            binding.tvBottomTipsOne.setTextColor(
                ContextCompat.getColor(
                    this@OtherPersonalHomePageActivity,
                    R.color.color_303030_e6e6e6
                )
            )
            binding.rvBottomTipsOne.visibility = View.VISIBLE
        }
    }

    /**
     * The top bar starts fully transparent. The first background-height pass is armed for the
     * first layout.
     */
    private fun init() {
        binding.consTopTips.alpha = 0f

        isNeedChangeBackgroundHeight = true
        changeBackgroundImageHeight()
    }

    /**
     * Cancelled-account view: it hides the personal details and bottom bar and shows placeholders
     * with zero counts. It keeps the same sizing and fragment handling as normalTopView.
     */
    private fun personalLogout() {
        isNeedChangeBackgroundHeight = true
        binding.ivSex.visibility = View.GONE
        binding.linLoginedName.visibility = View.GONE
        binding.linUserDetails.visibility = View.GONE
        binding.btnPleaseLogin.visibility = View.VISIBLE
        binding.ivHead.load(R.drawable.persional_bg_def)
        binding.ivHeadTwo.load(R.drawable.persional_bg_def)
        Glide.with(this).load(R.drawable.ic_personal_zx)
            .apply(OptionsUtils.headerOptions).into(binding.icAppLogo)
        Glide.with(this).load(R.drawable.ic_personal_zx)
            .apply(OptionsUtils.headerOptions).into(binding.rvTopHead)
        binding.tvFansNum.text = "0"
        binding.tvFollowNum.text = "0"
        binding.tvZanNum.text = "0"
        binding.consSignDefaultDetals.visibility = View.VISIBLE
        binding.linContent.visibility = View.GONE
        binding.linBottom.visibility = View.GONE

        //设置底部为全屏处理
        val nestBottomLayoutParams = binding.nestBottom.layoutParams
        // Height fills the screen below the header. Example: a 2400 px screen, 142 dp at density 3
        // (426 px) and a 120 px navigation bar give 1854 px.
        nestBottomLayoutParams.height =
            screenHeight - dpToPx(this, 142f) - ImageSaveUtils.getNavigationBarHeight(this@OtherPersonalHomePageActivity)
        nestBottomLayoutParams.width = screenWidth
        binding.nestBottom.layoutParams = nestBottomLayoutParams
        //viewPager 高度也处理
        val viewPagerLayoutParams = binding.viewPager.layoutParams
        viewPagerLayoutParams.height =
            screenHeight - dpToPx(this, 142f) - ImageSaveUtils.getNavigationBarHeight(this@OtherPersonalHomePageActivity)
        viewPagerLayoutParams.width = screenWidth
        binding.viewPager.layoutParams = viewPagerLayoutParams

        // The first card builds the pager. Any later card is posted to the existing fragments
        // instead of adding new ones.
        if (isFirstLoad) {
            initFragment()
            isFirstLoad = false
        } else {
            ChatUIKitFlowBus.with<PersonalDynamicOtherGetDataEvent>("personal_other_status_ten")
                .post(lifecycleScope, PersonalDynamicOtherGetDataEvent(userData!!))
        }
    }

    /**
     * Restores the normal profile layout and sizes the lower scroll area and pager to screenHeight
     * minus 142 dp minus the navigation bar height.
     */
    private fun normalTopView() {
        isNeedChangeBackgroundHeight = true
        binding.ivSex.visibility = View.VISIBLE
        binding.linLoginedName.visibility = View.VISIBLE
        binding.linUserDetails.visibility = View.VISIBLE
        binding.btnPleaseLogin.visibility = View.GONE
        binding.consSignDefaultDetals.visibility = View.GONE
        binding.linContent.visibility = View.VISIBLE
        binding.linBottom.visibility = View.VISIBLE

        //设置底部高度
        val nestBottomLayoutParams = binding.nestBottom.layoutParams
        if (isShowBottomView) {
            nestBottomLayoutParams.height = screenHeight - dpToPx(this, 142f) - ImageSaveUtils.getNavigationBarHeight(this@OtherPersonalHomePageActivity)
        } else {
            nestBottomLayoutParams.height = screenHeight - dpToPx(this, 142f) - ImageSaveUtils.getNavigationBarHeight(this@OtherPersonalHomePageActivity)
        }
        nestBottomLayoutParams.width = screenWidth
        binding.nestBottom.layoutParams = nestBottomLayoutParams
        //viewPager 高度也处理
        val viewPagerLayoutParams = binding.viewPager.layoutParams
        if (isShowBottomView) {
            viewPagerLayoutParams.height = screenHeight - dpToPx(this, 142f) - ImageSaveUtils.getNavigationBarHeight(this@OtherPersonalHomePageActivity)
        } else {
            viewPagerLayoutParams.height =   screenHeight - dpToPx(this, 142f) - ImageSaveUtils.getNavigationBarHeight(this@OtherPersonalHomePageActivity)
        }
        viewPagerLayoutParams.width = screenWidth
        binding.viewPager.layoutParams = viewPagerLayoutParams

        if (isFirstLoad) {
            initFragment()
            isFirstLoad = false
        } else {
            ChatUIKitFlowBus.with<PersonalDynamicOtherGetDataEvent>("personal_other_status_ten")
                .post(lifecycleScope, PersonalDynamicOtherGetDataEvent(userData!!))
        }
    }

    /**
     * Each call adds another global layout listener to consImageHeight. All of them check the same
     * flag, so only the first to run after the flag is set copies consImageHeight's measured
     * height to both header images.
     */
    private fun changeBackgroundImageHeight() {
        binding.consImageHeight.viewTreeObserver.addOnGlobalLayoutListener {
            if (isNeedChangeBackgroundHeight) {
                isNeedChangeBackgroundHeight = false
                val layoutParams = binding.ivHead.layoutParams
                layoutParams.height = binding.consImageHeight.measuredHeight
                Log.e("得到的height:", binding.consImageHeight.measuredHeight.toString())
                binding.ivHead.layoutParams = layoutParams
                val layoutParamsTwo = binding.ivHeadTwo.layoutParams
                layoutParamsTwo.height = binding.consImageHeight.measuredHeight
                binding.ivHeadTwo.layoutParams = layoutParamsTwo
            }
        }
    }
}
