/*
 * Shows a screen where the user picks the background for their posts in a group: the default image
 * or a local picture. It sets the picture's opacity with a seek bar, previews the choice and saves
 * it. onCreate requests the current settings for the group_id, and the groupBgSetData observer
 * stores them in bgData. The observer then redraws the full-screen background, the two bottom
 * thumbnails, the seek bar and a three-row preview list. Clicks and the seek bar change bgData in
 * place and rerun the same redraws. Save sends bg_type, bg_opacity, group_id and a bg_url, first
 * uploading a picked picture to OSS, and the changeGroupSetBgStatus observer closes the screen on
 * success.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupBgSetData
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.constant.PATH_OSS_PATH_ONE
import com.mirirex.cn.databinding.ActivityGroupSetBgBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.SetAlphaWithShapeViewUtils
import com.mirirex.cn.utils.UriUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.mirirex.cn.utils.FloatViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.xuexiang.xui.widget.imageview.RadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * bgData is the one mutable copy of the settings; every view, including each preview row, reads it
 * directly, so any change to it needs a redraw call to become visible.
 */
class GroupSetBgActivity : BaseActivity<ActivityGroupSetBgBinding>() {
    private lateinit var adapter: CommonAdapter<GroupBgSetData>
    lateinit var viewModel: GroupViewModel
    companion object {
        /**
         * The "data" extra is required, because onCreate casts it to GroupMemberData without a
         * null check.
         */
        fun startGroupSetBgActivity(context: Context, data: GroupMemberData) {
            val intent = Intent(context, GroupSetBgActivity::class.java).apply {
                putExtra("data", data)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var data: GroupMemberData

    private val list = mutableListOf<GroupBgSetData>()

    /**
     * head, sex and name are copied from the current user once in initData and drawn in every
     * preview row; sex 2 picks the woman icon and any other value the man icon.
     */
    private var head = ""
    private var sex = 2
    private var name = ""
    lateinit var bgData: GroupBgSetData
    /**
     * Becomes true once a picture is picked, and tells Save that bgData.bg_url holds a local file
     * path that must be uploaded before it can be sent.
     */
    private var isAddPic = false
    /** Background URL last received from the server, before any local picture replaced it. */
    private var serverBgUrl: String? = ""

    override fun provideLayout(): Int {
        return R.layout.activity_group_set_bg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order matters: the adapter must exist before initObserver, because the data observer
        // ends in setList and adapterRefresh. getData runs last so its response reaches an
        // observer that is already registered.
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        data = intent.getSerializableExtra("data") as GroupMemberData
        initData()
        initClick()
        initAdapter()
        initObserver()
        getData()
    }

    /**
     * Each !! throws if there is no current user or if that field is null, so the screen assumes a
     * logged-in user with a full profile.
     */
    private fun initData() {
        //头像
        head = EaseChatHelper.getInstance().currentUser?.header!!
        //昵称
        name = EaseChatHelper.getInstance().currentUser?.nickname!!
        sex = EaseChatHelper.getInstance().currentUser?.gender!!
    }

    /**
     * Set only after a successful upload, to BASE_URL joined with the object key.
     */
    var ossPath: String = "" //OSS上存储文件的地址

    private fun initAdapter() {
        // Every row renders the same bgData. bg_type 2 (custom picture) makes the card translucent
        // with the bg_opacity value and uses the "has_bg" icon variants; any other type draws an
        // opaque card with the plain icons.
        adapter = object : CommonAdapter<GroupBgSetData>(R.layout.item_group_set_bg) {
            override fun convert(holder: ViewHolder?, t: GroupBgSetData?, position: Int) {
                val tvHead = holder!!.itemView.findViewById<RadiusImageView>(R.id.tv_head)
                val ivSex = holder.itemView.findViewById<RadiusImageView>(R.id.rv_sex)
                val tvName = holder.itemView.findViewById<TextView>(R.id.tv_name)
                val tvTime = holder.itemView.findViewById<TextView>(R.id.tv_time)
                val tvTemp = holder.itemView.findViewById<TextView>(R.id.tv_temp)
                val btnTips = holder.itemView.findViewById<RadiusImageView>(R.id.btn_tips)
                val btnShare = holder.itemView.findViewById<RadiusImageView>(R.id.btn_share)
                val btnLike = holder.itemView.findViewById<RadiusImageView>(R.id.btn_like)
                val tvNum1 = holder.itemView.findViewById<TextView>(R.id.tv_num_1)
                val tvNum2 = holder.itemView.findViewById<TextView>(R.id.tv_num_2)
                val consAll = holder.itemView.findViewById<ShapeConstraintLayout>(R.id.cons_all)
                val rvComment = holder.contentView.findViewById<RadiusImageView>(R.id.rv_comment)


                tvHead.load(head)
                if (sex == 2) {
                    ivSex.load(R.drawable.ic_woman_sel)
                } else {
                    ivSex.load(R.drawable.ic_man_sel)
                }
                tvName.text = name

                if (bgData!!.bg_type == 2) {

                    val setAlphaWithShapeViewUtils = SetAlphaWithShapeViewUtils()

                    // bg_opacity is a numeric string, for example "0.6", which becomes alpha 0.6f
                    // on the card colour so the background image shows through.
                    setAlphaWithShapeViewUtils.setViewBackgroundWithAlpha(consAll, R.color.color_ffffff_1F2022, bgData.bg_opacity.toFloat())

                    tvName.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_000000_e6e6e6))

                    tvTime.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_505050_c1c1c1))
                    btnTips.load(R.drawable.ic_item_dt_1_has_bg)
                    btnShare.load(R.drawable.ic_item_dt_2_has_bg)
                    btnLike.load(R.drawable.ic_item_dt_3_has_bg)
                    rvComment.load(R.drawable.ic_item_dt_4_has_bg)

                    tvTemp.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_000000_e6e6e6))
                    tvNum1.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_505050_c1c1c1))
                    tvNum2.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_505050_c1c1c1))

                } else {
                    consAll.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_ffffff_1F2022)).intoBackground()
                    tvName.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_000000_e6e6e6))
                    tvTime.setTextColor(Color.parseColor("#939393"))
                    btnTips.load(R.drawable.ic_item_dt_1)
                    btnShare.load(R.drawable.ic_item_dt_2)
                    btnLike.load(R.drawable.ic_item_dt_3)
                    rvComment.load(R.drawable.ic_item_dt_4)

                    tvTemp.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_000000_e6e6e6))
                    tvNum1.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_bec7d0_808489))
                    tvNum2.setTextColor(ContextCompat.getColor(this@GroupSetBgActivity, R.color.color_bec7d0_808489))
                }
            }
        }

        binding.recContent.adapter = adapter
        // The layout manager takes its context from whatever activity is on top, not from this
        // activity directly.
        binding.recContent.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(),RecyclerView.VERTICAL,false)

    }

    /**
     * Adds the same bgData object three times, so all three preview rows always show identical
     * content, and a change to bgData reaches all of them on the next refresh.
     */
    private fun setList() {
        list.clear()
        list.add(bgData)
        list.add(bgData)
        list.add(bgData)
        adapterRefresh()
    }

    /**
     * Copies list into the adapter and redraws every row. Callers run it after each change to
     * bgData, because the rows read bgData while binding.
     */
    private fun adapterRefresh() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun initObserver() {
        // Only true is handled: the loading view goes away, a toast is shown and the activity
        // finishes.
        viewModel.changeGroupSetBgStatus.observe(this) {
            if (it) {
                dismissLoading()
                toastCenter(this@GroupSetBgActivity, "保存成功")
                finish()
            }
        }
        // Each response replaces bgData and resets serverBgUrl to the server's bg_url, then
        // redraws all four areas; isAddPic keeps its current value.
        viewModel.groupBgSetData.observe(this) {
            bgData = it
            serverBgUrl = it.bg_url
            //赋值
            setView()
            setBottomView()

            setProgressView()

            setList()
        }
    }

    /**
     * bg_opacity is stored as a fraction string. For example, "0.5" gives progress 50 and the
     * label "50%"; a fractional percentage is truncated by toInt.
     */
    private fun setProgressView() {
        //设置进度
        binding.seekbar.progress = (bgData.bg_opacity.toFloat() * 100).toInt()
        binding.tvAlphaValue.text = "${(bgData.bg_opacity.toFloat() * 100).toInt()}%"
    }

    /**
     * Both thumbnails always show their images; only the check mark moves to the selected type.
     */
    private fun setBottomView() {
        binding.ivDefault.load(bgData.bg_default_url)
        binding.ivMyself.load(bgData.bg_url)

        if (bgData.bg_type == 2) {
            binding.ivDefaultSel.visibility = View.GONE
            binding.ivMyselfSel.visibility = View.VISIBLE
        } else {
            binding.ivDefaultSel.visibility = View.VISIBLE
            binding.ivMyselfSel.visibility = View.GONE
        }
    }

    /**
     * For the custom type, bg_url is drawn at the chosen opacity. The default type hides the image
     * with alpha 0 rather than clearing it.
     */
    private fun setView() {
        if (bgData!!.bg_type == 2) {
            binding.ivBg.load(bgData!!.bg_url)
            binding.ivBg.alpha = bgData.bg_opacity.toFloat()
        } else {
            binding.ivBg.alpha = 0f
        }
    }

    /**
     * The request body carries only group_id; the result comes back through the groupBgSetData
     * observer.
     */
    private fun getData() {
        val json = JSONObject()
        json.put("group_id", data.group_id)
        viewModel.getGroupBgSetData(NetUtil.getObject(json))
    }

    private fun initClick() {
        binding.btnSave.setOnClickListener {
            // Save does nothing until the first response has filled bgData.
            if (!::bgData.isInitialized) return@setOnClickListener
            val jsonBody = JSONObject()
            jsonBody.put("bg_type", bgData.bg_type)
            jsonBody.put("bg_opacity", bgData.bg_opacity)
            jsonBody.put("group_id", data.group_id)
            // bg_url takes one of three values: the uploaded OSS URL (custom type with a picked
            // file), the existing bgData.bg_url (custom type, nothing picked), or serverBgUrl
            // (default type).
            if (bgData.bg_type == 2) {
                //判断文件是否添加
                if(isAddPic){
                    showLoading(true)
                    // The upload runs on the IO dispatcher. The object key combines the current
                    // user id with the current millisecond time, so each save writes a new object.
                    lifecycleScope.launch(Dispatchers.IO) {
                        //获取的到当前用户id
                        val path =
                            "${PATH_OSS_PATH_ONE}/uploads/post/${EaseChatHelper.getInstance().currentUser!!.id}/${System.currentTimeMillis()}.png"
                        // Here bgData.bg_url is the local file path stored by selectPictures,
                        // given as the file to upload.
                        val put = PutObjectRequest("badagou", path, bgData.bg_url)

                        Log.e("上传的路径--", bgData.bg_url)
                        Log.e("上传之后的oss路径--", path)
                        put.progressCallback = OSSProgressCallback<PutObjectRequest> { request, currentSize, totalSize ->
                            Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                        }
                        val oss = BDGApplication.instance.oss
                        // asyncPutObject reports through this callback, and waitUntilFinished
                        // below keeps the IO coroutine blocked until the upload ends.
                        val task = oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                                Log.d("PutObject", "UploadSuccess")
                                Log.d("ETag", result.eTag)
                                Log.d("RequestId", result.requestId)

                                Log.e("得到的文件名称----", "${ApiConstant.BASE_URL}/$path")

                                //这里拿到了OSS上的地址，请求接口
                                ossPath = "${ApiConstant.BASE_URL}/$path"

                                jsonBody.put("bg_url", ossPath)
                                viewModel!!.changeGroupBgSet(NetUtil.getObject(jsonBody))

                            }

                            override fun onFailure(request: PutObjectRequest?,clientExcepion: ClientException?, serviceException: ServiceException?) {
                                dismissLoading()
                                // 请求异常。
                                clientExcepion?.printStackTrace()
                                // 服务异常。
                                if (serviceException != null) {
                                    Log.e("ErrorCode", serviceException.errorCode)
                                    Log.e("RequestId", serviceException.requestId)
                                    Log.e("HostId", serviceException.hostId)
                                    Log.e("RawMessage", serviceException.rawMessage)
                                }

                                // The failure toast is posted on the main dispatcher, because this
                                // callback is not invoked from the UI thread by this code.
                                lifecycleScope.launch(Dispatchers.Main) {
                                    dismissLoading()
                                    toastCenter(ActivityUtils.getTopActivity(), "文件上传失败")
                                }
                            }
                        })
                        task.waitUntilFinished()
                    }
                }else{
                    // With no picked file, bgData.bg_url still holds the URL received from the
                    // server, so it is sent unchanged.
                    jsonBody.put("bg_url", bgData.bg_url)
                    viewModel!!.changeGroupBgSet(NetUtil.getObject(jsonBody))
                }
            } else {
                // For the default type, the server's last URL is sent instead of bgData.bg_url,
                // which may hold an unsaved local path picked earlier.
                jsonBody.put("bg_url", serverBgUrl)
                viewModel!!.changeGroupBgSet(NetUtil.getObject(jsonBody))
            }
        }

        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser && ::bgData.isInitialized) {
                    Log.d("SeekBar", "用户滑动进度: $progress")
                    // Progress becomes a fraction string, for example 42 becomes "0.42". The
                    // preview is redrawn only for the custom type, because the default look
                    // ignores opacity, but the new value is still saved.
                    bgData.bg_opacity = ((progress.toFloat()) / 100).toString()
                    binding.tvAlphaValue.text = "${progress}%"

                    if (bgData!!.bg_type == 2) {
                        adapterRefresh()
                        setView()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                Log.d("SeekBar", "开始滑动")
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                Log.d("SeekBar", "停止滑动，最终进度: ${seekBar?.progress}")
            }
        })

        binding.btnAdd.setOnClickListener {
            if (!::bgData.isInitialized) return@setOnClickListener
            setPic()
        }
        binding.consDefault.setOnClickListener {
            if (!::bgData.isInitialized) return@setOnClickListener
            // Switching to default keeps bg_url, so the user can switch back to the custom picture
            // without picking it again.
            bgData.bg_type = 1
            adapterRefresh()
            setView()
            setBottomView()
        }
        binding.consMySelf.setOnClickListener {
            if (!::bgData.isInitialized) return@setOnClickListener
            // The custom type can be chosen only when bg_url is not empty, meaning a server or
            // picked picture exists to show.
            if (bgData.bg_url != ""){
                bgData.bg_type = 2
                adapterRefresh()
                setView()
                setBottomView()
            }
        }
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun setPic() {
        // Without the gallery permission, the request starts and an explanation float view is
        // shown at the same time. The picker opens only if every requested permission is granted;
        // a refusal is not handled here.
        if (XXPermissions.isGranted(this@GroupSetBgActivity, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
            selectPictures()
        } else {
            XXPermissions.with(this@GroupSetBgActivity).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                            if (all) {
                                selectPictures()
                            }
                        }

                    })
            FloatViewUtils.showPermissionFloatView(this@GroupSetBgActivity, getString(R.string.get_gallery_permission_for_send_tip))
        }

    }

    /**
     * Opens a single-image gallery picker without a camera button, using the app's own loader,
     * compression engine and accent colours.
     */
    private fun selectPictures() {
        val selectorStyle = PictureSelectorStyle()
        //底部NavBar
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomSelectNumResources = R.drawable.ic_accent_circle_bg
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(this@GroupSetBgActivity, R.color.colorAccent)
        selectorStyle.bottomBarStyle = bottomNavBarStyle

        //图片列表右下数字颜色
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.previewSelectTextColor = ContextCompat.getColor(this@GroupSetBgActivity, R.color.colorAccent)
        selectMainStyle.selectTextColor = ContextCompat.getColor(this@GroupSetBgActivity, R.color.colorAccent)
        selectorStyle.selectMainStyle = selectMainStyle
        PictureSelector.create(this@GroupSetBgActivity)
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)//true显示相机按钮 false 不显示
                .setImageEngine(ImageEngineImp.getInstance())//自定义图片加载器
                .setMinSelectNum(1)//最小选择图片数量
                .setMaxSelectNum(1)//最大图片选择数量
                .setSelectorUIStyle(selectorStyle)
                .setCompressEngine(ImageCompressEngine.instance)//自定义压缩引擎
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        if (result.isNotEmpty()) {
                            Log.i("Selector Picture", result[0].availablePath)

                            //路径可能是Uri
                            val path = result[0].availablePath

                            // A content Uri is turned into a file path, because the OSS upload on
                            // Save takes bg_url as a file path. Both branches store the path, set
                            // isAddPic, switch to the custom type and redraw.
                            if (UriUtils.isUri(path)) {
                                val filePath = UriUtils.getFilePathFromUri(this@GroupSetBgActivity, Uri.parse(result[0].availablePath))
                                bgData.bg_url = filePath!!

                                //是否添加了文件
                                isAddPic = true
                                //第一步获取选择器中的文件地址
                                Log.e("选择的图片路径--", bgData.bg_url)
                                bgData.bg_type = 2
                                adapterRefresh()
                                setView()
                                setBottomView()

                            } else {
                                bgData.bg_url = result[0].availablePath
                                Log.e("选择的图片路径--", bgData.bg_url)
                                isAddPic = true
                                bgData.bg_type = 2
                                adapterRefresh()
                                setView()
                                setBottomView()
                            }

                        }
                    }

                    // Cancelling leaves bgData and isAddPic unchanged.
                    override fun onCancel() {
                    }
                })
    }
}
