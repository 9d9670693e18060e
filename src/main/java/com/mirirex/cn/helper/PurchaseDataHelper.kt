/*
 * Reads the asset vip_purchase_release.json once into a map from string keys to VipPurchaseData
 * with Gson, and looks up the "vip" and "svip" entries. initData must run before the getters.
 * Before it runs the map is empty, so both getters return null.
 */
package com.mirirex.cn.helper

import android.content.Context
import com.mirirex.cn.bean.VipPurchaseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.LinkedHashMap

/**
 * Helper class to read purchase data from local JSON file
 */
class PurchaseDataHelper private constructor() {
    private var purchaseData: Map<String, VipPurchaseData> = LinkedHashMap<String, VipPurchaseData>()
    lateinit var context: Context


    @Synchronized
    fun initData(context: Context) {
        this.context = context.applicationContext
        val fileContentString = getFileContentString("vip_purchase_release.json")
        val gson = Gson()
        // The anonymous TypeToken keeps the generic Map type, which Gson needs to build
        // VipPurchaseData values instead of plain maps.
        val type = object : TypeToken<Map<String?, VipPurchaseData?>?>() {}.type
        purchaseData = gson.fromJson<MutableMap<String, VipPurchaseData>>(fileContentString, type)
    }

    /**
     * Get VIP purchase data
     */
    fun getVipData(): VipPurchaseData? {
        // Returns null when the file has no "vip" key.
        return purchaseData.get("vip")
    }

    /**
     * Get SVIP purchase data
     */
    fun getSVipData(): VipPurchaseData? {
        return purchaseData.get("svip")
    }

    private fun getFileContentString(fileName: String): String {
        val contentBuilder = StringBuffer()
        try {
            // Lines are joined without line breaks. An IOException is printed, and whatever was
            // read before it is returned.
            BufferedReader(InputStreamReader(context.assets.open(fileName))).use { bufferedReader ->
            var l: String? = bufferedReader.readLine()
            while (l != null) {
                contentBuilder.append(l)
                l = bufferedReader.readLine()
            }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return contentBuilder.toString()
    }

    companion object {
        private const val TAG = "PurchaseDataHelper"
        private var instance: PurchaseDataHelper? = null

        /*
         * Get singleton instance of PurchaseDataHelper
         */
        fun getInstance(): PurchaseDataHelper {
            // The instance is created lazily, with a second check inside the lock so it is built
            // only once.
            if (instance == null) {
                synchronized(PurchaseDataHelper::class.java) {
                    if (instance == null) {
                        instance = PurchaseDataHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
