/*
 * Reads a JSON asset into one string when initData is called and keeps it in a single shared
 * instance. getSetJsonStr returns an empty string before that and returns whatever was read before
 * an IOException stopped the read.
 */
package com.mirirex.cn.helper

import android.content.Context

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class GromoreHelper private constructor(){

    companion object {
        private var instance: GromoreHelper? = null

        /**
         * The instance is created under a lock on the class object, with a second check so only
         * one is made.
         */
        fun getInstance(): GromoreHelper {
            return instance ?: synchronized(GromoreHelper::class.java) {
                instance ?: GromoreHelper().also { instance = it }
            }
        }

        private const val TAG = "GromoreHelper"
    }

    private var setJsonStr = ""
    fun getSetJsonStr(): String = setJsonStr
    lateinit var context: Context

    @Synchronized
    fun initData(context: Context) {
        // The application context is stored rather than the caller's. initData must run before any
        // file read because context is lateinit and throws if accessed unset.
        this.context = context.applicationContext;
        initLocalSet()
    }

    /**
     * 初始化本地设置
     */
    private fun initLocalSet() {
        setJsonStr = getFileContentString("gromore_config.json")
    }


    /**
     * 获取文件内容
     */
    private fun getFileContentString(fileName: String): String {
        val jsonString = StringBuffer()
        try {
            val assetManager = context.assets
            // use closes the reader even when reading fails. Lines are joined with no separators,
            // so "a\nb" becomes "ab".
            BufferedReader(InputStreamReader(assetManager.open(fileName))).use { bf ->
                var line: String?
                while (bf.readLine().also { line = it } != null) {
                    jsonString.append(line)
                }
            }
        } catch (e: IOException) {
            // The error is only printed, and any partial text read so far is still returned.
            e.printStackTrace()
        }
        return jsonString.toString()
    }

}
