/*
 * Shows a dialog of fixed menu buttons, each of which asks the system to open its own hard-coded
 * web address through an ACTION_VIEW intent. Nothing in this class dismisses the dialog, so it
 * stays open after a button is tapped.
 */
package com.mirirex.cn.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogTarotCardsBinding

class TarotCardsDialog : BaseBindingDialog<DialogTarotCardsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        // An empty listener makes the container clickable, so taps on it are consumed and do
        // nothing.
        binding.linAll.setOnClickListener {

        }
        binding.btn1.setOnClickListener {
            // context is null while the dialog is not attached, and then the tap does nothing;
            // otherwise the address opens in whichever app handles the view action.
            context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://j.tb2qq.com/divine.php/Platform/Index/index?gid=1708&zwCps=1&src=57002")))
        }
        binding.btn2.setOnClickListener {
            context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://j.tb2qq.com/divine.php/Platform/Index/hkIndex?gid=1552&zwCps=1&src=57002")))
        }
        binding.btn3.setOnClickListener {
            context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://j.tb2qq.com/divine.php/Platform/Index/hkIndex?gid=1550&zwCps=1&src=57002")))
        }
        binding.btn4.setOnClickListener {
            context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://j.tb2qq.com/divine.php/Platform/Index/hkIndex?gid=1536&zwCps=1&src=57002")))
        }

        binding.btn5.setOnClickListener {
            context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://j.tb2qq.com/divine.php/Platform/Index/hkIndex?gid=1557&zwCps=1&src=57002")))
        }
        // The history button follows the same pattern as the numbered buttons, opening its own
        // address on a different host.
        binding.btnHistory.setOnClickListener {
            context?.startActivity(Intent("android.intent.action.VIEW", Uri.parse("http://j.u-rl.cc/S4B1kX")))
        }
    }

}
