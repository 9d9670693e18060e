/*
 * Handles a padding change for one item. A value of 1 clears start_time, shows progress and
 * reloads the list through getListData(3). Any other value is stored on the item in both lists and
 * redraws only that row.
 */
package com.mirirex.cn.fragments

import android.view.View
import com.mirirex.cn.face.InterFace

class GroupDynamicPaddingReloadListener(private val fragment: GroupDynamicFragment,private val position: Int) : InterFace.GroupDynamicPaddingChangeListener{
    override fun change(padding: Int) {
        if (padding==1){
            fragment.start_time=""
            fragment.binding.progress.visibility= View.VISIBLE
            fragment.getListData(3)
        }else{
            fragment.list[position].padding=padding
            fragment.adapter.dataList[position].padding=padding
            fragment.adapter.notifyItemChanged(position)
        }

    }
}
