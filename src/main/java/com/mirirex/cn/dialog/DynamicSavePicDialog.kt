/*
 * Previews the image at url above an ID line fetched for userId, and saves a capture of that
 * preview to the photo album on request. onCreate assigns the ViewModel first, then loads the
 * image, wires clicks, registers the observer and only then sends the ID request, so a reply
 * cannot arrive before the observer exists. Saving is always allowed when userId is the logged-in
 * user; for anyone else it depends on is_save_post_file. A successful save shows a toast and
 * closes the dialog, while a failure shows a toast and leaves it open.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogDynamicSavePicBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class DynamicSavePicDialog(
    val is_save_post_file: Int,
    val url: String,
    val userId: String
) : BaseLifecycleDialog<DialogDynamicSavePicBinding>() {


    // 使用 lateinit 延迟初始化
    private lateinit var viewModel: PersonalNewViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this dialog and must be set before initObserver and initData,
        // which read the lateinit field.
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initView()
        initClick()
        initObserver()
        initData()
    }

    private fun initObserver() {
        viewModel.appIdData.observe(this) {

            // Runs on each appIdData emission, so the ID line shows the latest reply prefixed by a
            // fixed label.
            binding.tvId.setText("巴达狗ID:" + it.appId)
        }
    }

    private fun initView() {
        binding.rcPic.load(url)
    }

    private fun initData() {
        val jsonObject = JSONObject()
        jsonObject.put("user_id", userId)
        // Sends a JSON body holding only user_id; the reply reaches the screen through the
        // appIdData observer above.
        viewModel.getAppId(body = NetUtil.getObject(jsonObject))
    }

    private fun initClick() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSaveImage.setOnClickListener {

            // Ownership is decided by comparing userId with the current user's id as a string, so
            // the owner can save regardless of is_save_post_file.
            if (userId == EaseChatHelper.getInstance().currentUser!!.id.toString()) {
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val shotUtils = ShotUtils()
                        // The saved image is a capture of the rendered nest view, ID line
                        // included, not the raw file at url. The capture runs on the main
                        // thread.
                        val bitmap = shotUtils.captureScrollViewWithBackground(binding.nest)
                        withContext(Dispatchers.Main) {
                            // If the capture returned null, the !! throws inside the try, so the
                            // failure toast is shown instead of the success one.
                            ImageSaveUtils.saveBitmapToAlbum(
                                ActivityUtils.getTopActivity(),
                                bitmap!!
                            )
                            toastCenter(
                                ActivityUtils.getTopActivity(),
                                "保存成功"
                            )
                            // The dialog closes only after a save that did not throw.
                            dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            toastCenter(
                                ActivityUtils.getTopActivity(),
                                "保存失败"
                            )
                        }
                    }
                }
            } else {
                // 0 blocks saving with an explanatory toast, 1 saves exactly as the owner branch
                // does, and any other value makes the button do nothing.
                if (is_save_post_file == 0) {
                    toastCenter(
                        ActivityUtils.getTopActivity(),
                        "对方设置图片禁止保存"
                    )
                } else if (is_save_post_file == 1) {
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            val shotUtils = ShotUtils()
                            val bitmap = shotUtils.captureScrollViewWithBackground(binding.nest)
                            withContext(Dispatchers.Main) {
                                ImageSaveUtils.saveBitmapToAlbum(
                                    ActivityUtils.getTopActivity(),
                                    bitmap!!
                                )
                                toastCenter(
                                    ActivityUtils.getTopActivity(),
                                    "保存成功"
                                )
                                dismiss()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            withContext(Dispatchers.Main) {
                                toastCenter(
                                    ActivityUtils.getTopActivity(),
                                    "保存失败"
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
