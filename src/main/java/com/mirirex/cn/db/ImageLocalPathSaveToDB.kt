/*
 * LitePal row linking an original path to a local path, tagged by an integer type.
 */
package com.mirirex.cn.db

import java.io.Serializable

import org.litepal.crud.LitePalSupport

data class ImageLocalPathSaveToDB(var type : Int = -1, var originallyPath : String = "", var localPath : String = "") : LitePalSupport(), Serializable
