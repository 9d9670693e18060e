/*
 * Shows a bottom-sheet form for a signal filter (gender, topic, MBTI, area and age range) and
 * stores the result on EaseChatHelper.instance.userSignalFilter. initView takes the saved
 * SignalFilterBean, or a new one, into signalBean. Click handlers, picker callbacks and slider
 * callbacks change that bean in place and enable the save button, and the save button writes the
 * bean back. Topic, area and age changes first go through checkUserIsVip, which opens the VIP
 * purchase dialog and makes the caller close this sheet when the user is neither vip nor svip. The
 * viewModel must be set before initView runs, or the topic list is never requested.
 */
package com.mirirex.cn.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.CommonPickerBean
import com.mirirex.cn.bean.CommonViewBean
import com.mirirex.cn.databinding.DialogSignalReceiverBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.LocationDataHelper
import com.mirirex.cn.utils.CustomPickerOptionsPickerBuilder
import com.mirirex.cn.viewmodel.IConversationViewModel
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.bean.SignalFilterBean
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.dpToPx
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.xuexiang.xui.widget.picker.XRangeSlider
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SignalFilterDialog : ChatUIKitBaseSheetFragmentDialog<DialogSignalReceiverBinding>(), View.OnClickListener,
    XRangeSlider.OnRangeSliderListener {

    /**
     * Creates the dialog and passes in the view model. Subclasses can override getFragment to
     * supply a subclass of the dialog.
     */
    open class Builder(private val context: AppCompatActivity){
        private var viewModel: IConversationViewModel?=null

        fun build(): SignalFilterDialog {
            val dialog = getFragment()
            // The view model is assigned here because the fragment is built with its no-argument
            // constructor.
            dialog.viewModel = viewModel
            return dialog
        }

        fun setViewModel(viewModel: IConversationViewModel): Builder {
            this.viewModel = viewModel
            return this
        }

        protected open fun getFragment(): SignalFilterDialog {
            return SignalFilterDialog()
        }

        /**
         * Adds the dialog to the activity's fragment manager under the tag "signalFilterDialog".
         * commitAllowingStateLoss lets the add go through even after the activity has saved its
         * state.
         */
        fun show():SignalFilterDialog{
            val dialog = this.build()
            val trans = context.supportFragmentManager.beginTransaction()
            trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            trans.add(dialog, "signalFilterDialog")
            trans.commitAllowingStateLoss()
            return dialog
        }
    }

    /**
     * Read by requestTopic. If it is null when initView runs, allTopics keeps only its placeholder
     * entry.
     */
    var viewModel: IConversationViewModel? = null
    /**
     * Set in initView and edited by every selector. saveFilterSetting uses !! on it, so saving
     * relies on initView having run first.
     */
    private var signalBean: SignalFilterBean? = null

    /**
     * Index 0 is the placeholder entry. Topics from the view model come after it, so a picker
     * index maps straight to a list entry.
     */
    val allTopics: MutableList<CommonPickerBean> = ArrayList()
    private val allMBTIs: MutableList<CommonPickerBean> = ArrayList()
    /**
     * provinceList and cityList are read in parallel: cityList[i] holds the cities of
     * provinceList[i].
     */
    private var provinceList: List<CommonViewBean> = mutableListOf()
    private var cityList: List<List<CommonViewBean>> = mutableListOf()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogSignalReceiverBinding? {
        return DialogSignalReceiverBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Starts the coroutine before the topic placeholder is added below. The placeholder is
        // added synchronously, so it stays first unless the flow emits before the launched block
        // is resumed.
        requestTopic()

        val peekHeight = 560.dpToPx(requireContext())
        setPeekHeight(peekHeight)

        //初始化数据
        signalBean = EaseChatHelper.instance.userSignalFilter ?: SignalFilterBean()

        //添加MBTI数据
        var index = 1
        // The picker index equals the id: 0 is the placeholder, and each MBTI key gets 1, 2, … in
        // the map's key order. The label is actorName followed by the key.
        allMBTIs.add(CommonPickerBean("不限", id = 0))
        val allIntroduces = MBTIDataHelper.getInstance().allMBTIIntroduces
        for (key in allIntroduces.keys) {
            allMBTIs.add(CommonPickerBean(allIntroduces[key]!!.actorName + key, id = index))
            index++
        }

        allTopics.add(CommonPickerBean("不限", id = 0))

        binding?.run {
            sexWoman.setOnClickListener(this@SignalFilterDialog)
            sexMan.setOnClickListener(this@SignalFilterDialog)
            sexRandom.setOnClickListener(this@SignalFilterDialog)
            mbtiSelector.setOnClickListener(this@SignalFilterDialog)
            signalSelector.setOnClickListener(this@SignalFilterDialog)
            areaSelector.setOnClickListener(this@SignalFilterDialog)
            signalSaveBtn.setOnClickListener(this@SignalFilterDialog)

            //MBTI
            mbtiValue.text = signalBean?.mbti ?: "不限"
            // The topic label shows the stored topic_id text, because selectTopic stores the topic
            // name in topic_id.
            signalValue.text = signalBean?.topic_id ?: "不限"
            areaValue.text  = signalBean?.city ?: "不限"
            // Restores the saved gender highlight. selectSex also enables the save button, so an
            // already saved gender makes saving possible at once.
            signalBean?.gender?.let { selectSex(it) }

        }

        // The age slider listener is attached only after this delay, so range changes made before
        // then do not reach onMinChanged or onMaxChanged.
        lifecycleScope.launch {
            delay(1000)
            binding?.xrsBubble?.setOnRangeSliderListener(this@SignalFilterDialog)
        }

    }

    override fun initData() {
        super.initData()
        provinceList = LocationDataHelper.getInstance().getAllProvinces()
        cityList = LocationDataHelper.getInstance().getAllCities()
    }

    private fun requestTopic() {
        lifecycleScope.launch {
            // Returns without loading topics when no view model was injected.
            val signInfo = viewModel ?: return@launch
            // Errors are only printed. stateIn starts with null, so the collector first gets null
            // and skips it through value?.run.
            signInfo.getTopicList().catchChatException { it.printStackTrace() }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(5000),
                    null
                ).collect(
                    object : FlowCollector<ArrayList<TopicDataBean>?> {
                        override suspend fun emit(value: ArrayList<TopicDataBean>?) {
                            value?.run {
                                // Ids restart at 1 for each emitted list. On the first emission
                                // they match the list positions after the placeholder.
                                var index = 1
                                for (signalInfo in value) {
                                    allTopics.add(
                                        CommonPickerBean(
                                            signalInfo.category!!,
                                            id = index++
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.sex_random -> {
                selectSex(RANDOM_SEX)
            }

            R.id.sex_man -> {
                selectSex(MAN_SEX)
            }

            R.id.sex_woman -> {
                selectSex(WOMAN_SEX)
            }

            R.id.signal_selector -> {
                //信号
                selectTopic()
            }

            R.id.mbti_selector -> {
                //MBTI
                selectMBTI()
            }

            R.id.area_selector -> {
                //地区
                selectLocation()
            }

            R.id.signal_save_btn -> {
                //保存
                saveFilterSetting()
            }
        }
    }

    private fun saveFilterSetting() {
        EaseChatHelper.instance.userSignalFilter = signalBean!!
        dismissAllowingStateLoss()
    }

    /**
     * Highlights only the icon whose constant matches. A stored value outside 1–3 leaves all three
     * icons unselected but is still written to the bean.
     */
    private fun selectSex(sex: Int) {
        binding?.sexRandomImg?.setImageResource(if (sex == RANDOM_SEX) R.drawable.sex_random_sel else R.drawable.sex_random_normal)
        binding?.sexManImg?.setImageResource(if (sex == MAN_SEX) R.drawable.sex_man_sel else R.drawable.sex_man_normal)
        binding?.sexWomanImg?.setImageResource(if (sex == WOMAN_SEX) R.drawable.sex_woman_sel else R.drawable.sex_woman_normal)

        signalBean?.gender = sex

        binding?.signalSaveBtn?.isEnabled = true
    }

    private fun selectTopic() {
        // For non-VIP users the purchase dialog is shown and this sheet is closed without opening
        // the picker.
        if (checkUserIsVip()) {
            CustomPickerOptionsPickerBuilder(requireContext()) { options1: Int, options2: Int, options3: Int, view: View? ->
                binding?.signalValue?.text = allTopics[options1].name
                // Choosing the placeholder at index 0 clears the filter to null, so the label
                // shows the placeholder text and no topic is stored.
                if (options1 == 0) {
                    signalBean?.topic_id = null
                } else {
                    signalBean?.topic_id = allTopics[options1].name
                }
                binding?.signalSaveBtn?.isEnabled = true
            }.setDecorView(binding?.bottomMenuContainer)
                .setOutSideCancelable(true).build<CommonPickerBean>()
                .run {
                    setPicker(allTopics)
                    show()
                }

        } else {
            dismissAllowingStateLoss()
        }

    }

    private fun selectMBTI() {
        CustomPickerOptionsPickerBuilder(requireContext()) { options1: Int, options2: Int, options3: Int, view: View? ->
            binding?.mbtiValue?.text = allMBTIs[options1].name
            // Same mapping as topics. MBTI is not gated by checkUserIsVip.
            if (options1 == 0) {
                signalBean?.mbti = null
            } else {
                signalBean?.mbti = allMBTIs[options1].name
            }
            binding?.signalSaveBtn?.isEnabled = true
        }.setDecorView(binding?.bottomMenuContainer)
            .setOutSideCancelable(true).build<CommonPickerBean>()
            .run {
                setPicker(allMBTIs)
                show()
            }
    }

    private fun selectLocation() {
        if (checkUserIsVip()) {
            CustomPickerOptionsPickerBuilder(requireContext()) { options1: Int, options2: Int, options3: Int, view: View? ->
                val provinceName= provinceList[options1].name!!
                val cityName = cityList[options1][options2].name!!
                binding?.areaValue?.text = cityName
                signalBean?.city = cityName
                signalBean?.province = provinceName
                binding?.signalSaveBtn?.isEnabled = true
            }.setDecorView(binding?.bottomMenuContainer)
                .setOutSideCancelable(true).build<CommonViewBean>()
                .run {
                    // Two lists give a linked two-column picker, where the second column follows
                    // the province chosen in the first.
                    setPicker(provinceList, cityList)
                    show()
                }
        } else {
            //代表用户并不是VIP用户
            dismissAllowingStateLoss()
        }
    }

    override fun onMaxChanged(slider: XRangeSlider?, maxValue: Int) {
        if (checkUserIsVip()) {
            signalBean?.age_max = maxValue
            // The top value 50 is shown as "50+". Any other value, for example 35, is passed as
            // text to uikit_age_format.
            if (maxValue == 50) {
                binding?.tvEndAge?.text = "50+"
            } else {
                binding?.tvEndAge?.text = getString(
                    com.hyphenate.easeui.R.string.uikit_age_format,
                    maxValue.toString()
                )
            }
            binding?.signalSaveBtn?.isEnabled = true
        } else {
            //代表用户并不是VIP用户，年龄段绑定18岁到50岁，可以给用户提示
            slider?.let { it.setMax(50) }
            // The non-VIP branch does not touch signalBean, so the stored age_max stays as it was
            // loaded.
            binding?.tvEndAge?.text = "50+"
            dismissAllowingStateLoss()
        }
    }

    override fun onMinChanged(slider: XRangeSlider?, minValue: Int) {
        if (checkUserIsVip()) {
            signalBean?.age_min = minValue
            binding?.tvStartAge?.text = getString(
                com.hyphenate.easeui.R.string.uikit_age_format,
                minValue.toString()
            )
            binding?.signalSaveBtn?.isEnabled = true
        } else {
            //代表用户并不是VIP用户，年龄段绑定18岁到50岁，可以给用户提示
            slider?.let { it.setMin(18) }
            // As in onMaxChanged, age_min is left unchanged for non-VIP users and the label is
            // reset to 18.
            binding?.tvStartAge?.text = getString(
                com.hyphenate.easeui.R.string.uikit_age_format,
                "18"
            )
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns true only when a current user exists and has vip or svip equal to 1. A null user
     * counts as non-VIP. On false, the purchase dialog is opened on the activity reported by the
     * application's lifecycle callbacks, if that activity is an AppCompatActivity.
     */
    private fun checkUserIsVip(): Boolean {
        var isVip = false
        EaseChatHelper.instance.currentUser?.run {
            if (vip == 1 || svip == 1) {
                isVip = true
            }
        }
        if (!isVip) {
            val activity =
                BDGApplication.instance.lifecycleCallbacks.current() as? AppCompatActivity
            activity?.run {
                VipPurchasingDialog.Builder(this).show()
            }
        }
        return isVip
    }

    /**
     * Returning false stops the sheet from being dragged, while initView still gives it a fixed
     * peek height.
     */
    override fun isDraggable(): Boolean {
        return false
    }

    companion object {
        /**
         * These values are written to SignalFilterBean.gender and compared with it in selectSex.
         */
        private const val MAN_SEX = 1
        private const val WOMAN_SEX = 2
        private const val RANDOM_SEX = 3
    }

}
