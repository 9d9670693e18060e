/*
 * Captures List<BoxMessageDataBean> at runtime so Gson can build typed elements.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxMessageDataBean
import com.google.gson.reflect.TypeToken

class BoxRepositorySearchBoxMessageListType: TypeToken<List<BoxMessageDataBean>>()
