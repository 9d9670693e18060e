/*
 * Offers delete, copy, report and reply actions for a comment. Each button calls the matching
 * CommentOperationListener method and then dismisses, and type decides which buttons are hidden
 * before any click.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.View
import com.mirirex.cn.databinding.DialogCommentOperationBinding
import com.mirirex.cn.face.InterFace

class CommentOperationDialog (
    val type: Int,
    val listener: InterFace.CommentOperationListener
): BaseLifecycleDialog<DialogCommentOperationBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        //根据 type 隐藏按钮
        when(type){
            1 -> {binding.btnReport.visibility = View.GONE}
            3 -> {binding.btnReport.visibility = View.GONE}
            4 -> {binding.btnDelete.visibility = View.GONE}
        }
    }

    private fun initClick() {
        binding.btnDelete.setOnClickListener { listener.delete();dismiss() }
        binding.btnCopy.setOnClickListener { listener.copy();dismiss() }
        binding.btnReport.setOnClickListener { listener.report();dismiss() }
        binding.btnReply.setOnClickListener { listener.reply();dismiss() }
        // The no-op listener consumes taps on the root view.
        binding.linAll.setOnClickListener { }
    }

}
