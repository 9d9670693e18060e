package com.mirirex.cn.fragments

import com.mirirex.cn.base.SystemDataBean
import com.google.gson.reflect.TypeToken

/**
 * Subclass captures the type so Gson can parse a SystemDataBean.
 */
class SystemDataBeanTypeToken: TypeToken<SystemDataBean>()
