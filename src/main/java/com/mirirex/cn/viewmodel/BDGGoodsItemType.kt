/*
 * Gives Gson a type token for a list of PurchaseBDGData entries.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.PurchaseBDGData
import com.google.gson.reflect.TypeToken

class BDGGoodsItemType : TypeToken<ArrayList<PurchaseBDGData>>()
