/*
 * Groups user search results into three lists of BoxSearchUserResultBean, named appIds, iphones
 * and nicknames.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxSearchUserDataBean(
        val appIds: List<BoxSearchUserResultBean>,
        val iphones: List<BoxSearchUserResultBean>,
        val nicknames: List<BoxSearchUserResultBean>): Serializable
