/*
 * Bundles a group's name, header, share URL and link, title, content, code and sync_letter into
 * one serializable value.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class GroupShareData(
        var group_name:String,
        var group_header:String,
        var share_url:String,
        var share_link:String,
        var title:String,
        var content:String,
        var group_code:String,
        var sync_letter:Int
):Serializable
