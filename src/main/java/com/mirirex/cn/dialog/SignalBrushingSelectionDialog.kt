/*
 * Shows a dialog for picking match filters (gender, age range, MBTI, constellation, classification
 * and location). It loads the saved values from the "mirirex" SPUtils store and fills the views,
 * then builds the picker source lists. It asks the view model for VIP info, and wires the click
 * handlers only once that info arrives. Every edit updates a field and enables Save. Save writes
 * the fields back to the store and dismisses the dialog.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.SignalPicData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.CommonViewBean
import com.mirirex.cn.databinding.DialogSignalBrushingSelectionBinding
import com.mirirex.cn.helper.ConstellationHelper
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.LocationDataHelper
import com.mirirex.cn.utils.CustomPickerOptionsPickerBuilder
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.RangeSeekBar
import com.mirirex.cn.utils.SignalPicHelper
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.hyphenate.easeui.bean.MBTISubCategory
import com.hyphenate.easeui.bean.VipInfoBean
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import org.json.JSONObject

/**
 * Edits the signal-matching filters kept in the "mirirex" SPUtils store. Changes stay in fields
 * until Save, which writes all eight keys at once, so closing any other way discards them.
 */
class SignalBrushingSelectionDialog : BaseLifecycleDialog<DialogSignalBrushingSelectionBinding>() {

    /**
     * Created in onCreate before initObserver and getVipInfo, which both dereference it.
     */
    private lateinit var model: PersonalNewViewModel

    /**
     * Stays null until the first vipInfo emission, so isVipOrSVip reports false until then.
     */
    private var vipInfo: VipInfoBean? = null

    /**
     * 1, 2 and 3 select the man, woman and random icons in setSexView; any other value leaves the
     * icons as they were.
     */
    private var gender = 3
    private var minAge = 18
    private var maxAge = 50
    private var mbti = ""
    private var constellation = ""
    /**
     * The location fields hold the picked row names; the pair is written only on Save.
     */
    private var city = ""//保存到本地的city
    private var province = ""//保存到本地的province
    /**
     * False after loading, so Save starts disabled; any user edit sets it, even one that picks the
     * same value again.
     */
    private var changeStatus = false

    /**
     * Scratch copy of the SignalPicHelper data, refilled on each setClassificationView call that
     * needs a lookup.
     */
    private val signalList = mutableListOf<SignalPicData>()

    private var provinceList: MutableList<CommonViewBean> = ArrayList()
    /**
     * Index-aligned with provinceList: cityList[i] holds the cities of provinceList[i], which the
     * two-column picker relies on.
     */
    private var cityList: MutableList<List<CommonViewBean>> = ArrayList()
    private val constellationList: MutableList<String> = ArrayList()
    private var mbtiList: MutableList<MBTISubCategory> = ArrayList()

    private val classificationList: MutableList<SignalPicData> = ArrayList()
    /**
     * 0 means no classification is set and shows "不限".
     */
    private var classificationId = 0

