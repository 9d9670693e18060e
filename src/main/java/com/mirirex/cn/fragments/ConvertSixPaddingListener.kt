package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace

class ConvertSixPaddingListener(private val fragment: GroupDynamicOtherFragment,
                                private val position: Int) : InterFace.GroupDynamicPaddingChangeListener {
    override fun change(padding: Int) {
        // Sets padding at this position in both lists, without an adapter refresh.
        fragment.list[position].padding = padding
        fragment.adapter.dataList[position].padding = padding
    }
}
