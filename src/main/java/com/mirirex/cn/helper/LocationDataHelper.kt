/*
 * Loads a province/city/area table from the asset address.json into a LocationBean with Gson and
 * exposes it as nested name lists. Call getInstance().initData(context) before any getter. Until
 * then, address is null and every getter returns an empty list. The three getters walk the same
 * data in the same order, so their outputs line up by index: provinces[i] matches cities[i], and
 * cities[i][j] matches areas[i][j].
 */
package com.mirirex.cn.helper

import android.content.Context
import com.mirirex.cn.bean.CommonViewBean
import com.mirirex.cn.bean.LocationBean
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class LocationDataHelper private constructor() {
    /**
     * Stays null if the file could not be read, because Gson returns null for empty input.
     */
    private var address: LocationBean? = null
    lateinit var context: Context


    @Synchronized
    fun initData(context: Context) {
        // Only the application context is stored, so this long-lived singleton never holds on to
        // an Activity.
        this.context = context.applicationContext
        loadAddress()
    }


    fun getAllProvinces(): List<CommonViewBean> {
        val result: MutableList<CommonViewBean> = ArrayList<CommonViewBean>()
        address?.address?.let { list ->
            for (item in list) {
                // The !! throws if any province in the file has no name.
                result.add(CommonViewBean(item.provinceName!!))
            }
        }
        return result
    }


    fun getAllCities(): List<List<CommonViewBean>> {
        val result: MutableList<List<CommonViewBean>> = ArrayList<List<CommonViewBean>>()
        address?.address?.let { list ->
            for (provinceBean in list) {
                val innerList: MutableList<CommonViewBean> = ArrayList<CommonViewBean>()
                // cities is iterated without a null check, so every province entry needs a cities
                // list.
                for (cityBean in provinceBean.cities) {
                    innerList.add(CommonViewBean(cityBean.cityName!!))
                }
                result.add(innerList)
            }
        }
        return result
    }


    fun getAllAreas(): List<List<List<CommonViewBean>>> {
        val result: MutableList<List<List<CommonViewBean>>> = ArrayList<List<List<CommonViewBean>>>()
        address?.address?.let { list ->
            for (provinceBean in list) {
                val provinceAreas: MutableList<List<CommonViewBean>> = ArrayList<List<CommonViewBean>>()
                for (cityBean in provinceBean.cities) {
                    val cityAreas: MutableList<CommonViewBean> = ArrayList<CommonViewBean>()
                    // areas likewise has no null check, so every city needs an areas list.
                    for (area in cityBean.areas) {
                        cityAreas.add(CommonViewBean(area))
                    }
                    provinceAreas.add(cityAreas)
                }
                result.add(provinceAreas)
            }
        }
        return result
    }

    private fun loadAddress() {
        val fileContentString = getFileContentString("address.json")
        address = Gson().fromJson<LocationBean>(fileContentString, LocationBean::class.java)
    }

    private fun getFileContentString(fileName: String): String {
        // readLine drops line breaks, so lines are joined directly; JSON parsing does not depend
        // on them.
        val contentBuilder = StringBuffer()
        try {
            BufferedReader(InputStreamReader(context.assets.open(fileName))).use { bufferedReader ->
            var l: String? = bufferedReader.readLine()
            while (l != null) {
                contentBuilder.append(l)
                l = bufferedReader.readLine()
            }
            }
        } catch (e: IOException) {
            // A read failure is only printed; the content read so far, or an empty string, is
            // returned.
            e.printStackTrace()
        }
        return contentBuilder.toString()
    }

    companion object {
        private const val TAG = "LocationDataHelper"
        private var instance: LocationDataHelper? = null

        /*
         * Get singleton instance of LocationDataHelper
         */
        fun getInstance(): LocationDataHelper {
            // The instance is created on the first call, and the inner check stops two threads
            // from both creating one.
            if (instance == null) {
                synchronized(LocationDataHelper::class.java) {
                    if (instance == null) {
                        instance = LocationDataHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
