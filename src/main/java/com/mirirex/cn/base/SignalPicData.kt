/*
 * Serializable holder whose toString returns only content, so it displays as that text.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SignalPicData(var id:Int=0,val content:String="不限",val defaultPic:Int=-1,val selectedPic:Int=-1) : Serializable {
    override fun toString(): String {
        return content
    }

}