    /**
     * Order matters: model must exist before initObserver registers on it, and the observer must
     * be registered before getVipInfo starts the request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initData()
        initObserver()
        getVipInfo()
        initView()
    }

    private fun initData() {
        val currentUser = EaseChatHelper.getInstance().currentUser!!
        // The default gender depends on the user: a user whose gender is 2 gets 3 (random) when
        // nothing is saved, and anyone else gets 2.
        if (currentUser.gender != null && currentUser.gender == 2) {
            gender = SPUtils.getInstance("mirirex")
                .getInt("get_signal_dialog_gender_set", 3)
        } else {
            gender = SPUtils.getInstance("mirirex")
                .getInt("get_signal_dialog_gender_set", 2)
        }
        minAge = SPUtils.getInstance("mirirex")
            .getInt("get_signal_dialog_min_age_set", 18)
        maxAge = SPUtils.getInstance("mirirex")
            .getInt("get_signal_dialog_max_age_set", 50)
        mbti =
            SPUtils.getInstance("mirirex").getString("get_signal_dialog_mbti_set"
                ,"")
        constellation =
            SPUtils.getInstance("mirirex").getString("get_signal_dialog_constellation_set"
                ,"")
        classificationId =
            SPUtils.getInstance("mirirex").getInt("get_signal_dialog_classification_id_set"
                ,0)
        city =
            SPUtils.getInstance("mirirex").getString("get_signal_dialog_city_set"
                ,"")
        province =
            SPUtils.getInstance("mirirex").getString("get_signal_dialog_province_set"
                ,"")
        Log.e("得到的最小年龄：---",minAge.toString())
        Log.e("得到的最大年龄：---",maxAge.toString())
        // Fills the views from the loaded values before the picker lists below are built, since
        // the view setters only read the scalar fields.
        setView()

        // One shared "不限" bean heads the province list and is the only entry of its matching city
        // list, so picking it gives options1 = 0 and options2 = 0.
        val bean=CommonViewBean("不限")
        val cityAllList= mutableListOf<CommonViewBean>()
        cityAllList.add(bean)
        provinceList.add(bean)
        provinceList.addAll(LocationDataHelper.getInstance().getAllProvinces())
        cityList.add(cityAllList)
        cityList.addAll(LocationDataHelper.getInstance().getAllCities().toList())

        val listBeans = MBTIDataHelper.getInstance().allMBTICategories
        mbtiList.clear()
        for (listBean in listBeans) {
            // Inserted inside the loop, so a "不限" row comes before each category's sub-categories.
            mbtiList.add(MBTISubCategory(null,"不限",""))
            mbtiList.addAll(listBean.subCategories)
        }

        constellationList.clear()
        constellationList.add("不限")
        constellationList.addAll(
            ConstellationHelper.getInstance(ActivityUtils.getTopActivity()).dataList
        )

        SignalPicHelper.getInstance(ActivityUtils.getTopActivity()).initData()
        // An empty SignalPicData() is the first picker row; choosing it stores that object's id as
        // classificationId.
        classificationList.add(SignalPicData())
        classificationList.addAll(SignalPicHelper.getInstance(ActivityUtils.getTopActivity()).getListData())
    }

    private fun setView() {
        setSexView()
        setAgeView()
        setMbti()
        setConstellationView()
        setClassificationView()
        setLocationView()
        // Runs last so Save reflects changeStatus, which is still false on the initial load.
        changeBtnStatus()
    }

    private fun changeBtnStatus() {
        if (changeStatus) {
            // Enabled state and background are switched together, so the grey shape always means
            // the button ignores taps.
            binding.btnSave.setEnabled(true);
            binding.btnSave.setBackgroundResource(R.drawable.shape_2f93fc_22)
        } else {
            binding.btnSave.setEnabled(false);
            binding.btnSave.setBackgroundResource(R.drawable.shape_b7b7b7_22)
        }
    }

    private fun setLocationView() {
        // An empty city shows "不限". A city picked as the "不限" row stores that text itself, which
        // displays the same.
        if (city.length>0){
            binding.tvLocation.setText(city)
        }else{
            binding.tvLocation.setText("不限")
        }
    }

    private fun setClassificationView() {
        // Reloads SignalPicHelper data and scans it for the id. If several entries match, the last
        // one's text wins; if none match, the text view keeps its previous content.
        if(classificationId==0){
            binding.tvClassification.setText("不限")
        }else{
            SignalPicHelper.getInstance(ActivityUtils.getTopActivity()).initData()
            signalList.clear()
            signalList.addAll(SignalPicHelper.getInstance(ActivityUtils.getTopActivity()).getListData())
            for (it in signalList){
                if (it.id==classificationId){
                    binding.tvClassification.setText(it.content)
                }
            }
        }
    }

    private fun setAgeView() {
        binding.seekbar.setSelectedValues(minAge, maxAge)
        binding.minAge.setText(minAge.toString() + "岁")
        // 50 is shown as "50+"; e.g. a range of 18 to 50 reads "18岁" and "50+", while 18 to 40
        // reads "18岁" and "40".
        if (maxAge == 50) {
            binding.maxAge.setText(maxAge.toString() + "+")
        } else {
            binding.maxAge.setText(maxAge.toString())
        }
    }

    private fun setConstellationView() {
        if (constellation.length>0){
            binding.tvConstellation.setText(constellation)
        }else{
            binding.tvConstellation.setText("不限")
        }
    }

    private fun setMbti() {
        if (mbti.length>0){
            // mbti holds the category string saved by showMBTIView and is resolved back to a
            // sub-category here for the "name-category" label; an unknown value falls back to
            // "不限".
            var           subCategoryByType =MBTIDataHelper.getInstance().getMBTISubCategoryByType(mbti)
            if (subCategoryByType!=null){
                binding.tvMbti.setText(subCategoryByType?.name+"-"+subCategoryByType.category)
            }else{
                binding.tvMbti.setText("不限")
            }
        }else{
            binding.tvMbti.setText("不限")
        }
    }

    private fun setSexView() {
        when (gender) {
            1 -> {
                binding.rvMan.load(R.drawable.ic_dialog_sex_man_sel)
                binding.rvRand.load(R.drawable.ic_dialog_sex_random_sel_not)
                binding.rvWoman.load(R.drawable.ic_dialog_sex_woman_sel_not)
            }
            2 -> {
                binding.rvMan.load(R.drawable.ic_dialog_sex_man_sel_not)
                binding.rvRand.load(R.drawable.ic_dialog_sex_random_sel_not)
                binding.rvWoman.load(R.drawable.ic_dialog_sex_woman_sel)
            }
            3 -> {
                binding.rvMan.load(R.drawable.ic_dialog_sex_man_sel_not)
                binding.rvRand.load(R.drawable.ic_dialog_sex_random_sel)
                binding.rvWoman.load(R.drawable.ic_dialog_sex_woman_sel_not)
            }
        }
    }

    /**
     * Only the seek bar is wired here; the other controls get their listeners in initClick after
     * VIP info loads.
     */
    private fun initView() {
        binding.seekbar.setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener{
            @SuppressLint("SetTextI18n")
            override fun onRangeChanged(
                view: RangeSeekBar?, leftValue: Int, rightValue: Int) {
                // A drag updates the fields and labels live; the values are kept only if Save is
                // pressed later.
                changeStatus = true
                minAge = leftValue;
                maxAge = rightValue;
                binding.minAge.setText(minAge.toString() + "岁")
                if (maxAge == 50) {
                    binding.maxAge.setText(maxAge.toString() + "+")
                } else {
                    binding.maxAge.setText(maxAge.toString())
                }
                changeBtnStatus()
            }

            // The seek bar calls this instead of onRangeChanged; initObserver disables the bar for
            // users who are not VIP or SVIP, and this sends them to the purchase dialog.
            override fun onNoEnabled() {
                toastCenter(ActivityUtils.getTopActivity(), "请充值Vip");
                VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as androidx.appcompat.app.AppCompatActivity)
                    .setShowSVip(false)
                    .setVipEnterType(2)
                    .show()
            }

        })
    }

    /**
     * Each picker is built anew on every tap and attached to sendFramePickerView. Tapping outside
     * cancels it without touching the fields.
     */
    private fun showClassificationView() {
        val pickerView= CustomPickerOptionsPickerBuilder(
            ActivityUtils.getTopActivity()
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            classificationId=classificationList[options1].id
            binding.tvClassification.setText(classificationList[options1].content)
            changeStatus = true
            changeBtnStatus()

        }.setDecorView(binding.sendFramePickerView)
            .setOutSideCancelable(true)
            .build<SignalPicData>()
        pickerView.setPicker(classificationList)
        pickerView.show()
    }

    private fun showConstellationView() {
        val pickerView=CustomPickerOptionsPickerBuilder(ActivityUtils.getTopActivity())
        { options1: Int, options2: Int, options3: Int, v: View? ->
            constellation = constellationList[options1]
            binding.tvConstellation.setText(constellationList[options1])
            changeStatus = true
            changeBtnStatus()
        }.setDecorView(binding.sendFramePickerView)
            .setOutSideCancelable(true)
            .build<String>()
        pickerView.setPicker(constellationList)
        pickerView.show()
    }

    private fun showMBTIView() {
        val pickerView= CustomPickerOptionsPickerBuilder(ActivityUtils.getTopActivity())
        { options1: Int, options2: Int, options3: Int, v: View? ->
            Log.e("得到的数据--","name== "+mbtiList[options1].name+"category == "+mbtiList[options1].category)
            // Stores the row's category, not its name, because setMbti looks the value up by type;
            // the !! throws if that row's category is null.
            mbti = mbtiList[options1].category!!
            binding.tvMbti.setText(mbtiList[options1].name!!)
            changeStatus = true
            changeBtnStatus()
        }.setDecorView(binding.sendFramePickerView)
            .setOutSideCancelable(true)
            .build<MBTISubCategory>()
        pickerView.setPicker(mbtiList)
        pickerView.show()
    }

    @SuppressLint("SetTextI18n")
    private fun showCityPickerView() {
        val pvOptions= CustomPickerOptionsPickerBuilder(
            ActivityUtils.getTopActivity()
        ) { options1, options2, options3, v ->
            province = provinceList[options1].name!!
            city = cityList[options1][options2].name!!
            // setLocationView sets the same text again right after, so this line is not needed for
            // the display.
            binding?.tvLocation?.setText(city)
            setLocationView()
            changeStatus = true
            changeBtnStatus()
        }
            .setDecorView(binding?.sendFramePickerView)
            .setOutSideCancelable(true)
            .build<CommonViewBean>()
        pvOptions.setPicker(provinceList, cityList)
        pvOptions.show()
    }

    private fun initObserver() {
        // Each emission saves the info, sends "get_vip_info_success", gates the seek bar on VIP
        // status and reassigns all click listeners. If the request fails, only the loading
        // indicator is dismissed, and no click handler (Save included) is ever set.
        model.vipInfo.observe(this) {
            dismissLoading()
            vipInfo = it
            // The !! throws if the view model posts a null value.
            CurrentUserPreferences.saveVipInfo(it!!)
            BDGApplication.getInstance().sendEvent("get_vip_info_success")
            binding.seekbar.isEnabled=isVipOrSVip()
            initClick()
        }
        model.vipInfoFail.observe(this){dismissLoading()}
    }

    private fun getVipInfo() {
        // The loading indicator is dismissed by either observer in initObserver.
        showLoading(true)
        val params: JSONObject = JSONObject()
        model.getVipInfo(NetUtil.getObject(params))
    }

    private fun isVipOrSVip(): Boolean {
        // Either flag equal to 1 is enough; a null vipInfo gives false.
        return if (vipInfo?.vip == 1 || vipInfo?.svip == 1)
            true
        else
            false
    }

    private fun initClick() {
        binding.linClassification.setOnClickListener {
            if (isVipOrSVip()) {
                showClassificationView()
            } else {
                toastCenter(ActivityUtils.getTopActivity(), "请充值Vip");
                VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .setShowSVip(false)
                    .setVipEnterType(2)
                    .show()
            }
        }
        binding.linConstellation.setOnClickListener {
            if (isVipOrSVip()) {
                showConstellationView()
            } else {
                toastCenter(ActivityUtils.getTopActivity(), "请充值Vip");
                VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .setShowSVip(false)
                    .setVipEnterType(2)
                    .show()
            }
        }
        binding.linLocation.setOnClickListener {
            if (isVipOrSVip()) {
                Log.e("click------","是vip进行操作")
                showCityPickerView()
            } else {
                Log.e("click------","不是vip进行操作")
                toastCenter(ActivityUtils.getTopActivity(), "请充值Vip");
                VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .setShowSVip(false)
                    .setVipEnterType(2)
                    .show()
            }
        }
        // MBTI is the only picker opened without a VIP check.
        binding.linMbti.setOnClickListener {
            showMBTIView()
        }
        binding.btnSave.setOnClickListener {
            // Writes all eight fields, including the ones left unchanged, so the store always
            // matches what the dialog showed.
            SPUtils.getInstance("mirirex").put("get_signal_dialog_gender_set",gender)
            SPUtils.getInstance("mirirex").put("get_signal_dialog_min_age_set",minAge)
            SPUtils.getInstance("mirirex").put("get_signal_dialog_max_age_set",maxAge)
            SPUtils.getInstance("mirirex").put("get_signal_dialog_mbti_set",mbti)
            SPUtils.getInstance("mirirex").put("get_signal_dialog_constellation_set",constellation)
            SPUtils.getInstance("mirirex").put("get_signal_dialog_classification_id_set",classificationId)
            SPUtils.getInstance("mirirex").put("get_signal_dialog_city_set",city)
            SPUtils.getInstance("mirirex").put("get_signal_dialog_province_set",province)
            // These two logs read back the just-written age keys, falling back to 18 and 50 if a
            // key is absent.
            Log.e("保存的最小年龄---",SPUtils.getInstance("mirirex").getInt("get_signal_dialog_min_age_set", 18).toString())
            Log.e("保存的最最大年龄---",SPUtils.getInstance("mirirex").getInt("get_signal_dialog_max_age_set", 50).toString())
            toastCenter(ActivityUtils.getTopActivity(), "保存成功");
            dismiss()
        }
        // The three gender rows each set their code, redraw the icons and enable Save.
        binding.linMan.setOnClickListener {
            gender = 1
            setSexView()
            changeStatus = true
            changeBtnStatus()
        }
        binding.linWoman.setOnClickListener {
            gender = 2
            setSexView()
            changeStatus = true
            changeBtnStatus()
        }
        binding.linRand.setOnClickListener {
            gender = 3
            setSexView()
            changeStatus = true
            changeBtnStatus()
        }
        binding.linAll.setOnClickListener { }
    }
}
