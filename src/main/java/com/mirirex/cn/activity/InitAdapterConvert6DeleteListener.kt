package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class InitAdapterConvert6DeleteListener(private val activity: MyGroupDynamicActivity, private val position: Int) : InterFace.GroupDynamicDeleteListener {
    override fun success() {
        activity.list.removeAt(position)
        // Rebuild the adapter's list from list so both hold the same items.
        activity.adapter.dataList.clear()
        activity.adapter.dataList.addAll(activity.list)
        activity.adapter.notifyDataSetChanged()
    }
}
