/*
 * Uploads each chosen picture to OSS, collects the resulting public URLs into photos_url, and then
 * sends the signal with those URLs added to the given params. Each upload starts asynchronously,
 * but the loop waits for its task before moving to the next picture and before building the
 * request. A failed upload only logs and shows a toast, and the signal is still sent with whatever
 * URLs succeeded.
 */
package com.mirirex.cn.dialog

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.constant.PATH_OSS_PATH_ONE
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

fun SendSignalDialog.uploadSignalPictures(params: JSONObject) {

    // 上传成功后拼接文件访问地址的前缀
    val ossPrefix = "${ApiConstant.BASE_URL}/"

    // 开始上传文件
    for (path in choosePictures) {
        val provider = "sample-bucket"
        Log.e("oss上传的地址", path)
        val IMG_PATH = PATH_OSS_PATH_ONE
        // The object key combines the OSS path constant, the current user's id and the current
        // time in milliseconds, always with a .png suffix.
        val fileName = "$IMG_PATH/uploads/signal/${EaseChatHelper.getInstance().currentUser!!.id}/${System.currentTimeMillis()}.png"
        val put = PutObjectRequest(provider, fileName, path)

        Log.e("上传的路径--", path)

        // 异步上传时可以设置进度回调
        put.setProgressCallback { request, current, total ->
            Log.d("PutObject", "currentSize: $current totalSize: $total")
        }

        val task =
            BDGApplication.getInstance().oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {

                    Log.d("PutObject", "UploadSuccess")
                    Log.d("ETag", result.eTag)
                    Log.d("RequestId", result.requestId)

                    Log.e("得到的文件名称----", ossPrefix + fileName)

                    // The public URL is the BASE_URL prefix plus the object key; the first one is
                    // stored as is and later ones are comma-joined, so two uploads give "u1,u2".
                    var pic = ossPrefix + fileName
                    if (photos_url == ""){
                        photos_url = pic
                    }else{
                        photos_url = "$photos_url,$pic"
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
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

                    // The toast is posted on the main dispatcher because UI calls need the main
                    // thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        ActivityUtils.getTopActivity().toastCenter("文件上传失败")
                    }

                }
            })
        // Blocks until this upload completes, so pictures upload one at a time in choosePictures
        // order.
        task.waitUntilFinished()
    }

    Log.e("上传的photos_url==",photos_url)
    params.put("photos_url", photos_url)
    conversationViewModel.sendSignalByV3(NetUtil.getObject(params))
}
