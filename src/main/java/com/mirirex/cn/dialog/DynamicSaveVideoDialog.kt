/*
 * Holds the videoPath it is built with; onCreate calls initView, whose body is empty, so only the
 * base dialog setup runs.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.databinding.DialogDynamicSaveVideoBinding

class DynamicSaveVideoDialog(
    val videoPath: String
) : BaseLifecycleDialog<DialogDynamicSaveVideoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {

    }

}
