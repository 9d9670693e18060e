/*
 * Fetches book answer data over Retrofit and publishes it as a list through LiveData, which
 * observers read via the no-argument getter. The request overload launches a coroutine, awaits the
 * call, and posts a one-item list on code 200 or an empty list otherwise.
 */
package com.mirirex.cn.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mirirex.cn.base.BaseViewModel
import com.mirirex.cn.base.BookAnswerData
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class BookViewModel : BaseViewModel() {
    private val bookAnswerData = MutableLiveData<List<BookAnswerData>>()

    fun getBookAnswerData(): MutableLiveData<List<BookAnswerData>> {
        return bookAnswerData
    }

    fun getBookAnswerData(request: RequestBody) {
        // Exceptions from the call go to handler, and nothing is posted then.
        viewModelScope.launch(handler) {
            val bookResp = NetUtil.retrofit.create(MirirexService::class.java)
                .getBookAnswerData(request)
                .await()

            if (bookResp.code == 200) {
                val newDataList = ArrayList<BookAnswerData>()
                newDataList.add(bookResp.data)

                bookAnswerData.postValue(newDataList)
            } else {
                // Non-success responses publish an empty list
                val newDataList = ArrayList<BookAnswerData>()
                bookAnswerData.postValue(newDataList)
            }
        }
    }
}
