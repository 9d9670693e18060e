/*
 * Shows the picture at filePath in rcPic and fetches an ID for userId through
 * PersonalNewViewModel, which the observer writes into tvId. The save button captures the scroll
 * view nest as a bitmap and writes it to the album, then dismisses. onCreate assigns viewModel
 * before initObserver and initData, since both read it, and the observer is attached before
 * initData sends the request.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogDynamicSavePicBinding
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ChatRoomSavePicDialog(val filePath: String, val userId: String) :
    BaseLifecycleDialog<DialogDynamicSavePicBinding>() {
    /**
     * Assigned only in onCreate; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PersonalNewViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initView()
        initObserver()
        initData()
        initClick()
    }

    private fun initClick() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSaveImage.setOnClickListener {
            // A new scope is built on each click, so repeated taps each start their own capture
            // and save.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // The capture, album write, toast and dismiss run on Main.
                    val bit = ShotUtils().captureScrollViewWithBackground(binding.nest)
                    withContext(Dispatchers.Main) {
                        // bit!! throws NullPointerException when the capture returns null; the
                        // catch below treats that like any other Exception.
                        ImageSaveUtils.saveBitmapToAlbum(ActivityUtils.getTopActivity(), bit!!)
                        ActivityUtils.getTopActivity().toastCenter("保存成功")
                        dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        ActivityUtils.getTopActivity().toastCenter("保存失败")
                    }
                }
            }

        }
    }

    private fun initData() {
        // The request carries a single key, user_id, and passes through NetUtil.getObject before
        // reaching the view model.
        val json = JSONObject()
        json.put("user_id", userId)
        viewModel.getAppId(NetUtil.getObject(json))
    }

    private fun initObserver() {
        // Each emission replaces the whole text of tvId with the prefix followed by appId.
        viewModel.appIdData.observe(this) {
            binding.tvId.text = "巴达狗ID:" + it.appId
        }
    }

    private fun initView() {
        val rcPic: ImageView = binding.rcPic
        // The request is only enqueued; rcPic is filled asynchronously after onCreate returns.
        Coil.imageLoader(rcPic.context)
            .enqueue(ImageRequest.Builder(rcPic.context).data(filePath).target(rcPic).build())
    }

}
