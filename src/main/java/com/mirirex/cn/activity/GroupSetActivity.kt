/*
 * Shows and edits the settings of one chat group. It draws everything from a GroupMemberData
 * passed in by the caller and sends each change through GroupViewModel. The screen changes only
 * when the matching LiveData reports success. Each toggle first stores its requested value in a
 * temp_ field; the observer copies it into data once the server confirms, then posts a
 * group_set_change_success event on ChatUIKitFlowBus. Changes made on other screens arrive on the
 * same bus and patch data in place. Changing the avatar runs in order: permission check, image
 * picker, object-storage upload, then a type-1 settings request carrying the uploaded URL.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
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
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupSetResultData
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.constant.PATH_OSS_PATH_ONE
import com.mirirex.cn.databinding.ActivityGroupSetBinding
import com.mirirex.cn.dialog.DissolveGroupDialog
import com.mirirex.cn.dialog.GroupInvitationMemberOneDialog
import com.mirirex.cn.dialog.GroupInvitationMemberTwoDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.UIUtils
import com.mirirex.cn.utils.UriUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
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

class GroupSetActivity : BaseActivity<ActivityGroupSetBinding>() {
    /**
     * Set once in onCreate from the "groupId" extra. Only refreshData reads it; every other
     * request takes data.group_id instead.
     */
    private var groupId = ""

    /**
     * The group snapshot that every set* method draws from. A refresh replaces it whole, and each
     * confirmed change patches one field.
     */
    internal lateinit var data: GroupMemberData
    companion object {
        /**
         * Both extras are required: onCreate reads groupId with !! and casts data without a null
         * check, so a missing extra throws at startup.
         */
        fun startGroupSetActivity(
            context: Context, groupId: String, data: GroupMemberData
        ) {
            val starter = Intent(context, GroupSetActivity::class.java)
                .putExtra("groupId", groupId)
                .putExtra("data", data)
            context.startActivity(starter)
        }
    }

    /**
     * Fetched from the same ViewModelProvider and class as viewModel, so both names point to the
     * one GroupViewModel held for this activity. This name is used for the full refresh, viewModel
     * for change requests.
     */
    private lateinit var groupViewModel: GroupViewModel

    internal lateinit var viewModel: GroupViewModel

    override fun provideLayout(): Int {
        return R.layout.activity_group_set
    }

    /**
     * These hold the values sent with the latest toggle request, and -1 means nothing has been
     * sent yet. They reach data only inside a success observer, so a failed request leaves data at
     * its old value.
     */
    private var temp_is_allow_member = -1
    private var temp_sync_letter = -1
    private var temp_top_up = -1

    /**
     * Local file path of the chosen image. selectPictures fills it and uploadPicToOss reads it.
     */
    private var picPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel must be assigned before initObserver, and data before setView; otherwise a
        // lateinit access throws.
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)

        groupId = intent.getStringExtra("groupId")!!
        data = intent.getSerializableExtra("data") as GroupMemberData
        groupViewModel = ViewModelProvider(this).get(GroupViewModel::class.java)

        setView()
        initClick()
        initObserver()
        initBus()

    }

    /**
     * Asks the server for the whole group. The answer comes back through the
     * groupInfoBYGroupIdData observer, which replaces data and redraws everything.
     */
    private fun refreshData() {
        val json = JSONObject()
        json.put("group_id", groupId)
        groupViewModel.getGroupInfoBYGroupId(NetUtil.getObject(json))
    }

    private fun initBus() {
        // Only the local count is zeroed, which switches the badge back to the icon; the lastApply
        // text stays as it was.
        ChatUIKitFlowBus.with<String>("group_clear_unread_success_new").register(this) {
            data.applyCount = 0
            setUnReadView()
        }

        // An admin change can touch several fields, so the whole group is reloaded instead of
        // patched.
        ChatUIKitFlowBus.with<String>("group_admin_change_success").register(this) {
            refreshData()
        }

        // Events for other groups are ignored. Type 1 replaces the avatar, 2 the name (title and
        // row), and 3 the profile text; any other type changes nothing here.
        ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").register(this) {
            if (data.group_id == it.groupId) {
                when (it.type) {
                    1 -> {
                        data.group_header = it.content
                        binding.tvHeader.load(data.group_header)
                    }
                    2 -> {
                        data.group_name = it.content
                        setGroupName()
                    }
                    3 -> {
                        data.group_profile = it.content
                        binding.tvGroupProfile.text = it.content
                    }
                }
            }
        }
    }

    private fun initObserver() {
        // A full reload goes through setView, which also rebuilds the avatar strip adapter.
        groupViewModel.groupInfoBYGroupIdData.observe(this, {
            data = it
            setView()
        })

        // On true, temp_top_up becomes the real value and the switch is redrawn. On false, only
        // the loading indicator is closed. Type 8 is posted with the new value as text, for
        // example "1" after pinning.
        viewModel.paddingStatus.observe(this, {
            this.dismissLoading()
            if (it == true) {
                if (temp_top_up == 1) {
                    toastCenter("置顶成功")
                } else {
                    toastCenter("取消置顶成功")
                }
                data.top_up = temp_top_up
                setPading()
                ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                    lifecycleScope, GroupSetResultData(8, data.group_id, data.top_up.toString())
                )
            }
        })

        // The Int is the request type that was passed to changeGroupSet, and it selects which
        // field to commit.
        viewModel.changeGroupSet.observe(this, {

            this.dismissLoading()
            when (it) {
                1 -> {
                    ActivityUtils.getTopActivity().toastCenter("头像更换成功")
                    // ossPicPath was set in the upload success callback before the type-1 request
                    // went out, so it holds the URL that was just sent.
                    data.group_header = ossPicPath
                    binding.tvHeader.load(ossPicPath)
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it, data.group_id, ossPicPath)
                    )
                }

                // Types 4 and 5 commit fixed values 1 and 2 instead of reading a temp field,
                // because those two clicks always send constants.
                4 -> {
                    toastCenter("修改成功")
                    data.is_code_add = 1
                    setCodeType()
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it, data.group_id, "1")
                    )
                }
                5 -> {
                    toastCenter("修改成功")
                    data.is_code_add = 2
                    setCodeType()
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it, data.group_id, "2")
                    )
                }
                6 -> {
                    toastCenter("修改成功")
                    // Takes the value saved when the click sent the request, not a value read back
                    // from the server.
                    data.is_allow_member = temp_is_allow_member
                    setAllowOtherView()
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it, data.group_id, temp_is_allow_member.toString())
                    )
                }
                7 -> {
                    toastCenter("修改成功")
                    data.sync_letter = temp_sync_letter
                    setAllowBox()
                    ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success").post(
                        lifecycleScope, GroupSetResultData(it, data.group_id, temp_sync_letter.toString())
                    )
                }

            }
        })

        // Posts the group id as an Int so listeners can drop the group, then closes this screen.
        viewModel.dissolveGroupStatus.observe(this, {
            this.dismissLoading()
            if (it == true) {
                toastCenter("解散成功")
                ChatUIKitFlowBus.with<Int>("group_dissolve_success").post(
                    lifecycleScope, data.group_id
                )
                finish()
            }
        })
    }

    /**
     * Exactly one of the two status icons is shown: ivStatus when is_code_add is 1, ivStatusTwo
     * for any other value.
     */
    private fun setCodeType() {
        if (data.is_code_add == 1) {
            binding.ivStatus.visibility = View.VISIBLE
            binding.ivStatusTwo.visibility = View.GONE
        } else {
            binding.ivStatus.visibility = View.GONE
            binding.ivStatusTwo.visibility = View.VISIBLE
        }
    }

    /**
     * Only the value 1 shows the open toggle; 0, -1 or any other value shows it closed.
     */
    private fun setAllowOtherView() {
        // 判断开关
        if (data.is_allow_member == 1) {
            binding.ivStatus2.background = ContextCompat.getDrawable(this, R.drawable.toggle_open)
        } else {
            binding.ivStatus2.background = ContextCompat.getDrawable(this, R.drawable.toggle_closed)
        }
    }

    /**
     * sync_letter switches between 1 and 2, so 2 shows the closed toggle here.
     */
    private fun setAllowBox() {
        // 判断开关
        if (data.sync_letter == 1) {
            binding.ivStatus4.background = ContextCompat.getDrawable(this, R.drawable.toggle_open)
        } else {
            binding.ivStatus4.background = ContextCompat.getDrawable(this, R.drawable.toggle_closed)
        }
    }

    private fun setPading() {
        // 判断开关
        if (data.top_up == 1) {
            binding.ivStatus3.background = ContextCompat.getDrawable(this, R.drawable.toggle_open)
        } else {
            binding.ivStatus3.background = ContextCompat.getDrawable(this, R.drawable.toggle_closed)
        }
    }

    /**
     * Badge choice: a count above 99 shows tvNum99, 1 to 99 shows the number itself (5 shows "5"),
     * and zero or below shows only ivIcon.
     */
    private fun setUnReadView() {
        binding.tvUnreadContent.text = data.lastApply

        if (data.applyCount > 0) {
            if (data.applyCount > 99) {
                binding.tvNum99.visibility = View.VISIBLE
                binding.tvNum.visibility = View.GONE
                binding.ivIcon.visibility = View.GONE
            } else {
                binding.tvNum99.visibility = View.GONE
                binding.tvNum.visibility = View.VISIBLE
                binding.ivIcon.visibility = View.GONE
                binding.tvNum.text = data.applyCount.toString()
            }
        } else {
            binding.tvNum99.visibility = View.GONE
            binding.tvNum.visibility = View.GONE
            binding.ivIcon.visibility = View.VISIBLE
        }
    }

    private fun setGroupName() {
        binding.tvTitle.text = data.group_name
        binding.tvGroupName.text = data.group_name
    }

    /**
     * Redraws every section from data. It runs at start and after each full refresh.
     */
    private fun setView() {
        setGroupName()
        setUnReadView()
        binding.tvHeader.load(data.group_header)
        binding.tvGroupProfile.text = data.group_profile

        setCodeType()

        setAllowOtherView()
        setAllowBox()
        setPading()
        setHeaderView()
    }

    private fun setHeaderView() {
        //成员
        binding.tvGroupNum.text =
            "成员(" + data.member_count + "/" + data.max_members + ")"

        // 分割线+11 间距变小+6
        val widthDp =
            (UIUtils.getScreenWidthDp(ActivityUtils.getTopActivity()) - 18f
                    - 18f - 16f - 16f - 11 - 6 - 32).toDouble() / 26
        // Floor plus one, so the 9.35 above allows at most 10 avatars.
        var mLegth = 1
        mLegth += Math.floor(widthDp).toInt()

        Log.e("头像数量", "计算得出最多头像显示数量 ==$mLegth")

        // A copy, so trimming it leaves data.member_header untouched.
        val imageList = ArrayList<String>()

        imageList.addAll(data.member_header)

        // subList(...).clear() removes the tail in place and keeps the first mLegth entries;
        // shorter lists pass through whole.
        if (imageList.size > mLegth) {
            imageList.subList(mLegth, imageList.size).clear()
        }

        // A new adapter is built on every call and captures this call's imageList and mLegth.
        val mAdapter = object : CommonAdapter<String>(R.layout.item_group_head) {
            override fun convert(holder: ViewHolder?, t: String?, position: Int) {
                val ivHead = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_head)
                val ivHeadTop = holder.itemView.findViewById<RadiusImageView>(R.id.rv_head_top)

                // The first avatar starts flush. Each later one gets a -6dp left margin so it
                // overlaps the one before it.
                if (position == 0) {
                    val mParams =
                        holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    mParams.leftMargin = 0
                    holder.itemView.layoutParams = (mParams)
                } else {
                    // 设置View间距
                    val mParams =
                        holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                    mParams.leftMargin = SizeUtils.dpToPx(this@GroupSetActivity, -6f)
                    holder.itemView.layoutParams = (mParams)
                }

                holder.itemView.also {
                    // 设置 阴影
                    it.elevation = (imageList.size - position).toFloat()
                }

                ivHead.load(t)

                // The overlay shows only on index mLegth - 1. That item exists only when the
                // member list reached the limit, so shorter lists show no overlay.
                if (position == mLegth - 1) {
                    ivHeadTop.visibility = View.VISIBLE
                } else {
                    ivHeadTop.visibility = View.GONE
                }
            }
        }

        binding.recImage.run {
            layoutManager = LinearLayoutManager(this@GroupSetActivity, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }

        // Fills the list after the adapter is attached, then redraws all rows at once.
        mAdapter.dataList.clear()
        mAdapter.dataList.addAll(imageList)
        mAdapter.notifyDataSetChanged()
    }

    private fun initClick() {

        // Both member rows open a screen chosen by grade: 99 opens the One screen, 2 the Two
        // screen, any other value the Three screen.
        binding.linGroupMember.setOnClickListener {
            when (data.grade) {
                99 -> {
                    GroupMemberOneActivity.startGroupMemberOneActivity(this, data)
                }
                2 -> {
                    GroupMemberTwoActivity.startGroupMemberTwoActivity(this, data)
                }
                else -> {
                    GroupMemberThreeActivity.startGroupMemberThreeActivity(this, data)
                }
            }
        }

        binding.linMember.setOnClickListener {
            when (data.grade) {
                99 -> {
                    GroupMemberOneActivity.startGroupMemberOneActivity(this, data)
                }
                2 -> {
                    GroupMemberTwoActivity.startGroupMemberTwoActivity(this, data)
                }
                else -> {
                    GroupMemberThreeActivity.startGroupMemberThreeActivity(this, data)
                }
            }
        }

        // Passes a flag for whether any applies are pending, plus the group id as text.
        binding.linUnread.setOnClickListener {

            Log.e("num", "得到的 data.applyCount ===========" + data.applyCount)
            Log.e("num", "得到的 data.group_id ===========" + data.group_id)
            GroupApplyActivity.startGroupApplyActivity(this, data.applyCount>0, data.group_id.toString())
        }

        // Grades 99 and 2 share the first invitation dialog; every other grade gets the second.
        binding.linInvitation.setOnClickListener {
            when (data.grade) {
                99 -> {
                    GroupInvitationMemberOneDialog(data).show()
                }
                2 -> {
                    GroupInvitationMemberOneDialog(data).show()
                }
                else -> {
                    GroupInvitationMemberTwoDialog(data).show()
                }
            }
        }

        // top_up flips between 1 and 0. The new value waits in temp_top_up, and only the
        // paddingStatus observer commits it.
        binding.linPadding.setOnClickListener {

            showLoading(true)
            val json = JSONObject()
            json.put("group_id", data.group_id)
            temp_top_up = if (data.top_up == 1) {
                0
            } else {
                1
            }
            json.put("is_top", "${temp_top_up}")
            viewModel.paddingGroup(
                NetUtil.getObject(json)
            )
        }

        // sync_letter flips between 1 and 2, not 0; any value other than 1 requests 1.
        binding.linBox.setOnClickListener {
            showLoading(true)
            val json = JSONObject()
            json.put("group_id", data.group_id)
            temp_sync_letter = if (data.sync_letter == 1) {
                2
            } else {
                1
            }
            json.put("sync_letter", "${temp_sync_letter}")
            viewModel.changeGroupSet(7, NetUtil.getObject(json))
        }

        // is_allow_member flips between 1 and 0. Type 6 tells the changeGroupSet observer to
        // commit temp_is_allow_member.
        binding.linAllowOther.setOnClickListener {
            showLoading(true)
            val json = JSONObject()
            json.put("group_id", data.group_id)
            temp_is_allow_member = if (data.is_allow_member == 1) {
                0
            } else {
                1
            }
            json.put("is_allow_member", "${temp_is_allow_member}")
            viewModel.changeGroupSet(6, NetUtil.getObject(json))
        }

        // Sends a fixed value, so tapping the option that is already selected still sends a
        // request.
        binding.linTypeOne.setOnClickListener {
            showLoading(true)
            val json = JSONObject()
            json.put("group_id", data.group_id)
            json.put("is_code_add", "1")

            viewModel.changeGroupSet(4, NetUtil.getObject(json))
        }
        binding.linTypeTwo.setOnClickListener {
            showLoading(true)
            val json = JSONObject()
            json.put("group_id", data.group_id)
            json.put("is_code_add", "2")

            viewModel.changeGroupSet(5, NetUtil.getObject(json))
        }

        binding.linChangeGroupProfile.setOnClickListener {
            GroupChangeProfileActivity.startGroupChangeProfileActivity(this, data)
        }

        binding.linChangeGroupName.setOnClickListener {
            GroupChangeNameActivity.startGroupChangeNameActivity(this, data)
        }

        binding.linChangeHeader.setOnClickListener {
            setPic()
        }

        // The dissolve request goes out only from the dialog's confirm callback.
        binding.linGroupJs.setOnClickListener {
            DissolveGroupDialog(object : InterFace.ConfirmListener {
                override fun confirm() {
                    showLoading(true)
                    val json = JSONObject()
                    json.put("group_id", data.group_id)
                    viewModel.dissolveGroup(
                        NetUtil.getObject(json)
                    )
                }
            }).show()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }

    }

    /**
     * The loading indicator appears before the permission check. onDenied, the picker's onCancel,
     * or the upload failure path closes it; on success, the changeGroupSet observer closes it.
     */
    private fun setPic() {
        showLoading(true)
        if (XXPermissions.isGranted(this, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
            selectPictures()
        } else {
            // 动态申请文件管理权限
            XXPermissions.with(this).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean,
                    ) {
                        // If only some permissions are granted, all is false and no picker opens.
                        if (all) {
                            selectPictures()
                        }
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean,
                    ) {
                        dismissLoading()
                    }
                })
            // The explanatory float view is shown right after the permission request starts,
            // alongside the system prompt.
            FloatViewUtils.showPermissionFloatView(
                this,
                getString(R.string.get_gallery_permission_for_send_tip)
            )
        }
    }

    private fun selectPictures() {
        val selectorStyle = PictureSelectorStyle()

        val bottomNavBarStyle = BottomNavBarStyle()
        //需要我们自己额外去给底部已选数量的加背景色
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorAccent
            )
        )
        selectorStyle.bottomBarStyle = bottomNavBarStyle

        // 需要动态修改底部的相关UI样式这里 也可以 select相关的主需要调用SelectMainStyle
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.previewSelectTextColor =
            ContextCompat.getColor(this, R.color.colorAccent)
        selectMainStyle.selectTextColor =
            ContextCompat.getColor(this, R.color.colorAccent)

        selectorStyle.selectMainStyle = selectMainStyle

        // Gallery only, no camera, and exactly one image (min and max are both 1), compressed by
        // ImageCompressEngine.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(ImageEngineImp.getInstance()) // jetpack pictureSelector
            .setMinSelectNum(1)
            .setMaxSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(ImageCompressEngine.getInstance()) // pictureSelector 图片压缩
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (!result.isNullOrEmpty()) {
                        Log.i("Selector Picture", result[0].availablePath)

                        // availablePath may be a URI string or a plain path. A URI is resolved to
                        // a file path because the upload request reads a local file.
                        if (UriUtils.isUri(result[0].availablePath)) {
                            picPath = UriUtils.getFilePathFromUri(
                                this@GroupSetActivity,
                                Uri.parse(result[0].availablePath)
                            )
                            Log.e("得到的路径--", picPath)
                        } else {
                            picPath = result[0].availablePath
                        }
                        // The upload starts only when the result holds at least one image.
                        uploadPicToOss()
                    }
                }

                override fun onCancel() {
                    dismissLoading()
                }
            })
    }

    var ossPicPath = ""

    /**
     * Runs on the IO dispatcher. waitUntilFinished holds this coroutine until the async put ends;
     * the outcome comes back through the callback, not the task.
     */
    private fun uploadPicToOss() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The object key joins the path prefix, the current user's id and the current
            // milliseconds, as .../uploads/post/<id>/<millis>.png. Uploads by one user made at
            // different milliseconds get distinct keys.
            val fileName =
                PATH_OSS_PATH_ONE + "/uploads/post/" + EaseChatHelper.getInstance().currentUser?.id + "/" + System.currentTimeMillis() + ".png"

            val put = PutObjectRequest("example-bucket", fileName, picPath)
            Log.e("上传的路径--", picPath)
            Log.e("上传之后的oss路径--", fileName)
            // Progress is only logged; the screen shows no progress.
            put.progressCallback = OSSProgressCallback { _, currentSize, totalSize ->
                Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
            }

            val task = BDGApplication.getInstance().oss.asyncPutObject(put,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(
                        request: PutObjectRequest?, result: PutObjectResult,
                    ) {
                        Log.d("PutObject", "UploadSuccess")
                        Log.d("ETag", result.eTag)
                        Log.d("RequestId", result.requestId)

                        Log.e("得到的文件名称----", "${ApiConstant.BASE_URL}/$fileName")
                        // The public URL is the base URL joined with the object key. It is stored
                        // in ossPicPath before the request so the type-1 observer can show it.
                        ossPicPath = "${ApiConstant.BASE_URL}/$fileName"
                        val json = JSONObject()
                        json.put("group_header", ossPicPath)
                        json.put("group_id", data.group_id)
                        viewModel.changeGroupSet(1, NetUtil.getObject(json))

                    }

                    // Either exception may be null: a client exception is printed, and a service
                    // exception is logged field by field.
                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientExcepion: ClientException?, serviceException: ServiceException?,
                    ) {
                        // 请求异常
                        clientExcepion?.printStackTrace()
                        // 服务异常
                        if (serviceException != null) {
                            Log.e("ErrorCode", serviceException.errorCode)
                            Log.e("RequestId", serviceException.requestId)
                            Log.e("HostId", serviceException.hostId)
                            Log.e("RawMessage", serviceException.rawMessage)
                        }
                        // Launched on Dispatchers.Main because closing the loading indicator and
                        // showing a toast touch the UI, which must run on the main thread.
                        lifecycleScope.launch(Dispatchers.Main) {
                            dismissLoading()
                            ActivityUtils.getTopActivity().toastCenter("文件上传失败")
                        }
                    }
                })
            task.waitUntilFinished()
        }
    }
}
