/*
 * Runs the personal profile screen. On creation it sets up view models, LiveData observers, click
 * handlers, event-bus subscriptions and a two-page pager, and it asks for the current user's card
 * whenever a user is logged in. Each card from personalCardData is stored in userData, which
 * setView, changeBtnStatus and several click handlers then read, so those paths assume a card has
 * already arrived. A touch listener on the coordinator turns a downward pull, made while the app
 * bar is fully expanded, into a scale-up of the header images; a long enough pull starts a data
 * refresh when the rebound animation ends. Most buttons pass a string key to checkIsLoginTo, which
 * checks login and phone binding before it opens the matching screen.
 */
package com.mirirex.cn.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.activity.AnimalTestActivity
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.BlockWordActivity
import com.mirirex.cn.activity.BookOfAnswersActivity
import com.mirirex.cn.activity.BoxAnonymousPreviewActivity
import com.mirirex.cn.activity.BoxPrivacySettingActivity
import com.mirirex.cn.activity.EqTestActivity
import com.mirirex.cn.activity.EquityCenterActivity
import com.mirirex.cn.activity.FeedbackActivity
import com.mirirex.cn.activity.GeneralSettingsActivity
import com.mirirex.cn.activity.GestureTestActivity
import com.mirirex.cn.activity.IqTestActivity
import com.mirirex.cn.activity.LogoSettingActivity
import com.mirirex.cn.activity.MBTIDescriptionActivity
import com.mirirex.cn.activity.MBTIIntroduceActivity
import com.mirirex.cn.activity.OnShowFasterLoginListener
import com.mirirex.cn.activity.OnShowLoginDialogListener
import com.mirirex.cn.activity.OnShowProfileEditorListener
import com.mirirex.cn.activity.PersonalFollowFansActivity
import com.mirirex.cn.activity.PostDynamicActivity
import com.mirirex.cn.activity.ProfileEditorOneActivity
import com.mirirex.cn.activity.ProfileEditorTwoActivity
import com.mirirex.cn.activity.SelfExplorationActivity
import com.mirirex.cn.activity.WXLoginActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.UserDataBean
import com.mirirex.cn.base.ViewPagerAdapter
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.PersonalBanner
import com.mirirex.cn.behavior.ContentTopAwareAppBarBehaviorV2
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.databinding.FragmentPersonalNewBinding
import com.mirirex.cn.dialog.ChangePersonalProfileDialog
import com.mirirex.cn.dialog.DailyCheckInDialog
import com.mirirex.cn.dialog.PersonalShareDialogFragment
import com.mirirex.cn.dialog.TarotCardsDialog
import com.mirirex.cn.event.ChangePersonalProfileEvent
import com.mirirex.cn.helper.CopyLinkTextHelper
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ClickUtils.setSelfClickListener
import com.mirirex.cn.utils.CropEngineImp
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.utils.UriUtils
import com.mirirex.cn.viewmodel.FeedbackViewModel
import com.mirirex.cn.viewmodel.NoticeViewModel
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.utils.FloatViewUtils
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.zhpan.bannerview.BannerViewPager

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.FontWeightHelper

import java.io.File
import java.util.ArrayList

/**
 * State lives in plain fields rather than in the view models. isLoad keeps the one-time wiring in
 * onViewCreated from running twice on the same instance.
 */
class PersonalNewFragment : BaseFragment<FragmentPersonalNewBinding>() {

    /**
     * Y coordinate where the current pull was anchored. Both distance and the 200 px refresh
     * threshold are measured from it.
     */
    private var y = 0f
    /**
     * Last y seen in ACTION_MOVE. The change since the previous move drives scrollBy: moving from
     * 400 to 430 scrolls by (400 - 430) * 0.3 = -9 px.
     */
    var lastY = 0f
    /**
     * Set the first time onViewCreated runs, so the observer, click and bus wiring is done once
     * per fragment instance.
     */
    private var isLoad = false
    private lateinit var vpAdapter: ViewPagerAdapter
    private var mViewPager: BannerViewPager<PersonalBanner>? = null
    /**
     * All four view models are obtained with ViewModelProvider(this), so they are scoped to this
     * fragment rather than to its activity.
     */
    private lateinit var model: PersonalViewModel
    private lateinit var feedbackViewModel: FeedbackViewModel
    private lateinit var viewModel: PersonalNewViewModel
    private lateinit var noticceViewModel: NoticeViewModel
    /**
     * Copied from the teenager-mode observer and 0 until the first response arrives. A value of 1
     * blocks the recharge entry in checkIsLoginTo.
     */
    private var teenage_mode = 0
    /**
     * Filled only by Builder.build, together with mFasterLoginListener.
     */
    private var showListener: OnShowLoginDialogListener? = null
    private var mFasterLoginListener: OnShowFasterLoginListener? = null
    /**
     * Last card delivered by personalCardData, and null before that. setView, changeBtnStatus, the
     * follow and fans handlers, the MBTI detail entry and the "change" bus handler all dereference
     * it with !!.
     */
    private var userData: UserDataBean? = null
    /**
     * Set when a logged-in pull passes 200 px. The end listener in rebound reads it to start one
     * refresh and then clears it, so each pull triggers at most one refresh.
     */
    private var progressIsShowing = false
    /**
     * Index of the selected pager page: 0 is the dynamics page and 1 is the thumbed page. It is
     * also the key used to read isContentAtTopMap.
     */
    private var currentPos = 0
    /**
     * True only while the app bar offset is exactly 0, which means fully expanded. The coordinator
     * touch listener handles pulls only in that state.
     */
    private var topViewIsCanLoad = false
    var personalViewIsExpand=true
    /**
     * Number of lines the profile text takes when it may use as many lines as it needs. Any value
     * above 1 makes the expand/fold button appear.
     */
    private var personalProfileTextMaxCount = 1
    /**
     * Pager pages in adapter order, so each list index matches a currentPos value.
     */
    private val fragments by lazy { mutableListOf<Fragment>() }
    /**
     * Whether the profile text is shown in full. btnTextShrink flips it, and changeBtnStatus
     * applies it.
     */
    private var isExpand = false
    /**
     * Lets setView measure the profile text again only on the first card after creation or after a
     * login bus event. Ordinary refreshes keep the current layout.
     */
    private var isCanChangeProfile = true
    /**
     * One-shot flag read by the global layout listener. It must be set before
     * changeBackgroundImageHeight so that the next layout pass copies the measured height once.
     */
    private var isNeedChangeBackgroundHeight = false

    /**
     * 处理可将头像在Y轴上缩小小于1时往回弹的情况
     */
    var distance = -1

    /**
     * 当前是否在缩放，会在手势MotionEvent返回ACTION_UP时被置false
     */
    private var mScaling = false

