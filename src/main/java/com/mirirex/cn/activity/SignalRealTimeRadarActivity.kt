/*
 * Runs the real-time signal radar screen. Before the radar runs, it offers an hour picker and an
 * opening dialog. While the radar works or is clearing, it counts down to stored end times and
 * lists notes page by page. onCreate reads the RadarStatusData extra, then wires views, clicks,
 * view-model observers and the row adapter. pageStatus and the two time strings are shared by the
 * click handlers, the opening listener and the countdown timers, and a greeting reply leads
 * through a chat-registration check and chat login to the single chat room.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.NoteRadarListData
import com.mirirex.cn.base.OpenSignalRadarData
import com.mirirex.cn.base.RadarStatusData
import com.mirirex.cn.base.SignalPicData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivitySignalRealTimeRadarBinding
import com.mirirex.cn.db.HxIsRegisterStatusDB
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.dialog.OpenSignalRadarByNormalDialog
import com.mirirex.cn.dialog.OpenSignalRadarBySVipDialog
import com.mirirex.cn.dialog.PersonalByOtherConfirmBlockDialog
import com.mirirex.cn.dialog.RadarListTipsDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.SignalPicHelper
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.viewmodel.RadarViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hyphenate.chat.EMClient
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import com.xuexiang.xui.widget.imageview.RadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.litepal.LitePal
import java.util.regex.Matcher
import java.util.regex.Pattern

class SignalRealTimeRadarActivity : BaseActivity<ActivitySignalRealTimeRadarBinding>() {
    /**
     * Read from the "data" extra in onCreate before anything else: initView picks the starting
     * state from radar_status, setAdView reads time_range, and the open button reads level to
     * choose the dialog.
     */
    private lateinit var data: RadarStatusData
    /**
     * Created in onCreate before initObserver registers on its LiveData; every request made by
     * this screen goes through it.
     */
    lateinit var radarViewModel: RadarViewModel
    /**
     * Set only by the opening listener; its end times replace radar_work_time and
     * radar_clear_time.
     */
    private lateinit var openSignalRadarData: OpenSignalRadarData
    /**
     * Assigned in initAdapter, which runs after initObserver has already registered observers that
     * use it.
     */
    private lateinit var adapter: CommonAdapter<NoteRadarListData>

    companion object {
        /**
         * 开启实时信号页面
         */
        fun startSignalRealTimeRadarActivity(context: Context, data: RadarStatusData) {
            // The key "data" must match the one onCreate reads, and the value must come back
            // through getSerializableExtra and the cast there.
            val intent = Intent(context, SignalRealTimeRadarActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    /**
     * 页面状态
     * 0: 默认状态
     * 1: 实时状态
     * 2: 清除状态
     */
    private var pageStatus = 0

    /**
     * 用户选择要开启的雷达工作时间
     */
    private var radarOpenTime = 1

    /**
     * 最大开启时间
     */
    private val maxRadarOpenTime = 6

    /**
     * 最小开启时间
     */
    private val minRadarOpenTime = 1

    /**
     * 雷达工作时间
     */
    private var radar_work_time = ""

    /**
     * 雷达清除时间
     */
    private var radar_clear_time = ""

    /**
     * Every row loaded since the last reset, across pages. The adapter receives a full copy after
     * each page, and row handlers read the block flag from here by position.
     */
    val list = ArrayList<NoteRadarListData?>()

    /**
     * Topic table filled once in onCreate; each row looks up its topic_id here for the icon and
     * name.
     */
    private val signalList = ArrayList<SignalPicData>()

    /**
     * Next page to request. It starts at 1 and is reset to 1 with list cleared on refresh. It
     * grows only when a page comes back non-empty, so after an empty reply the next load-more asks
     * for the same page.
     */
    private var page = 1

    override fun provideLayout(): Int {
        return R.layout.activity_signal_real_time_radar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra makes this cast fail, so the screen must be started through
        // startSignalRealTimeRadarActivity.
        data = intent.getSerializableExtra("data") as RadarStatusData

        radarViewModel = ViewModelProvider(this)[RadarViewModel::class.java]

        // initData runs before getListData is copied, and the copy exists before any row binds.
        SignalPicHelper.getInstance(ActivityUtils.getTopActivity()).initData()
        signalList.addAll(SignalPicHelper.getInstance(ActivityUtils.getTopActivity()).getListData())

        // initView may already call getData, but LiveData delivers only once the activity is
        // started, after onCreate returns, so the observers and adapter are in place when the
        // first page arrives.
        initView()
        initClick()
        initObserver()
        initAdapter()
    }

    /**
     * 初始化列表适配器
     */
    private fun initAdapter() {
        adapter =
            object : CommonAdapter<NoteRadarListData>(R.layout.item_radar_list) {
                // Binds one note row. It finds its views and replaces the avatar, tips and greet
                // listeners so they capture the current note t. It then fills the name, content
                // with emoji, time, topic, age, photo grid, gender icon and avatar.
                override fun convert(
                    holder: ViewHolder,
                    t: NoteRadarListData,
                    position: Int
                ) {
                    /**
                     * 内容
                     */
                    val tvContent = holder.contentView.requireViewById<TextView>(R.id.tv_content)

                    /**
                     * 时间
                     */
                    val tvTime = holder.contentView.requireViewById<TextView>(R.id.tv_time)

                    /**
                     * 年龄
                     */
                    val tvLocation = holder.contentView.requireViewById<TextView>(R.id.tv_location)

                    /**
                     * 头像
                     */
                    val tvHead = holder.contentView.requireViewById<RadiusImageView>(R.id.tv_head)

                    /**
                     * 昵称
                     */
                    val tvName = holder.contentView.requireViewById<TextView>(R.id.tv_name)

                    /**
                     * 性别图标
                     */
                    val rvSex = holder.contentView.requireViewById<RadiusImageView>(R.id.rv_sex)

                    /**
                     * 图片容器
                     */
                    val consPic = holder.contentView.requireViewById<ConstraintLayout>(R.id.cons_pic)

                    /**
                     * 图片列表
                     */
                    val recPic = holder.contentView.requireViewById<RecyclerView>(R.id.rec_pic)

                    /**
                     * 提示按钮
                     */
                    val btnTips = holder.contentView.requireViewById<RadiusImageView>(R.id.btn_tips)

                    /**
                     * 主题标识图
                     */
                    val rvType = holder.contentView.requireViewById<RadiusImageView>(R.id.rv_type)

                    /**
                     * 主题名称
                     */
                    val tvTypeName = holder.contentView.requireViewById<TextView>(R.id.tv_type_name)

                    /**
                     * 打招呼容器
                     */
                    val linGreet = holder.contentView.requireViewById<LinearLayout>(R.id.lin_greet)

                    // Opens the author's profile, passing 0 and the user id as a string.
                    tvHead.setOnClickListener {
                        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                            this@SignalRealTimeRadarActivity,
                            0,
                            t.user_id.toString()
                        )
                    }

                    // The whole table is scanned, so if several entries share the id, the last one
                    // wins. If none match, rvType and tvTypeName keep what a recycled row last
                    // showed.
                    for (i in signalList) {
                        if (i.id == t.topic_id) {
                            rvType.load(i.selectedPic)
                            tvTypeName.text = i.content
                        }
                    }

                    // The dialog gets the block flag read from list at click time. A flag flipped
                    // by the addPersonalByOtherBlock observer therefore shows on the next click,
                    // though the row is not rebound.
                    btnTips.setOnClickListener {
                        RadarListTipsDialog(
                            list[position]!!.block, object : InterFace.DialogRadarTipsListener {
                                // Asks for a reason, then sends the note id, the note's author and
                                // the chosen reason as content.
                                override fun report() {
                                    ReportReasonDialogFragment.Builder
                                        .with(ActivityUtils.getTopActivity() as AppCompatActivity)
                                        .setListener(object :
                                            ReportReasonDialogFragment.Listener {
                                            override fun onSelectReason(reason: String) {
                                                val json = JSONObject()
                                                json.put("note_id", t.note_id)
                                                json.put("note_user_id", t.user_id)
                                                json.put("content", reason)
                                                radarViewModel.radarReport(
                                                    NetUtil.getObject(
                                                        json
                                                    )
                                                )
                                            }
                                        }).show()
                                }

                                override fun block() {
                                    // Flag 0 asks for confirmation first; flag 1 sends the request
                                    // at once. Both pass the current flag, and the reply's block
                                    // value then picks the toast and the flip in the observer.
                                    when (list[position]!!.block) {
                                        0 -> {
                                            val personalByOtherConfirmBlockDialog =
                                                PersonalByOtherConfirmBlockDialog(
                                                    object : InterFace.ConfirmListener {
                                                        override fun confirm() {
                                                            val json = JSONObject()
                                                            json.put("user_id", t.user_id)
                                                            radarViewModel.addPersonalByOtherBlock(
                                                                t.user_id.toString(),
                                                                list[position]!!.block,
                                                                NetUtil.getObject(json)
                                                            )
                                                        }
                                                    }
                                                )
                                            personalByOtherConfirmBlockDialog.show()
                                        }

                                        1 -> {
                                            val json = JSONObject()
                                            json.put("user_id", t.user_id)
                                            radarViewModel.addPersonalByOtherBlock(
                                                t.user_id.toString(),
                                                list[position]!!.block,
                                                NetUtil.getObject(json)
                                            )
                                        }
                                    }
                                }
                            }).show()
                    }

                    // Loading stays up until radarGreetData or radarGreetDataFail arrives; the
                    // reply starts the chat flow set up in initObserver.
                    linGreet.setOnClickListener {
                        showLoading(true)
                        val json = JSONObject()
                        json.put("note_id", t.note_id)
                        radarViewModel.radarGreet(NetUtil.getObject(json))
                    }

                    tvName.text = t.nickname

                    // Empty content hides the view. Otherwise the plain text is set, then replaced
                    // by a copy carrying emoji spans.
                    if (t.content.isEmpty()) {
                        tvContent.isVisible = false
                    } else {
                        tvContent.isVisible = true
                        tvContent.text = t.content

                        val spannable = SpannableStringBuilder()
                        spannable.append(tvContent.text)
                        //遍历图片，匹配规则
                        for ((key, value) in ExpressionHelper.getInstance(this@SignalRealTimeRadarActivity).getExpressionMap()) {
                            //通过正则判断文字的位置
                            val matcher: Matcher = Pattern.compile(
                                ExpressionHelper.getInstance(this@SignalRealTimeRadarActivity)
                                    .escapeForRegex(
                                        key
                                    )
                            ).matcher(spannable)
                            // Each match of an escaped key gets an image span over exactly its
                            // characters. Spans leave the text unchanged, so later keys still
                            // match the original characters, and a key found twice gets two spans.
                            while (matcher.find()) {
                                val start: Int = matcher.start()
                                val end: Int = matcher.end()
                                spannable.setSpan(
                                    EmojiUtils.insertEmojiByView(tvContent, value),
                                    start,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        tvContent.text = spannable
                    }

                    tvTime.text = DateUtil.formatTimeByDateStr(t.create_time)

                    val bitrhDay =
                        DateUtil.getStringToDate(t.age, "yyyy.MM.dd")
                    // Age is whole years from elapsed milliseconds over 365-day years, rounded
                    // down, with the birthday parsed as "yyyy.MM.dd". For example, 946,080,000,000
                    // ms gives exactly 30; leap days are ignored.
                    tvLocation.text =
                        ((System.currentTimeMillis() - bitrhDay) / 1000 / 60 / 60 / 24 / 365).toString() + "岁"

                    // The viewer gets this list, so a cell's position indexes the same URL as in
                    // the grid.
                    val photoList = ArrayList<String>()
                    for (i in t.images) {
                        photoList.add(i)
                    }
                    // No images hides the grid container; otherwise a new inner adapter is built
                    // on each bind.
                    if (t.images.isEmpty()) {
                        consPic.isVisible = false
                    } else {
                        consPic.isVisible = true
                        val adapter =
                            object : CommonAdapter<String>(R.layout.item_dynamic_pic_two) {
                                override fun convert(
                                    holder: ViewHolder,
                                    picUrl: String,
                                    position: Int
                                ) {
                                    val rvPic =
                                        holder.itemView.requireViewById<RadiusImageView>(R.id.rv_item_pic)
                                    val params = rvPic.layoutParams
                                    // Sets only the height, to a third of the screen width less 68
                                    // dp. On a 1080 px screen where 68 dp is 204 px, that is (1080
                                    // - 204) / 3 = 292 px.
                                    params.height =
                                        (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                            ActivityUtils.getTopActivity(),
                                            68F
                                        )) / 3
                                    rvPic.layoutParams = params

                                    // options shows the default background both while loading and
                                    // on error.
                                    Glide.with(this@SignalRealTimeRadarActivity).load(picUrl)
                                        .apply(options)
                                        .into(rvPic)
                                    // Opens the viewer at this cell over photoList. The lambda
                                    // gives the view id in each cell to animate from, and a long
                                    // press opens DynamicSavePicDialog with the image URL and the
                                    // author's id.
                                    holder.contentView.setOnClickListener {
                                        OpenImage.with(this@SignalRealTimeRadarActivity)
                                            .setClickRecyclerView(recPic)
                                            { view, position ->
                                                return@setClickRecyclerView R.id.rv_item_pic
                                            }
                                            .setSrcImageViewScaleType(
                                                ImageView.ScaleType.CENTER_CROP,
                                                true
                                            ) //关闭动画时图片的缩放方式
                                            .setOnItemLongClickListener { fragment, openImageUrl, position ->
                                                DynamicSavePicDialog(
                                                    1, openImageUrl.getImageUrl(),
                                                    t.user_id.toString()
                                                ).show()
                                            }
                                            .setImageUrlList(
                                                photoList,
                                                MediaType.IMAGE
                                            )
                                            .setClickPosition(position) //原图点击下标
                                            .show()
                                    }
                                }
                            }
                        // Nested scrolling is off so the three-column grid does not scroll apart
                        // from the outer list.
                        recPic.isNestedScrollingEnabled = false
                        recPic.layoutManager = GridLayoutManager(this@SignalRealTimeRadarActivity, 3)
                        recPic.adapter = adapter
                        adapter.dataList.clear()
                        adapter.dataList.addAll(t.images)
                        adapter.notifyDataSetChanged()
                    }

                    // Gender 1 gets the man icon; any other value gets the woman icon.
                    if (t.gender == 1) {
                        rvSex.load(R.drawable.ic_man_sel)
                    } else {
                        rvSex.load(R.drawable.ic_woman_sel)
                    }
                    Glide.with(this@SignalRealTimeRadarActivity).load(t.header)
                        .apply(OptionsUtils.headerOptions).into(tvHead)

                }
            }
        binding.recContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    /**
     * Opens the chat room from the info stored by the greet reply. Every field is asserted
     * non-null, so this must run only after radarGreetData has set conversationExtMessageInfo, as
     * the login-success handler checks.
     */
    private fun success() {
        dismissLoading()
        SingleChatRoomActivity.startSingleChatRoomActivity(
            0,
            this,
            conversationExtMessageInfo!!.userId!!,
            conversationExtMessageInfo!!.roomKey!!,
            conversationExtMessageInfo!!.noteId!!,
            conversationExtMessageInfo!!.nickname!!
        )
    }

    /**
     * Shared failure path for the registration check and registration; it clears loading and shows
     * a toast.
     */
    private fun fail() {
        dismissLoading()
        toastCenter("网络异常，请重新稍后再试")
    }

    /**
     * Sends the current page. The radarListData observer advances page and appends, so callers
     * wanting page 1 reset page and list first.
     */
    private fun getData() {
        val json = JSONObject()
        json.put("page", page)
        radarViewModel.getRadarListData(NetUtil.getObject(json))
    }

    /**
     * Without a chat-helper login, nothing follows; loading was already dismissed by the greet
     * observer. Otherwise the current user's iphones value is sent, and the reply arrives in
     * hXIsRegisterStatusBySendSignal.
     */
    private fun getHXStatusDataBySendSignal() {
        if (!EaseChatHelper.getInstance().isLogined()) {
            return
        } else {
            val json = JSONObject()
            json.put("iphone", EaseChatHelper.getInstance().currentUser!!.iphones)
            radarViewModel.getIsRegisterStatusBySendSignal(NetUtil.getObject(json))
        }
    }

    /**
     * Set by each greet reply and read by success(); it stays null until the first greeting on
     * this screen.
     */
    private var conversationExtMessageInfo: ConversationExtMessageInfo? = null
    private fun initObserver() {
        // After a successful registration the record is saved and the chat login is asked for; the
        // chat opens when that login succeeds. A false result shows the network error.
        radarViewModel.registerHxStatusBySendSignal.observe(this) {
            if (it) {
                if (!EMClient.getInstance().isLoggedIn) {
                    ChatUIKitFlowBus.with<String>("conversation_message_LOGIN_TO_HX")
                        .post(lifecycleScope, "conversation_message_LOGIN_TO_HX")
                } else {
                    success()
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    val hasHxStatus = HxIsRegisterStatusDB(EaseChatHelper.getInstance().currentUser!!.id.toString())
                    hasHxStatus.save()
                }
            } else {
                fail()
            }
        }

        // A failed status check ends the flow like a failed registration.
        radarViewModel.hXIsRegisterStatusBySendSignalFail.observe(this) {
            fail()
        }
        // True opens the chat, or first asks for login, and stores the local record off the main
        // thread so later greetings skip the check. False requests registration with an empty
        // body, answered in registerHxStatusBySendSignal.
        radarViewModel.hXIsRegisterStatusBySendSignal.observe(this) {
            Log.e("哈壶盖", "hXIsRegisterStatusBySendSignal 操作")
            if (it) {
                if (!EMClient.getInstance().isLoggedIn) {
                    ChatUIKitFlowBus.with<String>("conversation_message_LOGIN_TO_HX")
                        .post(lifecycleScope, "conversation_message_LOGIN_TO_HX")
                } else {
                    success()
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    val hasHxStatus = HxIsRegisterStatusDB(EaseChatHelper.getInstance().currentUser!!.id.toString())
                    hasHxStatus.save()
                }
            } else {
                val json = JSONObject()
                radarViewModel.registerHxBySendSignal(NetUtil.getObject(json))
            }
        }

        // Fired by the chat login that the posted request starts. Because success() needs the
        // stored conversation info, the event does nothing before a greeting.
        ChatUIKitFlowBus.with<String>("hx_register_event_success").register(this) {
            if (conversationExtMessageInfo != null) success()
        }
        ChatUIKitFlowBus.with<String>("hx_register_event_fail").register(this) {
            fail()
        }

        radarViewModel.radarGreetDataFail.observe(this) {
            dismissLoading()
        }

        // Greeting reply. The conversation info is kept for success(). With no local registration
        // record for the current user, the chat registration is checked first. Otherwise the chat
        // opens if the chat client is logged in; if not, a login request is posted and the chat
        // opens on its success.
        radarViewModel.radarGreetData.observe(this) {
            dismissLoading()
            conversationExtMessageInfo = it
            if (LitePal.where("userId = ?", EaseChatHelper.getInstance().currentUser!!.id.toString()).find(HxIsRegisterStatusDB::class.java).isEmpty()) {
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

        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = radarViewModel.radarListData.value
        radarViewModel.radarListData.observe(this) {
            if (it === heldPage) return@observe
            // A refresh or load-more leaves its pull indicator active, and it is finished here.
            // btnRefresh uses the loading dialog instead, dismissed below.
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            dismissLoading()
            if (it.isNotEmpty()) {
                page++
            }

            // Pages append, and the adapter is rebuilt from the whole list each time.
            list.addAll(it)

            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }

        // A reply with block 0 is shown as blocked and 1 as unblocked. Every row by that user then
        // flips its flag, since one user can have several notes. The adapter is not notified; the
        // flag is read on the next tips click.
        radarViewModel.addPersonalByOtherBlock.observe(this) { data ->
            when (data.block) {
                0 -> {
                    toastCenter("拉黑成功")
                }

                1 -> {
                    toastCenter("取消拉黑成功")
                }
            }
            list.forEachIndexed { index, it ->
                if (it!!.user_id.toString() == data.userId) {
                    it.block = if (data.block == 0) {
                        1
                    } else {
                        0
                    }
                }
            }
        }
    }

    /**
     * 设置广告页面视图
     */
    private fun setAdView() {
        // With radarOpenTime 3 and time_range 2, the lines read "3小时" and "5小时", each colored by
        // changeStrColor, and tvTime shows "3小时". Values 1 and 6 give the buttons distinct
        // backgrounds at the ends of the range.
        val oneStr = "${radarOpenTime}小时"
        val twoStr = "${radarOpenTime + data.time_range}小时"
        val firstStr = getString(R.string.signal_radar_ad_one) + oneStr + getString(R.string.signal_radar_ad_two)
        val secondStr = getString(R.string.signal_radar_ad_three) + twoStr + getString(R.string.signal_radar_ad_four)
        changeStrColor(binding.tvAdOne, firstStr, oneStr)
        changeStrColor(binding.tvAdTwo, secondStr, twoStr)
        binding.tvTime.text = oneStr
        when (radarOpenTime) {
            1 -> {
                binding.btnReduce.setBackgroundResource(R.drawable.ic_radar_reduce_one)
                binding.btnPlus.setBackgroundResource(R.drawable.ic_radar_plus_two)
            }
            6 -> {
                binding.btnReduce.setBackgroundResource(R.drawable.ic_radar_reduce_two)
                binding.btnPlus.setBackgroundResource(R.drawable.ic_radar_plus_one)
            }
            2, 3, 4, 5 -> {
                binding.btnReduce.setBackgroundResource(R.drawable.ic_radar_reduce_two)
                binding.btnPlus.setBackgroundResource(R.drawable.ic_radar_plus_two)
            }
        }
    }

    /**
     * Colors only the first occurrence of content in text with colorAccent; if the surrounding
     * string contains the same text earlier, that copy is the one colored.
     */
    private fun changeStrColor(tv: TextView, text: String, content: String) {
        val spannableStr: SpannableStringBuilder = SpannableStringBuilder(text)
        val start: Int = text.indexOf(content)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent))
        spannableStr.setSpan(
            colorSpan,
            start,
            start + content.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv.text = spannableStr
    }

    /**
     * Status 1 copies both end times, runs the work countdown and loads rows. Status 2 copies only
     * the clear time, runs the clear countdown and loads rows. Status 0 shows the picker at one
     * hour, and pageStatus stays 0.
     */
    private fun initView() {
        /**
         * 0 准备中
         * 1 工作中
         * 2 清理中
         */
        when (data.radar_status) {
            0 -> {
                binding.consAd.isVisible = true
                radarOpenTime = minRadarOpenTime
                setAdView()
            }
            1 -> {
                pageStatus = 1
                binding.consAd.isVisible = false
                radar_work_time = data.radar_work_time
                radar_clear_time = data.radar_clear_time
                setGuidePageView()
                startWorkCountdown()
                getData()
            }
            2 -> {
                pageStatus = 2
                binding.consAd.isVisible = false
                radar_clear_time = data.radar_clear_time
                setGuidePageView()
                startClearCountdown()
                getData()
            }
        }

        // The picker background follows the current user's gender: 1 or any other value.
        when (EaseChatHelper.getInstance().currentUser!!.gender) {
            1 -> {
                binding.ivAdBg.setBackgroundResource(R.drawable.ic_radar_bg_man)
            }
            else -> {
                binding.ivAdBg.setBackgroundResource(R.drawable.ic_radar_bg_woman)
            }
        }
    }

    private fun initClick() {
        // In states 1 and 2, reloads from page 1 with the loading dialog. State 3, set when the
        // clear countdown ends, returns to the hour picker and resets hours, paging and the shown
        // rows. State 0 does nothing.
        binding.btnRefresh.setOnClickListener {
            when (pageStatus) {
                0 -> {

                }

                1 -> {
                    showLoading(true)
                    page = 1
                    list.clear()
                    getData()
                }

                2 -> {
                    showLoading(true)
                    page = 1
                    list.clear()
                    getData()
                }

                3 -> {
                    binding.consAd.isVisible = true
                    radarOpenTime = minRadarOpenTime
                    pageStatus = 0

                    list.clear()
                    page = 1
                    setAdView()
                    adapter.dataList.clear()
                    adapter.notifyDataSetChanged()
                }
            }

        }

        // Pull-to-refresh behaves the same without the dialog. In state 3 no request follows, so
        // the indicator is finished here.
        binding.smartRefresh.setOnRefreshListener {
            when (pageStatus) {
                0 -> {

                }

                1 -> {
                    page = 1
                    list.clear()
                    getData()
                }

                2 -> {
                    page = 1
                    list.clear()
                    getData()
                }

                3 -> {
                    binding.consAd.isVisible = true
                    radarOpenTime = minRadarOpenTime
                    pageStatus = 0

                    list.clear()
                    page = 1
                    setAdView()
                    adapter.dataList.clear()
                    adapter.notifyDataSetChanged()
                    binding.smartRefresh.finishRefresh()
                }
            }
        }

        // Load-more fetches the next page without any reset in states 1 and 2; state 3 resets like
        // refresh.
        binding.smartRefresh.setOnLoadMoreListener {
            when (pageStatus) {
                0 -> {

                }

                1 -> {
                    getData()
                }

                2 -> {
                    getData()
                }

                3 -> {
                    binding.consAd.isVisible = true
                    radarOpenTime = minRadarOpenTime
                    pageStatus = 0

                    list.clear()
                    page = 1
                    setAdView()
                    adapter.dataList.clear()
                    adapter.notifyDataSetChanged()
                    binding.smartRefresh.finishLoadMore()
                }
            }
        }

        /**
         * 返回
         */
        binding.btnBack.setOnClickListener {
            finish()
        }

        /**
         * 引导页
         */
        binding.consGuide.setOnClickListener {
            // Any non-empty value under this key keeps the guide hidden on later visits, as
            // setGuidePageView checks.
            SPUtils.getInstance("mirirex")
                .put(
                    "signal_real_time_radar_guide_page", "SIGNAL_REAL_TIME_RADAR_GUIDE_PAGE_ALREADY"
                )
            binding.consGuide.isVisible = false
        }

        /**
         * 开启雷达按钮
         */
        binding.btnOpen.setOnClickListener {
            // Both dialogs get the chosen hours and report an opened radar through listener.
            if (data.level == 2) {
                OpenSignalRadarBySVipDialog(data, radarOpenTime, listener).show()
            } else {
                OpenSignalRadarByNormalDialog(data, radarOpenTime, listener).show()
            }
        }

        /**
         * 减少
         */
        binding.btnReduce.setOnClickListener {
            // These checks keep radarOpenTime within 1 to 6, and setAdView redraws only on a
            // change.
            if (radarOpenTime > minRadarOpenTime) {
                radarOpenTime--
                setAdView()
            }
        }

        /**
         * 增加
         */
        binding.btnPlus.setOnClickListener {
            if (radarOpenTime < maxRadarOpenTime) {
                radarOpenTime++
                setAdView()
            }
        }
    }

    /**
     * Enters state 1 from either dialog the same way initView does for a working radar, using the
     * server's end times, then loads rows.
     */
    private val listener = object : InterFace.SignalRadarListener {
        override fun open(data: OpenSignalRadarData) {
            openSignalRadarData = data
            radar_work_time = openSignalRadarData.radar_work_time
            radar_clear_time = openSignalRadarData.radar_clear_time
            binding.consAd.isVisible = false
            pageStatus = 1
            setGuidePageView()
            startWorkCountdown()
            getData()
        }
    }

    /**
     * Built when the activity is constructed, so the inner photo adapters can use it.
     */
    val options: RequestOptions = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)

    /**
     * The guide overlay shows until its key has been stored.
     */
    private fun setGuidePageView() {
        val guidePage =
            SPUtils.getInstance("mirirex")
                .getString("signal_real_time_radar_guide_page")
        if (guidePage.isNotEmpty()) {
            binding.consGuide.isVisible = false
        } else {
            binding.consGuide.isVisible = true
        }
    }

    /**
     * Holds only the latest timer. The work timer's onFinish starts the clear timer, which
     * replaces it here, so onDestroy cancels whichever is current.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The duration is the work end time minus now: an end 90 minutes away gives 5,400,000 ms,
     * ticking each second. Each tick recomputes the remainder from the string rather than
     * millisUntilFinished, and switches to getTimeDifferenceTwo once an hour or less remains.
     */
    private fun startWorkCountdown() {
        binding.tvTimer.setTextColor(ContextCompat.getColor(this, R.color.diplomat_color))
        val countTime =
            DateUtil.getStringToDate(
                radar_work_time,
                "yyyy-MM-dd HH:mm:ss"
            ) - DateUtil.getCurTimeLong()
        countDownTimer = object : CountDownTimer(
            countTime,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                if (DateUtil.getStringToDate(
                        radar_work_time,
                        "yyyy-MM-dd HH:mm:ss"
                    ) - DateUtil.getCurTimeLong() > 60 * 60 * 1000
                ) {
                    binding.tvTimer.text =
                        "实时信号雷达工作中，剩余 " + DateUtil.getTimeDifference(
                            DateUtil.getCurTimeLong(),
                            DateUtil.getStringToDate(
                                radar_work_time,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                } else {
                    binding.tvTimer.text =
                        "实时信号雷达工作中，剩余 " + DateUtil.getTimeDifferenceTwo(
                            DateUtil.getCurTimeLong(),
                            DateUtil.getStringToDate(
                                radar_work_time,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                }
            }

            // Moves to state 2 and starts the clear countdown without reloading rows.
            override fun onFinish() {
                pageStatus = 2
                startClearCountdown()
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Follows the work countdown's pattern for radar_clear_time, in another color. When it ends,
     * the state becomes 3, after which refresh, pull or load-more returns to the hour picker.
     */
    private fun startClearCountdown() {
        binding.tvTimer.setTextColor(ContextCompat.getColor(this, R.color.pesture_sex_woman_sel))
        val countTime =
            DateUtil.getStringToDate(radar_clear_time, "yyyy-MM-dd HH:mm:ss") - DateUtil
                .getCurTimeLong()
        countDownTimer = object : CountDownTimer(
            countTime,
            1000
        ) {
            override fun onTick(millisUntilFinished: Long) {
                if (DateUtil.getStringToDate(
                        radar_clear_time,
                        "yyyy-MM-dd HH:mm:ss"
                    ) - DateUtil.getCurTimeLong() > 60 * 60 * 1000
                ) {
                    binding.tvTimer.text =
                        "实时信号雷达工作完毕，距离清除数据剩余 " + DateUtil.getTimeDifference(
                            DateUtil.getCurTimeLong(),
                            DateUtil.getStringToDate(
                                radar_clear_time,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                } else {
                    binding.tvTimer.text =
                        "实时信号雷达工作完毕，距离清除数据剩余 " + DateUtil.getTimeDifferenceTwo(
                            DateUtil.getCurTimeLong(),
                            DateUtil.getStringToDate(
                                radar_clear_time,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                }
            }

            override fun onFinish() {
                pageStatus = 3
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Stops the current timer so no tick writes to the views after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }
}
