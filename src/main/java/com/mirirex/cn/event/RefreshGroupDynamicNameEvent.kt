package com.mirirex.cn.event

import com.mirirex.cn.bean.GroupMemberData

/**
 * description: 群聊中动态的修改，包括圈名和圈头像
 */
data class RefreshGroupDynamicNameEvent constructor(var type: Int, val data: GroupMemberData)