    /**
     * 拖动缩小的比例
     */
    private val mScaleRatio = 0.3F
    /**
     * Length in milliseconds of the rebound animations. reboundBy uses it for the scroll
     * animation, but resets the scale instantly.
     */
    private val reboundTime: Long = 300

    /**
     * 记录开始拖动时的坐标
     */
    private var downX = 0f
    /**
     * downX and downY are the gesture anchor. The offsets ox and oy taken from them decide whether
     * a move is vertical enough to scale the header.
     */
    private var downY = 0f
    /**
     * Measured size of ivHead when the gesture is anchored. The height is the divisor in the scale
     * formula.
     */
    private var zoomViewWidth = 0f
    private var zoomViewHeight = 0f
    /**
     * Found in initAppBarBehavior. If the app bar's behavior is not that type it stays null, and
     * content-top updates then do nothing.
     */
    private var appBarBehavior: ContentTopAwareAppBarBehaviorV2? = null
    /**
     * Listener currently registered on consImageHeight. It is kept so that each
     * changeBackgroundImageHeight call can remove the previous one first, which leaves at most one
     * registered.
     */
    private var backgroundLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Per-page flags saying whether each page's content is scrolled to its top, keyed by page
     * index. Both start true, and a missing key is read as true.
     */
    private val isContentAtTopMap = mutableMapOf(0 to true, 1 to true)

    override fun provideLayout(): Int {
        return R.layout.fragment_personal_new
    }

    /**
     * The setup guarded by isLoad runs once per instance. The card request at the end runs on
     * every view creation while a user is logged in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model = ViewModelProvider(this).get(PersonalViewModel::class.java)
        feedbackViewModel = ViewModelProvider(this).get(FeedbackViewModel::class.java)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        noticceViewModel = ViewModelProvider(this).get(NoticeViewModel::class.java)
        // Draws the pull-to-refresh spinner in white.
        binding.progress.indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
        setTextFont()
        if (!isLoad) {
            Log.e("数据加载--", "PersonalNewFragment的onResume启动")
            isLoad = true
            // init runs notLogin, so placeholders show until the first card arrives. initFragment
            // comes last because setFragmentView needs the pager adapter in place.
            initObservers()
            init()
            initAppBarBehavior()
            initClick()
            initBus()
            initFragment()
        }
        // Results come back through the personalCardData observer registered above.
        if (EaseChatHelper.getInstance().isLogined()){
            initCardData()
        }
    }

    /**
     * Gives five labels a medium font weight.
     */
    private fun setTextFont() {
        FontWeightHelper.setWeight(binding.btnChangBg, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.gtvAnimal, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvAnimal, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvMbtiContent, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvSign, FontWeightHelper.WEIGHT_MEDIUM)
    }

    /**
     * Makes the bottom container and the pager as tall as the screen minus 142 dp minus the
     * navigation bar, and as wide as the screen. For example, 2400 px - 426 px (142 dp at density
     * 3) - 130 px = 1844 px.
     */
    private fun initFragment() {
        Log.e("初始化--", "得到的屏幕底部状态栏高度===" + ImageSaveUtils.getNavigationBarHeight(ActivityUtils.getTopActivity()))
        val bottomParams = binding.nestBottom.layoutParams
        val bottomHeight =
            (ImageSaveUtils.screenHeight - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(),
                142f
            )) - ImageSaveUtils.getNavigationBarHeight(ActivityUtils.getTopActivity())
        bottomParams.height = bottomHeight
        bottomParams.width = ImageSaveUtils.screenWidth
        binding.nestBottom.layoutParams = bottomParams

        val pagerParams = binding.viewPager.layoutParams
        val pagerHeight =
            (ImageSaveUtils.screenHeight - SizeUtils.dpToPx(
                ActivityUtils.getTopActivity(),
                142f
            )) - ImageSaveUtils.getNavigationBarHeight(ActivityUtils.getTopActivity())
        pagerParams.height = pagerHeight
        pagerParams.width = ImageSaveUtils.screenWidth
        binding.viewPager.layoutParams = pagerParams

        // Uses childFragmentManager so that both pages are children of this fragment.
        vpAdapter = ViewPagerAdapter(childFragmentManager)
        fragments.add(PersonalDynamicFragment())
        fragments.add(PersonalThumbedFragment())
        vpAdapter.setFragments(fragments)
        binding.viewPager.adapter = vpAdapter
        binding.viewPager.setScrollAnim(true)
        binding.viewPager.setScroll(true)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps currentPos, the tab styling and the behavior's content-top state in step with
            // swipes, then posts the new index on "personal_current_pos_change" for other
            // listeners.
            override fun onPageSelected(position: Int) {
                Log.e("persoanl", "在personal中执行onPageSelected方法 --------------")
                currentPos = position
                setFragmentView()
                updateBehaviorContentTopState()
                ChatUIKitFlowBus.with<Int>("personal_current_pos_change")
                    .post(lifecycleScope, currentPos)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Applies the starting page, 0, to the pager and the tab views.
        setFragmentView()
    }

