package com.mirirex.cn.fragments

import com.mirirex.cn.base.IsEffectiveDataBean
import com.google.gson.reflect.TypeToken

/**
 * 是否是有效聊天参数
 */
class IsEffectiveDataBeanTypeToken: TypeToken<IsEffectiveDataBean>()
