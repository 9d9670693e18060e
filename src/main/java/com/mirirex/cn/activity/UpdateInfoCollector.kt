/*
 * Handles each emitted AppUpdateInfo by showing an update dialog, unless push equals 10. Accepting
 * in the dialog builds a DownloadManager from the info, stores it on MainActivity, starts the
 * download and closes the dialog. Nothing is shown when mContext is not an AppCompatActivity.
 */
package com.mirirex.cn.activity

import androidx.appcompat.app.AppCompatActivity

import com.azhon.appupdate.manager.DownloadManager
import com.mirirex.cn.R
import com.mirirex.cn.bean.AppUpdateInfo
import com.mirirex.cn.dialog.AppUpdateDialogFragment

import kotlinx.coroutines.flow.FlowCollector

class UpdateInfoCollector(private val mainActivity: MainActivity) : FlowCollector<AppUpdateInfo> {

    override suspend fun emit(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.push == 10) return
        (mainActivity.mContext as? AppCompatActivity)?.let {
            val mDialogFragment =
                AppUpdateDialogFragment.Builder(it).setUpdateInfo(
                    appUpdateInfo
                ).show()
            mDialogFragment.setOnAppUpdateListener(object :
                AppUpdateDialogFragment.OnAppUpdateListener {
                override fun onUpdate(info: AppUpdateInfo) {
                    // The APK name comes from the product field, e.g. product "demo" gives
                    // "demo.apk".
                    val manager = DownloadManager.Builder(it).run {
                        //下载app的地址
                        apkUrl(info.downloadAddress)
                        //下载保存的文件的名字
                        apkName("${info.product}.apk")
                        //下载显示的图标
                        smallIcon(R.mipmap.ic_launcher)
                        build()
                    }
                    // Assigned before download() is called, because that call reads the manager
                    // back from the activity.
                    mainActivity.manager = manager

                    //开始下载
                    mainActivity.manager!!.download()

                    // The dialog is closed only after the download has started.
                    mDialogFragment.dismiss()
                }
            })
        }
    }
}