    /**
     * Moves the pager to currentPos, shows only the matching underline view and gives the selected
     * tab label the darker color. Tab clicks and onPageSelected both call it.
     */
    private fun setFragmentView() {
        binding.viewPager.currentItem = currentPos

        binding.rvBottomTipsOne.visibility = if (currentPos == 0) View.VISIBLE else View.GONE
        binding.rvBottomTipsTwo.visibility = if (currentPos == 1) View.VISIBLE else View.GONE

        binding.tvBottomTipsOne.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (currentPos == 0) R.color.color_303030_e6e6e6 else R.color.color_d8d8d8_959595
            )
        )
        binding.tvBottomTipsTwo.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (currentPos == 1) R.color.color_303030_e6e6e6 else R.color.color_d8d8d8_959595
            )
        )
    }

    /**
     * Reloads the card and the teenager-mode flag on every resume while logged in. The work starts
     * on Dispatchers.IO, and the answers come back through the LiveData observers.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.IO) {
            if (EaseChatHelper.getInstance().isLogined()) {
                initCardData()
                getIsShowTeenager()
            }
        }
    }

    /**
     * Sends an empty JSON body. The answer updates teenage_mode through the isShowTeenagerData
     * observer.
     */
    private fun getIsShowTeenager() {
        val jsonObject = JSONObject()
        noticceViewModel.getIsShowTeenagerData(NetUtil.getObject(jsonObject))
    }

    /**
     * If currentUser is null, the ?. chain gives null and toString sends the text "null" as
     * user_id.
     */
    private fun initCardData() {
        val jsonObject = JSONObject()
        jsonObject.put("user_id", EaseChatHelper.getInstance().currentUser?.id.toString())
        viewModel.getPersonalInformation(NetUtil.getObject(jsonObject))
    }

    /**
     * A null or empty type shows the tips view. Otherwise both lookups must succeed before the
     * result card is filled. When a lookup fails, the tips view shows, but ivMbti and tvIndustry
     * keep their earlier visibility.
     */
    private fun refreshMBTIView(mbti: String?) {
        if (TextUtils.isEmpty(mbti)) {
            binding.mbtiTestResult.visibility = View.GONE
            binding.tipsView.visibility = View.VISIBLE
            binding.ivMbti.visibility = View.GONE
            binding.tvIndustry.visibility = View.GONE
        } else {
            // TextUtils.isEmpty returns true for null, so mbti cannot be null in this branch.
            val appUserCategory = MBTIDataHelper.getInstance().getMBTICategoryByType(mbti!!)
            val appUserSubCategory = MBTIDataHelper.getInstance().getMBTISubCategoryByType(mbti!!)
            if (appUserSubCategory == null || appUserCategory == null) {
                binding.mbtiTestResult.visibility = View.GONE
                binding.tipsView.visibility = View.VISIBLE
            } else {
                binding.mbtiTestResult.visibility = View.VISIBLE
                binding.tipsView.visibility = View.GONE
                binding.ivMbti.visibility = View.VISIBLE
                binding.tvIndustry.visibility = View.VISIBLE
                binding.ivMbtiIconDisplay.load(appUserSubCategory.avatarId)
                binding.tvMbtiResultDesc.text = appUserSubCategory.introduce
                binding.tvMyMbtiResult.text = "${appUserSubCategory.name}-${appUserSubCategory.category}"
                binding.tvIndustry.text = "${appUserSubCategory.name}-${appUserSubCategory.category}"
                binding.ivMbti.load(appUserSubCategory.avatarId)
                // catColorId and openReport are dereferenced with !!, so a category entry missing
                // either one throws here.
                binding.tvMyMbtiResult.setTextColor(ContextCompat.getColor(requireContext(),appUserSubCategory.catColorId!!))
                binding.ivMbtiViewDetail.setImageDrawable(ContextCompat.getDrawable(requireContext(),appUserCategory.openReport!!))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    /**
     * Above one line, the collapsed state shows one line with an end ellipsis and a 30 dp end
     * margin, and the expanded state shows every line with no margin. Both states ask for the
     * background height to be synced again, because the text block height changes. With one line
     * or fewer the button is hidden.
     */
    private fun changeBtnStatus() {
        Log.e("行数：", "个人简介的得到的最大行数" + personalProfileTextMaxCount)
        if (personalProfileTextMaxCount > 1) {
            binding.btnTextShrink.visibility = View.VISIBLE
            when (isExpand) {
                true -> {
                    binding.btnTextShrink.text =
                        requireContext().getString(R.string.text_fold_up)
                    binding.tvSignDetals.maxLines = Integer.MAX_VALUE
                    binding.tvSignDetals.ellipsize = null
                    val layoutParams =
                        binding.tvSignDetals.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginEnd = SizeUtils.dpToPx(requireContext(), 0f)
                    binding.tvSignDetals.layoutParams = layoutParams
                    // The flag must be set before changeBackgroundImageHeight, or the next layout
                    // pass would skip the resize.
                    isNeedChangeBackgroundHeight = true
                    changeBackgroundImageHeight()
                }
                false -> {
                    binding.btnTextShrink.text =
                        requireContext().getString(R.string.text_expand)
                    binding.tvSignDetals.maxLines = 1
                    binding.tvSignDetals.ellipsize = TextUtils.TruncateAt.END
                    val layoutParams =
                        binding.tvSignDetals.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginEnd = SizeUtils.dpToPx(requireContext(), 30f)
                    binding.tvSignDetals.layoutParams = layoutParams
                    isNeedChangeBackgroundHeight = true
                    changeBackgroundImageHeight()
                }
            }
        } else {
            binding.btnTextShrink.visibility = View.GONE
            val layoutParams =
                binding.tvSignDetals.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginEnd = SizeUtils.dpToPx(requireContext(), 0f)
            binding.tvSignDetals.layoutParams = layoutParams
            binding.tvSignDetals.maxLines = Integer.MAX_VALUE
            binding.tvSignDetals.ellipsize = null
        }
        // The text is set again after the lines and ellipsis change. userData must be non-null
        // here.
        binding.tvSignDetals.text = userData!!.profile
    }

    /**
     * Removes any line limit first, so lineCount reflects the full text. The read is posted so it
     * happens after the TextView has laid out the new text. For example, a profile that wraps to 3
     * lines sets the count to 3, shows the button and collapses the text unless isExpand is set.
     */
    private fun processPersonalProfileText() {
        binding.tvSignDetals.maxLines = Integer.MAX_VALUE
        binding.tvSignDetals.ellipsize = null
        binding.tvSignDetals.text = ""
        binding.tvSignDetals.text = userData!!.profile
        binding.tvSignDetals.post {
            val count = binding.tvSignDetals.lineCount
            personalProfileTextMaxCount = count
            changeBtnStatus()
        }
    }

    /**
     * 改变签到按钮背景
     */
    private fun changeSignBtnBg() {
        // Runs on every setView, so the sign button always goes back to the same background and
        // label after a card refresh.
        binding.btnSign.setBackgroundResource(R.drawable.ic_sign_bg)
        binding.btnSign.text="签到"
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initObservers() {
        noticceViewModel.isShowTeenagerData().observe(viewLifecycleOwner) {
            teenage_mode = it.teenage_mode
        }
        // -1 is the idle value. 1 opens editor two and any other value opens editor one. Resetting
        // to -1 after navigating means a value LiveData delivers again later only dismisses the
        // loading indicator instead of opening the editor a second time.
        viewModel.registerStatus.observe(viewLifecycleOwner) {
            when (it) {
                -1 -> {
                    dismissLoading()
                }
                1 -> {
                    ProfileEditorTwoActivity.startToProfileEditorTwoActivity(requireContext())
                    viewModel.registerStatus.postValue(-1)
                    dismissLoading()
                }
                else -> {
                    ProfileEditorOneActivity.startToProfileEditorOneActivity(requireContext())
                    viewModel.registerStatus.postValue(-1)
                    dismissLoading()
                }
            }
        }
        //监听获取背景图片接口
        viewModel.backGroundUrlData.observe(viewLifecycleOwner) {
            // Loads the returned background URL into both header images: the static one and the
            // one that scales on pull.
            Log.e("mirirex", "得到的地址：" + it.background_image)
            Glide.with(requireContext()).load(it.background_image).apply(OptionsUtils.bgImageOptions)
                .into(binding.ivHead)
            Glide.with(requireContext()).load(it.background_image).apply(OptionsUtils.bgImageOptions)
                .into(binding.ivHeadTwo)
        }
        // Switches between the logged-in and logged-out layout first. It then stores the card,
        // sends it to "refresh_group_dynamic_header_and_name" and fills the views. The layout
        // choice comes from the chat helper's login state, not from the card.
        viewModel.personalCardData.observe(viewLifecycleOwner){
            if (EaseChatHelper.getInstance().isLogined()){
                logined()
            }else{
                Log.e("执行地方:","observe")
                notLogin()
            }
            userData=it
            val gson = Gson()
            val json: String = gson.toJson(userData)
            SPUtils.getInstance("mirirex").getString("sp_personal_user_data", json)
            ChatUIKitFlowBus.with<UserDataBean>("refresh_group_dynamic_header_and_name")
                .post(lifecycleScope, userData!!)
            setView()
        }
    }

    /**
     * Copies card fields into the header, counters and badges. Fields that depend on the value,
     * such as VIP level, gender and avatar, leave the earlier view state alone when no case
     * matches.
     */
    private fun setView() {
        if (isCanChangeProfile){
            processPersonalProfileText()
            isCanChangeProfile = false
        }
        //改变签到按钮背景
        changeSignBtnBg()
        binding.run {
            // Each status flag equal to 1 shows its marker views, and any other value hides them.
            if (userData!!.update_header_status==1){
                linAvaterSh.visibility = View.VISIBLE
                icAppLogoTop.visibility = View.VISIBLE
            }else{
                linAvaterSh.visibility = View.GONE
                icAppLogoTop.visibility = View.GONE
            }

            if (userData!!.update_nickname_status==1){
                linNameSh.visibility = View.VISIBLE
            }else{
                linNameSh.visibility = View.GONE
            }


            if (userData!!.update_background_status==1){
                linBgSh.visibility = View.VISIBLE
            }else{
                linBgSh.visibility = View.GONE
            }

            tvBottomTipsBoxNum.text=userData!!.answerCount.toString()
            tvBottomNumOne.text=userData!!.dynamicCount.toString()
            tvBottomNumTwo.text=userData!!.likeDynamicCount.toString()

            tvUserName.text=userData!!.nickname.trim()
            tvTopName.text=userData!!.nickname.trim()
            tvId.text=userData!!.appId
            tvLocation.text=userData!!.area
            // The age label uses ages, while the zodiac sign is computed from age.
            tvAge.text="${userData!!.ages}岁"
            tvConstellation.text=UIKitDateUtils.getConstellation(userData!!.age)
            // An empty background URL falls back to the default drawable in both header images.
            if (userData!!.background_image.isNotEmpty()){
                Glide.with(requireContext()).load(userData!!.background_image).apply(OptionsUtils.bgImageOptions).into(binding.ivHead)
                Glide.with(requireContext()).load(userData!!.background_image).apply(OptionsUtils.bgImageOptions).into(binding.ivHeadTwo)
            }else{
                Glide.with(requireContext()).load(R.drawable.persional_bg_def).apply(OptionsUtils.bgImageOptions).into(binding.ivHead)
                Glide.with(requireContext()).load(R.drawable.persional_bg_def).apply(OptionsUtils.bgImageOptions).into(binding.ivHeadTwo)
            }
            refreshMBTIView(userData!!.mbti)
            tvFollowNum.text=userData!!.friendCount.toString()
            tvFansNum.text=userData!!.fansCount.toString()
            tvLikeNum.text=userData!!.likeCount.toString()
            // Level 0 hides the badge, and levels 1 and 2 each pick their own drawable. Any other
            // level leaves the badge as it was.
            when(userData!!.vip_level){
                0->{binding.icVip.visibility=View.GONE}
                1->{
                    binding.icVip.visibility=View.VISIBLE
                    binding.icVip.setBackgroundResource(R.drawable.ic_personal_vip)
                }
                2->{
                    binding.icVip.visibility=View.VISIBLE
                    binding.icVip.setBackgroundResource(R.drawable.ic_svip)
                }
            }

            // Only genders 1 and 2 set an icon. Other values keep the previous background.
            when(userData!!.gender){
                1->{
                    binding.ivSex.setBackgroundResource(R.drawable.ic_man_sel)
                }
                2->{
                    binding.ivSex.setBackgroundResource(R.drawable.ic_woman_sel)
                }
            }
            // An empty header URL keeps whatever avatar is already shown, such as the logged-out
            // placeholder.
            if (userData!!.header.isNotEmpty()){
                Glide.with(requireContext()).load(userData!!.header).apply(OptionsUtils.headerOptions).into(binding.icAppLogo)
                Glide.with(requireContext()).load(userData!!.header).apply(OptionsUtils.headerOptions).into(binding.rvTopHead)
            }
        }
    }

    private fun initClick() {
        binding.run {
            linAnimalTest.setOnClickListener{
                checkIsLoginTo("animal_test")
            }

            btnMyBox.setSelfClickListener {
                checkIsLoginTo("click_box_btn")
            }

            btnZwts.setSelfClickListener{
                checkIsLoginTo("start_to_self_exploration")
            }

            // percentage is the collapsed fraction of the app bar. With a range of 600 and an
            // offset of -150 it is 0.25. With a range of 0, both operands are 0 and the result is
            // NaN.
            appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    val maxScroll = appBarLayout!!.totalScrollRange
                    val percentage = abs(verticalOffset).toFloat() / maxScroll.toFloat()
                    Log.e("渐变得到的maxScroll==", maxScroll.toString())
                    Log.e("渐变得到的percentage==", percentage.toString())
                    Log.e("渐变得到的alpha==", (255 * percentage).toString())
                    // Pull-to-zoom is allowed only when the bar is fully expanded, that is, when
                    // the offset is 0.
                    topViewIsCanLoad = verticalOffset == 0
                    // The fraction is handed to OffsetChangedUpdate, which runs on the main
                    // dispatcher.
                    lifecycleScope.launch(Dispatchers.Main, block = OffsetChangedUpdate(percentage, this@PersonalNewFragment))
                }
            })

            // While the app bar is not fully expanded, every touch event resets the header scale
            // and scroll through reboundBy and passes the event on without consuming it.
            coordinator.setOnTouchListener(View.OnTouchListener { v, event ->
                if (!topViewIsCanLoad) {
                    reboundBy()
                    return@OnTouchListener false
                }
                when (event.action) {
                    // A new gesture clears the scaling state, so the anchor is captured again on
                    // the first move.
                    MotionEvent.ACTION_DOWN -> {
                        mScaling = false
                        distance = -1

                    }
                    MotionEvent.ACTION_MOVE -> {
                        // The anchor and the header size are captured only while not scaling and
                        // while the coordinator is not scrolled, so later moves in the same pull
                        // keep the original origin.
                        if (!mScaling) {
                            if (v.scrollY == 0) {
                                y = event.y
                                lastY = event.y
                                downX = event.x
                                downY = event.y
                                zoomViewWidth = binding.ivHead.measuredWidth.toFloat()
                                zoomViewHeight = binding.ivHead.measuredHeight.toFloat()
                            }
                        }
                        val moveX = event.x
                        val moveY = event.y
                        val ox = moveX - downX
                        val oy = moveY - downY
                        // distance is the pull from the anchor multiplied by 0.3. A pull of 100 px
                        // downward gives 30, and any upward movement gives a negative value.
                        distance =
                            ((event.y - y) * mScaleRatio).toInt() //实际拖动距离的应用范围，之前控件拉伸多少事件的变化就要多少，现在乘以一个缩放比例
                        // When the finger moves back above the anchor, a scale in progress springs
                        // back and the event is no longer consumed.
                        if (distance < 0) { //判断出向下拉动而不是向上滑动，以免向上滑动时缩放
                            if (mScaling) {
                                mScaling = false
                                rebound()
                            }
                            return@OnTouchListener false
                        }
                        mScaling = true //标记正在移动
                        // Only mostly vertical moves scale the header. value = 1 + |oy| * 0.3 * 2
                        // / zoomViewHeight, so oy = 300 with a 900 px header gives 1 + 180/900 =
                        // 1.2. The static image is hidden so that only the scaled copy shows.
                        if (Math.abs(oy) > Math.abs(ox)) { //判断出为上下移动而不是左右移动
                            binding.ivHead.visibility = View.GONE
                            val value = 1 + Math.abs(oy * mScaleRatio * 2) / zoomViewHeight
                            if (value > 1) {
                                if (!progressIsShowing) {
                                    // The spinner appears once the raw pull passes 200 px, and
                                    // only for a logged-in user. progressIsShowing stops it from
                                    // being armed twice in one pull.
                                    if (event.y - y > 200f) {
                                        if (EaseChatHelper.getInstance().isLogined()){
                                            binding.progress.visibility = View.VISIBLE
                                            progressIsShowing = true
                                        }
                                    }
                                }

                            }


                            // A duration of 0 applies the scale at once, so it follows the finger.
                            binding.ivHeadTwo.animate().scaleX(value).scaleY(value).setDuration(0)
                                .start()

                            binding.ivHeadTopTwo.animate()
                                .scaleX(value).scaleY(value).setDuration(0)
                                .start()
                        }

                        // 按拖动距离同步滚动整体布局
                        val scrollY: Float = lastY - event.y
                        // Scrolls the coordinator along with the drag at the same 0.3 ratio.
                        // Pulling down gives a negative scroll step.
                        binding.coordinator.scrollBy(0, (scrollY * mScaleRatio).toInt())
                        lastY = event.y //把y值更新，以防下次有影响
                    }
                    // Rebounds only if the last move was still below the anchor. The refresh
                    // itself waits for the end of the rebound animation.
                    MotionEvent.ACTION_UP -> {
                        mScaling = false
                        if (distance > 0) {
                            rebound()
                        }
                        distance = -1
                    }

                    else -> return@OnTouchListener false
                }
                // DOWN, MOVE and UP are consumed once the expanded-bar check passes; other actions
                // are not.
                return@OnTouchListener true
            })

            btnPublish.setSelfClickListener {
                checkIsLoginTo("personal_app_publish_dt")
            }
            // Tab clicks set currentPos directly and move the pager through setFragmentView.
            consTipsOne.setSelfClickListener{
                currentPos=0
                setFragmentView()
            }
            consTipsTwo.setSelfClickListener{
                currentPos=1
                setFragmentView()
            }
            btnAnswer.setSelfClickListener{
                checkIsLoginTo("personal_app_answer_book")
            }

            btnSet.setSelfClickListener{
                checkIsLoginTo("general_settings")
            }
            // Flips the expanded state and applies it without measuring the lines again.
            btnTextShrink.setSelfClickListener{
                isExpand = !isExpand
                changeBtnStatus()
            }
            tvSignDetals.setSelfClickListener{
                ChangePersonalProfileDialog().show()
            }
            //点击关注
            tvFollow.setSelfClickListener{
                // Unlike checkIsLoginTo, these handlers open WXLoginActivity directly when no user
                // is logged in. In the follow/fans screen, tab index 0 is follows and 1 is fans.
                // All four require a bound phone first.
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                }else{
                    if (EaseChatHelper.getInstance().needBindPhone()){
                        BindPhoneActivity.start(requireContext())
                        return@setSelfClickListener
                    }
                    PersonalFollowFansActivity.startPersonalFollowFansActivity(requireContext(),userData!!.user_id,0)
                }
            }
            tvFollowNum.setSelfClickListener {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                }else{
                    if (EaseChatHelper.getInstance().needBindPhone()){
                        BindPhoneActivity.start(requireContext())
                        return@setSelfClickListener
                    }
                    PersonalFollowFansActivity.startPersonalFollowFansActivity(requireContext(),userData!!.user_id,0)
                }
            }
            //点击粉丝查看
            tvFans.setSelfClickListener {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                }else{
                    if (EaseChatHelper.getInstance().needBindPhone()){
                        BindPhoneActivity.start(requireContext())
                        return@setSelfClickListener
                    }
                    PersonalFollowFansActivity.startPersonalFollowFansActivity(requireContext(),userData!!.user_id,1)
                }
            }
            tvFansNum.setSelfClickListener {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                }else{
                    if (EaseChatHelper.getInstance().needBindPhone()){
                        BindPhoneActivity.start(requireContext())
                        return@setSelfClickListener
                    }
                    PersonalFollowFansActivity.startPersonalFollowFansActivity(requireContext(),userData!!.user_id,1)
                }
            }
            //点击跳转mbti测试详情
            mbtiTestResult.setSelfClickListener {
                checkIsLoginTo("go_mbti_test")
            }
            tipsView.setSelfClickListener {
                checkIsLoginTo("go_mbti_not_test")
            }

            //点击进入手势测试页面
            btnGestureTest.setSelfClickListener {
                checkIsLoginTo("gesture_test")
            }

            //用户签到
            btnSign.setSelfClickListener(2000) {
                // The login and phone checks run inside checkIsLoginTo, which then opens the daily
                // check-in dialog.
                Log.e("点击-----", "签到点击事件-----------------")
                checkIsLoginTo("personal_sign")
            }
            //点击进入充值中心
            btnCzCenter.setSelfClickListener {
                checkIsLoginTo("go_right_center")
            }

            btnChangBg.setSelfClickListener{
                checkIsLoginTo("change_background_pic")
            }

            btnPrivacySetting.setSelfClickListener{
                checkIsLoginTo(ApiConstant.BOX.PRIVACY_SETTING)
            }

            // Copies only when tvId has text. notLogin clears it, so nothing is copied while
            // logged out.
            btnCopy.setSelfClickListener{
                if (binding.tvId.text.toString().isNotEmpty()) {
                    CopyLinkTextHelper.getInstance(requireContext())
                        .copyText(binding.tvId.text.toString())
                    toastCenter(ActivityUtils.getTopActivity(),"复制成功")
                }
            }
            btnSuggest.setSelfClickListener{
                checkIsLoginTo("go_feedback")
            }
            btnShare.setSelfClickListener{
                checkIsLoginTo("share_app")
            }

            //点击提示登录
            btnPleaseLogin.setSelfClickListener {
                // Asks whoever listens on "login_activity_open_event" to show the login screen.
                // This screen does not open it itself.
                ChatUIKitFlowBus.with<String>("login_activity_open_event")
                    .post(lifecycleScope, "login_activity_open_event")
            }

            // Copies appId from the chat helper's current user rather than from the label. A null
            // user or an empty appId copies nothing.
            linBdgId.setSelfClickListener {
                if (EaseChatHelper.getInstance().isLogined()) {
                    val userInfo = EaseChatHelper.getInstance().currentUser
                    userInfo?.let {
                        val appId = userInfo.appId
                        if (!TextUtils.isEmpty(appId)) {
                            CopyLinkTextHelper.getInstance(requireContext()).copyText(appId.toString())
                            ToastUtils.showToast(R.string.copy_success)
                        }
                    }
                } else {
                    ChatUIKitFlowBus.with<String>("login_activity_open_event")
                        .post(lifecycleScope, "login_activity_open_event")
                }
            }

            // Leads to the registration-status request, whose result opens one of the profile
            // editors.
            icAppLogo.setSelfClickListener{
                checkIsLoginTo("personal_app_logo_icon")
            }

        }
    }

    /**
     * Returns both scaled images to 1 and the coordinator scroll to 0 over reboundTime. When the
     * animation ends, the static header shows again. If a refresh was armed and the user is still
     * logged in, it reloads the card and teenager flag, hides the spinner and posts
     * "refresh_by_personal".
     */
    private fun rebound() {
        binding.ivHeadTwo.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(reboundTime)?.start()
        binding.ivHeadTopTwo.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(reboundTime)?.start()
        // 滚动位置回弹到顶部
        val anim: ObjectAnimator = ObjectAnimator.ofInt(
            binding.coordinator,
            "scrollY", 0
        )
        anim.duration = reboundTime
        anim.interpolator = LinearInterpolator()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                binding.ivHead.visibility = View.VISIBLE
                if (progressIsShowing && EaseChatHelper.getInstance().isLogined()) {
                    initCardData()
                    getIsShowTeenager()
                    binding.progress.visibility = View.GONE
                    progressIsShowing = false
                    ChatUIKitFlowBus.with<String>("refresh_by_personal")
                        .post(lifecycleScope, "refresh_by_personal")
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        anim.start()
    }

    /**
     * Resets the scale at once but animates the scroll. Its end only shows the static header again
     * and never refreshes. The touch listener calls it on every event while the app bar is
     * collapsed, so each event starts a new scroll animator.
     */
    private fun reboundBy() {
        binding.ivHeadTwo.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(0)?.start()
        binding.ivHeadTopTwo.animate()?.scaleX(1f)?.scaleY(1f)?.setDuration(0)?.start()
        // 滚动位置回弹到顶部
        val anim: ObjectAnimator = ObjectAnimator.ofInt(
            binding.coordinator,
            "scrollY", 0
        )
        anim.duration = reboundTime
        anim.interpolator = LinearInterpolator()
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.ivHead.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        anim.start()
    }


    /**
     * On the next layout pass after the flag is set, copies consImageHeight's measured height into
     * both header images. The flag is cleared before the layout params change, so the layout that
     * this change causes does not apply it again. The listener stays registered until the next
     * call replaces it.
     */
    private fun changeBackgroundImageHeight() {
        val treeObserver: ViewTreeObserver = binding.consImageHeight.viewTreeObserver
        backgroundLayoutListener?.let { treeObserver.removeOnGlobalLayoutListener(it) }
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isNeedChangeBackgroundHeight) {
                    isNeedChangeBackgroundHeight = false
                    val layoutParams = binding.ivHead.layoutParams
                    layoutParams.height = binding.consImageHeight.measuredHeight
                    Log.e(
                        "得到的height:",
                        binding.consImageHeight.measuredHeight.toString()
                    )
                    binding.ivHead.layoutParams = layoutParams
                    val layoutParamsTwo = binding.ivHeadTwo.layoutParams
                    layoutParamsTwo.height = binding.consImageHeight.measuredHeight
                    binding.ivHeadTwo.layoutParams = layoutParamsTwo
                }
            }
        }
        backgroundLayoutListener = listener
        treeObserver.addOnGlobalLayoutListener(listener)
    }

    /**
     * Starts with the top bar fully transparent and the logged-out appearance. The background
     * height is synced on the first layout.
     */
    private fun init() {
        binding.consTopTips.alpha = 0f
        isNeedChangeBackgroundHeight = true
        changeBackgroundImageHeight()
        Log.e("执行地方:","init")
        notLogin()
    }



    //未登录状态
    private fun notLogin() {
        // Resets every user-specific view to empty text, zero counters and default images.
        // userData itself is kept, so handlers that read it still see the last card.
        binding.run {
            isNeedChangeBackgroundHeight = true
            linBgSh.visibility = View.GONE
            linAvaterSh.visibility = View.GONE
            icAppLogoTop.visibility = View.GONE
            tvUserName.text = ""
            tvId.text = ""
            tvTopName.text = ""
            tvBottomNumOne.text = "0"
            tvBottomNumTwo.text = "0"
            tvBottomTipsBoxNum.text = "0"
            tvLikeNum.text = "0"
            ivSex.visibility = View.GONE
            linLoginedName.visibility = View.GONE
            linUserDetails.visibility = View.GONE
            btnPleaseLogin.visibility = View.VISIBLE
            mbtiTestResult.visibility = View.GONE
            tipsView.visibility = View.VISIBLE
            Glide.with(requireContext()).load(R.drawable.persional_bg_def)
                .apply(OptionsUtils.bgImageOptions).into(binding.ivHead)
            Glide.with(requireContext()).load(R.drawable.persional_bg_def)
                .apply(OptionsUtils.bgImageOptions).into(binding.ivHeadTwo)
            Glide.with(requireContext()).load(R.drawable.ic_avator_unlogin)
                .apply(OptionsUtils.headerOptions).into(binding.icAppLogo)
            Glide.with(requireContext()).load(R.drawable.ic_avator_unlogin)
                .apply(OptionsUtils.headerOptions).into(binding.rvTopHead)
            tvFansNum.text = "0"
            tvFollowNum.text = "0"
            tvLikeNum.text = "0"
            consSignDefaultDetals.visibility = View.VISIBLE
            linContent.visibility = View.GONE
        }

    }

    /**
     * Only switches which containers are visible. The values inside them come from setView.
     */
    private fun logined() {
        binding.run {
            isNeedChangeBackgroundHeight = true
            ivSex.visibility = View.VISIBLE
            linLoginedName.visibility = View.VISIBLE
            linUserDetails.visibility = View.VISIBLE
            btnPleaseLogin.visibility = View.GONE
            mbtiTestResult.visibility = View.VISIBLE
            tipsView.visibility = View.GONE
            consSignDefaultDetals.visibility = View.GONE
            linContent.visibility = View.VISIBLE
        }
    }


    /**
     * With no user logged in, it posts the login event. With a user who must bind a phone, it
     * opens BindPhoneActivity and stops. Otherwise it opens the screen mapped to goType. A key
     * that matches nothing does nothing.
     */
    private fun checkIsLoginTo(goType: String) {
        if (!EaseChatHelper.getInstance().isLogined()) {
             ChatUIKitFlowBus.with<String>("login_activity_open_event")
                 .post(lifecycleScope, "login_activity_open_event")
        } else {

            if (EaseChatHelper.getInstance().needBindPhone()) {
                BindPhoneActivity.start(requireContext())
                return
            }

            if (goType == "share_app") {
                val activity = ActivityUtils.getTopActivity()
                // The share dialog is shown with empty strings for both arguments.
                val shareBlog = ""
                PersonalShareDialogFragment.Builder(activity)
                        .show(
                                shareBlog,
                                ""
                        )
            }else if (goType == "go_feedback") {
                startActivity(Intent(requireContext(), FeedbackActivity::class.java))
            }else if (goType == "go_right_center") {
                // teenage_mode comes from the last teenager-data response, so until that arrives
                // the recharge center opens.
                if (teenage_mode == 1) {
                    toastCenter(requireActivity(), "青少年模式下，禁止使用充值功能")
                } else {
                    EquityCenterActivity.start(requireContext())
                }
            }else if (goType == "change_logo") {
                LogoSettingActivity.start(requireContext())
            }
            else if (goType == "go_mbti_test") {
                MBTIDescriptionActivity.start(requireContext(),userData!!.mbti)
            }else if (goType == "go_mbti_not_test") {
                MBTIIntroduceActivity.start(requireContext())
            }
            else if (goType == "young_mode") {
                getYongModeInfo()
            } else if (goType == "block_word_setting") {
                BlockWordActivity.start(requireContext())
            } else if (goType == "personal_sign") {
                //签到
                DailyCheckInDialog().show()
            } else if (goType == "gesture_test") {
                GestureTestActivity.startGestureTestActivity(requireContext())
            } else if (goType == "tarot_card") {
                TarotCardsDialog().show()
            } else if (goType == ApiConstant.BOX.PRIVACY_SETTING) {
                BoxPrivacySettingActivity.start(requireContext())
            } else if (goType == "change_background_pic") {
                changeBg()
            }else if (goType == "personal_app_iq_test") {
                IqTestActivity.startIqTestActivity(ActivityUtils.getTopActivity())
            }else if (goType == "personal_app_eq_test") {
                EqTestActivity.startEqTestActivity(ActivityUtils.getTopActivity())
            } else if (goType == "general_settings") {
                GeneralSettingsActivity.startGeneralSettingsActivity(requireContext())
            } else if (goType == "click_box_btn") {
                //我的盒子
                BoxAnonymousPreviewActivity.start(requireContext())
            } else if (goType == "personal_app_publish_dt") {
                //发布动态
                PostDynamicActivity.startPostDynamicActivity(requireContext())
            }else if (goType == "personal_app_answer_book") {
                //启动答案之书页面
                BookOfAnswersActivity.startBookOfAnswersActivity(requireContext())
            }else if (goType == "initCardData") {
                // Bus handlers use this key, so a card refresh from them is subject to the same
                // login and phone checks.
                initCardData()
            }else if (goType == "animal_test") {
                AnimalTestActivity.startAnimalTestActivity(requireContext())
            }else if (goType == "start_to_self_exploration") {
                SelfExplorationActivity.startSelfExplorationActivity(requireContext())
            }else if (goType == "personal_app_logo_icon") {
                Log.e("点击","点击了头像-------------")
                // The loading indicator is dismissed by the registerStatus observer for every
                // outcome it handles.
                showLoading(true)
                val jsonObject = JSONObject()
                // Sends the current user's iphones value under "iphone". It is null if there is no
                // current user.
                jsonObject.put("iphone",EaseChatHelper.getInstance().currentUser?.iphones)
                viewModel.getIsRegisterStatus(NetUtil.getObject(jsonObject))
            }
        }
    }

    /**
     * Collects model.getYongModeInfo in lifecycleScope. Exceptions go to
     * YoungModeInfoHyphenateCatch, and values go to YoungModeInfoEmitter.
     */
    private fun getYongModeInfo() {
        lifecycleScope.launch {
            model.getYongModeInfo()
                .onStart { }
                .onCompletion { }
                .catchChatException(YoungModeInfoHyphenateCatch())
                .collect(YoungModeInfoEmitter(this@PersonalNewFragment))
        }
    }


    /**
     * If the gallery permissions are already granted, the picker opens at once. Otherwise they are
     * requested, and the picker opens only if every permission is granted, not a partial grant.
     */
    private fun changeBg() {
        Log.e("得到的android版本", Build.VERSION.SDK_INT.toString())
        if (XXPermissions.isGranted(
                requireContext(),
                *ChatUIKitConstant.PERMISSIONS_GALLERY
            )
        ) {
            showPicturePickerView()
        } else {
            XXPermissions.with(requireContext())
                .permission(
                    *ChatUIKitConstant.PERMISSIONS_GALLERY
                )
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!all) {
                            return
                        }
                        showPicturePickerView()
                    }
                })
            // Shows an explanation float view at the same time as the permission request.
            FloatViewUtils.showPermissionFloatView(requireActivity(),getString(R.string.get_gallery_permission_for_change_bg_tip))
        }
    }

    /**
     * Picks exactly one image without the camera option and crops it through CropEngineImp. The
     * result's availablePath is either a URI, which is resolved to a file path, or used as it is.
     * A path that cannot be resolved shows the failure toast. Otherwise the file is uploaded.
     */
    private fun showPicturePickerView(){
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.colorAccent))
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.previewSelectTextColor =ContextCompat.getColor(
            requireContext(), R.color.colorAccent)
        selectMainStyle.selectTextColor = ContextCompat.getColor(
            requireContext(), R.color.colorAccent)
        selectorStyle.selectMainStyle = selectMainStyle
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCropEngine(CropEngineImp.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        Log.i("Selector Picture", result[0].cutPath)
                        val path = if (UriUtils.isUri(result[0].availablePath)) {
                            UriUtils.getFilePathFromUri(
                                requireContext(),
                                Uri.parse(result[0].availablePath)
                            )
                        } else {
                            result[0].availablePath
                        }
                        if (path == null) {
                            ToastUtils.showToast(getString(R.string.change_bg_failed_string))
                        } else {
                            processFile(path)
                        }
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Opens a single-image picker with compression and only logs the compressed path of the chosen
     * image.
     */
    private fun showBackgroundPic() {
        lifecycleScope.launch(Dispatchers.IO) {
            PictureSelector.create(requireContext())
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(ImageEngineImp.getInstance())
                .setMinSelectNum(1)
                .setMaxSelectNum(1)
                .setCompressEngine(ImageCompressEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            Log.i("Selector Picture", result[0].compressPath)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Uploads the file through changeBackground and turns the flow into a StateFlow whose first
     * value is null. A result with a non-empty background_image clears the loading state and runs
     * BackgroundImageUpdate; an empty one shows the failure toast.
     */
    private fun processFile(filPath: String) {
        lifecycleScope.launch {
            feedbackViewModel.changeBackground(File(filPath))
                .onStart { }
                .onCompletion { }
                .catchChatException { ToastUtils.showToast(getString(R.string.change_bg_failed_string)) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000L), null)
                .collect {
                    // 初始值为 null，跳过
                    val result = it ?: return@collect
                    // The new image is shown only when the returned URL is non-empty. Otherwise
                    // the default failure text is shown.
                    result.run {
                        if (background_image.isNotEmpty()) {
                            showLoading(false)
                            BackgroundImageUpdate(this@PersonalNewFragment, result).invoke(this@launch)
                        } else {
                            ToastUtils.showToast(getString(R.string.change_bg_failed_string))
                        }
                    }
                }
        }
    }

    /**
     * Some handlers are registered with the fragment and others with viewLifecycleOwner, so the
     * first kind keep receiving events while the view is gone.
     */
    private fun initBus() {
        ChatUIKitFlowBus.with<String>("restart_app_update")
                .register(this) {
                    // Goes through checkIsLoginTo, so this event can also post the login event or
                    // open BindPhoneActivity instead of refreshing.
                    checkIsLoginTo("initCardData")

                }
        // Young mode opened or closed from its screens: the recharge check reads the new state.
        ChatUIKitFlowBus.with<MessageEvent<*>>("open_young_mode_success").register(this) { getIsShowTeenager() }
        ChatUIKitFlowBus.with<MessageEvent<*>>("close_young_mode_success").register(this) { getIsShowTeenager() }
        // Logging out only resets the views. The fragment keeps its data fields.
        ChatUIKitFlowBus.with<String>("login_out_event")
                .register(this) {
                    notLogin()
                }

        // Updates the cached profile and measures the text again so the fold button matches the
        // new length. A card must already have arrived.
        ChatUIKitFlowBus.with<ChangePersonalProfileEvent>("change")
                .register(this) {
                    userData!!.profile = it.profile
                    processPersonalProfileText()
                }
        // The key joins the UPDATE and MESSAGE constants with "user_login_to_app". Only events
        // flagged isMessageChange are handled. Re-arming isCanChangeProfile makes the next setView
        // measure the profile again.
        ChatUIKitFlowBus
            .with<ChatUIKitEvent>(
                ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app"
            )
            .register(viewLifecycleOwner) {
                if (it.isMessageChange){
                    Log.e("请求数据在：","USER_LOGIN_TO_APP")
                    isCanChangeProfile = true
                    val jsonObject = JSONObject()
                    jsonObject.put("user_id", EaseChatHelper.getInstance().currentUser?.id.toString())
                    viewModel.getPersonalInformation(NetUtil.getObject(jsonObject))
                }
            }


        // Reloads the card through checkIsLoginTo, so the login and phone checks apply here too.
        ChatUIKitFlowBus
            .with<ChatUIKitEvent>(
                ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_modify_profile"
            )
            .register(viewLifecycleOwner) {
                if (it.isMessageChange){
                    Log.e("请求数据在：","USER_MODIFY_PROFILE")
                    checkIsLoginTo("initCardData")
                }
            }

        // An invalid token shows the logged-out appearance. Stored state is left as it is.
        ChatUIKitFlowBus.with<ChatUIKitEvent>("token_invalid")
            .register(viewLifecycleOwner) {
                Log.e("请求数据在：","TOKEN_INVALID")
                notLogin()
            }

        // Records the dynamics page's top state, and passes it to the behavior only while that
        // page is visible.
        ChatUIKitFlowBus.with<Boolean>("personal_dynamic_view_is_top_event").register(this) { flag ->
            isContentAtTopMap[0] = flag
            if (currentPos == 0) updateBehaviorContentTopState()
        }

        // This handler and the next both write index 1, so whichever event arrived last sets the
        // flag for the thumbed page.
        ChatUIKitFlowBus.with<Boolean>("group_dynamic_is_top").register(this) { flag ->
            isContentAtTopMap[1] = flag
            if (currentPos == 1) updateBehaviorContentTopState()
        }

        ChatUIKitFlowBus.with<Boolean>("personal_thumbed_view_is_top_event").register(this) { flag ->
            isContentAtTopMap[1] = flag
            if (currentPos == 1) updateBehaviorContentTopState()
        }
    }

    /**
     * Both casts are safe casts, so a missing or different behavior leaves appBarBehavior null.
     */
    private fun initAppBarBehavior() {
        appBarBehavior = (binding.appBar.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? ContentTopAwareAppBarBehaviorV2
    }

    /**
     * Tells the app bar behavior whether the visible page's content is at its top. An unknown
     * index counts as at top.
     */
    private fun updateBehaviorContentTopState() {
        appBarBehavior?.setContentAtTop(isContentAtTopMap[currentPos] ?: true)
    }




    /**
     * build copies the stored listeners into a new fragment's private fields. This nested class
     * can reach them because it is declared inside PersonalNewFragment.
     */
    class Builder {
        private var showListener: OnShowLoginDialogListener? = null
        private var profileEditorListener: OnShowProfileEditorListener? = null
        private var fasterLoginListener: OnShowFasterLoginListener? = null

        fun setShowListener(listener: OnShowLoginDialogListener): Builder {
            showListener = listener
            return this
        }

        fun setFasterLoginListener(listener: OnShowFasterLoginListener): Builder {
            fasterLoginListener = listener
            return this
        }

        fun build(): PersonalNewFragment {
            val fragment: PersonalNewFragment = getFragment()
            fragment.showListener = showListener
            fragment.mFasterLoginListener = fasterLoginListener
            return fragment
        }

        /**
         * Creates the bare instance that build then fills in.
         */
        protected fun getFragment(): PersonalNewFragment {
            return PersonalNewFragment()
        }
    }
}
