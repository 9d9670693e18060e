/*
 * Top-up dialog bound to DialogVipTopUpBinding through BaseBindingDialog; its onCreate only runs
 * the base class setup.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogVipTopUpBinding

class VipTopUpDialog : BaseBindingDialog<DialogVipTopUpBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
}
