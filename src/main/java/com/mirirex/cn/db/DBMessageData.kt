package com.mirirex.cn.db

import java.io.File
import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * One persisted chat message, stored through LitePalSupport and Serializable so it can be passed
 * whole between components. Any field added here must also be Serializable, or serialization fails
 * at runtime. Status flags are kept as digit strings, so compare them as strings, not numbers.
 * Data-class equality and hashCode cover only these constructor properties, not state inherited
 * from LitePalSupport.
 */
data class DBMessageData(
        var id: Long = 0, /*服务端的id*/
        var userIdByMySelf: String = "", /*自己的id*/
        var header: String = "", /*头部*/
        var msgType: String = "",/*type为 text audio image*/
        var sendTime: String = "", /*发送时间*/
        var success: String = "1",/*发送的状态, 0是成功 1是发送中 2是失败3是正在录音*/
        var urlIsFilePath: Boolean = false, /*url是文件path 还是网络url*/
        var url: String = "",/*发送或者接受到的url内容*/
        var localPath: String = "",/*Only saved locally */
        var messageId: String = "",/*发送的url的标识*/
        var totalTime: String = "",/*录音或者视频的总时长*/
        var userId: String = "", /*对方的id*/
        var roomKey: String = "",/*发送者的roomKey , 即RoomKey*/
        var infoId: String = "", /*接收者的id, 即roomKey*/
        var isUnread: String = "0", /*是否已读参数，0、已读。 1、未读， 2、重要未读*/
        var imageData: File = File(""),
        var voiceData: File = File(""),
        var withdraw: String = "1", /*是否可以撤回， 0是不可以撤回 , 1是可以撤回*/
        var love: String = "0",   //0 黄甜 1红甜
        var otherSuperLikeDialogIsShow: Int = 0, /*0 未显示弹出动画 1已显示动画*/
        var my_love: String = "0", //0 未超级点赞 1已经超级点赞
        var approve_status: String = "0", //对方点赞状态
        var approve_status_by_myself: String = "0", //自己点赞状态
        var isTimeVisible: Boolean = false,
        var isRecord: Boolean = false, //正在录音不能取消
        var file_width: Float = 0f,
        var file_height: Float = 0f,
        var file_type: String = "0", //图片还是视频
        var video_url: String = "",
        var videoData: File = File(""),
        var lastVisibleTime: String = "",
        var deleteStatus: String = "0", //删除状态 0 未删除 1 删除
        var emoticons: String = "", /*表情的网络url*/
        var emoticons_type: String = "",
        var emoticons_end: String = "0", /*是否以表情结尾 0 不是 1是*/
        var identification: String = "",
        var userVersion: String = "",
        var typesof: String = "",
        var textContent: String = "",//云信接收文本content
    var ext: String = ""//云信接收文本ext
) : LitePalSupport(), Serializable
