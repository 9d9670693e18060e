package com.mirirex.cn.db

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 *@ description: 是否从环信服务器获取 连接会话
 */
data class IsLoadDataByHxServerStatusDB(var userId: String = "") : LitePalSupport(), Serializable
